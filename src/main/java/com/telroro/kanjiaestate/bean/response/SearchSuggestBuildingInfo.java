package com.telroro.kanjiaestate.bean.response;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class SearchSuggestBuildingInfo extends BaseResp {
    public List<BuildingEntity> list;

    public static class BuildingEntity implements Serializable {
        @SerializedName("project_id")
        private String projectId;
        private String name;
        private int type;
        public String desc;
        private String jump_url;
        private String keyWord;
        @SerializedName("city_info")
        private CityInfo cityInfo;

        public static class CityInfo implements Serializable {
            @SerializedName("city_id")
            private String cityId;
            @SerializedName("city_name")
            private String cityName;

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }
        }

        public String getProjectId() {
            return projectId;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public CityInfo getCityInfo() {
            return cityInfo;
        }
    }
}
