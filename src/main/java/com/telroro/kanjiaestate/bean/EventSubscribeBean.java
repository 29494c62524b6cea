package com.telroro.kanjiaestate.bean;

/**
 * A project's subscription changed (EventBus key Constants.EVENT_SUBSCRIBE_STATUS): 1 subscribed,
 * 2 unsubscribed.
 */
public class EventSubscribeBean {
    private String projectId;
    private int status;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
