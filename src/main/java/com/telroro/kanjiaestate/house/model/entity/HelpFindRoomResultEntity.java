package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Who serves the chosen help-me-find conditions (B page): the service providers to pick from and
 * the projects whose developer takes the need.
 */
public class HelpFindRoomResultEntity {
    @SerializedName("give_dev_project")
    private String giveDevProject;
    @SerializedName("service_providers")
    private List<ServiceProvidersInfo> serviceProvidersList;

    public String getGiveDevProject() {
        return giveDevProject;
    }

    public List<ServiceProvidersInfo> getServiceProvidersList() {
        return serviceProvidersList;
    }

    public static class ServiceProvidersInfo {
        private String title;
        private int value;

        public String getTitle() {
            return title;
        }

        public int getValue() {
            return value;
        }
    }
}
