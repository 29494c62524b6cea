package com.telroro.kanjiaestate.video.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 视频列表（/v3/info-mation/video）：data 当前页视频，next_page 下一页，total 总页数
 */
public final class VideoListEntity implements Serializable {
    private static final long serialVersionUID = -1;

    @SerializedName("data")
    public List<VideoDataList> data;
    @SerializedName("next_page")
    public String nextPage;
    @SerializedName("total")
    public String total;

    public List<VideoDataList> getData() {
        return data;
    }

    public String getNextPage() {
        return nextPage;
    }

    public String getTotal() {
        return total;
    }

    /**
     * 一条视频；item type 0 横屏 1 竖屏（高大于宽）
     */
    public static final class VideoDataList implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = -1;

        @SerializedName("id")
        public String id;
        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("video_img")
        private String videoImg;
        @SerializedName("video_long")
        private String videolong;
        @SerializedName("video_width")
        private String videoWidth;
        @SerializedName("video_height")
        private String videoHeight;
        @SerializedName("like_total")
        private String likeTotal;
        @SerializedName("is_like")
        private String isLike;
        @SerializedName("username")
        private String username;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("content")
        private String content;
        @SerializedName("tag")
        private String tag;
        @SerializedName("url")
        private String url;
        @SerializedName("project_info")
        private List<ProjectDataInfo> projectInfo;
        // 上次播放到的位置（客户端记录）
        private long lastPlayTime;

        @Override
        public int getItemType() {
            try {
                return Integer.parseInt(videoHeight) > Integer.parseInt(videoWidth) ? 1 : 0;
            } catch (NumberFormatException | NullPointerException e) {
                return 0;
            }
        }

        public String getId() {
            return id;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public String getVideolong() {
            return videolong;
        }

        public String getLikeTotal() {
            return likeTotal;
        }

        public void setLikeTotal(String likeTotal) {
            this.likeTotal = likeTotal;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getTag() {
            return tag;
        }

        public String getUrl() {
            return url;
        }

        public List<ProjectDataInfo> getProjectInfo() {
            return projectInfo;
        }

        public long getLastPlayTime() {
            return lastPlayTime;
        }

        public void setLastPlayTime(long lastPlayTime) {
            this.lastPlayTime = lastPlayTime;
        }

        /**
         * 视频关联的楼盘
         */
        public static final class ProjectDataInfo implements Serializable {
            private static final long serialVersionUID = -1;

            @SerializedName("project_id")
            private String projectId;
            @SerializedName("name")
            private String name;
            @SerializedName("index_img")
            private String indexImg;
            @SerializedName("price")
            private String price;
            @SerializedName("district_name")
            private String districtName;

            public String getProjectId() {
                return projectId;
            }

            public String getName() {
                return name;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public String getPrice() {
                return price;
            }

            public String getDistrictName() {
                return districtName;
            }
        }
    }
}
