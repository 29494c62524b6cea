package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的收藏 (/v4/favorite/index): the collected projects and house types.
 */
public class CollectionDataEntity {
    @SerializedName("list")
    private List<CollectionList> collectList;
    public int count;

    public List<CollectionList> getCollectList() {
        return collectList;
    }

    /**
     * One collected item: a project, or a house type of a project.
     */
    public static class CollectionList {
        private projectInfo project;
        private houseInfo house;
        private transient boolean checked;

        public projectInfo getProject() {
            return project;
        }

        public houseInfo getHouse() {
            return house;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public static class projectInfo {
            @SerializedName("project_id")
            private String projectId;
            private String name;
            @SerializedName("index_img")
            private String indexImg;
            @SerializedName("trade_area_desc")
            private String tradeAreaDesc;
            private List<String> tags;

            public String getProjectId() {
                return projectId;
            }

            public String getName() {
                return name;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public String getTradeAreaDesc() {
                return tradeAreaDesc;
            }

            public List<String> getTags() {
                return tags;
            }
        }

        public static class houseInfo {
            @SerializedName("house_type_id")
            private String houseTypeId;
            @SerializedName("project_id")
            private String projectId;
            @SerializedName("project_name")
            private String projectName;
            @SerializedName("room_type")
            private List<Object> roomType;
            private String summary;
            @SerializedName("apart_img")
            private String apartImg;

            public String getHouseTypeId() {
                return houseTypeId;
            }

            public String getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public List<Object> getRoomType() {
                return roomType;
            }

            public String getSummary() {
                return summary;
            }

            public String getApartImg() {
                return apartImg;
            }
        }
    }
}
