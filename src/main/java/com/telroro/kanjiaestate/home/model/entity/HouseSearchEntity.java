package com.telroro.kanjiaestate.home.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The search page data (hot searches, guesses, project ranking) and, built from it, one section of
 * the page: item type 0 robot route text, 1 recent searches, 2 hot, 3 guess, 4 ranking.
 */
public class HouseSearchEntity implements MultiItemEntity, Serializable {
    @SerializedName("hot_search")
    private List<HotSearchInfo> hotSearchList;
    @SerializedName("guess_search")
    private List<HotSearchInfo> guessSearch;
    @SerializedName("project_rank")
    private List<RankInfo> projectRank;

    private transient int itemType;
    private transient Object objData;
    private transient boolean hasGuessList;

    public HouseSearchEntity(int itemType, Object objData) {
        this.itemType = itemType;
        this.objData = objData;
    }

    public HouseSearchEntity(int itemType, Object objData, boolean hasGuessList) {
        this(itemType, objData);
        this.hasGuessList = hasGuessList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getObjData() {
        return objData;
    }

    public void setObjData(Object objData) {
        this.objData = objData;
    }

    public boolean isHasGuessList() {
        return hasGuessList;
    }

    public List<HotSearchInfo> getHotSearchList() {
        return hotSearchList;
    }

    public List<HotSearchInfo> getGuessSearch() {
        return guessSearch;
    }

    public List<RankInfo> getProjectRank() {
        return projectRank;
    }

    /** A searched word or project with the page it opens. */
    public static class HotSearchInfo implements Serializable {
        public String name;
        public String jump_url;
    }

    /** One project of the ranking. */
    public static class RankInfo implements Serializable {
        public String name;
        public String desc;
        public String jump_url;
    }
}
