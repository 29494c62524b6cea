/*
 * Models the home page response, which Gson fills through the @SerializedName keys, and also
 * serves as one row of a multi-type list through MultiItemEntity. When parsed, the top-level
 * fields carry sections such as banners, the four jin gang levels, the free A3, A4 and B3 blocks,
 * recommendation tabs and popups, and itemType stays 0. When built by a constructor, only itemType
 * and either subItems or objData (plus optional position data) are set, and getItemType picks the
 * row layout. Most string getters turn null into "" and several list getters turn null into an
 * empty list, so callers can render without null checks. Object-typed getters still return null
 * when a section is absent.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroro.kanjiaestate.house.model.entity.IntelligentConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.SeekProjectEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeFragmentBEntity implements MultiItemEntity {
    /**
     * 标签item
     */
    public static final int BROWSE_TAG = 1001;

    /**
     * 智能找房首页悬浮窗显示
     */
    public static final String INTELLIGENT_SUSPEND_SHOW = "zhinengzhaofang_show";
    /**
     * Tag ids continue upward from BROWSE_TAG, so the three tag values run 1001 to 1003 and stay
     * clear of the 0 to 20 layout range below.
     */
    public static final int INTELLIGENT_TAG = 1002;
    public static final int HELP_HOUSE_ITEM = 1003;


    /**
     * Layout ids returned by getItemType run 0 to 20 with no gaps or repeats; a new layout needs
     * an id not already used here or by the 1001 to 1003 tags.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_JIN_GANG_ONE = 1;
    public static final int TYPE_JIN_GANG_TWO = 2;
    public static final int TYPE_JIN_GANG_THREE = 3;
    public static final int TYPE_JIN_GANG_FOUR = 4;
    public static final int TYPE_BROWING_HISTORY = 5;
    public static final int TYPE_BANNER_A3 = 6;
    public static final int TYPE_B3 = 7;
    public static final int TYPE_BANNER_A4 = 8;
    public static final int NORMAL_BUILD_ITEM = 9;
    public static final int MORE_PIC_BUILD_ITEM = 10;
    public static final int ONE_PIC_BUILD_ITEM = 11;
    public static final int OPERATE_ITEM = 12;
    public static final int EMPLOYEE_ITEM = 13;
    public static final int RANKING_ITEM = 14;
    public static final int BIG_BRAND_ITEM = 15;
    public static final int SMALL_BRAND_ITEM = 16;

    public static final int FIND_HOUSE_ITEM = 17;
    public static final int ALL_FIND_ITEM = 18;
    public static final int RECOMMEND_TITLE_ITEM = 19;
    public static final int SECOND_HEAD_ITEM = 20;

    @SerializedName("banner")
    private HomeFragmentAEntity.HomeBanners homeBanners;
    @SerializedName("jd_card")
    private String jdCard;
    @SerializedName("freeA3")
    private FreeInfo freeAThree;
    @SerializedName("freeA4")
    private FreeInfo freeAFour;
    @SerializedName("freeB3")
    private List<BThreeInfoList> freeBThreeList;
    /**
     * Handed out through getKeySort, which gives an empty list in place of null.
     */
    @SerializedName("key_sort")
    private List<String> keySort;
    @SerializedName("tanceng")
    private HomeFragmentAEntity.TancengInfo tanceng;//看家优惠弹窗
    @SerializedName("brand")
    private BrandEntity brandEntity;//品牌背书
    @SerializedName("search_placeholder")
    private String searchplaceholder;
    @SerializedName("intelligent_searching")
    private IntelligentSearchInfo intelligentSearchInfo;
    @SerializedName("integral")
    private Integral integral;
    @SerializedName("conf")
    private Conf conf;
    @SerializedName("jingang")
    private JinGangList jinGangList;
    @SerializedName("recommend_top")
    private RecommendTop recommendTop;
    @SerializedName("intelligent_searching_config")
    private IntelligentConfigEntity intelligentConfig;
    @SerializedName("help_find_room")
    private HelpFindRoomInfo helpFindRoomInfo;

    @SerializedName("popup")
    private PopupBean popup;

    /**
     * 实际布局类型
     */
    private int itemType;

    /**
     * A raw list, so entries of any type can be stored; it is set only by the list constructor or
     * created on demand by getT.
     */
    private List subItems;
    /**
     * 实际数据
     */
    private Object objData;

    /**
     * 数据实际位置 （没有展示具体位置）
     */
    private int realPosition;
    /**
     * 推荐算法返回的内码
     */
    private String algorithmPosition;

    /**
     * Creates and stores an empty list the first time it is called when subItems is null, so items
     * added to the result persist; a row built with objData therefore reports an empty list rather
     * than null.
     */
    public List getT() {
        if (subItems == null) {
            subItems = new ArrayList();
        }
        return subItems;
    }

    /**
     * Row whose payload is a list; objData stays null and realPosition stays 0.
     */
    public HomeFragmentBEntity(int itemType, List subItems) {
        this.itemType = itemType;
        this.subItems = subItems;
    }

    /**
     * Row whose payload is a single object; subItems stays null until getT is called.
     */
    public HomeFragmentBEntity(int itemType, Object objData) {
        this.itemType = itemType;
        this.objData = objData;
    }

    /**
     * Adds the data position and the value returned by the recommendation algorithm; the shorter
     * overloads leave realPosition at 0 and algorithmPosition null.
     */
    public HomeFragmentBEntity(int itemType, Object objData, int realPosition, String algorithmPosition) {
        this.itemType = itemType;
        this.objData = objData;
        this.realPosition = realPosition;
        this.algorithmPosition = algorithmPosition;
    }

    public HomeFragmentBEntity(int itemType, Object objData, int realPosition) {
        this.itemType = itemType;
        this.objData = objData;
        this.realPosition = realPosition;
    }


    public Object getObjData() {
        return objData;
    }

    public int getRealPosition() {
        return realPosition;
    }

    public String getAlgorithmPosition() {
        return algorithmPosition;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public HelpFindRoomInfo getHelpFindRoomInfo() {
        return helpFindRoomInfo;
    }

    public IntelligentConfigEntity getIntelligentConfig() {
        return intelligentConfig;
    }

    /**
     * Stores the empty list it creates, so later calls return the same instance.
     */
    public List<BThreeInfoList> getFreeBThreeList() {
        if (freeBThreeList == null) {
            freeBThreeList = new ArrayList<>();
        }
        return freeBThreeList;
    }

    public FreeInfo getFreeAThree() {
        return freeAThree;
    }

    public FreeInfo getFreeAFour() {
        return freeAFour;
    }

    /**
     * Unlike getFreeBThreeList, a fresh empty list is returned each call and not stored, so
     * anything added to it is lost.
     */
    public List<String> getKeySort() {
        return keySort == null ? new ArrayList<String>() : keySort;
    }

    public String getJdCard() {
        return jdCard == null ? "" : jdCard;
    }

    public RecommendTop getRecommendTop() {
        return recommendTop;
    }

    public Conf getConf() {
        return conf;
    }

    public JinGangList getJinGangList() {
        return jinGangList;
    }

    public HomeFragmentAEntity.TancengInfo getTanceng() {
        return tanceng;
    }

    public String getSearchplaceholder() {
        return searchplaceholder == null ? "" : searchplaceholder;
    }

    public BrandEntity getBrandEntity() {
        return brandEntity;
    }

    public HomeFragmentAEntity.HomeBanners getHomeBanners() {
        return homeBanners;
    }

    public Integral getIntegral() {
        return integral;
    }

    public PopupBean getPopup() {
        return popup;
    }

    public IntelligentSearchInfo getIntelligentSearchInfo() {
        return intelligentSearchInfo;
    }

    /**
     * Non-static inner classes like this one belong to a HomeFragmentBEntity instance, so code
     * outside this class needs an outer instance to create one.
     */
    public class FreeInfo {
        @SerializedName("title")
        private String title;
        @SerializedName("list")
        private List<FreeListInfo> freeListInfo;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public List<FreeListInfo> getFreeListInfo() {
            if (freeListInfo == null) {
                freeListInfo = new ArrayList<>();
            }
            return freeListInfo;
        }
    }

    public class FreeListInfo {
        @SerializedName("id")
        private String id;
        @SerializedName("img")
        private String img;
        @SerializedName("url")
        private String url;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getImg() {
            return img == null ? "" : img;
        }
    }

    /**
     * One B3 group: a title, an int type (0 when absent) and the items listed under "list".
     */
    public class BThreeInfoList {
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private int type;
        @SerializedName("list")
        private List<BThreeInfo> list;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public int getType() {
            return type;
        }

        /**
         * Stores the empty list it creates, so repeated calls share one instance.
         */
        public List<BThreeInfo> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    public class BThreeInfo {
        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private int id;
        @SerializedName("img")
        private String img;
        @SerializedName("url")
        private String url;
        @SerializedName("sub_title")
        private String subTitle;
        /**
         * Null when the item carries no "project" object; getProjectInfo passes that null through.
         */
        @SerializedName("project")
        private ProjectInfo projectInfo;

        public ProjectInfo getProjectInfo() {
            return projectInfo;
        }

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getSubTitle() {
            return subTitle == null ? "" : subTitle;
        }
    }

    /**
     * Project card data; its int fields has_vr, is_video and is_special_price_house read 0 when
     * missing, while is_discount arrives as a string.
     */
    public class ProjectInfo {
        @SerializedName("project_id")
        private String projectId;
        @SerializedName("index_img")
        private String indexImg;
        @SerializedName("lack_tag")
        private String lackTag;
        @SerializedName("hot_sale")
        private String hotSale;
        @SerializedName("name")
        private String name;
        @SerializedName("jump_url")
        private String jumpUrl;
        @SerializedName("pay_info")
        private String payInfo;
        @SerializedName("total_price")
        private TotalPriceInfo totalPriceInfo;
        @SerializedName("trade_area_desc")
        private String tradeAreaDesc;
        @SerializedName("open_time")
        private String openTime;
        @SerializedName("is_discount")
        private String isDiscount;
        @SerializedName("is_special_price_house")
        private int isSpecialPriceHouse;
        @SerializedName("has_vr")
        private int hasVr;
        @SerializedName("video_ids")
        private List<String> videoIds;
        @SerializedName("is_video")
        private int isVideo;

        public String getIndexImg() {
            return indexImg == null ? "" : indexImg;
        }

        public String getJumpUrl() {
            return jumpUrl == null ? "" : jumpUrl;
        }

        public int getIsVideo() {
            return isVideo;
        }

        /**
         * Stores the empty list it creates, so a missing "video_ids" key reads as an empty list.
         */
        public List<String> getVideoIds() {
            if (videoIds == null) {
                videoIds = new ArrayList<>();
            }
            return videoIds;
        }

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Returns null when "total_price" is absent, unlike the string getters of this class.
         */
        public TotalPriceInfo getTotalPriceInfo() {
            return totalPriceInfo;
        }

        public String getTradeAreaDesc() {
            return tradeAreaDesc == null ? "" : tradeAreaDesc;
        }

        public String getOpenTime() {
            return openTime == null ? "" : openTime;
        }

        public String getIsDiscount() {
            return isDiscount == null ? "" : isDiscount;
        }

        public int getIsSpecialPriceHouse() {
            return isSpecialPriceHouse;
        }

        public String getHotSale() {
            return hotSale == null ? "" : hotSale;
        }

        public String getPayInfo() {
            return payInfo == null ? "" : payInfo;
        }

        public String getLackTag() {
            return lackTag == null ? "" : lackTag;
        }

        public int getHasVr() {
            return hasVr;
        }
    }

    public class TotalPriceInfo {
        @SerializedName("label")
        private String label;
        @SerializedName("price")
        private String price;
        @SerializedName("unit")
        private String unit;
        /**
         * An int flag, so a missing "high_light" key reads as 0.
         */
        @SerializedName("high_light")
        private int highLight;

        public int getHighLight() {
            return highLight;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getLabel() {
            return label == null ? "" : label;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }
    }

    /**
     * Exposes public fields with no getters, so any of them can be null when the key is missing.
     */
    public class BrandEntity {
        @SerializedName("url")
        public String url;
        @SerializedName("title")
        public String title;
        @SerializedName("excessive")
        public String excessive;
        @SerializedName("loom_excessive")
        public String loomExcessive;
    }

    /**
     * The three strings fall back to "" in their getters; getJumpInfo returns null when
     * "jump_info" is absent.
     */
    public class IntelligentSearchInfo implements Serializable {

        @SerializedName("tab_copy")
        private String tabCopy;//	智能找房Tab上面的文字
        @SerializedName("tips")
        private String tips;//	滚动文字
        @SerializedName("button")
        private String button;//	跳转按钮
        @SerializedName("jump_info")
        private JumpInfo jumpInfo;

        public String getTabCopy() {
            return tabCopy == null ? "" : tabCopy;
        }

        public JumpInfo getJumpInfo() {
            return jumpInfo;
        }

        public String getTips() {
            return tips == null ? "" : tips;
        }

        public String getButton() {
            return button == null ? "" : button;
        }

        public class JumpInfo implements Serializable {
            @SerializedName("jump_url")
            private String jumpurl;
            @SerializedName("copy")
            private String copy;

            public String getJumpurl() {
                return jumpurl == null ? "" : jumpurl;
            }

            public String getCopy() {
                return copy == null ? "" : copy;
            }
        }

    }

    public class Integral {
        @SerializedName("edition")
        private String edition;
        @SerializedName("flags")
        private String flags;
        @SerializedName("list")
        private IntegralList list;

        /**
         * Falls back to "-1" rather than "", so a missing edition reads as "-1"; getFlags uses the
         * same default. JingangInfo, by contrast, uses "".
         */
        public String getEdition() {
            return edition == null ? "-1" : edition;
        }

        public String getFlags() {
            return flags == null ? "-1" : flags;
        }

        public IntegralList getList() {
            return list;
        }

        public class IntegralList {
            @SerializedName("img")
            private String img;
            @SerializedName("title")
            private String title;
            @SerializedName("id")
            private String id;
            @SerializedName("url")
            private String url;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getUrl() {
                return url == null ? "" : url;
            }

            public String getImg() {
                return img == null ? "" : img;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }
        }
    }

    public class Conf {
        /**
         * 视频聊天开关配置
         */
        @SerializedName("video_chat")
        private String videoChat;

        public String getVideoChat() {
            return videoChat == null ? "" : videoChat;
        }
    }


    /**
     * Each of the four levels is a separate JSON object and may be null independently of the
     * others.
     */
    public class JinGangList {
        @SerializedName("level_1")
        private JingangInfo level1;
        @SerializedName("level_2")
        private JingangInfo level2;
        @SerializedName("level_3")
        private JingangInfo level3;
        @SerializedName("level_4")
        private JingangInfo level4;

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
    }

    public class JingangInfo {
        @SerializedName("list")
        private List<jingangList> jingang;
        private String edition;
        private String flags;

        /**
         * Returns "" when the value is missing, unlike Integral, which returns "-1".
         */
        public String getEdition() {
            return edition == null ? "" : edition;
        }

        public String getFlags() {
            return flags == null ? "" : flags;
        }

        /**
         * Stores the empty list it creates, so the result is never null and repeated calls share
         * it.
         */
        public List<jingangList> getJingang() {
            if (jingang == null) {
                jingang = new ArrayList<>();
            }
            return jingang;
        }

        /**
         * Its fields carry no annotations, so Gson matches JSON keys to the field names as
         * written, including "group_id".
         */
        public class jingangList {
            private String id;
            private String img;
            private String level;
            private String title;
            private String url;
            private String group_id;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getImg() {
                return img == null ? "" : img;
            }

            public String getLevel() {
                return level == null ? "" : level;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getUrl() {
                return url == null ? "" : url;
            }

            public String getGroup_id() {
                return group_id == null ? "" : group_id;
            }
        }
    }

    public class RecommendTop {
        @SerializedName("title")
        private String title;
        @SerializedName("tab")
        private List<String> tab;
        @SerializedName("brisano_top_banner")
        private List<TopBanner> brisanoTopBanner;
        @SerializedName("xpt_top_banner")
        private List<TopBanner> xptTopBanner;

        public String getTitle() {
            return title == null ? "" : title;
        }

        /**
         * These three list getters return a new empty list each time the field is null; additions
         * to that list are not kept.
         */
        public List<String> getTab() {
            return tab == null ? new ArrayList<String>() : tab;
        }

        public List<TopBanner> getBrisanoTopBanner() {
            return brisanoTopBanner == null ? new ArrayList<TopBanner>() : brisanoTopBanner;
        }

        public List<TopBanner> getXptTopBanner() {
            return xptTopBanner == null ? new ArrayList<TopBanner>() : xptTopBanner;
        }
    }

    public class TopBanner {
        @SerializedName("id")
        private String id;
        @SerializedName("img")
        private String img;
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImg() {
            return img == null ? "" : img;
        }
    }

    /**
     * Wraps the filter list and buy-house module from SeekProjectEntity; either getter returns
     * null when its key is absent.
     */
    public class HelpFindRoomInfo implements Serializable {
        //筛选的列表
        @SerializedName("filter")
        private SeekProjectEntity.FilterInfo filter;
        //买房模块的数据
        @SerializedName("buy_house_module")
        private SeekProjectEntity.BuyHouseInfo buyhouseModule;

        public SeekProjectEntity.FilterInfo getFilter() {
            return filter;
        }

        public SeekProjectEntity.BuyHouseInfo getBuyhouseModule() {
            return buyhouseModule;
        }
    }

    /**
     * Holds the "recommend_popup" object; getRecommendPopup returns null when the key is missing.
     */
    public class PopupBean {
        @SerializedName("recommend_popup")
        private RecommendPopupEntity recommendPopup;

        public RecommendPopupEntity getRecommendPopup() {
            return recommendPopup;
        }
    }
}
