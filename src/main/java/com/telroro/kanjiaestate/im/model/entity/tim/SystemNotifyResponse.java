package com.telroro.kanjiaestate.im.model.entity.tim;

/**
 * The reply holding the system row.
 */
public class SystemNotifyResponse {
    private SystemInfoEntity info;

    public SystemInfoEntity getInfo() {
        return info;
    }
}
