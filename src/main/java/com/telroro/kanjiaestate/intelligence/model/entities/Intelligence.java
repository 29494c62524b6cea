/*
 * Models one card of a paged content feed as Gson reads it from JSON. The top level carries the
 * card kind, its ID, two date strings and an info payload. The nested IntelligenceInfo holds the
 * union of fields that all card kinds can carry; fields a card does not send keep their Java
 * default. Project listings, special-price rows and subscription data hang off the info as lists
 * or objects, and each project can embed further IntelligenceInfo objects for its tags. Every
 * class here implements Serializable, so a parsed card tree can go through Java serialization as
 * one object graph.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills these public fields directly by reflection after creating the object through the
 * implicit no-argument constructor, and callers read and may overwrite them freely.
 */
public final class Intelligence implements Serializable {

    // 信息流
    public static final String CARD_TYPE_INFORMATION_FLOW = "1";
    // 文章（不是信息流的其他类型）
    public static final String CARD_TYPE_ARTICLE = "2";
    // 项目动态
    public static final String CARD_TYPE_PROJECT_NEWS = "3";
    // 售楼处证书
    public static final String CARD_TYPE_PRESALE_CERTIFICATE = "4";
    // 优惠信息
    public static final String CARD_TYPE_OFFER = "5";
    // 特别挑房
    public static final String CARD_TYPE_SPECIAL_ROOM = "6";
    // 置业顾问Q&A
    public static final String CARD_TYPE_CONSULTANT_QA = "7";
    // 置业顾问点评
    public static final String CARD_TYPE_CONSULTANT_COMMENT = "8";
    // 专题
    public static final String CARD_TYPE_SPECIAL_TOPIC = "9";
    // 视频
    public static final String CARD_TYPE_VIDEO = "10";

    /**
     * Fixed at -1, as in each nested class. Changing it makes cards serialized under the old value
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -1;

    /**
     * type
     * 1 信息流
     * 2 文章
     * 3 项目动态
     * 4 售楼处证书
     * 5 优惠信息
     * 6 特别挑房
     * 7 置业顾问Q&A
     * 8 置业顾问点评
     * 9 专题
     * 10 视频
     */
    @SerializedName("type")
    public String type;
    /**
     * Read from the JSON key card_id; like the other String fields, it is null when the key is
     * absent.
     */
    @SerializedName("card_id")
    public String cardID;
    /**
     * Holds the update_datetime value exactly as sent; nothing here parses it into a time.
     */
    @SerializedName("update_datetime")
    public String timestamp;
    /**
     * Card-level date, read from a different JSON level than the date inside info; the two are not
     * reconciled here.
     */
    @SerializedName("date")
    public String date;
    /**
     * Payload whose filled fields depend on type; it is null if the response omits info, so check
     * it before reading nested fields.
     */
    @SerializedName("info")
    public IntelligenceInfo info;

    /**
     * 卡片内容
     */
    public static final class IntelligenceInfo implements Serializable {

        private static final long serialVersionUID = -1;

        /**
         * From here on each field maps to one flat key of the info object. Absent keys leave
         * strings and lists null and int or long fields 0, so a 0 cannot be told apart from a sent
         * zero.
         */
        @SerializedName("area")
        public String area;
        @SerializedName("answerer_id")
        public String answererID;
        @SerializedName("author_id")
        public String authorID;
        @SerializedName("avatar")
        public String avatar;
        /**
         * Bound to the key business_constrict_num, whose spelling differs from the field name.
         * Renaming the field leaves parsing unchanged as long as the annotation string stays as
         * the server sends it.
         */
        @SerializedName("business_constrict_num")
        public String businessConstrictNum;
        @SerializedName("business_construct_acreage")
        public String businessConstructAcreage;
        @SerializedName("content")
        public String content;
        @SerializedName("cover_img")
        public String coverImg;
        @SerializedName("creator")
        public String creator;
        // {date} 日期
        @SerializedName("date")
        public String date;
        // {datetime} YY-MM-DD HH:ii
        @SerializedName("datetime")
        public String datetime;
        /**
         * Separate from description below; each has its own key, and Gson never merges one into
         * the other.
         */
        @SerializedName("desc")
        public String desc;
        @SerializedName("description")
        public String description;
        // {detail_url} 文章详情页地址
        @SerializedName("detail_url")
        public String detailUrl;
        @SerializedName("employee_id")
        public String employeeID;
        @SerializedName("employee_name")
        public String employeeName;
        /**
         * A long rather than a String, so the JSON value must parse as a number or parsing of the
         * whole card fails; an absent key leaves 0.
         */
        @SerializedName("end_time")
        public long endTime;
        @SerializedName("good_skill")
        public String goodSkill;
        // {headline_child_type} 头条的子文章类型
        @SerializedName("headline_child_type")
        public String headlineChildType;
        @SerializedName("id")
        public String id;
        /**
         * One of three image-list keys, the others being img_info and imgs. Each is parsed
         * independently and is null, not an empty list, when its key is absent.
         */
        @SerializedName("image_list")
        public List<String> imageList;
        @SerializedName("img_info")
        public List<String> imgInfo;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("imgs")
        public List<String> imgs;
        /**
         * A plain String, unlike the img_info list above, so a JSON array under imgs_info makes
         * Gson throw a JsonSyntaxException instead of filling this field.
         */
        @SerializedName("imgs_info")
        public String imgsInfo;
        @SerializedName("introduction")
        public String introduction;
        // {is_like} 是否赞过 0 未赞 1 已赞
        @SerializedName("is_like")
        public int isLike;
        // {issue_datetime} YY-MM-DD HH:ii 发布时间
        @SerializedName("issue_datetime")
        public String issueDatetime;
        @SerializedName("join_building")
        public String joinBuilding;
        // {jump_url} 跳转URL
        @SerializedName("jump_url")
        public String jumpUrl;
        @SerializedName("license_number")
        public String licenseNumber;
        // {like_num} 赞
        @SerializedName("like_num")
        public String likeNum;
        // {like_total} 赞数
        @SerializedName("like_total")
        public String likeTotal;
        @SerializedName("main_text")
        public String mainText;
        @SerializedName("order_num")
        public String orderNum;
        @SerializedName("overall_construct_acreage")
        public String overallConstructAcreage;
        @SerializedName("overall_construct_num")
        public String overallConstructNum;
        // {pay_info} 购房方式
        @SerializedName("pay_info")
        public String payInfo;
        // {project_id} 关联项目ID
        @SerializedName("project_id")
        public String projectID;
        /**
         * Project summaries attached to the card, one ProjectInfo per element of the JSON array.
         */
        @SerializedName("project_info")
        public List<ProjectInfo> projectInfo;
        @SerializedName("publish_datetime")
        public String publishDatetime;
        @SerializedName("purchase_purpose")
        public String purchasePurpose;
        // {question_id} 问答ID
        @SerializedName("question_id")
        public String questionID;
        // {questioner_nickname} 昵称
        @SerializedName("questioner_nickname")
        public String questionerNickname;
        @SerializedName("relation_building_ids")
        public String relationBuildingIds;
        @SerializedName("relation_project_ids")
        public String relationProjectIds;
        // {see_num} 浏览数
        @SerializedName("see_num")
        public String seeNum;
        /**
         * An int, unlike seeNum which is kept as a String; an absent key reads as 0 rather than
         * null.
         */
        @SerializedName("see_project_num")
        public int seeProjectNum;
        @SerializedName("skill_des")
        public String skillDesc;
        @SerializedName("sort")
        public String sort;
        /**
         * Special-price house rows, one SpecialInfo per array element, or null when the key is
         * absent.
         */
        @SerializedName("special")
        public List<SpecialInfo> special;
        /**
         * Subscription ordering data; it is null when absent, so check it before reading its int
         * fields.
         */
        @SerializedName("sub_info")
        public SubInfo subInfo;
        // {tag} 标签
        @SerializedName("tag")
        public String tag;
        // {title} 标题
        @SerializedName("title")
        public String title;
        @SerializedName("total_price_max")
        public String totalPriceMax;
        @SerializedName("total_price_min")
        public String totalPriceMin;
        /**
         * Read from info's own type key and independent of the card-level type that the CARD_TYPE
         * constants describe.
         */
        @SerializedName("type")
        public String type;

        @SerializedName("url")
        public String url;
        @SerializedName("url_image")
        public String urlImage;
        @SerializedName("url_title")
        public String urlTitle;
        @SerializedName("username")
        public String username;
        @SerializedName("valid_end_datetime")
        public String validEndDatetime;
        // 视频头图
        @SerializedName("video_header_img")
        public String videoHeaderImg;
        // 视频高
        @SerializedName("video_height")
        public String videoHeight;
        // 视频 略缩图
        @SerializedName("video_img")
        public String videoImg;
        // 视频长
        @SerializedName("video_long")
        public String videoLong;
        // 视频格式
        @SerializedName("video_suffix")
        public String videoSuffix;
        // 视频地址
        @SerializedName("video_url")
        public String videoUrl;
        // 视频宽
        @SerializedName("video_width")
        public String videoWidth;

        /**
         * Summary of one project on a card. Prices and areas come as nested objects whose string
         * lists hold the display values, and two fields reuse IntelligenceInfo for tag payloads.
         */
        public static final class ProjectInfo implements Serializable {

            private static final long serialVersionUID = -1;

            @SerializedName("acreage")
            public Acreage acreage;
            @SerializedName("card_price")
            public CardPrice cardPrice;
            @SerializedName("city_id")
            public String cityID;
            /**
             * current_rate, new_current_rate, total_price and new_total_price all share
             * ProjectPrice, so each carries its own value list, unit and priceType.
             */
            @SerializedName("current_rate")
            public ProjectPrice currentRate;
            @SerializedName("name")
            public String name;
            @SerializedName("new_current_rate")
            public ProjectPrice newCurrentRate;
            @SerializedName("new_total_price")
            public ProjectPrice newTotalPrice;
            // {pay_info} 购房方式
            @SerializedName("pay_info")
            public String payInfo;
            // {project_id} 项目ID
            @SerializedName("project_id")
            public String projectID;
            @SerializedName("project_type")
            public ProjectType projectType;
            // 浏览数
            @SerializedName("see_num")
            public String seeNum;
            @SerializedName("status")
            public ProjectStatus status;
            @SerializedName("total_price")
            public ProjectPrice totalPrice;
            /**
             * Coordinates are kept as the strings the server sends; nothing here converts them to
             * numbers.
             */
            @SerializedName("lat")
            public String lat;
            @SerializedName("lng")
            public String lng;
            @SerializedName("price")
            public String price;
            @SerializedName("price_max")
            public String priceMax;
            @SerializedName("price_min")
            public String priceMin;
            // {app_acitivity_pic} 优惠活动图
            @SerializedName("app_acitivity_pic")
            public String appActivityPic;
            @SerializedName("trade_area_desc")
            public String tradeAreaDesc;
            @SerializedName("ac_acreage")
            public Acreage acAcreage;
            @SerializedName("price_total_min")
            public String priceTotalMin;
            /**
             * An int flag. is_cooperate below, by contrast, is a String, so it has to be compared
             * in string form.
             */
            @SerializedName("is_video")
            public int isVideo;
            @SerializedName("guarantee_tag")
            public List<String> guaranteeTag;
            @SerializedName("distinguish_tag")
            public int distinguishTag;
            @SerializedName("is_cooperate")
            public String isCooperate;
            @SerializedName("cooperation_tag")
            public String cooperationTag;
            @SerializedName("is_specialty_review")
            public int isSpecialtyReview;
            @SerializedName("district_name")
            public String districtName;
            /**
             * Reuses the whole IntelligenceInfo type for the dynamic_tag object. Gson fills only
             * the keys present there, and that object can in turn hold its own projectInfo list,
             * so the types nest recursively.
             */
            @SerializedName("dynamic_tag")
            public IntelligenceInfo dynamicTag;
            @SerializedName("tags")
            public List<String> tags;
            /**
             * An int, so an absent distance reads as 0, the same value as a project at zero
             * distance.
             */
            @SerializedName("distance")
            public int distance;
            /**
             * Same reuse of IntelligenceInfo as dynamicTag, filled from the special_tag object.
             */
            @SerializedName("special_tag")
            public IntelligenceInfo specialTag;
            // 封面图
            @SerializedName("index_img")
            public String indexImg;
            @SerializedName("is_hot_see")
            public int isHotSee;

            // 特价房字段
            @SerializedName("is_special_price_house")
            public int isSpecialPriceHouse;
            @SerializedName("special_price_house_desc")
            public String specialPriceHouseDesc;

            /**
             * Area range as a list of value strings plus a unit and a showType code; the list may
             * have any length, including none or null.
             */
            public static final class Acreage implements Serializable {
                private static final long serialVersionUID = -1;

                @SerializedName("acreage")
                public List<String> acreage;

                @SerializedName("unit")
                public String unit;
                // 面积显示方式
                @SerializedName("show_type")
                public int showType;
            }

            /**
             * 卡片价
             */
            public static final class CardPrice implements Serializable {
                private static final long serialVersionUID = -1;

                @SerializedName("label")
                public String label;

                @SerializedName("unit")
                public String unit;

                @SerializedName("value")
                public String value;
            }

            /**
             * Price values as strings with a unit and an int priceType code; shared by the four
             * price fields of ProjectInfo.
             */
            public static final class ProjectPrice implements Serializable {
                private static final long serialVersionUID = -1;

                @SerializedName("price")
                public List<String> price;

                @SerializedName("unit")
                public String unit;

                @SerializedName("price_type")
                public int priceType;
            }
            
            /**
             * Name/value pair for the project status. ProjectType below has the same shape but is
             * a separate class, so one cannot be assigned to the other.
             */
            public static final class ProjectStatus implements Serializable {
                private static final long serialVersionUID = -1;
                
                @SerializedName("name")
                public String name;
                @SerializedName("value")
                public String value;
            }

            public static final class ProjectType implements Serializable {
                private static final long serialVersionUID = -1;

                @SerializedName("name")
                public String name;
                @SerializedName("value")
                public String value;
            }
        }

        /**
         * One special-price row. Every field, including numeric ones such as price, specialPrice
         * and houseNum, is kept as a String.
         */
        public static final class SpecialInfo implements Serializable {

            private static final long serialVersionUID = -1;

            @SerializedName("acreage")
            public String acreage;
            @SerializedName("end_datetime")
            public String endDateTime;
            @SerializedName("house_num")
            public String houseNum;
            /**
             * A String flag, unlike the int flags elsewhere, so it has to be compared as text.
             */
            @SerializedName("is_show")
            public String isShow;
            @SerializedName("price")
            public String price;
            @SerializedName("project_id")
            public String projectId;
            @SerializedName("special_price")
            public String specialPrice;
            // {type} 黄色S &  紫色Z & 绿色B
            @SerializedName("type")
            public String type;
        }

        /**
         * The same subType and value pair also appears as fields in Subscribe.
         */
        public static final class SubInfo implements Serializable {

            private static final long serialVersionUID = -1;

            // {sub_type} 2 日期 1 序号
            @SerializedName("sub_type")
            public int subType;
            // {value} 序号，开始时间，用作排序
            @SerializedName("value")
            public int value;
        }
    }
}
