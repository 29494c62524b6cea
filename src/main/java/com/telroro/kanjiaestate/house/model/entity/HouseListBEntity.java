/*
 * Models a house-list response that Gson fills from JSON and reuses as a typed row for a
 * multi-type list adapter. A parsed instance holds the page data: the entries in "list", the
 * "guess_like" houses, popup settings, paging and count fields, and two discount recommendation
 * blocks. A row instance is built through one of the constructors, which pair an item type
 * constant with any payload in objData or a raw list in items. The adapter reads that type back
 * through getItemType. Most getters turn a null field into "" or an empty list, so callers rarely
 * need their own null checks.
 */
package com.telroro.kanjiaestate.house.model.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseBackRecommendEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MultiItemEntity so the adapter can pick a layout from getItemType. The constructors
 * that take no type (payload only, payload with position, or a list) leave itemType at 0, which
 * matches none of the constants declared below.
 */
public class HouseListBEntity implements MultiItemEntity {

    //智能搜索
    @SerializedName("intelligent_searching_config")
    private IntelligentConfigEntity intelligentConfig;
    //是否请求大数据
    @SerializedName("is_request_big_data")
    private int isRequestBigData;
    /**
     * Null when the response has no "popup" object, because getPopup passes the field through
     * unchanged.
     */
    @SerializedName("popup")
    private PopupEntity popup;

    /**
     * Read only through hasMore(), which treats 1 as true and every other value as false.
     */
    @SerializedName("has_more")
    private int hasMore;
    @SerializedName("total")
    private int total;
    @SerializedName("list_type")
    private int listType;
    @SerializedName("has_order")
    private int hasOrder;
    @SerializedName("look_house")
    private String lookHouse;
    /**
     * Each DataList entry carries a type plus the one sub-object that fits it; getLists never
     * returns null.
     */
    @SerializedName("list")
    private List<DataList> lists;
    @SerializedName("guess_like")
    private List<HouseItemEntity> guessLike;
    /**
     * Uses the employee model from the detail-page entity. It can also be set after parsing
     * through setEmployeeItem.
     */
    @SerializedName("guess_discount_1")
    private HouseBackRecommendEntity.EmployeeBean mEmployeeItem;
    @SerializedName("guess_discount_2")
    private GuessDiscount2Bean guessDiscount2Bean;
    /**
     * Row payload. Its runtime class depends on itemType, so the code that reads it must cast to
     * the type that matches the row.
     */
    private Object objData;
    /**
     * Set only by the two constructors that take isGuessLike; otherwise false.
     */
    private boolean mIsGuessLike;
    /**
     * Set only by constructors and returned as is, so it can be null. It does not get the "-1"
     * fallback that DataList.getAlgorithmPosition applies.
     */
    private String algorithmPosition;
    /**
     * Raw, untyped list used by the list-based constructors and by getT. Its element type is
     * whatever the creator put in.
     */
    private List items;
    /**
     * Defaults to 0 when the chosen constructor takes no position. A row at real index 0 therefore
     * looks the same as one with no position.
     */
    private int realPosition;
    private int itemType;


    /**
     * Row type codes returned by getItemType. Each value must stay unique, because the adapter
     * maps each code to exactly one layout.
     */
    public static final int NORMAL_BUILD_ITEM = 1;//普通楼盘
    public static final int MORE_PIC_BUILD_ITEM = 2;//多图楼盘
    public static final int ONE_PIC_BUILD_ITEM = 3;//单图楼盘
    public static final int OPERATE_ITEM = 4;// 运营位
    public static final int EMPLOYEE_ITEM = 5;// 营线
    public static final int RANKING_ITEM = 6;// 榜单
    public static final int BIG_BRAND_ITEM = 7;//单品牌顾问
    public static final int SMALL_BRAND_ITEM = 8;//多品牌顾问

    /**
     * Codes 9 to 13 continue the same sequence. A new type should take the next free number, 14.
     */
    public static final int FIND_HOUSE_ITEM = 9;//找房小助手
    public static final int ALL_FIND_ITEM = 10;//口碑房源推荐+热词
    public static final int GUESS_LIKE_TITLE_ITEM = 11;//猜你喜欢
    public static final int CONSULTANT_FOURTH_ITEM = 12;//第四个置业人气
    public static final int CONSULTANT_NINTH_ITEM = 13;//第九个置业人气


    /**
     * Wraps a payload alone; itemType stays 0 and the other fields keep their defaults.
     */
    public HouseListBEntity(Object data) {
        this.objData = data;
    }

    /**
     * Sets the algorithm position without a type, so getItemType still returns 0 for this row.
     */
    public HouseListBEntity(Object objData, String algorithmPosition, int realPosition) {
        this.objData = objData;
        this.algorithmPosition = algorithmPosition;
        this.realPosition = realPosition;
    }

    public HouseListBEntity(Object objData, int realPosition) {
        this.objData = objData;
        this.realPosition = realPosition;
    }

    /**
     * Typed row flagged as guess-like; realPosition stays 0 and algorithmPosition stays null.
     */
    public HouseListBEntity(int itemType, Object objData, boolean isGuessLike) {
        this.itemType = itemType;
        this.objData = objData;
        this.mIsGuessLike = isGuessLike;
    }

    public String getAlgorithmPosition() {
        return algorithmPosition;
    }

    public boolean isGuessLike() {
        return mIsGuessLike;
    }

    /**
     * List-only row; itemType is 0 and objData is null, so the data comes back only through getT.
     */
    public HouseListBEntity(List items) {
        this.items = items;
    }

    public Object getObjData() {
        return objData;
    }

    /**
     * Creates the list lazily and stores it in the field. Repeated calls return the same instance,
     * so items added to the result persist on this row, unlike the fresh lists some other getters
     * return.
     */
    public List getT() {
        if (null == items) {
            items = new ArrayList();
        }
        return items;
    }

    public int getRealPosition() {
        return realPosition;
    }

    /**
     * Typed row whose content is a list. If items is null, getT replaces it with an empty list the
     * first time it is called.
     */
    public HouseListBEntity(int itemType, List items) {
        this.itemType = itemType;
        this.items = items;
    }

    /**
     * The most complete row constructor; only the guess-like flag is left false.
     */
    public HouseListBEntity(int itemType, Object objData, int realPosition, String algorithmPosition) {
        this.itemType = itemType;
        this.objData = objData;
        this.realPosition = realPosition;
        this.algorithmPosition = algorithmPosition;
    }

    public HouseListBEntity(int itemType, Object objData, int realPosition) {
        this.itemType = itemType;
        this.objData = objData;
        this.realPosition = realPosition;
    }

    public HouseListBEntity(int itemType, Object objData) {
        this.itemType = itemType;
        this.objData = objData;
    }

    /**
     * Same fields as the three-argument boolean constructor, plus realPosition.
     */
    public HouseListBEntity(int type, Object itemData, boolean isGuessLike, int realPosition) {
        this.itemType = type;
        this.objData = itemData;
        this.mIsGuessLike = isGuessLike;
        this.realPosition = realPosition;
    }

    /**
     * The value is fixed at construction, since no setter exists, so a row's layout type cannot
     * change later.
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    public HouseBackRecommendEntity.EmployeeBean getEmployeeItem() {
        return mEmployeeItem;
    }

    public void setEmployeeItem(HouseBackRecommendEntity.EmployeeBean mEmployeeItem) {
        this.mEmployeeItem = mEmployeeItem;
    }

    public IntelligentConfigEntity getIntelligentConfig() {
        return intelligentConfig;
    }

    public int getIsRequestBigData() {
        return isRequestBigData;
    }

    public PopupEntity getPopup() {
        return popup;
    }

    /**
     * Example: "has_more":1 gives true; 0, 2 or a missing key (int default 0) give false.
     */
    public boolean hasMore() {
        return hasMore == 1;
    }

    public int getTotal() {
        return total;
    }

    public int getListType() {
        return listType;
    }

    /**
     * When the field is null, it returns a new empty list that is not stored. Adding to that list
     * does not change the entity, and each call returns a different empty instance.
     */
    public List<DataList> getLists() {
        return null == lists ? new ArrayList<>() : lists;
    }

    public int getHasOrder() {
        return hasOrder;
    }

    /**
     * Null becomes "", so callers can call string methods without a null check.
     */
    public String getLookHouse() {
        return null == lookHouse ? "" : lookHouse;
    }

    /**
     * Same rule as getLists: a missing "guess_like" gives a new, unstored empty list on each call.
     */
    public List<HouseItemEntity> getGuessLike() {
        return null == guessLike ? new ArrayList<>() : guessLike;
    }

    /**
     * Returned as is and can be null; the setter below lets a caller attach a bean after parsing.
     */
    public GuessDiscount2Bean getGuessDiscount2Bean() {
        return guessDiscount2Bean;
    }

    public void setGuessDiscount2Bean(GuessDiscount2Bean guessDiscount2Bean) {
        this.guessDiscount2Bean = guessDiscount2Bean;
    }

    /**
     * Non-static inner class, so an instance belongs to an outer HouseListBEntity. Its two getters
     * handle null differently: the position list is rebuilt on each call, while the map is created
     * once and stored.
     */
    public class PopupEntity {
        @SerializedName("popup_position")
        private List<Integer> popupPosition;

        public List<Integer> getPopupPosition() {
            return null == popupPosition ? new ArrayList<>() : popupPosition;
        }

        /**
         * Gson reads the JSON object's keys as Integer keys, so a key such as "3" in "popup_list"
         * becomes map key 3.
         */
        @SerializedName("popup_list")
        private Map<Integer, PopListItem> popupList;

        /**
         * Stores the new HashMap in the field, so entries a caller puts into it remain visible on
         * later calls.
         */
        public Map<Integer, PopListItem> getPopupList() {
            if (null == popupList) {
                popupList = new HashMap<>();
            }
            return popupList;
        }
    }


    /**
     * One popup entry. It carries both a servant block and a project block, and either may be
     * null. winType and popType are raw ints that callers interpret.
     */
    public class PopListItem {
        @SerializedName("win_type")
        private int winType;
        @SerializedName("pop_type")
        private int popType;
        @SerializedName("pop_bg")
        private String popBg;

        @SerializedName("servant_pop_info")
        private ServantPopInfoBean servantPopInfoBean;

        @SerializedName("project_pop_info")
        private ProjectPopInfoBean projectPopInfoBean;

        public int getWinType() {
            return winType;
        }

        public int getPopType() {
            return popType;
        }

        /**
         * Null background becomes "", so image loading code gets an empty string instead of null.
         */
        public String getPopBg() {
            return null == popBg ? "" : popBg;
        }


        /**
         * Can be null when the entry has no "project_pop_info" object.
         */
        public ProjectPopInfoBean getProjectPopInfoBean() {
            return projectPopInfoBean;
        }

        public ServantPopInfoBean getServantPopInfoBean() {
            return servantPopInfoBean;
        }
    }

    /**
     * Project popup content. The numeric "type" field and the string "point_pop_type" field are
     * separate fields, and neither is derived from the other.
     */
    public class ProjectPopInfoBean {
        @SerializedName("plat_type")
        private int platType;
        @SerializedName("title")
        private String title;
        @SerializedName("sub_title")
        private String subTitle;
        @SerializedName("project")
        private ProjectBean project;

        @SerializedName("jump_url")
        private String jumpUrl;

        @SerializedName("point_pop_type")
        private String pointPopType;

        @SerializedName("type")
        private int type;

        public int getPlatType() {
            return platType;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return null == title ? "" : title;
        }

        public String getSubTitle() {
            return null == subTitle ? "" : subTitle;
        }

        /**
         * Returned without a null fallback, unlike the string getters of this class.
         */
        public ProjectBean getProject() {
            return project;
        }

        public String getJumpUrl() {
            return null == jumpUrl ? "" : jumpUrl;
        }

        public String getPointPopType() {
            return null == pointPopType ? "" : pointPopType;
        }
    }

    /**
     * Project summary. getId returns the raw value and can be null, while img and name fall back
     * to "".
     */
    public class ProjectBean {
        @SerializedName("id")
        private String id;
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getImg() {
            return null == img ? "" : img;
        }

        public String getName() {
            return null == name ? "" : name;
        }
    }

    /**
     * Servant popup content. getServant returns the detail-page servant model unchanged and can
     * return null.
     */
    public class ServantPopInfoBean {
        @SerializedName("plat_type")
        private int platType;
        @SerializedName("title")
        private String title;
        @SerializedName("servant")
        private HouseDetailEntity.ServantInfo servant;

        public int getPlatType() {
            return platType;
        }

        public HouseDetailEntity.ServantInfo getServant() {
            return servant;
        }

        public String getTitle() {
            return null == title ? "" : title;
        }
    }

    /**
     * One entry of "list". The int type shows which sub-object the server filled. The others stay
     * null, and their getters return them without a fallback.
     */
    public class DataList {
        @SerializedName("type")
        private int type;
        @SerializedName("info")
        private HouseItemEntity houseItemEntity;
        @SerializedName("content_banner")
        private ContentBanner contentBanner;
        @SerializedName("employee")
        private Employee employee;
        @SerializedName("billboard")
        private Billboard billboard;
        @SerializedName("help_find_room")
        private HelpFindRoom helpFindRoom;
        @SerializedName("hot_tag")
        private HotTag hotTags;
        @SerializedName("multipleBrands")
        private MultipleBrand multipleBrands;
        @SerializedName("singleBrand")
        private SingleBrand singleBrand;
        /**
         * Optional position tag for this entry, read through getAlgorithmPosition.
         */
        @SerializedName("algorithm_position")
        private String algorithmPosition;

        public int getType() {
            return type;
        }

        public HouseItemEntity getHouseItemEntity() {
            return houseItemEntity;
        }

        public ContentBanner getContentBanner() {
            return contentBanner;
        }

        public Employee getEmployee() {
            return employee;
        }

        public Billboard getBillboard() {
            return billboard;
        }

        public HelpFindRoom getHelpFindRoom() {
            return helpFindRoom;
        }

        public HotTag getHotTags() {
            return hotTags;
        }

        public MultipleBrand getMultipleBrands() {
            return multipleBrands;
        }

        public SingleBrand getSingleBrand() {
            return singleBrand;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so a missing key or
         * "algorithm_position":"" both give "-1", while "5" is returned as "5".
         */
        public String getAlgorithmPosition() {
            if (TextUtils.isEmpty(algorithmPosition)) {
                return "-1";
            }
            return algorithmPosition;
        }
    }

    /**
     * Single developer block. Every string getter falls back to "" and the project list to a new
     * empty list.
     */
    public class SingleBrand {

        @SerializedName("id")
        private String id;
        @SerializedName("developer_name")
        private String developerName;
        @SerializedName("developer_logo")
        private String developerLogo;
        @SerializedName("developer_desc")
        private String developerDesc;
        @SerializedName("developer_url")
        private String developerUrl;
        /**
         * Parsed into ProjectListEntity items; getProjectList never returns null, but the empty
         * list it gives for a missing key is not stored.
         */
        @SerializedName("project_list")
        private List<ProjectListEntity> projectList;

        public String getId() {
            return null == id ? "" : id;
        }

        public String getDeveloperName() {
            return null == developerName ? "" : developerName;
        }

        public String getDeveloperLogo() {
            return null == developerLogo ? "" : developerLogo;
        }

        public String getDeveloperDesc() {
            return null == developerDesc ? "" : developerDesc;
        }

        public String getDeveloperUrl() {
            return null == developerUrl ? "" : developerUrl;
        }

        public List<ProjectListEntity> getProjectList() {
            return null == projectList ? new ArrayList<>() : projectList;
        }
    }

    /**
     * Project card inside a single-brand block. The count fields are kept as strings as received,
     * and the two media flags are ints read as booleans.
     */
    public class ProjectListEntity {
        @SerializedName("project_id")
        private String projectId;
        @SerializedName("name")
        private String name;
        @SerializedName("index_img")
        private String indexImg;
        @SerializedName("is_video")
        private int isVideo;
        @SerializedName("has_vr")
        private int hasVr;
        @SerializedName("district_name")
        private String districtName;
        @SerializedName("open_time")
        private String openTime;
        @SerializedName("total_price")
        private TotalPriceEntity totalPrice;
        @SerializedName("project_url")
        private String projectUrl;
        @SerializedName("house_on_sale_num")
        private String houseOnSaleNum;
        @SerializedName("pay_info")
        private String payInfo;
        @SerializedName("house_special_num")
        private String houseSpecialNum;

        public String getProjectId() {
            return null == projectId ? "" : projectId;
        }

        public String getName() {
            return null == name ? "" : name;
        }

        public String getIndexImg() {
            return null == indexImg ? "" : indexImg;
        }


        /**
         * Only 1 means true; 0, a missing key or any other number give false. hasVr uses the same
         * rule.
         */
        public boolean isVideo() {
            return isVideo == 1;
        }

        public boolean hasVr() {
            return hasVr == 1;
        }

        public String getDistrictName() {
            return null == districtName ? "" : districtName;
        }

        /**
         * Can be null when "total_price" is missing; callers must check before reading the price
         * parts.
         */
        public TotalPriceEntity getTotalPrice() {
            return totalPrice;
        }


        public String getHouseOnSaleNum() {
            return null == houseOnSaleNum ? "" : houseOnSaleNum;
        }

        public String getPayInfo() {
            return null == payInfo ? "" : payInfo;
        }

        public String getHouseSpecialNum() {
            return null == houseSpecialNum ? "" : houseSpecialNum;
        }

        public String getOpenTime() {
            return null == openTime ? "" : openTime;
        }

        public String getProjectUrl() {
            return null == projectUrl ? "" : projectUrl;
        }

    }


    /**
     * Multi-developer block: a link plus a list of developer items, each with "" fallbacks.
     */
    public class MultipleBrand {
        @SerializedName("url")
        private String url;
        @SerializedName("developer_list")
        private List<MultipleBrandItem> multipleBrandItems;

        public List<MultipleBrandItem> getMultipleBrandItems() {
            return null == multipleBrandItems ? new ArrayList<>() : multipleBrandItems;
        }

        public String getUrl() {
            return null == url ? "" : url;
        }
    }

    /**
     * Wraps the hot-tag list; a missing "list" gives an empty result, so a loop over it simply
     * runs zero times.
     */
    public class HotTag {

        @SerializedName("list")
        private List<HotTagItem> list;

        public List<HotTagItem> getList() {
            return null == list ? new ArrayList<>() : list;
        }
    }

    /**
     * One hot tag. url, title and value are each separate strings with "" fallbacks.
     */
    public class HotTagItem {
        @SerializedName("url")
        private String url;
        @SerializedName("title")
        private String title;
        @SerializedName("value")
        private String value;

        public String getUrl() {
            return null == url ? "" : url;
        }

        public String getTitle() {
            return null == title ? "" : title;
        }

        public String getValue() {
            return null == value ? "" : value;
        }
    }

    /**
     * One developer entry in a multi-brand block. projectNum and developerDiscount stay strings as
     * sent.
     */
    public class MultipleBrandItem {
        @SerializedName("id")
        private String id;
        @SerializedName("developer_name")
        private String developerName;
        @SerializedName("developer_logo")
        private String developerLogo;
        @SerializedName("project_num")
        private String projectNum;
        @SerializedName("developer_discount")
        private String developerDiscount;
        @SerializedName("developer_url")
        private String developerUrl;

        public String getId() {
            return null == id ? "" : id;
        }

        public String getDeveloperName() {
            return null == developerName ? "" : developerName;
        }

        public String getDeveloperLogo() {
            return null == developerLogo ? "" : developerLogo;
        }

        public String getProjectNum() {
            return null == projectNum ? "" : projectNum;
        }

        public String getDeveloperDiscount() {
            return null == developerDiscount ? "" : developerDiscount;
        }

        public String getDeveloperUrl() {
            return null == developerUrl ? "" : developerUrl;
        }
    }

    /**
     * Image and jump link for one entry; both fall back to "".
     */
    public class HelpFindRoom {

        @SerializedName("image")
        private String image;
        @SerializedName("jump_url")
        private String jumpUrl;

        public String getImage() {
            return null == image ? "" : image;
        }

        public String getJumpUrl() {
            return null == jumpUrl ? "" : jumpUrl;
        }
    }

    /**
     * Ranking block. type is a raw int, title and url fall back to "", and the entry list falls
     * back to an empty list.
     */
    public class Billboard {

        @SerializedName("type")
        private int type;
        @SerializedName("title")
        private String title;
        @SerializedName("list")
        private List<BillboardListEntity> billboardList;
        @SerializedName("url")
        private String url;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return null == title ? "" : title;
        }

        public String getUrl() {
            return null == url ? "" : url;
        }

        public List<BillboardListEntity> getBillboardList() {
            return null == billboardList ? new ArrayList<>() : billboardList;
        }
    }

    /**
     * One ranked project. rankNum and platType are 0 when their keys are missing.
     */
    public class BillboardListEntity {
        @SerializedName("project_id")
        private String projectId;
        @SerializedName("plat_type")
        private int platType;
        @SerializedName("rank_num")
        private int rankNum;
        @SerializedName("index_img")
        private String indexImg;
        @SerializedName("name")
        private String name;
        /**
         * Uses the rate model from GlobalHouseEntity. It is the only field here with a setter, so
         * a caller can replace it after parsing.
         */
        @SerializedName("new_current_rate")
        private GlobalHouseEntity.NewCurrentRateInfo newCurrentRate;

        public GlobalHouseEntity.NewCurrentRateInfo getNewCurrentRate() {
            return newCurrentRate;
        }

        public void setNewCurrentRate(GlobalHouseEntity.NewCurrentRateInfo newCurrentRate) {
            this.newCurrentRate = newCurrentRate;
        }

        /**
         * These fields are declared after the rate methods, but Gson maps them by annotation, so
         * their place in the class has no effect.
         */
        @SerializedName("total_price")
        private TotalPriceEntity totalPrice;
        @SerializedName("district_name")
        private String districtName;
        @SerializedName("jump_url")
        private String jumpUrl;
        @SerializedName("project_special_tag")
        private String projectSpecialTag;

        public String getProjectId() {
            return null == projectId ? "" : projectId;
        }

        public int getRankNum() {
            return rankNum;
        }

        public String getIndexImg() {
            return null == indexImg ? "" : indexImg;
        }

        public String getName() {
            return null == name ? "" : name;
        }

        /**
         * Can be null; see TotalPriceEntity for the parts.
         */
        public TotalPriceEntity getTotalPrice() {
            return totalPrice;
        }

        public String getDistrictName() {
            return null == districtName ? "" : districtName;
        }

        public String getJumpUrl() {
            return null == jumpUrl ? "" : jumpUrl;
        }

        public String getProjectSpecialTag() {
            return null == projectSpecialTag ? "" : projectSpecialTag;
        }

        public int getPlatType() {
            return platType;
        }
    }

    /**
     * Banner block: a title plus a list of items, each with an id, an image and a link.
     */
    public class ContentBanner {
        @SerializedName("title")
        private String title;
        @SerializedName("list")
        private List<ContentBannerItem> list;

        public String getTitle() {
            return null == title ? "" : title;
        }

        public List<ContentBannerItem> getList() {
            return null == list ? new ArrayList<>() : list;
        }
    }

    public class ContentBannerItem {
        @SerializedName("id")
        private String id;
        @SerializedName("url")
        private String url;
        @SerializedName("img")
        private String img;

        public String getId() {
            return null == id ? "" : id;
        }

        public String getUrl() {
            return null == url ? "" : url;
        }

        public String getImg() {
            return null == img ? "" : img;
        }
    }


    /**
     * The four string fields are public, so direct reads can see null; the getters give ""
     * instead.
     */
    public class Employee {
        @SerializedName("title")
        public String title;
        @SerializedName("avatar_edition_name")
        public String avatarEditionName;
        @SerializedName("avatar_edition_value")
        public String avatarEditionValue;
        @SerializedName("total")
        public String total;
        @SerializedName("list")
        private List<EmployeeItem> employeeItemList;

        /**
         * A missing "list" gives an empty list that is not stored on the object.
         */
        public List<EmployeeItem> getEmployeeItemList() {
            return null == employeeItemList ? new ArrayList<>() : employeeItemList;
        }

        public String getTotal() {
            return null == total ? "" : total;
        }

        public String getTitle() {
            return null == title ? "" : title;
        }

        public String getAvatarEditionValue() {
            return null == avatarEditionValue ? "" : avatarEditionValue;
        }


        public String getAvatarEditionName() {
            return null == avatarEditionName ? "" : avatarEditionName;
        }
    }

    /**
     * One consultant card. Every getter falls back to "". The status codes below are strings, so
     * compare them with equals, not ==.
     */
    public class EmployeeItem {
        //工作状态，1：休息，2：空闲，3：繁忙
        public static final String REST = "1";
        public static final String LEISURE = "2";
        public static final String BUSY = "3"; //繁忙

        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("academy")
        private String academy;
        @SerializedName("education")
        private String education;
        @SerializedName("see_num")
        private String seeNum;

        @SerializedName("order_num")
        private String orderNum;
        @SerializedName("edition")
        private String edition;
        @SerializedName("employee_name")
        private String employeeName;
        @SerializedName("good_skill")
        private String goodSkill;
        @SerializedName("skill_des")
        private String skillDes;
        @SerializedName("service_count")
        private String serviceCount;
        @SerializedName("avatar")
        private String avatar;
        /**
         * The status is kept as a string; getServerAble returns "" when it is missing, and ""
         * matches none of the three status constants.
         */
        @SerializedName("server_able")
        private String serverAble;
        @SerializedName("server_text")
        private String serverAbleText;
        @SerializedName("server_value")
        private String serverValue;

        @SerializedName("work_time")
        private String workTime;

        public String getEmployeeId() {
            return null == employeeId ? "" : employeeId;
        }

        public String getAcademy() {
            return null == academy ? "" : academy;
        }

        public String getEducation() {
            return null == education ? "" : education;
        }

        public String getSeeNum() {
            return null == seeNum ? "" : seeNum;
        }

        public String getOrderNum() {
            return null == orderNum ? "" : orderNum;
        }

        public String getEdition() {
            return null == edition ? "" : edition;
        }

        public String getEmployeeName() {
            return null == employeeName ? "" : employeeName;
        }

        public String getGoodSkill() {
            return null == goodSkill ? "" : goodSkill;
        }

        public String getSkillDes() {
            return null == skillDes ? "" : skillDes;
        }

        public String getServiceCount() {
            return null == serviceCount ? "" : serviceCount;
        }

        public String getAvatar() {
            return null == avatar ? "" : avatar;
        }

        public String getServerAble() {
            return null == serverAble ? "" : serverAble;
        }

        public String getServerAbleText() {
            return null == serverAbleText ? "" : serverAbleText;
        }

        public String getWorkTime() {
            return null == workTime ? "" : workTime;
        }

        public String getServerValue() {
            return null == serverValue ? "" : serverValue;
        }
    }

    /**
     * Price parts as strings plus a unit. priceType is a raw int that callers interpret, and the
     * price list falls back to an empty list.
     */
    public class TotalPriceEntity {
        @SerializedName("price_type")
        private int priceType;
        @SerializedName("unit")
        private String unit;
        @SerializedName("price")
        private List<String> price;

        public int getPriceType() {
            return priceType;
        }

        public String getUnit() {
            return null == unit ? "" : unit;
        }

        public List<String> getPrice() {
            return null == price ? new ArrayList<>() : price;
        }
    }

    /**
     * The only static nested class here, so it can be created without an outer instance. A caller
     * can build one with the setters. A setter given null still leaves the getter returning "".
     */
    public static class GuessDiscount2Bean {

        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("sub_title")
        private String subTitle;
        @SerializedName("image")
        private String image;

        public String getId() {
            return null == id ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return null == title ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return null == subTitle ? "" : subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getImage() {
            return null == image ? "" : image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

}
