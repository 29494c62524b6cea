/*
 * Holds the home screen's data in two roles. Gson fills the annotated fields from the home-page
 * JSON, and each module (banner, brand, jin-gang levels, the free0 to free4 layouts, Q&A, spot,
 * recommended projects, popup, sign-up stats, video) lands in its own nested class. Instances are
 * also built by hand as rows for a multi-type list adapter, carrying an item type plus either a
 * list or a single object. The nested types mirror the JSON nesting, so a path such as
 * hot_project_list.list[i].card_price ends in HotProjectListInfo.HotProjectList.CardPriceInfo.
 * Many getters turn a null string into "" and a null list into an empty one, but nested objects
 * come back as parsed and may be null.
 */
package com.telroro.kanjiaestate.home.model.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter library's MultiItemEntity, whose getItemType is what a multi-type adapter
 * reads to pick the layout for each row, so each row built from this class is drawn according to
 * one of the TYPE_ constants below.
 */
public class HomeFragmentAEntity implements MultiItemEntity {
    /**
     * The row types run from 0 to 27 with no gaps and no repeats; an adapter keys its layouts on
     * these ints, so a new section needs a number not already taken here, or two sections would
     * share one layout.
     */
    public static final int TYPE_JIN_GANGA = 0;
    public static final int TYPE_JIN_GANGB = 1;
    public static final int TYPE_BROWING_HISTORY = 2;           //浏览历史
    public static final int TYPE_TURN_OVER = 3;
    public static final int TYPE_JULI_TOU_TIAO = 4;
    public static final int TYPE_HOUSE_SPOT = 5;                //楼盘精点
    public static final int TYPE_FREEA = 6;                    //自由布局A
    public static final int TYPE_FREEB = 7;                     //自由布局B
    public static final int TYPE_COUNSELOR = 8;                 //置业顾问
    public static final int TYPE_QUESTIONS_A = 9;               //问答A
    public static final int TYPE_QUESTIONS_B = 10;              //问答B
    public static final int TYPE_FREEC = 11;                   //自由布局C
    public static final int TYPE_FREED = 12;                   //自由布局D
    public static final int TYPE_RECOMMEND_HEAD = 13;           //好房推荐次导航头
    public static final int TYPE_RECOMMEND_TITLE = 14;          //好房推荐楼层导航
    public static final int TYPE_FIND_HOUSE = 15;               //买房神器
    public static final int TYPE_RECOMMEND_LIST = 16;           //好房推荐列表
    public static final int TYPE_FREEE = 17;                   //自由布局E
    public static final int TYPE_BANNER = 18;                   //Banner
    public static final int TYPE_SCREEN = 19;                   //筛选头部
    public static final int TYPE_QUESTIONS_C = 20;               //问答C
    /**
     * Together with TYPE_JIN_GANGA and TYPE_JIN_GANGB these make four separate jin-gang row types,
     * each needing its own layout registration.
     */
    public static final int TYPE_JIN_GANG3 = 21;
    public static final int TYPE_JIN_GANG4 = 22;
    public static final int TYPE_B0 = 23;                       //自由布局0
    public static final int TYPE_FILTER = 24;                   //筛选组件
    public static final int TYPE_HOUSE_BOTTOM_MARGIN = 25;      //楼盘下间距
    public static final int TYPE_LIVE = 26;                     //直播
    public static final int TYPE_B3 = 27;                     // 楼盘视频
    /**
     * Set only by the constructors and never changed afterwards, so a row's layout type is fixed
     * once the row is created.
     */
    private int itemType;
    /**
     * Raw, untyped list: the adapter side must cast its elements to whatever the row type implies.
     * Only one of items and objData is set, depending on which constructor ran.
     */
    private List items;
    /**
     * Single payload for rows built with the Object constructor; callers cast it according to
     * itemType.
     */
    private Object objData;
    /**
     * 搜索框占位文字
     */
    private String searchplaceholder;
    /**
     * 首页顶部banner
     */
    @SerializedName("banner")
    private HomeBanners homeBanners;
    /** 优选品牌 **/
    @SerializedName("brand")
    private BrandEntity brandEntity;
    /** 精选楼盘信息 **/
    @SerializedName("hot_project_list")
    private HotProjectListInfo hotprojectlistInfo;
    /**
     * 今日最划算
     */
    private FreeInfo free0;
    /**
     * 置业顾问
     */
    @SerializedName("employee")
    private EmployeeInfo employee;
    /**
     * 每日疑问
     */
    private QaInfo qa;
    /**
     *每日疑问 moudle b
     */
    @SerializedName("qa_b")
    private QaInfoB qab;
    /**
     * 楼盘精点
     */
    private SpotInfo spot;
    /**
     * 筛选楼盘的排序，使板块切换与排序对应
     */
    @SerializedName("key_sort")
    private List<String> keySort;
    /**
     * 版本控制
     */
    @SerializedName("home_update_edition")
    private String homeUpdateEdition;
    /**
     * 金刚推荐
     */
    @SerializedName("jingang")
    private JinGangList jinGangList;
    /**
     * 板块变更提示
     */
    @SerializedName("refer")
    private List<ReferInfoList> referInfoList;
    /**
     * 热门筛选框
     */
    @SerializedName("hot_tag")
    public List<HotTag> hotTagList;

    /**
     * 商圈均价
     */
    @SerializedName("area_avg_price")
    private List<AreaAvgPriceList> areaAvgprice;
    /**
     * 区域楼盘
     */
    @SerializedName("commend_project_list")
    private CommendProjectListInfo commendprojectlist;
    /**
     * 弹层
     **/
    private TancengInfo tanceng;
    /**
     * 自由布局B
     */
    private FreeInfo free1;
    /**
     * 自由布局C
     */
    private FreeInfo free2;
    /**
     * 新房签约
     */
    @SerializedName("new_house_sign")
    private NewhousesignInfo newhousesign;

    /**
     * Public and without a getter, so callers read the field directly; it stays null when
     * banner_tag is absent from the JSON.
     */
    @SerializedName("banner_tag")
    public List<String> bannerTag;

    /**
     * 搜索框关键词
     */
    @SerializedName("project_search")
    public List<ProjectSearchBean> projectSearch;

    /**
     * Returns the parsed list as is, so it can be null when project_search is absent, unlike
     * getKeySort, which substitutes an empty list.
     */
    public List<ProjectSearchBean> getProjectSearch() {
        return projectSearch;
    }

    public void setProjectSearch(List<ProjectSearchBean> projectSearch) {
        this.projectSearch = projectSearch;
    }

    /**
     * 积分打败入口
     **/
    private Integral integral;

    /**
     * 楼盘视频
     */
    @SerializedName("house_video")
    public HouseVideoBean mHouseVideoBean;

    /**
     * Returns null when house_video is absent; HouseVideoBean's own list getters guard only the
     * lists inside it.
     */
    public HouseVideoBean getHouseVideoBean() {
        return mHouseVideoBean;
    }

    /**
     * TYPE_FREEE
     */
    private FreeInfo free3;
    /**
     * 独家折扣
     */
    private FreeInfo free4;
    /**
     * Mapped from jd_card; getJdCard turns null into "" so callers can compare it without a null
     * check.
     */
    @SerializedName("jd_card")
    private String jdCard;
    @SerializedName("conf")
    private Conf conf;

    /**
     * Row constructor for sections backed by a list; objData stays null, so getObjData on such a
     * row returns null.
     */
    public HomeFragmentAEntity(int type, List items) {
        this.itemType = type;
        this.items = items;
    }

    /**
     * Lazily replaces a null list with a new ArrayList and stores it, so every later call returns
     * that same instance. For example, a row made with (TYPE_BANNER, someObject) returns an empty
     * list here, and anything added to it is still there on the next call.
     */
    public List getT() {
        if (items == null) {
            items = new ArrayList();
        }
        return items;
    }

    /**
     * Row constructor for sections backed by one object; items stays null until getT creates an
     * empty list for it.
     */
    public HomeFragmentAEntity(int type, Object objData) {
        this.itemType = type;
        this.objData = objData;
    }

    /**
     * Returns the object passed to the constructor, or null for rows built with a list; the caller
     * decides the cast from getItemType.
     */
    public Object getObjData() {
        return objData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Substitutes a new empty list on every call without storing it, so when key_sort was absent,
     * items added to the returned list are lost on the next call.
     */
    public List<String> getKeySort() {
        return (keySort == null ? new ArrayList<>() : keySort);
    }

    /**
     * Null becomes "", so an absent home_update_edition compares as an empty string rather than
     * throwing.
     */
    public String getHomeUpdateEdition() {
        return (homeUpdateEdition == null ? "" : homeUpdateEdition);
    }

    public String getJdCard() {
        return (jdCard == null ? "" : jdCard);
    }

    /**
     * Returns the field as is, possibly null; setHotTagList lets the list be replaced after
     * parsing.
     */
    public List<HotTag> getHotTagList() {
        return hotTagList;
    }

    public void setHotTagList(List<HotTag> hotTagList) {
        this.hotTagList = hotTagList;
    }

    /**
     * May be null when conf is absent; Conf.getVideoChat only guards the string inside it.
     */
    public Conf getConf() {
        return conf;
    }

    /**
     * The five FreeInfo getters return the parsed objects as is, so each can be null when its key
     * (free0 through free4, matched by field name) is missing.
     */
    public FreeInfo getFree0() {
        return free0;
    }

    public FreeInfo getFree1() {
        return free1;
    }

    public FreeInfo getFree2() {
        return free2;
    }

    public FreeInfo getFree3() {
        return free3;
    }

    public FreeInfo getFree4() {
        return free4;
    }

    /**
     * Null when jingang is absent; the per-level getters inside JinGangList can also return null
     * independently.
     */
    public JinGangList getJinGangList() {
        return jinGangList;
    }

    public QaInfo getQa() {
        return qa;
    }

    /**
     * Stores the empty list it creates, so callers can add to it and see the additions on later
     * calls.
     */
    public List<ReferInfoList> getReferInfoList() {
        if (referInfoList == null) {
            referInfoList = new ArrayList();
        }
        return referInfoList;
    }

    public NewhousesignInfo getNewhousesign() {
        return newhousesign;
    }

    public QaInfoB getQab() {
        return qab;
    }

    public SpotInfo getSpot() {
        return spot;
    }

    public HotProjectListInfo getHotprojectlistInfo() {
        return hotprojectlistInfo;
    }

    /**
     * Same store-on-first-call pattern as getReferInfoList: a missing area_avg_price becomes one
     * persistent empty list.
     */
    public List<AreaAvgPriceList> getAreaAvgprice() {
        if (areaAvgprice == null) {
            areaAvgprice = new ArrayList();
        }
        return areaAvgprice;
    }

    public CommendProjectListInfo getCommendprojectlist() {
        return commendprojectlist;
    }

    public TancengInfo getTanceng() {
        return tanceng;
    }

    public EmployeeInfo getEmployee() {
        return employee;
    }

    public String getSearchplaceholder() {
        return (searchplaceholder == null ? "" : searchplaceholder);
    }

    public BrandEntity getBrandEntity() {
        return brandEntity;
    }

    public HomeBanners getHomeBanners() {
        return homeBanners;
    }

    /**
     * Null when the integral key is absent; Integral's own getters fall back to "-1" rather than
     * "".
     */
    public Integral getIntegral() {
        return integral;
    }

    /**
     * Plays the same two roles as the outer class: Gson fills title, live and video from
     * house_video, while the constructors build adapter rows. Its TYPE_LIVE (0) shadows the outer
     * TYPE_LIVE (26) inside this class, so an unqualified TYPE_LIVE here means 0.
     */
    public static class HouseVideoBean implements MultiItemEntity {
        /**
         * Row types local to the video section, valued 0 to 2; they are independent of the outer
         * TYPE_ constants and may repeat their numbers.
         */
        public static final int TYPE_LIVE = 0;
        public static final int TYPE_DATA_FLOW = 1;
        public static final int TYPE_VIDEO = 2;
        private int itemType;
        private List items;
        private Object objData;

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Builds a list-backed video row; objData stays null.
         */
        public HouseVideoBean(int type, List items) {
            this.itemType = type;
            this.items = items;
        }

        /**
         * Same lazy, stored empty list as the outer getT.
         */
        public List getT() {
            if (items == null) {
                items = new ArrayList();
            }
            return items;
        }

        /**
         * Builds an object-backed video row; items stays null until getT is called.
         */
        public HouseVideoBean(int type, Object objData) {
            this.itemType = type;
            this.objData = objData;
        }

        public Object getObjData() {
            return objData;
        }

        /**
         * 标题
         */
        @SerializedName("title")
        public String title;
        /**
         * 直播
         */
        @SerializedName("live")
        public List<LiveBean> mLiveBeans;
        /**
         * 视频
         */
        @SerializedName("video")
        public List<VideoBean> mVideoBeans;

        public String getTitle() {
            return title;
        }

        /**
         * Both list getters return a new empty list when the field is null without storing it, so
         * additions to that fallback list are not kept.
         */
        public List<LiveBean> getLiveBeans() {
            return (mLiveBeans == null ? new ArrayList<LiveBean>() : mLiveBeans);
        }

        public List<VideoBean> getVideoBeans() {
            return (mVideoBeans == null ? new ArrayList<VideoBean>() : mVideoBeans);
        }

        public static class VideoBean {
            /**
             * 视频ID
             */
            @SerializedName("video_id")
            private String videoId;
            /**
             * 封面图片
             */
            private String image;
            private String type;
            private String desc;
            private String name;
            private String price;
            private String district;
            private String url;

            /**
             * image 高度
             */
            @SerializedName("image_height")
            private int imageHeight;
            @SerializedName("image_width")
            private int imageWidth;
            //埋点字段
            /**
             * 评论卡片id
             */
            @SerializedName("comment_card_id")
            private int commentCardId;
            /**
             * 评论卡片类型
             */
            @SerializedName("comment_card_type")
            private String commmentCardType;

            /**
             * 楼盘id
             */
            @SerializedName("project_id")
            private String projectId;

            public String getType() {
                return type;
            }

            public String getImage() {
                return image;
            }

            public String getDesc() {
                return desc;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getDistrict() {
                return district;
            }

            public String getUrl() {
                return url;
            }

            public String getVideoId() {
                return videoId;
            }

            public int getImageWidth() {
                return imageWidth;
            }

            public int getImageHeight() {
                return imageHeight;
            }

            public int getCommentCardId() {
                return commentCardId;
            }

            /**
             * The getter keeps the field's triple-m spelling, so callers must use
             * getCommmentCardType.
             */
            public String getCommmentCardType() {
                return commmentCardType;
            }

            public String getProjectId() {
                return projectId;
            }
        }

        /**
         * All four fields are matched by their own names (id, image, status, url) and are returned
         * unchanged, nulls included.
         */
        public static class LiveBean {
            private String id;
            private String image;
            private String status;
            private String url;

            public String getImage() {
                return image;
            }

            public String getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            public String getId() {
                return id;
            }
        }
    }

    /**
     * One entry of project_search. Unlike most types here, every field has a setter, so entries
     * can be edited after parsing; getters return nulls unchanged.
     */
    public static class ProjectSearchBean {

        private String title;
        private String type;
        @SerializedName("sub_title")
        private String subTitle;
        private String url;
        private List<ListB0Bean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns the parsed list as is, possibly null; there is no empty-list fallback here.
         */
        public List<ListB0Bean> getList() {
            return list;
        }

        public void setList(List<ListB0Bean> list) {
            this.list = list;
        }

        /**
         * One project inside a search entry; name and tag are matched by field name and the rest
         * through the annotated keys.
         */
        public static class ListB0Bean {

            private String name;
            @SerializedName("price_min")
            private String priceMin;
            @SerializedName("project_id")
            private String projectId;
            private String tag;
            /**
             * A String here, while HotProjectList and FreeProjectList parse the same key into an
             * int, so the value has to be read differently depending on which class holds it.
             */
            @SerializedName("is_special_price_house")
            private String isSpecialPriceHouse;
            @SerializedName("total_price_min")
            private TotalPriceMinBean totalPriceMinBean;
            @SerializedName("index_img")
            private String indexImg;
            @SerializedName("end_datetime")
            private String endDatetime;
            @SerializedName("trade_area")
            private String tradeArea;

            /**
             * An int here, stays 0 when is_video is absent, whereas SpotList and FreeProjectList
             * keep is_video as a String and compare it to "1".
             */
            @SerializedName("is_video")
            private int isVideo;

            public int getIsVideo() {
                return isVideo;
            }

            public void setIsVideo(int isVideo) {
                this.isVideo = isVideo;
            }

            public String getTradeArea() {
                return tradeArea;
            }

            public void setTradeArea(String tradeArea) {
                this.tradeArea = tradeArea;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getPriceMin() {
                return priceMin;
            }

            public void setPriceMin(String priceMin) {
                this.priceMin = priceMin;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIsSpecialPriceHouse() {
                return isSpecialPriceHouse;
            }

            public void setIsSpecialPriceHouse(String isSpecialPriceHouse) {
                this.isSpecialPriceHouse = isSpecialPriceHouse;
            }

            public String getEndDatetime() {
                return endDatetime;
            }

            public void setEndDatetime(String endDatetime) {
                this.endDatetime = endDatetime;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public TotalPriceMinBean getTotalPriceMinBean() {
                return totalPriceMinBean;
            }

            public void setTotalPriceMinBean(TotalPriceMinBean totalPriceMinBean) {
                this.totalPriceMinBean = totalPriceMinBean;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            /**
             * The price and its unit are kept as separate strings, both possibly null, so a
             * display joins them itself.
             */
            public static class TotalPriceMinBean {

                private String price;
                private String unit;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }

    /**
     * 首页顶部banner
     */
    public class HomeBanners {
        /**
         * The edition, flags and type getters below turn null into "", so comparing an absent
         * value against a stored one never throws.
         */
        @SerializedName("edition")
        private String edition; //版本控制
        @SerializedName("flags")
        private String flags;   //标识
        @SerializedName("type")
        private String type;    //banner样式类型
        @SerializedName("list")
        private List<BannerEntity> banners;

        public String getEdition() {
            return (edition == null ? "" : edition);
        }

        public String getFlags() {
            return (flags == null ? "" : flags);
        }

        public String getType() {
            return (type == null ? "" : type);
        }

        /**
         * Gives a fresh empty list when list is absent, not stored, so the banners cannot be added
         * to through this getter in that case.
         */
        public List<BannerEntity> getBanners() {
            return (banners == null ? new ArrayList<BannerEntity>() : banners);
        }

    }

    /**
     * 金刚位
     */
    public class JingangInfo {
        /**
         * Read from keys "edition" and "flags" under Gson's default naming, since neither field is
         * annotated.
         */
        private String edition;
        private String flags;

        @SerializedName("list")
        private List<jingangList> jingang;

        public String getEdition() {
            return (edition == null ? "" : edition);
        }

        public String getFlags() {
            return (flags == null ? "" : flags);
        }

        /**
         * Stores the empty list it creates, so repeated calls on a level with no list return the
         * same instance.
         */
        public List<jingangList> getJingang() {
            if (jingang == null) {
                jingang = new ArrayList();
            }
            return jingang;
        }

        public class jingangList {
            /**
             * All six fields are read from same-named keys, including the underscored group_id,
             * and every getter turns null into "".
             */
            private String title, url, img, id, level, group_id;

            public String getId() {
                return (id == null ? "" : id);
            }

            public String getImg() {
                return (img == null ? "" : img);
            }

            public String getLevel() {
                return (level == null ? "" : level);
            }

            public String getTitle() {
                return (title == null ? "" : title);
            }

            public String getUrl() {
                return (url == null ? "" : url);
            }

            public String getGroup_id() {
                return (group_id == null ? "" : group_id);
            }
        }

    }

    /**
     * 优选品牌
     **/
    public class BrandEntity {
        /* 优选品牌背景图片 */
        @SerializedName("excessive")
        public String excessive;
        /* 优选品牌标题 */
        @SerializedName("title")
        public String title;
        /* 优选品牌跳转地址 */
        @SerializedName("url")
        public String url;
    }

    /**
     * 精选楼盘
     **/
    public static class HotProjectListInfo {
        /**
         * has_more and page are primitive ints, so both read 0 when absent.
         */
        @SerializedName("has_more")
        private int hasmore;
        @SerializedName("page")
        private int page;
        @SerializedName("title")
        private String title;
        @SerializedName("list")
        private List<HotProjectList> list;

        public int getHasmore() {
            return hasmore;
        }

        public int getPage() {
            return page;
        }

        public String getTitle() {
            return (title == null ? "" : title);
        }

        /**
         * Creates and keeps an empty list when list is null.
         */
        public List<HotProjectList> getList() {
            if (list == null) {
                list = new ArrayList();
            }
            return list;
        }

        public class HotProjectList {

            @SerializedName("project_id")
            private String projectId;
            @SerializedName("name")
            private String name;
            @SerializedName("index_img")
            private String indexImg;
            @SerializedName("trade_area_desc")
            private String tradeAreaDesc;
            /**
             * acreage and ac_acreage share the AcreageInfo type, so both carry a show type, a
             * string list and a unit.
             */
            @SerializedName("acreage")
            private AcreageInfo acreage;
            @SerializedName("tags")
            private List<String> tags;
            @SerializedName("cooperation_tag")
            private String cooperationTag;
            /**
             * The type statusInfo is the one nested in HotProjectList, not the identically named
             * class in FreeProjectList; the two are not interchangeable.
             */
            @SerializedName("status")
            private statusInfo status;
            @SerializedName("app_acitivity_pic")
            private String appAcitivitypic;
            @SerializedName("is_special_price_house")
            private int isSpecialpriceHouse;
            @SerializedName("dynamic_tag")
            private dynamicTagInfo dynamicTag;
            @SerializedName("card_price")
            private CardPriceInfo cardPrice;
            @SerializedName("ac_acreage")
            private AcreageInfo acAcreage;

            public String getProjectId() {
                return (projectId == null ? "" : projectId);
            }

            public String getAppAcitivitypic() {
                return (appAcitivitypic == null ? "" : appAcitivitypic);
            }

            public int getIsSpecialpriceHouse() {
                return isSpecialpriceHouse;
            }

            /**
             * May return null; only the strings inside dynamicTagInfo are null-guarded.
             */
            public dynamicTagInfo getDynamicTag() {
                return dynamicTag;
            }

            public List<String> getTags() {
                if (tags == null) {
                    tags = new ArrayList();
                }
                return tags;
            }

            public String getCooperationTag() {
                return (cooperationTag == null ? "" : cooperationTag);
            }

            public String getTradeAreaDesc() {
                return (tradeAreaDesc == null ? "" : tradeAreaDesc);
            }

            public CardPriceInfo getCardPrice() {
                return cardPrice;
            }

            public AcreageInfo getAcreage() {
                return acreage;
            }

            public AcreageInfo getAcAcreage() {
                return acAcreage;
            }

            public statusInfo getStatus() {
                return status;
            }

            public String getIndexImg() {
                return (indexImg == null ? "" : indexImg);
            }

            public String getName() {
                return (name == null ? "" : name);
            }

            /**
             * The fields are declared after the getters that read them; both strings fall back to
             * "".
             */
            public class statusInfo {
                public String getName() {
                    return (name == null ? "" : name);
                }

                public String getValue() {
                    return (value == null ? "" : value);
                }

                @SerializedName("name")
                private String name;
                @SerializedName("value")
                private String value;
            }

            /**
             * getAcreage returns a new empty list without storing it when acreage is null, while
             * setAcreage and setUnit allow replacing values after parsing; showType stays 0 when
             * show_type is absent.
             */
            public class AcreageInfo {
                public int getShowType() {
                    return showType;
                }

                @SerializedName("show_type")
                private int showType;
                @SerializedName("acreage")
                private List<String> acreage;

                public List<String> getAcreage() {
                    return (acreage == null ? new ArrayList<String>() : acreage);
                }

                public void setAcreage(List<String> acreage) {
                    this.acreage = acreage;
                }

                public String getUnit() {
                    return (unit == null ? "" : unit);
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                @SerializedName("unit")
                private String unit;
            }

            /**
             * label, value and unit all fall back to "", so a card price can be concatenated
             * without null checks.
             */
            public class CardPriceInfo {
                public String getLabel() {
                    return (label == null ? "" : label);
                }

                public String getUnit() {
                    return (unit == null ? "" : unit);
                }

                public String getValue() {
                    return (value == null ? "" : value);
                }

                @SerializedName("label")
                private String label;
                @SerializedName("value")
                private String value;
                @SerializedName("unit")
                private String unit;
            }

            /**
             * Fields are matched by their own names, including img_url and project_id; every
             * getter returns "" for null.
             */
            public class dynamicTagInfo {
                private String type, title, content, img_url, date;
                private String project_id;

                public String getContent() {
                    return (content == null ? "" : content);
                }

                public String getProject_id() {
                    return (project_id == null ? "" : project_id);
                }

                public String getImg_url() {
                    return (img_url == null ? "" : img_url);
                }

                public String getTitle() {
                    return (title == null ? "" : title);
                }

                public String getDate() {
                    return (date == null ? "" : date);
                }

                public String getType() {
                    return (type == null ? "" : type);
                }
            }
        }
    }

    /**
     * Implements Serializable, as do its two inner value classes, so a parsed instance can go into
     * an Intent or Bundle as one object graph.
     */
    public static class NewhousesignInfo implements Serializable {
        private String comment;

        public String getCityName() {
            return (cityName == null ? "" : cityName);
        }

        @SerializedName("city_name")
        private String cityName;

        public NewHousedealInfo getDeal() {
            return deal;
        }

        public NewHousepriceInfo getPriceInfo() {
            return priceInfo;
        }

        public String getComment() {
            return (comment == null ? "" : comment);
        }

        /**
         * lastMonth and comment carry no annotation, so they are read from keys "lastMonth" and
         * "comment"; their getters return "" for null.
         */
        private String lastMonth;
        @SerializedName("title_desc")
        private String titledesc;
        @SerializedName("deal")
        private NewHousedealInfo deal;
        @SerializedName("price_info")
        private NewHousepriceInfo priceInfo;
        public String getLastMonth() {
            return (lastMonth == null ? "" : lastMonth);
        }

        public String getTitledesc() {
            return (titledesc == null ? "" : titledesc);
        }

        /**
         * flag and deal_total are ints that read 0 when absent, while unit and deal_total_scale
         * fall back to "".
         */
        public class NewHousedealInfo implements Serializable {
            public int getFlag() {
                return flag;
            }

            public String getUnit() {
                return (unit == null ? "" : unit);
            }

            @SerializedName("flag")
            private int flag;
            @SerializedName("unit")
            private String unit;
            @SerializedName("deal_total")
            private int dealTotal;
            @SerializedName("deal_total_scale")
            private String dealtotalScale;

            public int getDealTotal() {
                return dealTotal;
            }

            public String getDealtotalScale() {
                return (dealtotalScale == null ? "" : dealtotalScale);
            }
        }

        /**
         * price is parsed as an int, so a JSON value with a fractional part would not fit this
         * field; avg_price_scale is kept as a string.
         */
        public class NewHousepriceInfo implements Serializable {
            public int getFlag() {
                return flag;
            }

            public String getUnit() {
                return (unit == null ? "" : unit);
            }

            public int getPrice() {
                return price;
            }

            @SerializedName("flag")
            private int flag;
            @SerializedName("avg_price_scale")
            private String avgpriceScale;
            @SerializedName("price")
            private int price;
            @SerializedName("unit")
            private String unit;

            public String getAvgpriceScale() {
                return (avgpriceScale == null ? "" : avgpriceScale);
            }
        }
    }

    /**
     * 每日疑问
     */
    public static class QaInfo {
        /**
         * total is a String here, unlike CommendProjectListInfo, which parses its total as an int.
         */
        @SerializedName("qa_list")
        private List<QaList> qaList;
        @SerializedName("title")
        private String title;
        @SerializedName("total")
        private String total;


        public String getTitle() {
            return (title == null ? "" : title);
        }

        public String getTotal() {
            return (total == null ? "" : total);
        }

        /**
         * Stores an empty list on first call when qa_list is absent.
         */
        public List<QaList> getQaList() {
            if (qaList == null) {
                qaList = new ArrayList();
            }
            return qaList;
        }

        public class QaList {

            /**
             * Public and unguarded: null when project_info is absent.
             */
            @SerializedName("project_info")
            public ProjectInfo projectInfo;

            public QuestionInfo getQuestion() {
                return question;
            }


            @SerializedName("question")
            private QuestionInfo question;

            @SerializedName("answer_list")
            private List<AnswerInfo> answerInfos;

            /**
             * Returns the parsed list unchanged, possibly null; there is no empty-list fallback.
             */
            public List<AnswerInfo> getAnswerInfos() {
                return answerInfos;
            }

            public class QuestionInfo {
                public String getTitle() {
                    return (title == null ? "" : title);
                }

                public TotalPriceInfo getTotal_price() {
                    return total_price;
                }

                @SerializedName("total_price")
                private TotalPriceInfo total_price;

                /**
                 *  "type": [
                 "电梯房",
                 "80-90㎡"
                 ],
                 */
                public List getType() {
                    // Raw List that replaces null with a stored empty ArrayList; elements are
                    // whatever Gson produced, strings for the example shown above.
                    if (type == null) {
                        type = new ArrayList();
                    }
                    return type;
                }


                @SerializedName("type")
                private List type;

                public String getBrowseNumber() {
                    return (browse_num == null ? "" : browse_num);
                }

                public String getCreateDatetime() {
                    return (createDatetime == null ? "" : createDatetime);
                }

                public String getDistrict() {
                    return (district == null ? "" : district);
                }

                public String getEmployee_like_num() {
                    return (employee_like_num == null ? "" : employee_like_num);
                }

                public String getId() {
                    return (id == null ? "" : id);
                }

                public String getLike_num() {
                    return (like_num == null ? "" : like_num);
                }

                public String getPurchase_purpose() {
                    return (purchase_purpose == null ? "" : purchase_purpose);
                }

                public String getQuestioner_nickname() {
                    return (questioner_nickname == null ? "" : questioner_nickname);
                }

                public String getUser_like_num() {
                    return (user_like_num == null ? "" : user_like_num);
                }

                /**
                 * Only create_datetime and total_price are annotated; the other fields are read
                 * from keys spelled like the fields, such as "browse_num" and "like_num", and
                 * their getters return "" for null.
                 */
                @SerializedName("create_datetime")
                private String createDatetime;
                private String title;
                private String district;
                private String browse_num;
                private String employee_like_num;
                private String id;
                private String like_num;
                private String purchase_purpose;
                private String questioner_nickname;
                private String user_like_num;

                /**
                 * priceType stays 0 when price_type is absent; getPrice stores an empty list when
                 * price is null.
                 */
                public class TotalPriceInfo {
                    public int getPriceType() {
                        return priceType;
                    }

                    public List<String> getPrice() {
                        if (price == null) {
                            price = new ArrayList();
                        }
                        return price;
                    }

                    public String getUnit() {
                        return (unit == null ? "" : unit);
                    }

                    @SerializedName("price_type")
                    private int priceType;
                    private List<String> price;
                    private String unit;
                }
            }

            /**
             * Inside this class the name EmployeeInfo resolves to the nested
             * AnswerInfo.EmployeeInfo below, not the outer HomeFragmentAEntity.EmployeeInfo, so
             * the two cannot be swapped.
             */
            public class AnswerInfo {
                public EmployeeInfo getEmployeeInfo() {
                    return employeeInfo;
                }

                @SerializedName("employee_info")
                private EmployeeInfo employeeInfo;

                public Answer getAnswer() {
                    return answer;
                }

                @SerializedName("answer")
                private Answer answer;


                /**
                 * 答案信息
                 */
                public class Answer {
                    @SerializedName("like_num")
                    private String like_num;

                    /**
                     * Unlike the question getters, this one and getId and getContent return nulls
                     * unchanged.
                     */
                    public String getLikeNumber() {
                        return like_num;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    @SerializedName("id")
                    private String id;
                    @SerializedName("content")
                    private String content;
                }

                /**
                 * 置业顾问信息
                 */
                public class EmployeeInfo {

                    /**
                     * Getters in this class return raw values, null included, except
                     * getEmployee_id.
                     */
                    public String getGoodSkill() {
                        return good_skill;
                    }

                    public String getSchoolAttributes() {
                        return school_attributes;
                    }

                    public List<String> getTag() {
                        return tag;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getOrder_num() {
                        return order_num;
                    }

                    public String getSee_num() {
                        return see_num;
                    }

                    @SerializedName("avatar")
                    private String avatar;
                    @SerializedName("good_skill")
                    private String good_skill;
                    @SerializedName("school_attributes")
                    private String school_attributes;

                    @SerializedName("tag")
                    private List<String> tag;
                    @SerializedName("order_num")
                    private String order_num;
                    @SerializedName("see_num")
                    private String see_num;

                    public String getEmployee_id() {
                        // TextUtils.isEmpty treats both null and "" as empty, so this returns ""
                        // in either case and the field's value otherwise.
                        return TextUtils.isEmpty(employee_id) ? "" : employee_id;
                    }

                    public void setEmployee_id(String employee_id) {
                        this.employee_id = employee_id;
                    }

                    public String getEmployee_name() {
                        return employee_name;
                    }

                    public void setEmployee_name(String employee_name) {
                        this.employee_name = employee_name;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    @SerializedName("employee_id")
                    private String employee_id;

                    @SerializedName("employee_name")
                    private String employee_name;
                }
            }

            /**
             * Both fields are public and unguarded; name is read from key "name".
             */
            public class ProjectInfo {
                @SerializedName("project_id")
                public String projectId;
                public String name;
            }
        }
    }

    /**
     * 每日疑问 b
     */
    public static class QaInfoB {

        /**
         * Shaped like QaInfo's list but its entries carry only a question: no answers and no
         * project_info. title has no annotation and is read from key "title".
         */
        @SerializedName("qa_list")
        private List<QaList> qaList;
        private String title;

        public String getTitle() {
            return (title == null ? "" : title);
        }

        public List<QaList> getQaList() {
            if (qaList == null) {
                qaList = new ArrayList();
            }
            return qaList;
        }

        /**
         * question has no annotation, so it is read from key "question"; getQuestion may return
         * null.
         */
        public class QaList {
            public QuestionInfo getQuestion() {
                return question;
            }

            private QuestionInfo question;


            /**
             * Same fields and getters as QaInfo.QaList.QuestionInfo, but a separate type, so
             * values cannot be passed between the two without copying.
             */
            public class QuestionInfo {
                @SerializedName("create_datetime")
                private String createDatetime;

                public String getCreateDatetime() {
                    return (createDatetime == null ? "" : createDatetime);
                }

                public String getDistrict() {
                    return (district == null ? "" : district);
                }

                public String getEmployee_like_num() {
                    return (employee_like_num == null ? "" : employee_like_num);
                }

                public String getId() {
                    return (id == null ? "" : id);
                }

                public String getLike_num() {
                    return (like_num == null ? "" : like_num);
                }

                public String getPurchase_purpose() {
                    return (purchase_purpose == null ? "" : purchase_purpose);
                }

                public String getQuestioner_nickname() {
                    return (questioner_nickname == null ? "" : questioner_nickname);
                }

                public String getTitle() {
                    return (title == null ? "" : title);
                }

                public String getUser_like_num() {
                    return (user_like_num == null ? "" : user_like_num);
                }

                public TotalPriceInfo getTotal_price() {
                    return total_price;
                }

                @SerializedName("total_price")
                private TotalPriceInfo total_price;

                /**
                 * Stores an empty raw list on first call when type is null.
                 */
                public List getType() {
                    if (type == null) {
                        type = new ArrayList();
                    }
                    return type;
                }


                @SerializedName("type")
                private List type;
                private String district;
                private String employee_like_num;
                private String id;
                private String like_num;
                private String purchase_purpose;
                private String questioner_nickname;
                private String title;
                private String user_like_num;

                /**
                 * A duplicate of QaInfo's TotalPriceInfo with the same fallbacks, declared again
                 * as its own type.
                 */
                public class TotalPriceInfo {

                    public int getPriceType() {
                        return priceType;
                    }

                    public List<String> getPrice() {
                        if (price == null) {
                            price = new ArrayList();
                        }
                        return price;
                    }

                    public String getUnit() {
                        return (unit == null ? "" : unit);
                    }

                    @SerializedName("price_type")
                    private int priceType;
                    private List<String> price;
                    private String unit;
                }
            }

        }
    }

    /**
     * 楼盘精点
     */
    public static class SpotInfo {
        /**
         * All date parts are kept as strings read from same-named keys, and each getter returns ""
         * for null.
         */
        private String count, day, month, title, week, year;

        public String getCount() {
            return (count == null ? "" : count);
        }

        public String getDay() {
            return (day == null ? "" : day);
        }

        public String getMonth() {
            return (month == null ? "" : month);
        }

        public String getTitle() {
            return (title == null ? "" : title);
        }

        public String getWeek() {
            return (week == null ? "" : week);
        }

        public String getYear() {
            return (year == null ? "" : year);
        }

        /**
         * Creates and stores an empty list when list is absent.
         */
        public List<SpotList> getList() {
            if (list == null) {
                list = new ArrayList();
            }
            return list;
        }

        @SerializedName("list")
        private List<SpotList> list;

        public class SpotList {
            public TotalPrice getTotalPrice() {
                return totalPrice;
            }

            @SerializedName("id")
            private String id;

            /**
             * True only when is_video is exactly the string "1"; null, "", "0" or "true" all give
             * false.
             */
            public boolean isVideo() {
                return isVideo != null && "1".equals(isVideo);
            }

            @SerializedName("is_video")
            private String isVideo;

            public String getTitle() {
                return (title == null ? "" : title);
            }

            public String getId() {
                return (id == null ? "" : id);
            }

            public String getProjectId() {
                return (projectId == null ? "" : projectId);
            }

            /**
             * type is an int, so an absent key reads 0.
             */
            public int getType() {
                return type;
            }

            public String getContent() {
                return (content == null ? "" : content);
            }

            public String getIndexImg() {
                return (indexImg == null ? "" : indexImg);
            }

            public String getProjectName() {
                return (projectName == null ? "" : projectName);
            }

            public String getTradeAreaDesc() {
                return (tradeAreaDesc == null ? "" : tradeAreaDesc);
            }

            @SerializedName("title")
            private String title;
            @SerializedName("type")
            private int type;
            @SerializedName("index_img")
            private String indexImg;
            @SerializedName("total_price")
            private TotalPrice totalPrice;
            /**
             * The JSON key main_text feeds a field exposed as getContent.
             */
            @SerializedName("main_text")
            private String content;
            @SerializedName("trade_area_desc")
            private String tradeAreaDesc;
            @SerializedName("project_id")
            private String projectId;
            @SerializedName("project_name")
            private String projectName;
        }
    }

    /**
     * 总价
     */
    public static class TotalPrice {
        /**
         * Shared by SpotList and FreeProjectList as their total_price; getPrices stores an empty
         * list when price is absent.
         */
        @SerializedName("price")
        private List<String> prices;

        public int getType() {
            return type;
        }

        public List<String> getPrices() {
            if (prices == null) {
                prices = new ArrayList();
            }
            return prices;
        }

        public String getUnit() {
            return (unit == null ? "" : unit);
        }

        @SerializedName("price_type")
        private int type;                     //类型，1区间，2起
        @SerializedName("unit")
        private String unit;
    }

    /* 板块变更 */
    public class ReferInfoList {
        /**
         * All four getters turn null into "".
         */
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("sub_title")
        private String subTitle;
        @SerializedName("url")
        private String url;

        public String getId() {
            return (id == null ? "" : id);
        }

        public String getSubTitle() {
            return (subTitle == null ? "" : subTitle);
        }

        public String getTitle() {
            return (title == null ? "" : title);
        }

        public String getUrl() {
            return (url == null ? "" : url);
        }
    }

    /**
     * 热门筛选项
     */
    public class HotTag {
        /**
         * None of these fields is annotated, so they are read from keys "title", "value" and
         * "url"; getters return nulls unchanged and setters allow changes after parsing.
         */
        private String title;            //标签名称
        private String value;            //标签值
        private String url;              //标签url
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * 商圈均价
     */
    public class AreaAvgPriceList {
        /**
         * district_name and district_id are read from same-named keys and exposed through
         * camel-case getters that return "" for null.
         */
        private String district_name;
        private String district_id;
        @SerializedName("price_info")
        private priceInfo priceInfo;

        public priceInfo getPriceInfo() {
            return priceInfo;
        }

        @SerializedName("deal")
        private dealInfo deal;

        public dealInfo getDeal() {
            return deal;
        }

        public String getDistrictId() {
            return (district_id == null ? "" : district_id);
        }

        public String getDistrictName() {
            return (district_name == null ? "" : district_name);
        }

        /**
         * The field priceInfo and this class share the name priceInfo; Java keeps types and fields
         * in separate namespaces, so both compile.
         */
        public class priceInfo {
            private int price;
            private String unit;
            private int flag;

            public int getFlag() {
                return flag;
            }

            public String getUnit() {
                return (unit == null ? "" : unit);
            }

            public int getPrice() {
                return price;
            }

            public String getAvgpriceScale() {
                return (avgpriceScale == null ? "" : avgpriceScale);
            }

            @SerializedName("avg_price_scale")
            private String avgpriceScale;
        }

        /**
         * Holds both a district scale (deal_total_scale) and a city scale (city_deal_total_scale);
         * flag and unit are read from same-named keys.
         */
        public class dealInfo {
            public int getFlag() {
                return flag;
            }

            public String getUnit() {
                return (unit == null ? "" : unit);
            }

            private int flag;
            @SerializedName("deal_total")
            private int dealTotal;
            @SerializedName("deal_total_scale")
            private String dealtotalScale;

            public String getCitydealTotalScale() {
                return (citydealTotalScale == null ? "" : citydealTotalScale);
            }

            @SerializedName("city_deal_total_scale")
            private String citydealTotalScale;
            private String unit;

            public int getDealTotal() {
                return dealTotal;
            }

            public String getDealtotalScale() {
                return (dealtotalScale == null ? "" : dealtotalScale);
            }

        }
    }

    /**
     * 权益置业顾问
     **/
    public class EmployeeInfo {
        /**
         * total is read from key "total" as a String; has_more is an int that reads 0 when absent.
         */
        private String total;
        @SerializedName("has_more")
        private int hasmore;

        public String getAvatarEditionName() {
            return (avatarEditionName == null ? "" : avatarEditionName);
        }

        @SerializedName("avatar_edition_name")
        private String avatarEditionName;

        public String getAvatarEditionvalue() {
            return (avatarEditionvalue == null ? "" : avatarEditionvalue);
        }

        @SerializedName("avatar_edition_value")
        private String avatarEditionvalue;

        public String getTitle() {
            return (title == null ? "" : title);
        }

        private String title;

        public int getHasmore() {
            return hasmore;
        }

        public String getTotal() {
            return (total == null ? "" : total);
        }

        /**
         * Creates and stores an empty list when list is absent; list has no annotation and is read
         * from key "list".
         */
        public List<employList> getList() {
            if (list == null) {
                list = new ArrayList();
            }

            return list;
        }

        private List<employList> list;

        /**
         * The JSON keys differ from the Java names: avatar fills headImage and employee_id fills
         * id; every getter returns "" for null.
         */
        public class employList {


            @SerializedName("order_num")
            private String ordernum;
            @SerializedName("see_num")
            private String seenum;
            @SerializedName("service_count")
            private String serviceCount;
            @SerializedName("academy")
            private String academy;
            @SerializedName("good_skill")
            private String goodskill;
            @SerializedName("education")
            private String education;
            @SerializedName("avatar")
            private String headImage;
            @SerializedName("employee_name")
            private String employeename;
            @SerializedName("employee_id")
            private String id;

            public String getGoodskill() {
                return (goodskill == null ? "" : goodskill);
            }

            public String getOrdernum() {
                return (ordernum == null ? "" : ordernum);
            }

            public String getSeenum() {
                return (seenum == null ? "" : seenum);
            }

            public String getAcademy() {
                return (academy == null ? "" : academy);
            }

            public String getEducation() {
                return (education == null ? "" : education);
            }

            public String getEmployeename() {
                return (employeename == null ? "" : employeename);
            }

            public String getHeadImage() {
                return (headImage == null ? "" : headImage);
            }

            public String getId() {
                return (id == null ? "" : id);
            }

            public String getServiceCount() {
                return (serviceCount == null ? "" : serviceCount);
            }

        }

    }

    /**
     * 权益楼盘
     **/
    public static class FreeInfo {
        /**
         * One class backs all five free sections free0 through free4, so a change here affects
         * every one of them.
         */
        public String getTitle() {
            return (title == null ? "" : title);
        }

        public String getType() {
            return (type == null ? "" : type);
        }

        public String getEdition() {
            return (edition == null ? "" : edition);
        }

        public String getFlags() {
            return (flags == null ? "" : flags);
        }

        public String getOperationPosition() {
            return (operationPosition == null ? "" : operationPosition);
        }

        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;
        @SerializedName("edition")
        private String edition;
        @SerializedName("flags")
        private String flags;
        @SerializedName("operation_position")
        private String operationPosition;
        @SerializedName("list")
        private List<FreeList> list;
        /**
         * index has no annotation, so it is read from key "index" when present and otherwise stays
         * 0; setIndex lets it be assigned after parsing.
         */
        private int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * Creates and stores an empty list when list is absent.
         */
        public List<FreeList> getList() {
            if (list == null) {
                list = new ArrayList();
            }
            return list;
        }

        public static class FreeList {


            @SerializedName("title")
            private String title;

            /**
             * Returns the parsed project list as is, possibly null.
             */
            public List<FreeProjectList> getProjectLists() {
                return projectLists;
            }

            @SerializedName("project")
            private List<FreeProjectList> projectLists;
            @SerializedName("url")
            private String url;
            @SerializedName("img")
            private String img;
            @SerializedName("id")
            private String id;

            public String getId() {
                return (id == null ? "" : id);
            }

            public String getImg() {
                return (img == null ? "" : img);
            }

            public String getUrl() {
                return (url == null ? "" : url);
            }

            public String getTitle() {
                return (title == null ? "" : title);
            }

            /**
             * Several price shapes sit side by side: total_price as a TotalPrice, price_min,
             * price_max and price_total_min as strings, total_price_min as an object and
             * current_rate as a CurrentRate. Each is parsed independently, so any of them may be
             * absent.
             */
            public class FreeProjectList {

                public String getProjectId() {
                    return (projectId == null ? "" : projectId);
                }

                public String getAppAcitivitypic() {
                    return (appAcitivitypic == null ? "" : appAcitivitypic);
                }

                /**
                 * True only when is_video equals "1" exactly; any other value, or null, gives
                 * false.
                 */
                public boolean isVideo() {
                    return isVideo != null && "1".equals(isVideo);
                }

                @SerializedName("project_id")
                private String projectId;
                @SerializedName("name")
                private String name;
                @SerializedName("index_img")
                private String indexImg;
                @SerializedName("trade_area_desc")
                private String tradeAreaDesc;
                @SerializedName("total_price")
                private TotalPrice totalPrice;
                @SerializedName("district_id")
                private String districtId;
                @SerializedName("price_min")
                private String priceMin;
                @SerializedName("price_total_min")
                private String priceTotalMin;
                @SerializedName("price_max")
                private String priceMax;
                @SerializedName("tags")
                private List<String> tags;
                @SerializedName("cooperation_tag")
                private String cooperationTag;
                @SerializedName("status")
                private statusInfo status;
                @SerializedName("app_acitivity_pic")
                private String appAcitivitypic;
                @SerializedName("project_type")
                private ProjectType projectType;
                @SerializedName("is_special_price_house")
                private int isSpecialpriceHouse;
                @SerializedName("project_desc")
                private String projectDesc;
                @SerializedName("total_price_min")
                private TotalPriceMinInfo totalPriceMinInfo;
                @SerializedName("pay_info")
                private String payInfo;
                @SerializedName("current_rate")
                private CurrentRate currentRate;
                @SerializedName("is_video")
                private String isVideo;

                public String getProjectDesc() {
                    return (projectDesc == null ? "" : projectDesc);
                }

                public TotalPrice getTotalPrice() {
                    return totalPrice;
                }

                public String getCooperationTag() {
                    return (cooperationTag == null ? "" : cooperationTag);
                }

                public List<String> getTags() {
                    if (tags == null) {
                        tags = new ArrayList();
                    }
                    // Stores an empty list on first call when tags is null.
                    return tags;
                }

                public String getTradeAreaDesc() {
                    return (tradeAreaDesc == null ? "" : tradeAreaDesc);
                }

                public statusInfo getStatus() {
                    return status;
                }

                public String getIndexImg() {
                    return (indexImg == null ? "" : indexImg);
                }

                public String getName() {
                    return (name == null ? "" : name);
                }

                public int getIsSpecialpriceHouse() {
                    return isSpecialpriceHouse;
                }

                public String getPayInfo() {
                    return (payInfo == null ? "" : payInfo);
                }

                public CurrentRate getCurrentRate() {
                    return currentRate;
                }

                public ProjectType getProjectType() {
                    return projectType;
                }

                public String getDistrictId() {
                    return (districtId == null ? "" : districtId);
                }

                public String getPriceMin() {
                    return (priceMin == null ? "" : priceMin);
                }

                public String getPriceTotalMin() {
                    return (priceTotalMin == null ? "" : priceTotalMin);
                }

                public String getPriceMax() {
                    return (priceMax == null ? "" : priceMax);
                }

                public TotalPriceMinInfo getTotalPriceMinInfo() {
                    return totalPriceMinInfo;
                }

                /**
                 * price and unit are read from same-named keys and both fall back to "".
                 */
                public class TotalPriceMinInfo {
                    public String getPrice() {
                        return (price == null ? "" : price);
                    }

                    public String getUnit() {
                        return (unit == null ? "" : unit);
                    }

                    private String price;
                    private String unit;
                }

                public class ProjectType {
                    public String getName() {
                        return (name == null ? "" : name);
                    }

                    public String getValue() {
                        return (value == null ? "" : value);
                    }

                    private String name;
                    private String value;
                }

                /**
                 * 当前费率
                 **/
                public class CurrentRate {
                    /**
                     * price_type is a String here, while TotalPrice parses the same key as an int.
                     */
                    public String getPriceType() {
                        return (priceType == null ? "" : priceType);
                    }

                    /**
                     * Returns the parsed list unchanged, possibly null.
                     */
                    public List<String> getPrices() {
                        return prices;
                    }

                    public String getUnit() {
                        return (unit == null ? "" : unit);
                    }

                    @SerializedName("price_type")
                    private String priceType;
                    @SerializedName("price")
                    private List<String> prices;
                    @SerializedName("unit")
                    private String unit;
                }

                /**
                 * Separate from HotProjectList.statusInfo despite the same name and shape; its
                 * fields are read from keys "name" and "value".
                 */
                public class statusInfo {
                    public String getName() {
                        return (name == null ? "" : name);
                    }

                    public String getValue() {
                        return (value == null ? "" : value);
                    }

                    private String name;
                    private String value;
                }
            }
        }
    }

    /**
     * 区域楼盘
     **/
    public static class CommendProjectListInfo {
        /**
         * total and has_more are ints that read 0 when absent, while page and project_count are
         * strings that fall back to "" through their getters; page has no annotation and is read
         * from key "page".
         */
        @SerializedName("title")
        private String title;
        @SerializedName("total")
        private int total;
        @SerializedName("has_more")
        private int hasMore;
        //page（当前页）
        private String page;
        @SerializedName("project_count")
        private String projectCount;

        public String getProjectCount() {
            return (projectCount == null ? "" : projectCount);
        }

        public String getTitle() {
            return (title == null ? "" : title);
        }

        public int getHasMore() {
            return hasMore;
        }

        public String getPage() {
            return (page == null ? "" : page);
        }

        public int getTotal() {
            return total;
        }

        /**
         * Creates and stores an empty list when list is absent.
         */
        public List<CommendList> getList() {
            if (list == null) {
                list = new ArrayList();
            }
            return list;
        }

        @SerializedName("list")
        private List<CommendList> list;

        public class CommendList {
            @SerializedName("sell_point")
            private String sellpoint;
            @SerializedName("price_min")
            private String pricemin;
            @SerializedName("price_max")
            private String pricemax;
            @SerializedName("price_type")
            private String pricetype;
            @SerializedName("price_total_min")
            private String pricetotalmin;
            @SerializedName("index_img")
            private String indexImg;
            @SerializedName("district_id")
            private String districtId;
            @SerializedName("project_id")
            private String projectId;
            @SerializedName("trade_area_desc")
            private String tradeareadesc;
            @SerializedName("app_acitivity_pic")
            private String appAcitivitypic;
            @SerializedName("price_info")
            private PriceInfo priceInfo;
            @SerializedName("like_count")
            private String likeCount;
            @SerializedName("like_status")
            private int likeStatus;

            /**
             * Has no annotation, so Gson fills it only from a key named "isChecked"; otherwise it
             * stays false until setChecked changes it.
             */
            private boolean isChecked;

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public String getAppAcitivitypic() {
                return (appAcitivitypic == null ? "" : appAcitivitypic);
            }

            public String getDistrictId() {
                return (districtId == null ? "" : districtId);
            }

            public String getIndexImg() {
                return (indexImg == null ? "" : indexImg);
            }

            public String getLikeCount() {
                return (likeCount == null ? "" : likeCount);
            }

            public int getLikeStatus() {
                return likeStatus;
            }

            public String getPricemax() {
                return (pricemax == null ? "" : pricemax);
            }

            public String getPricemin() {
                return (pricemin == null ? "" : pricemin);
            }

            public String getPricetotalmin() {
                return (pricetotalmin == null ? "" : pricetotalmin);
            }

            public String getPricetype() {
                return (pricetype == null ? "" : pricetype);
            }

            public String getProjectId() {
                return (projectId == null ? "" : projectId);
            }

            public String getSellpoint() {
                return (sellpoint == null ? "" : sellpoint);
            }

            public String getTradeareadesc() {
                return (tradeareadesc == null ? "" : tradeareadesc);
            }

            public PriceInfo getPriceInfo() {
                return priceInfo;
            }

            public StatusInfo getStatus() {
                return status;
            }

            @SerializedName("status")
            private StatusInfo status;

            /**
             * These two setters let like_count and like_status be overwritten after parsing; note
             * that likeCount is a String while likeStatus is an int.
             */
            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public void setLikeStatus(int likeStatus) {
                this.likeStatus = likeStatus;
            }

            public class StatusInfo {
                public String getName() {
                    return (name == null ? "" : name);
                }

                public String getValue() {
                    return (value == null ? "" : value);
                }

                @SerializedName("name")
                private String name;
                @SerializedName("value")
                private String value;
            }

            /**
             * label, value, unit and highlight are read from same-named keys; highlight and
             * priceType read 0 when absent, and the strings fall back to "".
             */
            public class PriceInfo {
                private String label;
                private String value;
                private String unit;
                private int highlight;
                @SerializedName("price_type")
                private int priceType;

                public String getLabel() {
                    return (label == null ? "" : label);
                }

                public String getValue() {
                    return (value == null ? "" : value);
                }

                public String getUnit() {
                    return (unit == null ? "" : unit);
                }

                public int getHighlight() {
                    return highlight;
                }

                public int getPriceType() {
                    return priceType;
                }
            }
        }
    }

    /**
     * 弹层
     */
    public static class TancengInfo {
        /**
         * Most strings come from annotated keys, while id, img, title, toast and url are read from
         * same-named keys; every string getter returns "" for null.
         */
        @SerializedName("banner_alt")
        private String bannerAlt;
        @SerializedName("background")
        private String background;
        @SerializedName("flags")
        private String flags;
        @SerializedName("edition")
        private String edition;
        @SerializedName("content")
        private String content;
        @SerializedName("success_title")
        private String successTitle;
        @SerializedName("success_content")
        private String successContent;
        @SerializedName("is_leave_phone")
        private String isleavephone;
        @SerializedName("status")
        private String status;

        public String getButtonName() {
            return (buttonName == null ? "" : buttonName);
        }

        @SerializedName("button_name")
        private String buttonName;

        public String getShowBannerType() {
            return (showBannerType == null ? "" : showBannerType);
        }

        @SerializedName("show_banner_type")
        private String showBannerType;


        /**
         * Creates and stores an empty list of GlobalHouseEntity when project is absent.
         */
        public List<GlobalHouseEntity> getProject() {
            if (project == null) {
                project = new ArrayList<>();
            }
            return project;
        }

        @SerializedName("project")
        private List<GlobalHouseEntity> project;

        public String getIsleavephone() {
            return (isleavephone == null ? "" : isleavephone);
        }

        public String getContent() {
            return (content == null ? "" : content);
        }

        public String getSuccessTitle() {
            return (successTitle == null ? "" : successTitle);
        }

        public String getSuccessContent() {
            return (successContent == null ? "" : successContent);
        }

        public String getEdition() {
            return (edition == null ? "" : edition);
        }

        public String getFlags() {
            return (flags == null ? "" : flags);
        }

        public String getBackground() {
            return (background == null ? "" : background);
        }

        public String getBannerAlt() {
            return (bannerAlt == null ? "" : bannerAlt);
        }

        public String getId() {
            return (id == null ? "" : id);
        }

        public String getImg() {
            return (img == null ? "" : img);
        }

        public String getStatus() {
            return (status == null ? "" : status);
        }

        public String getSubTitle() {
            return (subTitle == null ? "" : subTitle);
        }

        public String getTitle() {
            return (title == null ? "" : title);
        }

        public String getToast() {
            return (toast == null ? "" : toast);
        }

        public String getUrl() {
            return (url == null ? "" : url);
        }

        @SerializedName("sub_title")
        private String subTitle;
        private String id, img, title, toast, url;
    }

    /**
     * 积分打败数据
     **/
    public class Integral {
        private String edition;
        private String flags;

        /**
         * Unlike the rest of the class, this falls back to "-1" rather than "", and so does
         * getFlags, so a missing value compares unequal to "".
         */
        public String getEdition() {
            return (edition == null ? "-1" : edition);
        }

        public String getFlags() {
            return (flags == null ? "-1" : flags);
        }

        /**
         * Despite the key name "list", this is a single IntegralList object, not a collection; it
         * may be null.
         */
        @SerializedName("list")
        private IntegralList list;

        public IntegralList getList() {
            return list;
        }

        public class IntegralList {
            public String getId() {
                return (id == null ? "" : id);
            }

            public String getUrl() {
                return (url == null ? "" : url);
            }

            public String getImg() {
                return (img == null ? "" : img);
            }

            public String getTitle() {
                return (title == null ? "" : title);
            }

            @SerializedName("id")
            private String id;
            @SerializedName("title")
            private String title;
            @SerializedName("url")
            private String url;
            @SerializedName("img")
            private String img;
        }
    }

    /**
     * 金刚位
     */
    public class JinGangList {
        /**
         * Four levels, each a JingangInfo read from level_1 through level_4; any of them may be
         * null independently.
         */
        @SerializedName("level_1")
        private JingangInfo level1;
        @SerializedName("level_2")
        private JingangInfo level2;

        public JingangInfo getLevel1() {
            return level1;
        }

        public JingangInfo getLevel2() {
            return level2;
        }

        public JingangInfo getLevel3() {
            return level3;
        }

        public JingangInfo getLevel4() {
            return level4;
        }

        @SerializedName("level_3")
        private JingangInfo level3;
        @SerializedName("level_4")
        private JingangInfo level4;
    }

    /**
     * Holds settings from the conf key; getVideoChat returns "" when video_chat is absent.
     */
    public class Conf {
        @SerializedName("video_chat")
        private String videoChat;

        public String getVideoChat() {
            return (videoChat == null ? "" : videoChat);
        }
    }
}
