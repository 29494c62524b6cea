package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the home page's recommended projects (/v1/project/search); hasmore is 1 while more
 * pages follow.
 */
public class HomeNewFragmentListDataEntity {
    private int hasmore;
    private String total;
    private List<GlobalHouseEntity> list;
    @SerializedName("project_list_slogan")
    private projectListSloganInfo projectlistslogan;

    public int getHasmore() {
        return hasmore;
    }

    public String getTotal() {
        return (total == null ? "" : total);
    }

    public List<GlobalHouseEntity> getList() {
        return list;
    }

    public projectListSloganInfo getProjectlistslogan() {
        return projectlistslogan;
    }

    public static class projectListSloganInfo {
        private String id;
        private String title;

        public String getId() {
            return (id == null ? "" : id);
        }

        public String getTitle() {
            return (title == null ? "" : title);
        }
    }
}
