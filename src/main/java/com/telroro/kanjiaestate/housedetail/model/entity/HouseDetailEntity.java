/*
 * Gson maps the project detail response onto this class. Each @SerializedName field names a JSON
 * key, and the many inner classes mirror the nested objects: price and acreage, consultants,
 * reviews, offers, popups and banners. The same class also serves as one row of a multi-type list.
 * The two typed constructors wrap either one payload object or a list under a TYPE_ constant, and
 * getItemType hands that constant to the adapter. Many getters turn a null string into "" or a
 * null list into an empty one, but others return the raw field, so check each getter before
 * dereferencing its result.
 */
package com.telroro.kanjiaestate.housedetail.model.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.home.model.entity.RecommendPopupEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseItemEntity;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：房源详情 item 的对应类 </p>
 */

public class HouseDetailEntity implements MultiItemEntity {

    /**
     * 标签-顶部 item 描述
     */
    @SerializedName("index_obj")
    private List<IndexObjBean> indexObj;

    /**
     * The TYPE_ values are the view types that the multi-type adapter switches on. Each must stay
     * distinct, because the adapter keys one layout per int and two sections sharing a number
     * would collide. A response parsed into this class keeps itemType at its default 0, which
     * equals TYPE_NAME_PRICE. Only wrappers built through the typed constructors carry a chosen
     * type.
     */
    public static final int TYPE_NAME_PRICE = 0; //名字价格 0

    public static final int TYPE_DISCOUNT_BANNER = 1; //优惠活动 1

    public static final int TYPE_PROJECT = 2; //楼盘详情 2

    public static final int TYPE_SPECIALPRICE = 3; //现房特惠 3

    public static final int TYPE_HOUSE_TYPE = 4; //户型 4

    public static final int TYPE_NEWS = 5; //楼盘动态 5

    public static final int TYPE_JULVIE_SERVICE = 6;//巨誉保障 6

    public static final int TYPE_AROUND = 7; //周边 7

    public static final int TYPE_COUNSELOR_COMMENT = 8; //购房顾问点评 8

    public static final int TYPE_RECOMMEND = 9; //推荐意向顾问看该楼盘的人也喜欢这些楼盘 9

    public static final int TYPE_BUILD_INTRODUCTION = 10; //楼盘介绍 10

    public static final int TYPE_COUNSELOR = 11; //购房顾问 11

    public static final int TYPE_ANSWER = 12; //问答 12

    public static final int TYPE_DEAL_USER_COMMENT = 13; //成交客户点评 13

    public static final int TYPE_RECOMMEND_BUILD = 14; //看优选楼盘 14

    public static final int TYPE_DISCLAIMER = 15; //免责声明 15

    public static final int TYPE_USER_COMMENT = 16; //用户点评 16

    /**
     * The deal-review section has separate title and bottom types, apart from
     * TYPE_DEAL_USER_COMMENT, so each of those rows can bind its own layout.
     * TYPE_RECOMMEND_BUILD_TITLE does the same for TYPE_RECOMMEND_BUILD.
     */
    public static final int TYPE_DEAL_USER_TITLE = 17; //成交客户点评 title 17
    public static final int TYPE_DEAL_USER_BOTTOM = 18; //成交客户点评 底部 18

    public static final int TYPE_RECOMMEND_BUILD_TITLE = 19; //看优选楼盘 title 19
    /**
     * Holds the raw list payload of a row built with the list constructor. It stays null for other
     * rows until getT creates it.
     */
    private List items;

    /**
     * The type is set only by the typed constructors and has no setter, so a row's type is fixed
     * once the row is built.
     */
    private int itemType;

    /**
     * Each nested block of the response lands in one of these fields under the key in its
     * annotation. A key absent from the JSON leaves its field null, and the getters below return
     * that null unchanged, so callers must check before reading inside.
     */
    @SerializedName("project_info")
    private HouseDetailEntity.ProjectInfo projectInfo;
    @SerializedName("special")
    private HouseDetailEntity.SpecialPriceHouseInfo specialPriceHouseInfo;
    @SerializedName("house_type_list")
    private HouseDetailEntity.ApartmentInfo apartmentInfo;
    @SerializedName("dynamic")
    private HouseDetailEntity.DynamicInfo dynamicInfo;
    @SerializedName("security")
    private HouseDetailEntity.GuaranteeInfo guaranteeInfo;
    @SerializedName("promotion")
    private HouseDetailEntity.PromotionInfo promotionInfo;
    @SerializedName("introduce")
    private HouseDetailEntity.IntroduceInfo introduceInfo;
    @SerializedName("see_employee")
    private HouseDetailEntity.RecommendConsultant recommendConsultantInfo;
    @SerializedName("review")
    private HouseDetailEntity.ConsultantReviewInfo consultantReviewInfo;
    @SerializedName("user_comments")
    private HouseDetailEntity.UserReviewInfo userReviewInfo;
    @SerializedName("local")
    private HouseDetailEntity.LocalInfo localInfo;
    /**
     * This is the only top-level list here whose getter, getProjectQuestionList, substitutes and
     * stores an empty list when the key is absent.
     */
    @SerializedName("project_question_list")
    private ArrayList<ProjectQuestion> projectQuestionList;
    @SerializedName("sub_status")
    private HouseDetailEntity.SubInfo subInfo;
    @SerializedName("qa_question")
    private HouseDetailEntity.QaQuestion qaQuestion;
    /**
     * The keys like and see_project decode into the same LikeBuild shape, each with its own title
     * and project list. Keep each key with its field, because both fields have the same type and
     * the compiler cannot catch a swap.
     */
    @SerializedName("like")
    private HouseDetailEntity.LikeBuild likeBuild;
    @SerializedName("see_project")
    private HouseDetailEntity.LikeBuild seeProject;
    /**
     * 成交客户的点评
     */
    @SerializedName("order_comment")
    public OrderCommentBean orderComment;
    @SerializedName("share")
    private HouseDetailEntity.ShareInfo shareInfo;

    //特别字段
    private Object objData;


    /**
     * Gson can build the root object through this no-argument constructor. itemType, items and
     * objData then keep their defaults, which are 0, null and null.
     */
    public HouseDetailEntity() {
    }

    /**
     * Wraps one section payload, for example a ProjectInfo, under a TYPE_ value, to be read back
     * with getObjData. Nothing checks that the payload suits the type, so the code that builds the
     * row must pair them correctly.
     */
    public HouseDetailEntity(int itemType, Object objData) {
        this.itemType = itemType;
        this.objData = objData;
    }

    /**
     * Wraps a list under a TYPE_ value. The raw List accepts any element type, so whoever reads
     * getT must know what was stored.
     */
    public HouseDetailEntity(int itemType, List items) {
        this.itemType = itemType;
        this.items = items;
    }

    /**
     * On the first call without a list, this creates an empty ArrayList and stores it. Items added
     * to the returned list then stay in this entity, and later calls return the same list.
     */
    public List getT() {
        if (items == null)
            items = new ArrayList();
        return items;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The type T comes from the assignment target, as in ProjectInfo p = row.getObjData(). The
     * cast is unchecked, so a mismatched payload throws ClassCastException at that assignment
     * rather than here. A row built without a payload returns null.
     */
    @SuppressWarnings("unchecked")
    public <T> T getObjData() {
        return (T) objData;
    }

    public HouseDetailEntity.ShareInfo getShareInfo() {
        return shareInfo;
    }

    public HouseDetailEntity.LikeBuild getLikeBuild() {
        return likeBuild;
    }

    public HouseDetailEntity.LikeBuild getSeeProject() {
        return seeProject;
    }


    /**
     * orderComment is also a public field, so other code can read or replace it directly without
     * this getter.
     */
    public HouseDetailEntity.OrderCommentBean getOrderComment() {
        return orderComment;
    }

    public HouseDetailEntity.QaQuestion getQaQuestion() {
        return qaQuestion;
    }

    public HouseDetailEntity.SubInfo getSubInfo() {
        return subInfo;
    }

    public HouseDetailEntity.LocalInfo getLocalInfo() {
        return localInfo;
    }

    public ArrayList<ProjectQuestion> getProjectQuestionList() {
        // The empty list is created once and stored, so additions persist. Several list getters
        // further down instead return a fresh list on each call.
        if (projectQuestionList == null)
            projectQuestionList = new ArrayList<>();
        return projectQuestionList;
    }

    public HouseDetailEntity.UserReviewInfo getUserReviewInfo() {
        return userReviewInfo;
    }

    public HouseDetailEntity.ConsultantReviewInfo getConsultantReviewInfo() {
        return consultantReviewInfo;
    }

    public HouseDetailEntity.RecommendConsultant getRecommendConsultantInfo() {
        return recommendConsultantInfo;
    }

    public HouseDetailEntity.IntroduceInfo getIntroduceInfo() {
        return introduceInfo;
    }

    public HouseDetailEntity.GuaranteeInfo getGuaranteeInfo() {
        return guaranteeInfo;
    }

    public HouseDetailEntity.DynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }


    public HouseDetailEntity.SpecialPriceHouseInfo getSpecialPriceHouseInfo() {
        return specialPriceHouseInfo;
    }

    public HouseDetailEntity.ApartmentInfo getApartmentInfo() {
        return apartmentInfo;
    }

    public HouseDetailEntity.PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public HouseDetailEntity.ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    /**
     * This is an inner, non-static class, so creating one with new in code needs an enclosing
     * HouseDetailEntity instance. show_type and unit are carried as sent and are not interpreted
     * here.
     */
    public class AcAcreage {

        /**
         * acreage : ["100-200㎡","保少","200-300㎡"]
         * show_type : 1
         * unit : ㎡
         */

        @SerializedName("acreage")
        private ArrayList<String> acreage;
        /**
         * Primitive int, so an absent show_type reads as 0.
         */
        @SerializedName("show_type")
        private int showType;
        @SerializedName("unit")
        private String unit;

        public ArrayList<String> getAcreage() {

            // When the key is absent, this returns a new empty list without storing it, so
            // anything added to that result is lost. A parsed list is returned itself, and changes
            // to it do stay.
            if (acreage == null)
                return new ArrayList<>();
            return acreage;
        }

        public int getShowType() {
            return showType;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }
    }

    ;

    /**
     * Returns the parsed tag list, or null when index_obj was absent. Unlike most list getters
     * here, it substitutes nothing. setIndexObj replaces the whole list.
     */
    public List<IndexObjBean> getIndexObj() {
        return indexObj;
    }

    public void setIndexObj(List<IndexObjBean> indexObj) {
        this.indexObj = indexObj;
    }

    /**
     * 标签的对象
     */
    public static class IndexObjBean {

        /**
         * IndexObjBean is static, unlike most holders here, so it can be created without an
         * entity. Its setters let a caller fill index_id and index_tag by hand.
         */
        @SerializedName("index_id")
        private int indexId;

        @SerializedName("index_tag")
        private String indexTag;

        public int getIndexId() {
            return indexId;
        }

        public void setIndexId(int indexId) {
            this.indexId = indexId;
        }

        public String getIndexTag() {
            return indexTag;
        }

        public void setIndexTag(String indexTag) {
            this.indexTag = indexTag;
        }
    }

    //项目详情
    public class ProjectInfo  {

        /**
         * cooperate decodes into CooperateInfo. Its getter returns null when the key is absent, so
         * callers need a null check before reading the flag or the tag.
         */
        @SerializedName("cooperate")
        private CooperateInfo cooperateInfo;

        @SerializedName("index_img")
        private String projectImg;
        @SerializedName("name")
        private String projectName;
        @SerializedName("project_id")
        private String projectId;

        /**
         * 1:收藏 0：未收藏
         */
        @SerializedName("is_favorite")
        private int isFavorite;

        /**
         * The detail blocks of the project, from info to status, each decode into their own
         * holder. All these getters return the field as parsed, so any of them may be null.
         */
        @SerializedName("info")
        private ProjectInformationInfo projectInformationInfo;
        @SerializedName("city")
        private CityInfo cityInfo;
        @SerializedName("project_tag")
        private ProjectTagInfo projectTagInfo;
        @SerializedName("project_price_dynamic")
        private ProjectPriceInfo projectPriceInfo;
        @SerializedName("project_type")
        private ProjectTypeInfo projectTypeInfo;
        @SerializedName("status")
        private ProjectStatusInfo projectStatus;
        /**
         * ac_acreage and acreage both decode into the AcAcreage shape, each into its own object.
         * Each getter may return null independently when its key is absent.
         */
        @SerializedName("ac_acreage")
        private AcAcreage acAcreage;
        @SerializedName("acreage")
        private AcAcreage acreage;
        @SerializedName("trade_area_desc")
        private String tradeAreaDesc;

        public ProjectTypeInfo getProjectTypeInfo() {
            return projectTypeInfo;
        }

        public CooperateInfo getCooperateInfo() {
            return cooperateInfo;
        }

        public String getProjectImg() {
            // The null-to-"" getters let views bind text without checks. An empty string sent by
            // the server also comes back as "", so callers cannot tell an absent key from an empty
            // one.
            return projectImg == null ? "" : projectImg;
        }

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public int getIsFavorite() {
            // Returns the int as parsed. There is no setter, so a change made on screen is not
            // written back into this object.
            return isFavorite;
        }

        public ProjectInformationInfo getProjectInformationInfo() {
            return projectInformationInfo;
        }

        public CityInfo getCityInfo() {
            return cityInfo;
        }

        public ProjectTagInfo getProjectTagInfo() {
            return projectTagInfo;
        }

        public ProjectPriceInfo getProjectPriceInfo() {
            return projectPriceInfo;
        }

        public ProjectStatusInfo getProjectStatus() {
            return projectStatus;
        }

        public AcAcreage getAcAcreage() {
            return acAcreage;
        }

        public AcAcreage getAcreage() {
            return acreage;
        }

        public String getTradeAreaDesc() {
            return tradeAreaDesc == null ? "" : tradeAreaDesc;
        }

        /**
         * Primitive boolean declared below the getters. Field order does not affect Gson, and an
         * absent key reads as false.
         */
        @SerializedName("is_safe_shop")
        private boolean isSafeShop;

        public boolean getIsSafeShop() {
            return isSafeShop;
        }
    }

    ;

    /**
     * 合作状态的对象
     */
    public class CooperateInfo {

        //是否合作的标识 1合作，0不合作
        @SerializedName("is_cooperate")
        private String isCooperate;

        //合作标签
        @SerializedName("cooperate_tag")
        private String cooperateTag;

        public String getIsCooperate() {
            // The cooperation flag is kept as a string such as "1" or "0", and "" when absent.
            // Compare it with equals, because "" matches neither value.
            return isCooperate == null ? "" : isCooperate;
        }

        public String getCooperateTag() {
            return cooperateTag == null ? "" : cooperateTag;
        }
    }

    //项目分享分享
    public class ShareInfo {

        @SerializedName("content")
        private String shareContent;
        @SerializedName("imageurl")
        private String shareImage;
        @SerializedName("title")
        private String shareTitle;
        @SerializedName("url")
        private String shareUrl;
        //分享微信小程序的参数
        @SerializedName("wechat_url")
        private String shareWechatUrl;

        /**
         * All five share getters fall back to "", so a share action built from them gets empty
         * text, not null, when a key is absent.
         */
        public String getShareTitle() {
            return shareTitle == null ? "" : shareTitle;
        }

        public String getShareContent() {
            return shareContent == null ? "" : shareContent;
        }

        public String getShareImage() {
            return shareImage == null ? "" : shareImage;
        }

        public String getShareUrl() {
            return shareUrl == null ? "" : shareUrl;
        }

        public String getShareWechatUrl() {
            return shareWechatUrl == null ? "" : shareWechatUrl;
        }
    }

    //配套信息
    public class ProjectInformationInfo {

        /**
         * Most items in this block come as two strings, a key and its *_value twin, for example
         * open_time and open_time_value. Each string has its own getter returning "" when absent.
         */
        @SerializedName("title")
        private String projectInfoTitle;
        @SerializedName("project_name")
        private String projectName;
        @SerializedName("open_time")
        private String openTime;
        @SerializedName("open_time_value")
        private String openTimeValue;
        @SerializedName("project_type")
        private String projectType;
        @SerializedName("project_type_value")
        private String projectTypeValue;
        @SerializedName("property_year")
        private String propertyYear;
        @SerializedName("property_year_value")
        private String propertyYearValue;
        @SerializedName("water_electy")
        private String waterElecty;
        @SerializedName("water_electy_value")
        private String waterElectyValue;
        @SerializedName("address")
        private String address;
        @SerializedName("address_value")
        private String addressValue;

        //交付日期
        @SerializedName("live_date")
        private String liveDate;

        @SerializedName("live_date_value")
        private String liveDateValue;

        //主力户型
        @SerializedName("main_room_type")
        private String mainRoomType;

        @SerializedName("main_room_type_value")
        private String mainRoomTypeValue;

        //装修状况
        @SerializedName("decorate")
        private String decorate;

        @SerializedName("decorate_value")
        private String decorateValue;

        //栋数
        @SerializedName("build_num")
        private String buildNum;

        @SerializedName("build_num_value")
        private String buildNumValue;

        public String getProjectInfoTitle() {
            return projectInfoTitle == null ? "" : projectInfoTitle;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public String getOpenTime() {
            return openTime == null ? "" : openTime;
        }

        public String getOpenTimeValue() {
            return openTimeValue == null ? "" : openTimeValue;
        }

        public String getProjectType() {
            return projectType == null ? "" : projectType;
        }

        public String getProjectTypeValue() {
            return projectTypeValue == null ? "" : projectTypeValue;
        }

        public String getPropertyYear() {
            return propertyYear == null ? "" : propertyYear;
        }

        public String getPropertyYearValue() {
            return propertyYearValue == null ? "" : propertyYearValue;
        }

        public String getWaterElecty() {
            return waterElecty == null ? "" : waterElecty;
        }

        public String getWaterElectyValue() {
            return waterElectyValue == null ? "" : waterElectyValue;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getAddressValue() {
            return addressValue == null ? "" : addressValue;
        }

        public String getLiveDate() {
            return liveDate == null ? "" : liveDate;
        }

        public String getLiveDateValue() {
            return liveDateValue == null ? "" : liveDateValue;
        }

        public String getMainRoomType() {
            return mainRoomType == null ? "" : mainRoomType;
        }

        public String getMainRoomTypeValue() {
            return mainRoomTypeValue == null ? "" : mainRoomTypeValue;
        }

        public String getDecorate() {
            return decorate == null ? "" : decorate;
        }

        public String getDecorateValue() {
            return decorateValue == null ? "" : decorateValue;
        }

        public String getBuildNum() {
            return buildNum == null ? "" : buildNum;
        }

        public String getBuildNumValue() {
            return buildNumValue == null ? "" : buildNumValue;
        }

        /**
         * getTrafficDefault returns the raw string. Unlike every other getter of this class, it
         * therefore yields null when traffic_default is absent.
         */
        @SerializedName("traffic_default")
        private String trafficDefault;

        public String getTrafficDefault() {
            return trafficDefault;
        }
    }

    public class CityInfo {
        /**
         * city_id : 11
         * city_name : 北京
         */

        @SerializedName("city_id")
        private String cityId;
        @SerializedName("city_name")
        private String cityName;

        /**
         * city_id is kept as a string. Gson reads a JSON number into a String field as its text,
         * so 11 in the sample becomes "11".
         */
        public String getCityId() {
            return cityId == null ? "" : cityId;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }
    }

    public class ProjectTagInfo {
        /**
         * list : ["新房","高层"]
         */

        @SerializedName("list")
        private List<String> tagList;

        /**
         * The empty list is created and stored on first use, so tags added later remain on this
         * object.
         */
        public List<String> getTagList() {
            if (tagList == null)
                tagList = new ArrayList<>();

            return tagList;
        }
    }

    public class ProjectPriceInfo {
        /**
         * summarize : 均价13000元/㎡总价160万/套
         * title : 12万起/套
         * type : 3
         */

        @SerializedName("summarize")
        private String priceSummarize;
        @SerializedName("title")
        private String projectPriceTitle;
        /**
         * type is an int, 3 in the sample, and is not interpreted in this class. An absent key
         * reads as 0.
         */
        @SerializedName("type")
        private int projectPriceType;
        @SerializedName("dynamic_time")
        private String priceDynamicTime;

        @SerializedName("acreage")
        private AcreageInfo acreageInfo;
        /**
         * current_rate and total_price share the PriceInfo shape, each with a label, price text,
         * unit, highlight flag and description. Either may be null when its key is absent.
         */
        @SerializedName("current_rate")
        private PriceInfo currentPriceInfo;
        @SerializedName("total_price")
        private PriceInfo totalPriceInfo;

        public String getPriceSummarize() {
            return priceSummarize == null ? "" : priceSummarize;
        }

        public int getProjectPriceType() {
            return projectPriceType;
        }

        public String getProjectPriceTitle() {
            return projectPriceTitle == null ? "" : projectPriceTitle;
        }

        public String getPriceDynamicTime() {
            return priceDynamicTime == null ? "" : priceDynamicTime;
        }

        public PriceInfo getCurrentPriceInfo() {
            return currentPriceInfo;
        }

        public PriceInfo getTotalPriceInfo() {
            return totalPriceInfo;
        }

        public AcreageInfo getAcreageInfo() {
            return acreageInfo;
        }

        @SerializedName("summarize_ext")
        private String summarizeExt;

        public String getSummarizeExt() {
            // Returns summarize_ext raw, so null when absent, while the other string getters of
            // this class give "".
            return summarizeExt;
        }
    }

    //价格信息
    public class PriceInfo {

        @SerializedName("label")
        private String priceTitle;

        /**
         * The price is kept as text, so it is shown as sent and is never parsed or formatted here.
         */
        @SerializedName("price")
        private String priceValue;

        @SerializedName("unit")
        private String priceUnit;

        /**
         * Primitive int flag, so an absent high_light reads as 0. AcreageInfo's high_light maps
         * the same way.
         */
        @SerializedName("high_light")
        private int priceHighLight;

        @SerializedName("price_desc")
        private String priceDesc;

        public String getPriceTitle() {
            return priceTitle == null ? "" : priceTitle;
        }

        public String getPriceValue() {
            return priceValue == null ? "" : priceValue;
        }

        public String getPriceUnit() {
            return priceUnit == null ? "" : priceUnit;
        }

        public int getPriceHighLight() {
            return priceHighLight;
        }

        public String getPriceDesc() {
            return priceDesc == null ? "" : priceDesc;
        }
    }

    //面积信息
    public class AcreageInfo {

        @SerializedName("acreage_text")
        private String acreageTitle;

        @SerializedName("acreage")
        private String acreageValue;

        @SerializedName("unit")
        private String acreageUnit;

        @SerializedName("high_light")
        private int acreageHighLight;

        public int getAcreageHighLight() {
            return acreageHighLight;
        }

        public String getAcreageTitle() {
            return acreageTitle == null ? "" : acreageTitle;
        }

        public String getAcreageValue() {
            return acreageValue == null ? "" : acreageValue;
        }

        public String getAcreageUnit() {
            return acreageUnit == null ? "" : acreageUnit;
        }
    }

    //楼盘 tab 的文字
    public class BuildTabText {

        /**
         * No annotations mark these two texts. Both are passed to the constructor, and their
         * getters turn null into "". As an inner class, it is created through an entity, as in
         * entity.new BuildTabText(like, see).
         */
        private String likeText;

        private String seeText;

        public BuildTabText(String likeText, String seeText) {
            this.likeText = likeText;
            this.seeText = seeText;
        }

        public String getLikeText() {
            return likeText == null ? "" : likeText;
        }

        public String getSeeText() {
            return seeText == null ? "" : seeText;
        }
    }


    public class ProjectTypeInfo {

        /**
         * value : 1
         * name : 电梯房
         */

        @SerializedName("value")
        private String value;
        @SerializedName("name")
        private String name;

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * value is a string code, "1" beside the name 电梯房 in the sample. Compare it as a string.
         */
        public String getValue() {
            return value == null ? "" : value;
        }
    }

    public class ProjectStatusInfo {

        /**
         * status : 5
         * value : 工程进度
         */

        //工程进度
        @SerializedName("value")
        private String statusValue;
        /**
         * The JSON key status lands in statusKey and value in statusValue. With the sample,
         * getStatusKey returns "5" and getStatusValue the progress text.
         */
        @SerializedName("status")
        private String statusKey;

        public String getStatusKey() {
            return statusKey == null ? "" : statusKey;
        }

        public String getStatusValue() {
            return statusValue == null ? "" : statusValue;
        }

    }


    /**
     * 楼盘动态
     */
    public class DynamicInfo {

        @SerializedName("title")
        private String dynamicTitle;

        /**
         * count is read separately from list, and nothing here ties the two together. The number
         * can therefore differ from the size that getDynamicInfoList returns.
         */
        @SerializedName("count")
        private int dynamicTotal;

        @SerializedName("list")
        private List<DynamicListInfo> dynamicInfoList;

        public String getDynamicTitle() {
            // Returns the title raw, so null when absent, while the other sections give "".
            return dynamicTitle;
        }

        public int getDynamicTotal() {
            return dynamicTotal;
        }

        public List<DynamicListInfo> getDynamicInfoList() {
            if (dynamicInfoList == null)
                dynamicInfoList = new ArrayList<>();

            return dynamicInfoList;
        }
    }


    public class DynamicListInfo {

        /**
         * 该字段定义任务id   为了定义动态的详情的类型
         */
        @SerializedName("id")
        private String dynamicId;

        /**
         * 1 	发布楼盘动态（楼盘对象id=from）
         * 2 	发布置业顾问动态（from 置业顾问id）
         * 3 	楼盘动态评论（from 评论id）
         * 4 	动态评论回复（from 回复id）
         * 20	经纪人在楼盘下发布动态的动态
         */
        @SerializedName("type")
        private int dynamicType;

        @SerializedName("title")
        private String dynamicTitle;

        @SerializedName("create_datetime")
        private String dynamicCreateDatetime;

        /**
         * The same from string names a different kind of id depending on the type code documented
         * above. Consumers must switch on getDynamicType before using it.
         */
        @SerializedName("from")
        private String dynamicFrom;

        /**
         * Primitive int, so an absent sign reads as 0. Its values are not interpreted in this
         * class.
         */
        @SerializedName("sign")
        private int dynamicSign;

        @SerializedName("content")
        private String dynamicContent;

        public String getDynamicId() {
            return dynamicId == null ? "" : dynamicId;
        }

        public int getDynamicType() {
            return dynamicType;
        }

        public int getDynamicSign() {
            return dynamicSign;
        }

        public String getDynamicTitle() {
            return dynamicTitle == null ? "" : dynamicTitle;
        }

        public String getDynamicCreateDatetime() {
            return dynamicCreateDatetime == null ? "" : dynamicCreateDatetime;
        }

        public String getDynamicContent() {
            return dynamicContent == null ? "" : dynamicContent;
        }

        public String getDynamicFrom() {
            return dynamicFrom == null ? "" : dynamicFrom;
        }
    }


    /**
     * 项目详情的保障
     */
    public class GuaranteeInfo {

        @SerializedName("title")
        private String guaranteeTitle;

        /**
         * to_url falls back to "". A caller that opens the address should treat "" as having no
         * target.
         */
        @SerializedName("to_url")
        private String guaranteeToUrl;

        @SerializedName("detail")
        private List<GuaranteeDetailInfo> guaranteeInfoList;

        public String getGuaranteeTitle() {
            return guaranteeTitle == null ? "" : guaranteeTitle;
        }

        public String getGuaranteeToUrl() {
            return guaranteeToUrl == null ? "" : guaranteeToUrl;
        }

        public List<GuaranteeDetailInfo> getGuaranteeInfoList() {
            // Creates and stores an empty list when detail was absent, so later calls return the
            // same list.
            if (guaranteeInfoList == null)
                guaranteeInfoList = new ArrayList<>();

            return guaranteeInfoList;
        }
    }


    public class GuaranteeDetailInfo {

        @SerializedName("desc")
        private String guaranteeListDesc;

        /**
         * The key appeal_process lands in a field with a different name.
         * getGuaranteeListPaidProcedure returns that key's text, or "" when absent.
         */
        @SerializedName("appeal_process")
        private String guaranteeListPaidProcedure;

        @SerializedName("type")
        private int guaranteeListType;

        @SerializedName("icon")
        private String guaranteeListIcon;

        /**
         * Two icon strings are kept, icon and select_icon, each with its own getter falling back
         * to "".
         */
        @SerializedName("select_icon")
        private String guaranteeListSelectIcon;

        @SerializedName("title")
        private String guaranteeListTitle;

        /**
         * is_pop is a primitive int read as sent, so an absent key reads as 0.
         */
        @SerializedName("is_pop")
        private int isPop;

        //描述的文字
        @SerializedName("button_text")
        private String buttonText;

        public int getIsPop() {
            return isPop;
        }

        public int getGuaranteeListType() {
            return guaranteeListType;
        }

        public String getGuaranteeListIcon() {
            return guaranteeListIcon == null ? "" : guaranteeListIcon;
        }

        public String getGuaranteeListSelectIcon() {
            return guaranteeListSelectIcon == null ? "" : guaranteeListSelectIcon;
        }

        public String getGuaranteeListTitle() {
            return guaranteeListTitle == null ? "" : guaranteeListTitle;
        }

        public String getGuaranteeListDesc() {
            return guaranteeListDesc == null ? "" : guaranteeListDesc;
        }

        public String getGuaranteeListPaidProcedure() {
            return guaranteeListPaidProcedure == null ? "" : guaranteeListPaidProcedure;
        }

        public String getButtonText() {
            return buttonText == null ? "" : buttonText;
        }
    }

    /**
     * 项目详情的优惠活动
     *
     */
    public class PromotionInfo {

        /**
         * Holds three offer blocks and a title. The block getters do not substitute defaults, so
         * each block may be null on its own when its key is absent.
         */
        @SerializedName("didi")
        private DiDiInfo didiInfo;

        @SerializedName("discounts")
        private DiscountInfo discountInfo;

        @SerializedName("jd")
        private JdInfo jdInfo;

        @SerializedName("title")
        private String discountTitle;

        public String getDiscountTitle() {
            return discountTitle == null ? "" : discountTitle;
        }

        public JdInfo getJdInfo() {
            return jdInfo;
        }

        public DiscountInfo getDiscountInfo() {
            return discountInfo;
        }

        public DiDiInfo getDidiInfo() {
            return didiInfo;
        }
    }

    //滴滴数据
    public class DiDiInfo {

        /**
         * 滴滴的描述
         */
        @SerializedName("desc")
        private String didiDesc;

        //滴滴金额
        @SerializedName("coupon")
        private int didiCoupon;

        //标签
        @SerializedName("tag")
        private String didiTag;

        //点击滴滴卡片的用户数量
        @SerializedName("see_num")
        private String didiSeeNum;

        public String getDidiDesc() {
            return didiDesc == null ? "" : didiDesc;
        }


        public String getDidiSeeNum() {
            // The viewer count is a string, so an absent value reads as "", not 0, and any
            // arithmetic needs parsing first.
            return didiSeeNum == null ? "" : didiSeeNum;
        }

        public String getDidiTag() {
            return didiTag == null ? "" : didiTag;
        }

        public int getDidiCoupon() {
            // Primitive int, so an absent coupon reads as 0.
            return didiCoupon;
        }
    }

    //优惠数据
    public class DiscountInfo {

        //优惠内容描述
        @SerializedName("desc")
        private String discountContent;

        //优惠标签
        @SerializedName("tag")
        private String discountTag;

        public String getDiscountTag() {
            return discountTag == null ? "" : discountTag;
        }

        public String getDiscountContent() {
            return discountContent == null ? "" : discountContent;
        }

    }

    //京东卡片的内容
    public class JdInfo {

        //描述
        @SerializedName("desc")
        private String jdDesc;

        //标签
        @SerializedName("tag")
        private String jdTag;

        //点击量
        @SerializedName("coupon")
        private int jdCoupon;

        //京东卡的金额数
        @SerializedName("money")
        private int jdMoney;

        public String getJdDesc() {
            return jdDesc == null ? "" : jdDesc;
        }


        public String getJdTag() {
            return jdTag == null ? "" : jdTag;
        }

        public void setJdCoupon(int jdCoupon) {
            // This is the one setter among the offer classes. It changes the value in place, so
            // every holder of this same JdInfo sees the new count.
            this.jdCoupon = jdCoupon;
        }

        public int getJdCoupon() {
            return jdCoupon;
        }

        public int getJdMoney() {
            // Primitive int, so an absent money key reads as 0.
            return jdMoney;
        }

    }

    /**
     * 项目详情的户型信息
     *
     */
    public class ApartmentInfo {

        //楼盘标题
        @SerializedName("title")
        private String apartmentTitle;

        //房屋总数
        @SerializedName("house_total")
        private String apartmentTotal;

        //房子列表
        @SerializedName("list")
        private List<ApartmentListInfo> apartmentInfoList;


        public String getApartmentTotal() {
            // house_total is read as a string, so a numeric JSON value arrives as its text; for
            // example, 12 becomes "12".
            return apartmentTotal == null ? "" : apartmentTotal;
        }

        public String getApartmentTitle() {
            return apartmentTitle == null ? "" : apartmentTitle;
        }

        public List<ApartmentListInfo> getApartmentInfoList() {
            // Creates and stores an empty list when list was absent, so items added afterwards
            // persist.
            if (apartmentInfoList == null)
                apartmentInfoList = new ArrayList<>();

            return apartmentInfoList;
        }
    }

    /**
     * One floor plan. Every string getter falls back to "".
     */
    public class ApartmentListInfo {

        @SerializedName("house_type_id")
        private String apartmentId;

        /**
         * The key price lands in apartmentTotalPrice and is kept as text, so no unit conversion
         * happens here.
         */
        @SerializedName("price")
        private String apartmentTotalPrice;

        @SerializedName("summary")
        private String apartmentSummary;

        @SerializedName("acreage")
        private String apartmentAcreage;

        @SerializedName("ac_acreage")
        private String apartmentAcAcreage;

        @SerializedName("orientation")
        private String apartmentOrientation;

        @SerializedName("apart_img")
        private List<String> apartmentImgList;

        @SerializedName("room_type")
        private List<String> apartmentTypeList;

        /**
         * status decodes into the name/value pair of LisenseDescInfo. getApartmentStatus returns
         * it raw, so it is null when the key is absent.
         */
        @SerializedName("status")
        private LisenseDescInfo apartmentStatus;

        public String getApartmentId() {
            return apartmentId == null ? "" : apartmentId;
        }

        public String getApartmentSummary() {
            return apartmentSummary == null ? "" : apartmentSummary;
        }

        public List<String> getApartmentTypeList() {
            // Both list getters of this class store the empty list they create, so additions to
            // the room types or images persist.
            if (apartmentTypeList == null)
                apartmentTypeList = new ArrayList<>();

            return apartmentTypeList;
        }

        public LisenseDescInfo getApartmentStatus() {
            return apartmentStatus;
        }

        public String getApartmentTotalPrice() {
            return apartmentTotalPrice == null ? "" : apartmentTotalPrice;
        }

        public String getApartmentAcreage() {
            return apartmentAcreage == null ? "" : apartmentAcreage;
        }

        public String getApartmentAcAcreage() {
            return apartmentAcAcreage == null ? "" : apartmentAcAcreage;
        }

        public String getApartmentOrientation() {
            // Like the other string getters, a missing orientation falls back to "". An orientation
            // sent as an empty string stays empty.
            return apartmentOrientation == null ? "" : apartmentOrientation;
        }

        public List<String> getApartmentImgList() {
            if (apartmentImgList == null)
                apartmentImgList = new ArrayList<>();

            return apartmentImgList;
        }
    }

    /**
     * A name/value pair whose two getters both turn null into "".
     */
    public class LisenseDescInfo {
        @SerializedName("name")
        private String name;

        @SerializedName("value")
        private String value;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }

    /**
     * 项目详情的特惠信息
     *
     */
    public class SpecialPriceHouseInfo {

        @SerializedName("title")
        private String specialTitle;

        /**
         * The section end time is a string here, while each SpecialHouseInfo carries its own end
         * time as a long.
         */
        @SerializedName("special_end_time")
        private String specialEndTime;

        @SerializedName("special_price_house_desc")
        private String specialHouseSummarize;

        @SerializedName("total")
        private String specialHouseTotal;


        @SerializedName("list")
        private List<SpecialHouseInfo> specialHouseInfo;

        public String getSpecialTitle() {
            return specialTitle == null ? "" : specialTitle;
        }

        public String getSpecialEndTime() {
            return specialEndTime == null ? "" : specialEndTime;
        }

        public String getSpecialHouseSummarize() {
            return specialHouseSummarize == null ? "" : specialHouseSummarize;
        }

        public String getSpecialHouseTotal() {
            return specialHouseTotal == null ? "" : specialHouseTotal;
        }

        public List<SpecialHouseInfo> getSpecialHouseInfos() {

            if (specialHouseInfo == null) {
                specialHouseInfo = new ArrayList<>();
            }

            return specialHouseInfo;
        }
    }

    public class SpecialHouseInfo {

        //特惠的id
        @SerializedName("id")
        private String specialHouseId;

        //特惠房源的编码
        @SerializedName("house_num")
        private String specialHouseNum;

        //特惠房源的面积
        @SerializedName("acreage")
        private String specialHouseAcreage;

        /**
         * The list price, special price and difference are three separate strings. Nothing here
         * computes the difference from the other two, so all three are shown as sent.
         */
        @SerializedName("price")
        private String costPrice;

        @SerializedName("special_price")
        private String specialPrice;

        /**
         * Parsed as a long, so values beyond the int range still fit. An absent key reads as 0,
         * and the unit is not stated in this class.
         */
        @SerializedName("end_datetime")
        private long specialEndDatetime;

        @SerializedName("diff_price")
        private String specialDiffPrice;

        public String getSpecialHouseId() {
            return specialHouseId == null ? "" : specialHouseId;
        }

        public String getSpecialHouseNum() {
            return specialHouseNum == null ? "" : specialHouseNum;
        }

        public String getSpecialHouseAcreage() {
            return specialHouseAcreage == null ? "" : specialHouseAcreage;
        }

        public String getCostPrice() {
            return costPrice == null ? "" : costPrice;
        }

        public String getSpecialPrice() {
            return specialPrice == null ? "" : specialPrice;
        }

        public long getSpecialEndDatetime() {
            return specialEndDatetime;
        }

        public String getSpecialDiffPrice() {
            return specialDiffPrice == null ? "" : specialDiffPrice;
        }
    }

    /**
     * 项目详情的订阅状态
     *
     */
    public class SubInfo {

        /**
         * Three subscriptions decode into the same SubTypeInfo shape: project price, opening time
         * and dynamics. Any of them may be null when its key is absent.
         */
        @SerializedName("sub_type_project_price")
        private SubTypeInfo subPriceInfo;

        @SerializedName("sub_type_project_opentime")
        private SubTypeInfo subOpentimeInfo;

        @SerializedName("sub_type_project_dynamic")
        private SubTypeInfo subDynamicInfo;


        public SubTypeInfo getSubPriceInfo() {
            return subPriceInfo;
        }

        public SubTypeInfo getSubOpentimeInfo() {
            return subOpentimeInfo;
        }

        public SubTypeInfo getSubDynamicInfo() {
            return subDynamicInfo;
        }
    }

    public class SubTypeInfo {

        /**
         * sub_type : 1
         * value : 0
         */

        @SerializedName("sub_type")
        private int subType;

        /**
         * The JSON key value lands in subStatus. The sample shows sub_type 1 with value 0.
         */
        @SerializedName("value")
        private int subStatus;

        public int getSubType() {
            return subType;
        }

        public int getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(int subStatus) {
            // Updates the status in place without reparsing. Every reference to this same
            // SubTypeInfo sees the new value.
            this.subStatus = subStatus;
        }
    }


    /**
     * 问答信息
     */
    public class QaQuestion {
        /**
         * title : 想了解的
         * total : 6
         * list : [{"qa_id":11,"title":"学区要吊儿郎当","answer":1},{"qa_id":9,"title":"学区要好点","answer":1},{"qa_id":8,"title":"需要有个广场大妈整天跳广场舞的享受","answer":0},{"qa_id":6,"title":"小区树荫覆盖太阳不强烈","answer":0},{"qa_id":7,"title":"学区要安静点的地方","answer":0},{"qa_id":10,"title":"环境要吊糟的地方","answer":0}]
         */

        @SerializedName("title")
        private String title;
        /**
         * total is a primitive int and is read separately from list, so it is 0 when absent and
         * may not equal the list size.
         */
        @SerializedName("total")
        private int total;

        public String getTitle() {
            // Returns the title raw, so null when absent.
            return title;
        }

        public int getTotal() {
            return total;
        }

        public List<QaQuestionItem> getQaQuestionItemList() {
            // When list is absent, this returns a fresh empty list each time, so additions to it
            // are lost. The field is declared below the methods, which does not change how Gson
            // maps it.
            if (qaQuestionItemList == null)
                return new ArrayList<>();
            return qaQuestionItemList;
        }

        @SerializedName("list")
        private List<QaQuestionItem> qaQuestionItemList;
    }

    public class QaQuestionItem {
        /**
         * qa_id : 11
         * title : 学区要吊儿郎当
         * answer : 1
         */

        public int getQaId() {
            return qaId;
        }

        public String getTitle() {
            return title;
        }

        /**
         * answer is a primitive int, 1 or 0 in the sample, and an absent key reads as 0.
         */
        public int getAnswer() {
            return answer;
        }

        @SerializedName("qa_id")
        private int qaId;
        @SerializedName("title")
        private String title;
        @SerializedName("answer")
        private int answer;
    }


    /**
     * 查看优选楼盘
     */
    public class LikeBuild {

        //猜你喜欢的标题
        @SerializedName("title")
        private String title;

        //楼盘的列表
        @SerializedName("list")
        private List<HouseDetailEntity.EastateInfo> eastateInfos;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public List<HouseDetailEntity.EastateInfo> getEastateInfos() {

            if (eastateInfos == null)
                return new ArrayList<>();
            return eastateInfos;
        }
    }


    /**
     * 猜你喜欢的楼盘信息
     */
    public class EastateInfo {

        /**
         * 楼盘的id
         */
        @SerializedName("project_id")
        private String projectId;

        /**
         * 楼盘的名字
         */
        @SerializedName("name")
        private String name;

        /**
         * 判断是否有视频信息
         */
        @SerializedName("is_video")
        private int isVideo;

        /**
         * 楼盘的类型
         */
        @SerializedName("project_type")
        private ProjectTypeInfo projectType;

        /**
         * 楼盘的地址
         */
        @SerializedName("trade_area_desc")
        private String tradeAreaDesc;

        /**
         * 楼盘的图片
         */
        @SerializedName("index_img")
        private String indexImg;

        /**
         * new_current_rate decodes into NewCurrentRateBean, which holds a list of price strings, a
         * price type and a unit.
         */
        @SerializedName("new_current_rate")
        private NewCurrentRateBean newCurrentRateBean;

        /**
         * acreage : 100~130
         * unit : 平米
         */

        @SerializedName("acreage")
        private BuildAcreageInfo acreage;

        /**
         * status : 5
         * value : 工程进度
         */

        @SerializedName("status")
        private HouseDetailEntity.StatusInfo status;

        //品牌的描述，暂无去掉
        @SerializedName("brand_desc")
        private List<String> brandDesc;

        //房屋的标签
        @SerializedName("tags")
        private List<String> tags;

        //是否是特惠的房源 1 表示 是 0 表示不是,不要删除了这个字段
        @SerializedName("is_special_price_house")
        private int isSpecialPriceHouse;


        //不足层数
        @SerializedName("lack_tag")
        private String lackTag;

        //折扣问题
        @SerializedName("is_discount")
        private String isDiscount;

        //热销问题
        @SerializedName("hot_sale")
        private String hotSale;

        //开盘状态
        @SerializedName("open_time")
        private String openTime;

        //付款信息
        @SerializedName("pay_info")
        private String payInfo;

        //显示的特惠房源的字样
        @SerializedName("special_price_house_desc")
        private String specialPriceHouseDesc;

        public boolean isVideo() {
            // Only exactly 1 counts as true, so 0, 2 or an absent key all read as false.
            return isVideo == 1;
        }

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }


        public String getName() {
            return name == null ? "" : name;
        }

        public ProjectTypeInfo getProjectType() {
            return projectType;
        }

        public String getTradeAreaDesc() {
            return tradeAreaDesc == null ? "" : tradeAreaDesc;
        }

        public String getIndexImg() {
            return indexImg == null ? "" : indexImg;
        }

        public NewCurrentRateBean getNewCurrentRateBean() {
            return newCurrentRateBean;
        }

        public BuildAcreageInfo getAcreage() {
            return acreage;
        }

        public StatusInfo getStatus() {
            return status;
        }

        public List<String> getBrandDesc() {
            // brandDesc and tags both return a fresh unstored empty list when their key is absent,
            // so callers should not add to them expecting the change to stay.
            if (brandDesc == null)
                return new ArrayList<>();
            return brandDesc;
        }

        public List<String> getTags() {
            if (tags == null) {
                return new ArrayList<>();
            }
            return tags;
        }

        public int getIsSpecialPriceHouse() {
            // Returns the int flag as parsed, 0 when the key is absent.
            return isSpecialPriceHouse;
        }

        public String getLackTag() {
            return lackTag == null ? "" : lackTag;
        }

        public String getIsDiscount() {
            return isDiscount == null ? "" : isDiscount;
        }


        public String getHotSale() {
            return hotSale == null ? "" : hotSale;
        }

        public String getOpenTime() {
            return openTime == null ? "" : openTime;
        }

        public String getPayInfo() {
            return payInfo == null ? "" : payInfo;
        }

        public String getSpecialPriceHouseDesc() {
            return specialPriceHouseDesc == null ? "" : specialPriceHouseDesc;
        }
    }


    public class BuildAcreageInfo {

        // [100, 115, 120]
        @SerializedName("acreage")
        private List<String> acreage;

        //"120平米","150平米"
        @SerializedName("acreage_text")
        private String acreageText;

        //单位
        @SerializedName("unit")
        private String unit;



        public String getAcreageText() {
            return acreageText == null ? "" : acreageText;
        }

        public List<String> getAcreage() {
            // Returns a new empty list each time when the key is absent; the result is not stored.
            if(acreage == null){
                return new ArrayList<>();
            }

            return acreage;
        }


        public String getUnit() {
            return unit == null ? "" : unit;
        }
    }

    public class NewCurrentRateBean {
        /**
         * price : ["200","300","20018-04-06","34.35.6892"]
         * price_type : 1
         * unit : 万元
         */

        @SerializedName("price")
        private List<String> price;
        /**
         * price_type is a primitive int, not interpreted here, and 0 when absent.
         */
        @SerializedName("price_type")
        private int priceType;
        @SerializedName("unit")
        private String unit;

        public int getPriceType() {
            return priceType;
        }


        public String getUnit() {

            return unit == null ? "" : unit;
        }


        public List<String> getPrice() {

            // Returns a new empty list when price is absent; additions to it are not kept.
            if (price == null)
                return new ArrayList<>();

            return price;
        }
    }


    /**
     * Same three keys as NewCurrentRateBean, with the same null handling: "" for the unit and a
     * fresh empty list for the price.
     */
    public class TotalPriceInfo {
        /**
         * price : ["200","300","20018-04-06","34.35.6892"]
         * price_type : 1
         * unit : 万元
         */

        @SerializedName("price")
        private List<String> price;
        @SerializedName("price_type")
        private int priceType;
        @SerializedName("unit")
        private String unit;

        public int getPriceType() {
            return priceType;
        }

        public List<String> getPrice() {
            if (price == null)
                return new ArrayList<>();
            return price;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }


    }

    public class StatusInfo {

        /**
         * value : 5
         * name : 工程进度
         */

        //工程进度
        @SerializedName("name")
        private String name;
        /**
         * Here the key value holds the code and name the text, for example value "5" with name
         * 工程进度. ProjectStatusInfo reads the code from status and the text from value instead, so
         * the two classes are not interchangeable.
         */
        @SerializedName("value")
        private String value;//5售罄 待定

        public String getName() {
            return name == null ? "" : name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }


    /**
     * 成交客户的点评
     */
    public class OrderCommentBean {
        /**
         * total is a primitive int, separate from list, and 0 when absent.
         */
        @SerializedName("total")
        private int total;
        @SerializedName("title")
        private String title;
        @SerializedName("list")
        private List<DealUserComment> list;


        public String getTitle() {
            return title == null ? "" : title;
        }

        public List<DealUserComment> getList() {
            // Returns a fresh empty list when list is absent, and that list is not stored on this
            // object.
            if (list == null)
                return new ArrayList<>();
            return list;
        }

        public int getTotal() {
            return total;
        }
    }

    public class DealUserComment {

        /**
         * id : 3154
         */

        @SerializedName("id")
        private String id;

        /**
         * order_id : 300613000197496
         */

        @SerializedName("order_id")
        private String orderId;

        @SerializedName("user_name")
        private String userName;


        /**
         * user_img and avatar are kept in separate fields. Each getter returns its own key's value
         * or "".
         */
        @SerializedName("user_img")
        private String userImg;

        @SerializedName("avatar")
        private String avatar;

        /**
         * project_id : 63434
         */

        @SerializedName("project_id")
        private String projectId;

        @SerializedName("project_name")
        private String projectName;

        /**
         * comment_datetime : 2018-02-08 09:44:22
         */

        @SerializedName("comment_datetime")
        private String commentDatetime;
        /**
         * comment : 自从认识这家房产中介公司，好多了
         */

        @SerializedName("comment")
        private String comment;

        //点赞状态
        @SerializedName("check_like")
        private int checkLike;

        //点赞数量
        @SerializedName("like_count")
        private int likeCount;

        /**
         * 该字段是成交客户点评对应的置业顾问信息和楼盘顾问的点评的对应的置业顾问字段值一样
         */
        @SerializedName("employee_info")
        private HouseDetailEntity.EmployeeInfoBean employeeInfo;

        public HouseDetailEntity.EmployeeInfoBean getEmployeeInfo() {
            // Returns the consultant object raw, so it is null when employee_info is absent.
            return employeeInfo;
        }




        public String getComment() {
            return comment == null ? "" : comment;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public String getCommentDatetime() {
            return commentDatetime == null ? "" : commentDatetime;
        }

        public String getUserImg() {
            return userImg == null ? "" : userImg;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public int isCheckLike() {
            // Returns the stored int, not a boolean, and 0 when absent. setCheckLike overwrites it
            // in place on this object.
            return checkLike;
        }

        public void setCheckLike(int checkLike) {
            this.checkLike = checkLike;
        }

        public int getLikeCount() {
            // No setter exists for the count, so changing the like flag leaves this number as
            // parsed.
            return likeCount;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }
    }

    /**
     * 置业顾问实体对象
     */
    public class EmployeeInfoBean {

        //置业顾问id
        @SerializedName("employee_id")
        private String employeeId;

        //置业顾问的名字
        @SerializedName("employee_name")
        private String employeeName;

        //置业顾问的状态
        @SerializedName("employee_status")
        private String employeeStatus;

        //成交的次数
        @SerializedName("success_num")
        private String successNum;

        //学校
        @SerializedName("academy")
        private String academy;

        //学历
        @SerializedName("education")
        private String education;

        //头像
        @SerializedName("avatar")
        private String avatar;


        //好评率
        @SerializedName("high_rate")
        private String highRate;


        //介绍
        @SerializedName("introduce")
        private String introduce;

        //手机号
        @SerializedName("mobile")
        private String mobile;

        //header_type
        @SerializedName("header_type")
        private String headerType;

        /**
         * city_id, accid and the counts of this class are strings. Numeric JSON values arrive as
         * their text, and absent ones read as "".
         */
        @SerializedName("city_id")
        private String cityId;

        @SerializedName("accid")
        private String accid;

        //用户的个人主页的url
        @SerializedName("employee_url")
        private String employeeUrl;

        //标签
        @SerializedName("tag")
        private List<String> tag;

        //性别
        @SerializedName("sex")
        private String sex;

        //平层图片
        @SerializedName("flat_sit_img")
        private String flatSitImg;

        //高层图片
        @SerializedName("high_sit_img")
        private String highSitImg;

        //擅长技能
        @SerializedName("good_skill")
        private String goodSkill;

        //擅长技能的描述
        @SerializedName("skill_des")
        private String skillDes;

        //认证的类型
        @SerializedName("avatar_type")
        private int avatarType;


        //带看的楼盘数量
        @SerializedName("see_project_num")
        private String seeProjectNum;

        //成交的单数
        @SerializedName("order_num")
        private String orderNum;

        //带看的人数
        @SerializedName("see_num")
        private String seeNum;

        public String getEmployeeId() {
            return employeeId == null ? "" : employeeId;
        }

        public String getEmployeeName() {
            return employeeName == null ? "" : employeeName;
        }

        public String getEmployeeStatus() {
            return employeeStatus == null ? "" : employeeStatus;
        }

        public String getSuccessNum() {
            return successNum == null ? "" : successNum;
        }

        public String getAcademy() {
            return academy == null ? "" : academy;
        }

        public String getEducation() {
            return education == null ? "" : education;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getHighRate() {
            return highRate == null ? "" : highRate;
        }

        public String getIntroduce() {
            return introduce == null ? "" : introduce;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public String getHeaderType() {
            return headerType == null ? "" : headerType;
        }

        public String getCityId() {
            return cityId == null ? "" : cityId;
        }

        public String getAccid() {
            return accid == null ? "" : accid;
        }

        public String getEmployeeUrl() {
            return employeeUrl == null ? "" : employeeUrl;
        }


        public String getSex() {

            return sex == null ? "" : sex;
        }

        public String getFlatSitImg() {
            return flatSitImg == null ? "" : flatSitImg;
        }

        public String getHighSitImg() {
            return highSitImg == null ? "" : highSitImg;
        }

        public String getGoodSkill() {
            return goodSkill == null ? "" : goodSkill;
        }

        public String getSkillDes() {
            return skillDes == null ? "" : skillDes;
        }

        public int getAvatarType() {
            // avatar_type is the one primitive int here, so an absent key reads as 0.
            return avatarType;
        }

        public String getSeeProjectNum() {
            return seeProjectNum == null ? "" : seeProjectNum;
        }

        public String getOrderNum() {
            return orderNum == null ? "" : orderNum;
        }

        public String getSeeNum() {
            return seeNum == null ? "" : seeNum;
        }

        public List<String> getTag() {
            // Returns a new empty list when tag is absent, without storing it.
            if (tag == null)
                return new ArrayList<>();
            return tag;
        }
    }

    /**
     * 置业顾问点评
     */
    public class ConsultantReviewInfo {

        //是否收藏
        @SerializedName("is_favor")
        private int isFavor;

        @SerializedName("update_datetime")
        private String updateDatetime;

        @SerializedName("id")
        private String id;

        @SerializedName("employee_info")
        private EmployeeInfoBean employeeInfo;

        @SerializedName("project_name")
        private String projectName;

        @SerializedName("project_id")
        private String projectId;

        /**
         * like_num is a string, unlike UserDetailInfo, which parses its like count as an int.
         */
        @SerializedName("like_num")
        private String likeNum;

        @SerializedName("review_tag")
        private String reviewTag;

        @SerializedName("review")
        private String review;

        @SerializedName("title")
        private String title;

        @SerializedName("top_tag")
        private String topTag;

        @SerializedName("count")
        private int count;

        public String getLikeNum() {

            // TextUtils.isEmpty is true for both null and "", so an absent or empty like count
            // returns "".
            if (!TextUtils.isEmpty(likeNum)) {
                // Only the exact text "0" is hidden. "12" is returned as "12", while "00" or " 0"
                // pass through unchanged.
                if (likeNum.equals("0")) {
                    return "";
                } else {
                    return likeNum;
                }
            } else {
                return "";
            }
        }

        public String getReviewTag() {
            return reviewTag == null ? "" : reviewTag;
        }

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getReview() {
            return review == null ? "" : review;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public String getUpdateDatetime() {
            return updateDatetime == null ? "" : updateDatetime;
        }

        public EmployeeInfoBean getEmployeeInfo() {
            return employeeInfo;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getTopTag() {
            return topTag == null ? "" : topTag;
        }

        public int getCount() {
            return count;
        }

        public int getIsFavor() {
            return isFavor;
        }

        public void setIsFavor(int isFavor) {
            // Writes the favorite flag in place, so later reads of getIsFavor on this object
            // return the new value.
            this.isFavor = isFavor;
        }

    }


    /**
     * 用户点评实体对象
     */
    public class UserReviewInfo {

        @SerializedName("title")
        private String userReviewTitle;

        @SerializedName("total")
        private int userReviewTotal;

        @SerializedName("list")
        private List<UserDetailInfo> userDetailList;

        public String getUserReviewTitle() {
            // Returns the title raw, so null when absent, while the other getters of this class
            // substitute a default.
            return userReviewTitle;
        }

        public int getUserReviewTotal() {
            return userReviewTotal;
        }

        public List<UserDetailInfo> getUserDetailList() {

            if (userDetailList == null)
                userDetailList = new ArrayList<>();

            return userDetailList;
        }
    }


    /**
     * 用进行点评的对象
     */
    public class UserDetailInfo {

        @SerializedName("id")
        private String userId;

        @SerializedName("user_name")
        private String userName;

        @SerializedName("user_avatar")
        private String userAvatar;

        @SerializedName("content")
        private String userContent;

        /**
         * Parsed as an int here and turned into text by getUserLikeNum.
         */
        @SerializedName("like_num")
        private int userLikeNum;

        @SerializedName("is_like")
        private int userIsLike;

        @SerializedName("user_status")
        private HouseDetailEntity.UserStatus userStatus;

        @SerializedName("create_datetime")
        private String userCreateTime;

        public UserStatus getUserStatus() {
            return userStatus;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getUserAvatar() {
            return userAvatar == null ? "" : userAvatar;
        }

        public String getUserContent() {
            return userContent == null ? "" : userContent;
        }

        public String getUserLikeNum() {
            // 0 becomes "" so that no count shows. Any other value becomes its text, so 7 gives
            // "7" and a negative number keeps its sign.
            return userLikeNum == 0 ? "" : userLikeNum + "";
        }

        public boolean getUserIsLike() {
            // Only 1 reads as liked. setUserIsLike stores the int, so setting 1 makes this return
            // true and any other value false.
            return userIsLike == 1;
        }

        public void setUserIsLike(int userIsLike) {
            this.userIsLike = userIsLike;
        }

        public String getUserCreateTime() {
            return userCreateTime == null ? "" : userCreateTime;
        }
    }

    /**
     * 用户状态信息
     */
    public class UserStatus {
        /**
         * name : 业主
         * value : 1
         */

        @SerializedName("name")
        private String name;
        /**
         * The status code is a string, "1" beside the name 业主 in the sample.
         */
        @SerializedName("value")
        private String value;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }

    /**
     * 位置信息
     */
    public class LocalInfo {

        //地址的细节
        @SerializedName("title")
        private String localTitle;

        //地址
        @SerializedName("address")
        private String localAddress;

        /**
         * The coordinates are strings and come back as "" when absent. A caller converting them
         * with Double.parseDouble must handle "", which throws NumberFormatException.
         */
        @SerializedName("lat")
        private String localLat;

        @SerializedName("lng")
        private String localLng;

        public String getLocalTitle() {
            return localTitle == null ? "" : localTitle;
        }

        public String getLocalAddress() {
            return localAddress == null ? "" : localAddress;
        }

        public String getLocalLat() {
            return localLat == null ? "" : localLat;
        }

        public String getLocalLng() {
            return localLng == null ? "" : localLng;
        }
    }


    public class IntroduceInfo {
        @SerializedName("project_name")
        private String projectName;

        @SerializedName("project_id")
        private String projectId;

        /**
         * note_num and features_num are primitive ints, so each reads 0 when absent.
         */
        @SerializedName("note_num")
        private int noteNum;

        @SerializedName("features_num")
        private int featuresNum;

        @SerializedName("title")
        private String projectIntroduceTitle;

        @SerializedName("desc")
        private String projectIntroduceContent;

        @SerializedName("conclusion")
        private String projectIntroduceConclusion;

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public String getProjectIntroduceTitle() {
            return projectIntroduceTitle == null ? "" : projectIntroduceTitle;
        }

        public String getProjectIntroduceContent() {
            return projectIntroduceContent == null ? "" : projectIntroduceContent;
        }

        public String getProjectIntroduceConclusion() {
            return projectIntroduceConclusion == null ? "" : projectIntroduceConclusion;
        }

        public int getFeaturesNum() {
            return featuresNum;
        }

        public int getNoteNum() {
            return noteNum;
        }
    }


    /**
     * 推荐的置业顾问
     */
    public class RecommendConsultant {

        @SerializedName("title")
        private String recommendConsultantTitle;

        @SerializedName("list")
        private List<ConsultantInfo> consultantInfoList;

        public String getRecommendConsultantTitle() {
            return recommendConsultantTitle == null ? "" : recommendConsultantTitle;
        }

        public List<ConsultantInfo> getConsultantInfoList() {
            // Creates and stores an empty list when list is absent, so additions persist on this
            // object.
            if (consultantInfoList == null)
                consultantInfoList = new ArrayList<>();

            return consultantInfoList;
        }
    }


    public class ConsultantInfo {

        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_name")
        private String employeeName;
        @SerializedName("employee_url")
        private String employeeUrl;
        /**
         * The keys avatar and academy land in employeeAvatar and employeeSchool. The same keys map
         * to avatar and academy in EmployeeInfoBean.
         */
        @SerializedName("avatar")
        private String employeeAvatar;
        @SerializedName("academy")
        private String employeeSchool;
        @SerializedName("high_rate")
        private String employeeHighRate;
        @SerializedName("see_num")
        private String seeNum;
        @SerializedName("order_num")
        private String orderNum;
        @SerializedName("msg")
        private String employeeMsg;

        public String getEmployeeId() {
            return employeeId == null ? "" : employeeId;
        }

        public String getEmployeeName() {
            return employeeName == null ? "" : employeeName;
        }

        public String getEmployeeUrl() {
            return employeeUrl == null ? "" : employeeUrl;
        }

        public String getEmployeeAvatar() {
            return employeeAvatar == null ? "" : employeeAvatar;
        }

        public String getEmployeeSchool() {
            return employeeSchool == null ? "" : employeeSchool;
        }

        public String getEmployeeHighRate() {
            return employeeHighRate == null ? "" : employeeHighRate;
        }

        public String getSeeNum() {
            return seeNum == null ? "" : seeNum;
        }

        public String getOrderNum() {
            return orderNum == null ? "" : orderNum;
        }

        public String getEmployeeMsg() {
            return employeeMsg == null ? "" : employeeMsg;
        }

    }



    /**
     * The consultant a leave-phone popup offers (project detail, house list, map around).
     */
    public static class ServantInfo implements Serializable {
        @SerializedName("servant_name")
        private String servantName;
        @SerializedName("servant_portrait")
        private String servantPortrait;
        /**
         * success_num is an int here but a string in EmployeeInfoBean, so the two values are not
         * directly interchangeable.
         */
        @SerializedName("success_num")
        private int successNum;

        public String getServantName() {
            // These getters return the raw fields, so each may be null when its key is absent.
            return servantName;
        }

        public String getServantPortrait() {
            return servantPortrait;
        }

        public int getSuccessNum() {
            return successNum;
        }
    }

    /**
     * One offer row of the project's discounts (HouseDetailDiscountAdapter): an icon and its text.
     */
    public static class PayInfo implements Serializable {
        @SerializedName("icon")
        private String icon;
        @SerializedName("content")
        private String content;

        /**
         * Both getters return raw strings, so each may be null when its key is absent.
         */
        public String getIcon() {
            return icon;
        }

        public String getContent() {
            return content;
        }
    }

    // ---- The B build of the detail page (HouseDetailBFragment): its sections, popups and switches.
    /**
     * The algorithm strategy the backend put this visit in; it goes along with every lead and
     * track of the page (4 and 7 ask for the phone at once).
     */
    @SerializedName("shunt")
    private int shunt;
    /**
     * Each of these top-level keys decodes into its own holder. Their getters return the field as
     * parsed, so a holder is null when its key is absent.
     */
    @SerializedName("popup_info")
    private PopupInfo popupInfo;
    /**
     * recommend_house_like and recommend_house_see_project decode into the same RecommendHouseInfo
     * shape, each into its own object.
     */
    @SerializedName("recommend_house_like")
    private RecommendHouseInfo recommendHouseLike;
    @SerializedName("recommend_house_see_project")
    private RecommendHouseInfo recommendHouseSeeProject;
    @SerializedName("submission_banner")
    private SubmissionBanner submissionBanner;
    @SerializedName("second_house")
    private SecondHouseInfo secondHouseOfHouseDetailEntity;
    @SerializedName("safe")
    private SafeInfo safe;
    /**
     * employee reuses the RecommendConsultant shape and evaluation reuses IntroduceInfo, so both
     * read the same keys as those sections.
     */
    @SerializedName("employee")
    private RecommendConsultant employee;
    @SerializedName("evaluation")
    private IntroduceInfo evaluation;
    @SerializedName("developer_introduce")
    private DeveloperIntroduce developerIntroduce;
    /**
     * This pay_info list is separate from EastateInfo's pay_info string, since each class maps its
     * own keys.
     */
    @SerializedName("pay_info")
    private List<PayInfo> payInfoList;
    @SerializedName("back_active_tag")
    private String backActiveTag;
    @SerializedName("back_project")
    private BackProjectInfo backProject;
    @SerializedName("around_vr")
    private AroundVrInfo aroundVrInfo;
    @SerializedName("video_chat")
    private String videoChat;
    @SerializedName("video_chat_floating")
    private String videoChatFloating;
    @SerializedName("video_see_house")
    private String videoSeeHouse;
    @SerializedName("online_see_house")
    private String onlineSeeHouse;
    /**
     * Both flags are primitive ints, so each reads 0 when absent.
     */
    @SerializedName("has_popup_note")
    private int hasPopupNote;
    @SerializedName("has_seven_day_view")
    private int hasSevenDayView;

    public int getShunt() {
        // Returns the int as parsed, 0 when shunt is absent.
        return shunt;
    }

    public PopupInfo getPopupInfo() {
        return popupInfo;
    }

    public RecommendHouseInfo getRecommendHouseLike() {
        return recommendHouseLike;
    }

    public RecommendHouseInfo getRecommendHouseSeeProject() {
        return recommendHouseSeeProject;
    }

    public SubmissionBanner getSubmissionBanner() {
        return submissionBanner;
    }

    public SecondHouseInfo getSecondHouseOfHouseDetailEntity() {
        return secondHouseOfHouseDetailEntity;
    }

    public SafeInfo getSafe() {
        return safe;
    }

    public RecommendConsultant getEmployee() {
        return employee;
    }

    public IntroduceInfo getEvaluation() {
        return evaluation;
    }

    public DeveloperIntroduce getDeveloperIntroduce() {
        return developerIntroduce;
    }

    public List<PayInfo> getPayInfoList() {
        // Returns the list raw, so null when pay_info is absent. Check before iterating.
        return payInfoList;
    }

    public String getBackActiveTag() {
        return backActiveTag;
    }

    public BackProjectInfo getBackProject() {
        return backProject;
    }

    public AroundVrInfo getAroundVrInfo() {
        return aroundVrInfo;
    }

    public String getVideoChat() {
        // getVideoChat and getVideoChatFloating give "" for null, while getVideoSeeHouse and
        // getOnlineSeeHouse return the raw field.
        return videoChat == null ? "" : videoChat;
    }

    public String getVideoChatFloating() {
        return videoChatFloating == null ? "" : videoChatFloating;
    }

    public String getVideoSeeHouse() {
        return videoSeeHouse;
    }

    public String getOnlineSeeHouse() {
        return onlineSeeHouse;
    }

    public int getHasPopupNote() {
        return hasPopupNote;
    }

    public int getHasSevenDayView() {
        return hasSevenDayView;
    }

    /** The popups the page may show: a recommended project, a sale and a consultant. */
    public static class PopupInfo implements Serializable {
        /**
         * Serializable like the other static holders below. Writing one with Java serialization
         * also needs every field's runtime class, here including RecommendPopupEntity, to be
         * serializable.
         */
        @SerializedName("recommend_popup")
        private RecommendPopupEntity recommendPopupInfo;
        @SerializedName("sale_popup")
        private SalePopupInfo salePopupInfo;
        @SerializedName("employee_popup")
        private EmployeePopupInfo employeePopupInfo;

        public RecommendPopupEntity getRecommendPopupInfo() {
            return recommendPopupInfo;
        }

        public SalePopupInfo getSalePopupInfo() {
            return salePopupInfo;
        }

        public EmployeePopupInfo getEmployeePopupInfo() {
            return employeePopupInfo;
        }
    }

    public static class SalePopupInfo implements Serializable {
        /**
         * The popup sits one level down, under sale_pop inside sale_popup, so readers chain
         * getSalePopupInfo().getSalePopInfo() and must check both for null.
         */
        @SerializedName("sale_pop")
        private SalePopInfo salePopInfo;

        public SalePopInfo getSalePopInfo() {
            return salePopInfo;
        }
    }

    /** sale_type 1 a special price until a time, 2 a discount, 3 an opening notice. */
    public static class SalePopInfo implements Serializable {
        @SerializedName("sale_type")
        private int saleType;
        @SerializedName("title")
        private String title;
        @SerializedName("sub_title")
        private String subTitle;
        /**
         * The key project_info also appears on the root, but here it decodes into SaleProjectInfo.
         * Keys are mapped per class, so the two never mix.
         */
        @SerializedName("project_info")
        private SaleProjectInfo projectInfo;

        public int getSaleType() {
            return saleType;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public SaleProjectInfo getProjectInfo() {
            return projectInfo;
        }
    }

    public static class SaleProjectInfo implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("open_time")
        private String openTime;
        @SerializedName("discount")
        private String discount;
        /**
         * special_price decodes into SpecialPriceInfo, which carries a description and a long
         * time.
         */
        @SerializedName("special_price")
        private SpecialPriceInfo specialPriceInfo;

        public String getName() {
            return name;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getDiscount() {
            return discount;
        }

        public SpecialPriceInfo getSpecialPriceInfo() {
            return specialPriceInfo;
        }
    }

    public static class SpecialPriceInfo implements Serializable {
        @SerializedName("desc")
        private String desc;
        /**
         * Parsed as a long; an absent key reads as 0, and the unit is not stated here.
         */
        @SerializedName("time")
        private long time;

        public String getDesc() {
            return desc;
        }

        public long getTime() {
            return time;
        }
    }

    public static class EmployeePopupInfo implements Serializable {
        /**
         * Another wrapper level: the consultant popup sits under servant_pop inside
         * employee_popup.
         */
        @SerializedName("servant_pop")
        private ServantPopInfo servantPopInfo;

        public ServantPopInfo getServantPopInfo() {
            return servantPopInfo;
        }
    }

    public static class ServantPopInfo implements Serializable {
        @SerializedName("title")
        private String title;
        /**
         * plat_type is a primitive int, read as sent and 0 when absent.
         */
        @SerializedName("plat_type")
        private int platType;
        @SerializedName("servant")
        private ServantInfo servantInfo;

        public String getTitle() {
            return title;
        }

        public int getPlatType() {
            return platType;
        }

        public ServantInfo getServantInfo() {
            return servantInfo;
        }
    }

    /** The projects recommended under the page, in the house list's item form. */
    public static class RecommendHouseInfo implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("list")
        private List<HouseItemEntity> list;

        public String getTitle() {
            return title;
        }

        public List<HouseItemEntity> getList() {
            // Creates and stores an empty list when list is absent. The rows reuse the house
            // list's HouseItemEntity.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    public static class SubmissionBanner implements Serializable {
        @SerializedName("image")
        private String image;
        /**
         * Both banner strings are returned raw, so either may be null.
         */
        @SerializedName("jump_url")
        private String jumpUrl;

        public String getImage() {
            return image;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    public static class SecondHouseInfo implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("list")
        private List<SecondHandHouseEntity> list;

        public String getTitle() {
            return title;
        }

        public List<SecondHandHouseEntity> getList() {
            // Returns the list raw, so null when list is absent. RecommendHouseInfo.getList
            // substitutes an empty list instead.
            return list;
        }
    }

    public static class SafeInfo implements Serializable {
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class DeveloperIntroduce implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("to_url")
        private String toUrl;

        public String getTitle() {
            return title;
        }

        public String getToUrl() {
            return toUrl;
        }
    }

    /** The banner of a project the user came back to, counting down to its end. */
    public static class BackProjectInfo implements Serializable {
        @SerializedName("image")
        private String image;
        @SerializedName("jump_url")
        private String jumpUrl;
        /**
         * The two gradient values are strings passed through as sent and are not parsed here.
         */
        @SerializedName("left_gradient")
        private String leftGradient;
        @SerializedName("right_gradient")
        private String rightGradient;
        /**
         * Parsed as a long; an absent key reads as 0, and its unit is not stated here.
         */
        @SerializedName("end_time")
        private long endTime;

        public String getImage() {
            return image;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getLeftGradient() {
            return leftGradient;
        }

        public String getRightGradient() {
            return rightGradient;
        }

        public long getEndTime() {
            return endTime;
        }
    }

    public static class AroundVrInfo implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("vr_url")
        private String vrUrl;

        public String getTitle() {
            return title;
        }

        public String getVrUrl() {
            // Returns the address raw, so null when vr_url is absent.
            return vrUrl;
        }
    }
}
