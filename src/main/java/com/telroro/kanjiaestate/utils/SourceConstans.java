/*
 * Holds String constants that serve as source codes, one per entry point. Values fall into a
 * five-digit 100xx series and a six-digit 900xxx series, and no two constants share a value. Being
 * static final String literals, they are compile-time constants copied into the classes that use
 * them, so a changed value only takes effect in a caller after that caller is recompiled.
 */
package com.telroro.kanjiaestate.utils;

public class SourceConstans {
    //营销渠道来源OP标识
    //我的金刚区按钮
    public final static String OP_TYPE_APP_FIX_FUNCTION_MY_PAGE = "10022";
    //我的自定义金刚位按钮
    public final static String OP_TYPE_APP_FLEXIBLE_FUNCTION_MY_PAGE = "10023";
    /**
     * Like its neighbours this is a String, not a number, so comparing it with a value read at run
     * time needs equals, and nothing here relies on numeric order.
     */
    public final static String OP_TYPE_APP_KING_HOME_PAGE = "10025";
    //特惠车检入口 从我的旅程
    public final static String OP_TYPE_APP_SPECIAL_CAR_INSPECTION_FROM_MY_JOURNEY = "10028";
    //特惠车检入口 从我的服务
    public final static String OP_TYPE_APP_SPECIAL_CAR_INSPECTION_FROM_MY_SERVICE = "10029";
    //特惠车检入口 从导览
    public final static String OP_TYPE_APP_SPECIAL_CAR_INSPECTION_FROM_MAP = "10041";
    //项目收藏按钮
    public final static String OP_TYPE_APP_PROJECT_FAVOR = "10032";
    //项目全款报名
    public static final String OP_TYPE_APP_FAST_ORDER_SEE_HOUSE = "10036";
    /**
     * 10036, 10037 and 10038 form a consecutive run. Values are not kept in numeric order anywhere
     * in this class, so when adding a code, search the whole class to avoid reusing one.
     */
    public static final String OP_TYPE_APP_BUTTOM_BOOK_OFFERS = "10037";
    public static final String OP_TYPE_APP_BUTTOM_BOOK_ORDER_SEE_HOUSE = "10038";
    //项目加V限时特惠
    public final static String OP_TYPE_APP_JD_ACTIVATE = "10040";
    //项目定制专车模块
    public final static String OP_TYPE_APP_TAILORED_TAXI_SERVICE ="10048";
    //楼盘详情
    public static final String OP_TYPE_APP_BUILDING_INFO ="10046";
    //楼盘顾问咨询在线咨询
    public static final String OP_TYPE_APP_BUILDING_ADVISER_CHAT ="10047";
    //快速咨询悬浮框 = 咨询
    public static final String OP_TYPE_APP_ASK ="10035";
    //特卖弹框（全款报名按钮）
    public static final String OP_TYPE_HOMEPAGE_TANCHUANG = "10050";

    //B端 项目页 底部 在线咨询按钮
    public final static String OP_TYPE_APP_ON_LINE = "10039";
    //订阅身价弹框
    public static final String OP_TYPE_APP_SUB_PROJECT_PRICE_CHANGE = "10018";
    //预约看房弹框
    public static final String OP_TYPE_APP_SUB_PROJECT_OPENTIME = "10019";
    //动态组件
    public static final String OP_TYPE_APP_SUB_PROJECT_LIST_DYNAMIC = "10020";
    /**
     * 10003 to 10005 are the lowest codes here; the list is grouped by screen, not sorted, which
     * is why 10008, 10012 and 10013 appear further down.
     */
    public static final String OP_TYPE_APP_BOOK_OFFERS = "10003";
    public static final String OP_TYPE_APP_BOOK_SEE = "10004";
    public static final String OP_TYPE_APP_BOOK_DYNAMIC = "10005";
    /**
     * First of the six-digit codes in this run; they are mixed with five-digit ones just below, so
     * code length says nothing about grouping.
     */
    public static final String OP_TYPE_APP_PROJECT_SUMMARY_SEEK_ADVICE = "900053";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_SUMMARY_SEEK_ADVICE = "900054";
    public static final String OP_TYPE_APP_SUMMARY_LEAVE_PHONE = "900055";
    /**
     * 900320 sits between 900055 and 900056 in declaration order, another case where position does
     * not follow value.
     */
    public static final String OP_TYPE_APP_SUMMARY_OFFERS = "900320";
    public static final String OP_TYPE_APP_ADVISER_LIST_SEEK_ADVICE = "900056";
    public static final String OP_TYPE_APP_ADVISER_DETAILS_SEEK_ADVICE = "900057";
    public static final String OP_TYPE_APP_LOGIN = "10008";
    public static final String OP_TYPE_APP_ADD_PROJECT_COMMENT = "10012";
    public static final String OP_TYPE_APP_ADD_PROJECT_COMMENT_LIKE = "10013";
    public static final String OP_TYPE_APP_JOURNEY_ON_LINE = "900315";
    public static final String OP_TYPE_APP_H5_ON_LINE = "900316";
    public static final String OP_TYPE_APP_SUCTION_BOTTOM_EVALUATION = "900317";
    public static final String OP_TYPE_APP_PROJECT_RESULT_RECOMMEND = "900324";
    public static final String OP_TYPE_APP_P_HOME_RECOMMEND = "900325";
    public static final String OP_TYPE_APP_PROJECT_SCREEN_RESULT_RECOMMEND = "900331";
    /**
     * 900083 and 900338 have names that differ only by the _B suffix, while their values are far
     * apart.
     */
    public static final String OP_TYPE_APP_HELR_FIND_ROME = "900083";
    public static final String OP_TYPE_APP_HELR_FIND_ROME_B = "900338";
    public static final String OP_TYPE_APP_PROJECT_PICTURE_APPOINTMENT = "900340";
    public static final String OP_TYPE_PROJECT_LIST_ADVISER = "900300";
    public static final String OP_TYPE_PROJECT_DETAILS_ADVISER = "900302";
    public static final String OP_TYPE_PROJECT_RESULT_LIST_ADVISER = "900301";
    public static final String OP_TYPE_PROJECT_RESULT_LIST_RECOMMEND = "900140";
    public static final String OP_TYPE_PROJECT_LIST_RECOMMEND = "900141";
    /**
     * This name and the next contain a double underscore, and references must use that exact
     * spelling.
     */
    public static final String OP_TYPE_APP_HOUSE_TYPE_DETAILS__CONSULT = "900306";
    public static final String OP_TYPE_APP_PROJECT_DETAILS__SURROUNDING_CONSULT = "900304";
    public static final String OP_TYPE_APP_PROJECT__SURROUNDING_CONSULT = "900305";
    public static final String OP_TYPE_APP_PROJECT_INFORMATION = "900308";
    public static final String OP_TYPE_APP_PROJECT_INFORMATION_OFFERS = "900309";
    public static final String OP_TYPE_APP_HOUSE_TYPE_DETAILS_HOUSE_TYPE_OFFERS = "900319";
    public static final String OP_TYPE_APP_PROJECT_HIGHLIGHTS = "900250";
    public static final String OP_TYPE_APP_CONSULTANT_COMMENT_ON_LINE = "900247";
    public static final String OP_TYPE_APP_CONSULTANT_COMMENTS_ON_LINE = "900249";
    public static final String OP_TYPE_APP_FAST_ORDER_SEE_HOUSE_DYNAMIC_DETAIL = "900245";
    public static final String OP_TYPE_APP_RESERVATION_SEE_HOUSE = "900088";
    public static final String OP_TYPE_APP_USER_CENTER_DISCOUNTWINDOWS = "900401";
    public static final String OP_TYPE_APP_INFO_SUBSCRIPTION = "900237";
    public static final String OP_TYPE_APP_CITY_ADVISER = "900270";
    public static final String OP_TYPE_APP_AREA_ADVISER = "900269";
    public static final String OP_TYPE_APP_CITY_BOTTOM_APPOINTMENT = "900271";
    public static final String OP_TYPE_APP_AREA_BOTTOM_APPOINTMENT = "900272";
    public static final String OP_TYPE_APP_INFO_BOTTOM_APPOINTMENT = "900273";
    public static final String OP_TYPE_APP_HOME_BOTTOM_EVALUATION = "900274";
    public static final String OP_TYPE_APP_HOME_SUCTION_BOTTOM_EVALUATION = "900275";
    public static final String OP_TYPE_APP_HOME_ADVICE_EVALUATION = "900276";
    public static final String OP_TYPE_USER_RECALL = "900092";
    public static final String OP_TYPE_APP_PROJECT_DETAIL_QA = "900278";
    public static final String OP_TYPE_APP_QA_DETAILS_CONSULTATIONWINDOWS = "900400";
    public static final String OP_TYPE_APP_SPECIAL_ROOM_PROJECT_HOME = "900064";
    public static final String OP_TYPE_APP_SPECIAL_ROOM_PROJECT_LIST = "900065";
    public static final String OP_TYPE_APP_SPECIAL_ROOM_PROJECT_LIST_BOTTOM = "900068";
    public static final String OP_TYPE_EXPER_ADVISOR_ORDER = "900116";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_NO_CALL = "900396";
    public static final String OP_TYPE_APP_SUB_PROJECT_DETAIL_DYNAMIC = "900268";
    //B端新增 模板替换位
    public static final String OP_TYPE_BRAND_SECURITY_PRICE = "900385";
    public static final String OP_TYPE_BRAND_SECURITY_INSURE = "900386";

    //C端营销分享按钮<br>
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_USER_COMMENT = "900283";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_USER_COMMENT_OFFERS= "900289";
    /**
     * In this group each plain code pairs with an _OFFERS code six higher: 900283 with 900289,
     * 900280 with 900286, 900281 with 900287, 900282 with 900288, 900284 with 900290 and 900285
     * with 900291.
     */
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_HOUSE_TYPE = "900280";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_HOUSE_TYPE_OFFERS = "900286";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_BUIDING = "900281";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_BUIDING_OFFERS = "900287";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_SURROUNDING_ANALYSIS = "900282";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_SURROUNDING_ANALYSIS_OFFERS = "900288";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_ADVISER_COMMENT = "900284";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_ADVISER_COMMENT_OFFERS = "900290";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_DEAl_COMMENT="900285";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_DEAl_COMMENT_OFFERS = "900291";
    /**
     * 900392 to 900395 are declared here in descending order, and 900399 and 900411 follow after
     * gaps.
     */
    public static final String OP_TYPE_APP_PROJECT_DETAILS_ALL_PROCESS = "900394";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_JDCARD = "900393";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_CONSULT = "900392";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DISCOUNTWINDOWS = "900399";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_FREE_CAR = "900395";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_LOW_PRICE = "900411";

    //首页经纪人推荐点位
    public final static String OP_TYPE_APP_HOME_ADVISER_RECOMMEND = "900299";

    //经纪人详情页OP因子
    public final static String OP_TYPE_APP_ADVISER_DETAIL_QA = "900293";
    /**
     * With the constant above, these take 900293 through 900298 in order, one value per
     * declaration.
     */
    public final static String OP_TYPE_APP_ADVISER_DETAIL_USER_COMMEND = "900294";
    public final static String OP_TYPE_APP_ADVISER_DETAIL_DAIKAN = "900295";
    public final static String OP_TYPE_APP_ADVISER_DETAIL_JIEDU = "900296";
    public final static String OP_TYPE_APP_ADVISER_DETAIL_USER_SUCCESS = "900297";
    public final static String OP_TYPE_APP_ADVISER_DETAIL_FLOADING = "900298";
    //经纪人聊天页OP因子
    public final static String OP_TYPE_APP_ADVISER_CHAT_ADVISER_ASK = "900406";
    /**
     * The chat codes cover 900404 to 900408 plus 900410. 900406 is declared first although 900404
     * is lower, and 900409 appears nowhere in this class.
     */
    public final static String OP_TYPE_APP_ADVISER_CHAT_TIMEOUT = "900404";
    public final static String OP_TYPE_APP_ADVISER_CHAT_TIME_OFF_WORK = "900405";
    public final static String OP_TYPE_APP_ADVISER_CHAT_USER_ASK_SEE = "900407";
    public final static String OP_TYPE_APP_ADVISER_CHAT_USER_REQUIRE = "900408";
    public final static String OP_TYPE_APP_ADVISER_CHAT_NOBADY = "900410";

    //B端项目页包含A端39漏斗的点位
    public static final String OP_TYPE_PROJECT_DETAILS_DEALCOMMONET = "900477";

    //C端订阅预约
    public static final String OP_TYPE_APP_PROJECT_LIST_SUBSCRIBE ="900427";
    /**
     * 900427 to 900435 are split between this group and the pre-sale group below, which holds
     * 900429 and 900430.
     */
    public static final String OP_TYPE_APP_PROJECT_LIST_SCHEDULE ="900428";
    public static final String OP_TYPE_APP_PROJECT_DISCOUNT_SCHEDULE ="900431";
    public static final String OP_TYPE_APP_PROJECT_DISCOUNT_RECEIVE ="900432";
    public static final String OP_TYPE_APP_INTELLIGENCE_SPECIAL_OFFER_COUNT_DOWN ="900433";
    public static final String OP_TYPE_APP_PROJECT_SPECIAL_SCHEDULE ="900434";
    public static final String OP_TYPE_APP_INTELLIGENCE_CONSULTANTINFOITEM="900435";
    //预售楼盘绑定页关注进度点位
    public static final String OP_TYPE_APP_PRE_SALE_COMMIT_SCHEDULE ="900429";
    //预售楼盘绑定页订阅身价点位
    public static final String OP_TYPE_APP_PRE_SALE_COMMIT_SUBSCRIBE ="900430";
}
