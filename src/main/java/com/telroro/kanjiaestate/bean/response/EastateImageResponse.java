/*
 * Project image and video gallery: the response holds a project id, a total and a list of groups,
 * each with a type, name, count and its own images or videos. Every class is Serializable and the
 * nested ones are inner classes, so serializing an item also writes its enclosing group and
 * response. Getters turn null strings into empty strings and null lists into new empty lists,
 * except getVideolong, which returns "0". ImageListInfo also keeps two client-set values, a last
 * play time and a project id, and derives whether it is a video and its orientation from its URL
 * and size strings.
 */
package com.telroro.kanjiaestate.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.telroro.kanjiaestate.net.BaseResp;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EastateImageResponse extends BaseResp implements Serializable {

    @SerializedName("list")
    public List<ListsInfo> list;

    /**
     * Inner class holding a reference to its EastateImageResponse; one group per type, with its
     * own count and items.
     */
    public class ListsInfo implements Serializable {
        @SerializedName("index")
        public String index;

        @SerializedName("type")
        public String type;

        @SerializedName("total")
        public String total;

        @SerializedName("type_name")
        public String type_name;

        @SerializedName("img_list")
        public List<ImageListInfo> img_list;

        /**
         * These getters never return null; a missing value comes back as "".
         */
        public String getTotal() {
            if (total == null) {
                return "";
            }
            return total;
        }

        public String getType() {
            if (type == null) {
                return "";
            }
            return type;
        }

        public String getType_name() {
            if (type_name == null) {
                return "";
            }
            return type_name;
        }

        public String getIndex() {
            if (index == null) {
                return "";
            }
            return index;
        }


        /**
         * A fresh empty list is returned when null and not stored, so adding to it does not change
         * the group.
         */
        public List<ImageListInfo> getImgList() {
            if (img_list == null) {
                return new ArrayList<>();
            }
            return img_list;
        }

        public class ImageListInfo implements Serializable {
            @SerializedName("id")
            public String id;

            @SerializedName("url")
            public String url;

            @SerializedName("title")
            public String title;

            @SerializedName("video_url")
            public String videoUrl;

            @SerializedName("video_width")
            public String videoWidth;

            @SerializedName("video_height")
            public String videoHeight;

            @SerializedName("video_duration")
            public String videoDuration;

            /**
             * Not mapped from any key; starts at 0 and changes only through setLastPlayTime.
             */
            private long lastPlayTime;

            public long getLastPlayTime() {
                return lastPlayTime;
            }

            public void setLastPlayTime(long lastPlayTime) {
                this.lastPlayTime = lastPlayTime;
            }

            public String getId() {
                if (id == null) {
                    return "";
                }
                return id;
            }

            public String getUrl() {
                if (url == null) {
                    return "";
                }
                return url;
            }

            public String getTitle() {
                if (title == null) {
                    return "";
                }
                return title;
            }

            public String getVideoUrl() {
                if (videoUrl == null) {
                    return "";
                }
                return videoUrl;
            }

            public String getVideoWidth() {
                if (videoWidth == null) {
                    return "";
                }
                return videoWidth;
            }

            public String getVideoHeight() {
                if (videoHeight == null) {
                    return "";
                }
                return videoHeight;
            }

            /**
             * Parses the duration as a double and truncates toward zero, so "12.7" gives "12";
             * null gives "0", while an empty or non-numeric string throws NumberFormatException.
             */
            public String getVideolong() {
                if (videoDuration == null) {
                    return "0";
                }
                return String.valueOf((int) Double.parseDouble(videoDuration));
            }

            //视频宽高比 0:宽比较大(横向)；1:高比较大(竖向)；
            public static final int TYPE_VIDEO_LANDSCAPE = 0;
            public static final int TYPE_VIDEO_PORTRAIT = 1;

            /**
             * Sizes are parsed with Integer.valueOf only when both are present: height 1920 over
             * width 1080 gives portrait, 1080 over 1920 gives landscape, and equal sizes count as
             * portrait. A missing size falls back to landscape, and a decimal such as "720.0"
             * throws NumberFormatException.
             */
            public int getItemType() {
                if (!TextUtils.isEmpty(getVideoHeight())
                        && !TextUtils.isEmpty(getVideoWidth())) {
                    if (Integer.valueOf(getVideoHeight()) >= Integer.valueOf(getVideoWidth())) {
                        return TYPE_VIDEO_PORTRAIT; //竖屏
                    }
                }
                return TYPE_VIDEO_LANDSCAPE; //默认横屏
            }

            /**
             * Has no SerializedName, unlike the fields above; the getter returns "" while it is
             * null.
             */
            private String projectId;

            /**
             * True for any non-empty video URL; a null URL is read as "" and gives false.
             */
            public boolean isVideo() {
                return !StringUtils.isEmpty(getVideoUrl());
            }


            public String getProjectId() {
               if(projectId==null){
                   return "";
               }
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }
        }
    }

    /**
     * Declared after the nested class but belongs to the outer response, like total below.
     */
    @SerializedName("project_id")
    public String projectId;

    public String getTotal() {
        if (total == null) {
            return "";
        }
        return total;
    }

    public String getProjectId() {
        if (projectId == null) {
            return "";
        }
        return projectId;
    }

    /**
     * Returns a new empty list when null, without storing it.
     */
    public List<ListsInfo> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    @SerializedName("total")
    public String total;

}
