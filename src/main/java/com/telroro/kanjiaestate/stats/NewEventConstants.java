/*
 * Holds the string identifiers sent by the newer analytics tracking: event ids, element ids,
 * module ids, page ids, parameter keys, and A/B test names with their group values, each a public
 * static final String set from a literal. Value prefixes mark the families: e_ for most events
 * (AppInstall_update and app_start are exceptions), i_ for elements, m_ for modules and p_ for
 * pages, while parameter keys such as project_id or fromPage carry no prefix. Many ids repeat one
 * stem behind different prefixes, such as e_click_map and i_map, and several values begin with the
 * whole of another, so ids must be compared with equals, not startsWith. There is no state and no
 * method, so no call order matters; because each field is a constant variable, classes that read
 * it hold their own copy of the string and must be rebuilt after a value changes.
 */
package com.telroro.kanjiaestate.stats;

/**
 * 新版埋点统计的事件-参数的常量值
 */

public class NewEventConstants {
    /***
     * 埋点事件id-事件,专用-首页模块曝光事件
     */
    public static final String E_MODULE_EXPOSURE="e_module_exposure";

    /***
     通过定位进入城市的弹窗的abtest测试名字key
     */
    public static  final String ABTESTNAME_TANCENG="window_popup_eject";

    /***
     埋点参数-ab测试值
     */
    public static  final String ABTEST_VALUE="abtest_value";
    /***
     弹层ab测试值
     */
    public static  final String TanCeng_A="A";
    /***
     弹层ab测试值
     */
    public static  final String TanCeng_B="B";

    /***
     埋点参数-ab测试名字
     */
    public static final String ABTEST_NAME="abtest_name";

    /***
     埋点参数-ab测试值
     */
    public static final String ABTEST_VALUE1="abtest_value1";

    /***
     品牌保障ab测试名字
     */
    public static final String ABTEST_NAME_AB ="brand_security_ab";

    /***
     埋点参数-ab测试名字
     */
    public static final String ABTEST_NAME1="abtest_name1";

    /***埋点事件id-事件*/
    public static final String APPINSTALL_UPDATE="AppInstall_update";
    /***埋点事件id-事件*/
    public static final String APP_START="app_start";
    /***埋点事件id-事件*/
    public static final String E_PAGE_VIEW="e_page_view";
    /***
     abtest页面浏览事件
     */
    public static final  String E_PAGE_VIEW_ABTEST="e_page_view_abtest";
    /***埋点事件id-事件*/
    public static final String E_CLICK_MAIN_NAVIGATION="e_click_main_navigation";
    /***埋点事件id-事件*/
    public static final String E_CLICK_FILTER_TAG="e_click_filter_tag";
    /***埋点事件id-事件*/
    public static final String E_CLICK_BANNER="e_click_banner";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PROJECT_PAGE_TAB="e_click_project_page_tab";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CHECKBOX="e_click_checkbox";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PROJECT_CARD="e_click_project_card";
    /***埋点事件id-事件*/
    public static final String E_CLICK_ADVISER_CARD="e_click_adviser_card";
    /***埋点事件id-事件*/
    public static final String E_CLICK_ADVISER_NAME="e_click_adviser_name";
    /***埋点事件id-事件*/
    public static final String E_CLICK_BUILDING="e_click_building";
    /***埋点事件id-事件*/
    public static final String E_CLICK_USER_NAVIGATION="e_click_user_navigation";
    /***埋点事件id-事件*/
    public static final String E_CLICK_USER_INFO_ENTRY="e_click_user_info_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_USER_SUBSCRIPTION_ENTRY="e_click_user_subscription_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_USER_SERVICE_ENTRY="e_click_user_service_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_USER_SUGGEST_ENTRY="e_click_user_suggest_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_USER_FEEDBACK_ENTRY="e_click_user_feedback_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_USER_COMMENT_ENTRY="e_click_user_comment_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_BACK_TOP="e_click_back_top";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SEARCH_ENTRY="e_click_search_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_BRISANO_SECURITY_ENTRY="e_click_brisano_security_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CITY_NAME="e_click_city_name";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SELECT_CITY_ENTRY="e_click_select_city_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_EXPERT_ADVISER_BANNER="e_click_expert_adviser_banner";
    /***埋点事件id-事件*/
    public static final String E_CLICK_NO_DISTRUB_ENTRY="e_click_no_distrub_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_ACTIVITY_WINDOW="e_click_activity_window";
    /***埋点事件id-事件*/
    public static final String E_CLICK_BRISANO_SERVICE_ICON="e_click_brisano_service_icon";
    /***埋点事件id-事件*/
    public static final String E_SHOW_ACTIVITY_WINDOW="e_show_activity_window";
    /***埋点事件id-事件*/
    public static final String E_SHOW_RECONFIRM="e_show_reconfirm";
    /***埋点事件id-事件*/
    public static final String E_SHOW_HOME_LOGIN="e_show_home_login";
    /***埋点事件id-事件*/
    public static final String E_SHOW_GPS_CITY_SURE_WINDOW="e_show_gps_city_sure_window";
    /***埋点事件id-事件*/
    public static final String E_SHOW_SERVICE_WINDOWS="e_show_service_windows";
    /***埋点事件id-事件*/
    public static final String E_SHOW_LEAVE_PHONE_WINDOW="e_show_leave_phone_window";
    /***埋点事件id-事件*/
    public static final String E_SHOW_ACTIVITY_LEAVE_PHONE_WINDOW="e_show_activity_leave_phone_window";
    /***埋点事件id-事件*/
    public static final String E_FILTER_PROJECT="e_filter_project";
    /***埋点事件id-事件*/
    public static final String E_RECALL_OPEN="e_recall_open";
    /***埋点事件id-事件*/
    public static final String E_RECALL_REACH="e_recall_reach";
    /***埋点事件id-事件*/
    public static final String E_VIDEO_PAUSE ="e_video_pause";
    /***埋点事件id-事件*/
    public static final String E_VIDEO_PLAY ="e_video_play";
    /***埋点事件id-事件*/
    public static final String E_VIDEO_FINISHED ="e_video_finished";
    /***埋点事件id-事件*/
    public static final String E_VIDEO_LOADING_FAILED ="e_video_loading_failed";
    /***埋点事件id-事件*/
    public static final String E_SLIDE_PROJECT_CARD = "e_slide_project_card";
    /***埋点事件id-事件*/
    public static final String E_SLIDE_ADVISER_CARD = "e_slide_adviser_card";
    /***埋点事件id-事件*/
    public static final String E_SLIDE_OPERATION_CARD = "e_slide_operation_card";
    /***埋点事件id-事件*/
    public static final String E_SLIDE_BANNER = "e_slide_banner";
    /***埋点事件id-事件*/
    public static final String E_SLIDE_PROPERTY_REPORT_CARD = "e_slide_property_report_card";
    /***埋点事件id-事件*/
    public static final String E_CLICK_AREA_ANALYSIS_ENTRY="e_click_area_analysis_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_COMMENT_CARD="e_click_comment_card";
    /***埋点事件id-事件*/
    public static final String E_CILCK_VIEW_THE_DETAILS="e_cilck_view_the_details";
    /***埋点事件id-事件*/
    public static final String E_CLICK_DEAL_COMMENT_TAB="e_click_deal_comment_tab";
    /***埋点事件id-事件*/
    public static final String E_CLICK_MY_COMMENT_TAB="e_click_my_comment_tab";
    /***埋点事件id-事件*/
    public static final String E_CLICK_USER_COMMENT_TAB="e_click_user_comment_tab";
    /***埋点事件id-事件*/
    public static final String E_CLICK_MY_LIKE_TAB="e_click_my_like_tab";
    /***埋点事件id-事件*/
    public static final String E_CLICK_ADVISER_DYNAMIC="e_click_adviser_dynamic";
    /***埋点事件id-事件*/
    public static final String E_CLICK_ADVISER_COMMENT_TAB="e_click_adviser_comment_tab";
    /***埋点事件id-事件*/
    public static final String E_CLICK_ARTICLE_CARD="e_click_article_card";
    /***埋点事件id-事件*/
    public static final String E_CLICK_OPERATION_CARD="e_click_operation_card";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SEARCH_HISTORY="e_click_search_history";
    /***埋点事件id-事件*/
    public static final String E_CLICK_BRISANO_NEWS_CARD="e_click_brisano_news_card";
    /***埋点事件id-事件*/
    public static final String E_CLICK_EXPERT_ADVISER="e_click_expert_adviser";
    /***埋点事件id-事件*/
    public static final String E_CLICK_MARKET_QUOTATION_CARD="e_click_market_quotation_card";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PROJECT_DYNAMIC="e_click_project_dynamic";
    /***埋点事件id-事件*/
    public static final String E_CLICK_BUILDING_DETAILS_TAB="e_click_building_details_tab";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PROJECT_PICTURE="e_click_project_picture";
    /***埋点事件id-事件*/
    public static final String E_CLICK_BUILDING_PIC_INFO="e_click_building_pic_info";
    /***埋点事件id-事件*/
    public static final String E_CLICK_TOTAL_PROJECT_PICTURE="e_click_total_project_picture";
    /***埋点事件id-事件*/
    public static final String E_CLICK_BACK="e_click_back";
    /***埋点事件id-事件*/
    public static final String E_CLICK_BUILDING_DETAILS_ENTRY="e_click_building_details_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PUSH_CARD="e_click_push_card";
    /***埋点事件id-事件*/
    public static final String E_CLICK_AFFIRM="e_click_affirm";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SEARCH_RESULT="e_click_search_result";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SERIVCE_DETAILS_LINK="e_click_serivce_details_link";
    /***埋点事件id-事件*/
    public static final String E_CLICK_DETAILS_PAGE_TAB="e_click_details_page_tab";
    /***埋点事件id-事件*/
    public static final String E_CLICK_RECOMMEND_QUERY="e_click_recommend_query";
    /***埋点事件id-事件*/
    public static final String E_CLICK_FAST_OPERATE_ENTRY="e_click_fast_operate_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PROJECT_NAME_TAG="e_click_project_name_tag";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PROJECT_ADDRESS="e_click_project_address";
    /***埋点事件id-事件*/
    public static final String E_CLICK_LIKE="e_click_like";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PRAISE="e_click_praise";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SEE_PROJECT_COMMENT="e_click_see_project_comment";
    /***埋点事件id-事件*/
    public static final String E_CLICK_WRITE_PROJECT_COMMENT="e_click_write_project_comment";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PRICE_SHOW="e_click_price_show";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CONFIRM="e_click_confirm";
    /***埋点事件id-事件*/
    public static final String E_CLICK_MONTH_PRICE="e_click_month_price";
    /***埋点事件id-事件*/
    public static final String E_CLICK_HOUSE_TYPE_CARD="e_click_house_type_card";
    /***埋点事件id-事件*/
    public static final String E_CLICK_ZOOM_IN_PICTURE="e_click_zoom_in_picture";
    /***埋点事件id-事件*/
    public static final String E_CLICK_ASK="e_click_ask";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CANCEL="e_click_cancel";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CONFIRM_PAYMENT ="e_click_confirm_payment";

    /***埋点事件id-事件*/
    public static final String E_CLICK_CONFIRM_LEAVE_PHONE ="e_click_confirm_leave_phone";
    /***埋点事件id-事件*/
    public static final String E_CLICK_RELATE_NUMBER ="e_click_relate_number";
    /***埋点事件id-事件*/
    public static final String E_CLICK_GET_VERIFICATION_CODE ="e_click_get_verification_code";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CONFIRM_VERIFICATION_CODE ="e_click_confirm_verification_code";
    /***埋点事件id-事件*/
    public static final String E_CLICK_MINE_PAGE_UPGRADE ="e_click_mine_page_upgrade";

    /***埋点事件id-事件*/
    public static final String E_CLICK_RIGHTS_BUTTON ="e_click_rights_button";
    /***埋点事件id-事件*/
    public static final String E_CLICK_TOAST_TIPS ="e_click_toast_tips";
    /***埋点事件id-事件*/
    public static final String E_SLIDE_PROJECT_NEWS ="e_slide_project_news";
    /***埋点事件id-事件*/
    public static final String E_CLICK_TAB ="e_click_tab";
    /***埋点事件id-事件*/
    public static final String E_CLICK_ALL_SERVICE_PROGRESS_ENTRY ="e_click_all_service_progress_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SURROUNDING_ANALYSIS_ENTRY ="e_click_surrounding_analysis_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_MARKET_ANALYSIS_ENTRY ="e_click_market_analysis_entry";
    /***埋点事件id-事件*/
    public static final String E_SLIDE_PROJECT_EVALUATION_CARD ="e_slide_project_evaluation_card";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PROJECT_EVALUATION_CARD ="e_click_project_evaluation_card";
    /***埋点事件id-事件*/
    public static final String E_PROJECT_SURVEY_TAB ="e_project_survey_tab";
    /***埋点事件id-事件*/
    public static final String E_SLIDE_PICTURE ="e_slide_picture";
    /***埋点事件id-事件*/
    public static final String E_SLIDE_PROJECT_PICTURE ="e_slide_project_picture";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PROJECT_LIST_ENTRY= "e_click_project_list_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_HOUSE_TYPE_LIST_ENTRY ="e_click_house_type_list_entry";
    /***埋点事件id-事件*/
    public static final String E_SLIDE_MONTH_PRICE ="e_slide_month_price";
    /***埋点事件id-事件*/
    public static final String E_DRAG_PLAY_PROGRESS_BUTTON ="e_drag_play_progress_button";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CONTENT ="e_click_content";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SUBMIT ="e_click_submit";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CLOSE ="e_click_close";
    /***埋点事件id-事件*/
    public static final String E_CLICK_ADVISER_COMMENT_ENTRY ="e_click_adviser_comment_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_REGION_BUBBLE ="e_click_region_bubble";
    /***埋点事件id-事件*/
    public static final String E_CLICK_PROJECT_BUBBLE ="e_click_project_bubble";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CANCEL_LOGOUT ="e_click_cancel_logout";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CONFIRM_LOGOUT ="e_click_confirm_logout";
    /***埋点事件id-事件*/
    public static final String E_CLICK_EDIT_USER_AVATAR ="e_click_edit_user_avatar";
    /***埋点事件id-事件*/
    public static final String E_CLICK_EDIT_USER_NAME ="e_click_edit_user_name";
    /***埋点事件id-事件*/
    public static final String E_CLICK_EDIT_USER_SEXAL ="e_click_edit_user_sexal";
    /***埋点事件id-事件*/
    public static final String E_CLICK_USER_INFO_TOP_BUTTON ="e_click_user_info_top_button";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SHARE ="e_click_share";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SAVE ="e_click_save";
    /***埋点事件id-事件*/
    public static final String E_CLICK_USER_JOURNEY_DETAILS_ENTRY ="e_click_user_journey_details_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CANCEL_ORDER ="e_click_cancel_order";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CHAT_ENTRY_AGAIN ="e_click_chat_entry_again";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CREATE_SERVICE_SESSION ="e_click_create_service_session";
    /***埋点事件id-事件*/
    public static final String E_CLICK_GET_CERTIFICATION ="e_click_get_certification";
    /***埋点事件id-事件*/
    public static final String E_CLICK_VIEW_ALL_PROJECT ="e_click_view_all_project";
    /***埋点事件id-事件*/
    public static final String E_PULLDOWN_PAGE ="e_pulldown_page";
    /***埋点事件id-事件*/
    public static final String E_CLICK_LOGIN_ENTRY ="e_click_login_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SWITCH_LOGIN_WAY ="e_click_switch_login_way";
    /***埋点事件id-事件*/
    public static final String E_CLICK_VIDEO_LIST_ENTRY ="e_click_video_list_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_SCREEN ="e_click_screen";
    /***埋点事件id-事件*/
    public static final String E_CLICK_FULL_SCREEN ="e_click_full_screen";
    /***埋点事件id-事件*/
    public static final String E_CLICK_REFRESH ="e_click_refresh";
    /***埋点事件id-事件*/
    public static final String E_CLICK_VIEW_DIRECTION ="e_click_view_direction";
    /***埋点事件id-事件*/
    public static final String E_CLICK_HELP_FIND_ROOM_ENTRY ="e_click_help_find_room_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_MAP_ROOM_ENTRY ="e_click_map_room_entry";

    /***埋点参数key-参数key  搜索内容*/
    public static final String SEARCH_CONTENT="search_content";
    /***埋点参数key-参数key  banner点击的id*/
    public static final String BANNER_ID="banner_id";
    /***埋点参数key-参数key  栏目id*/
    public static final String MAIN_NAVIGATION_ID="main_navigation_id";
    /***埋点参数key-参数key  tab-id*/
    public static final String TAB_ID="tab_id";
    /***埋点参数key-参数key  项目ID*/
    public static final String PROJECT_ID="project_id";
    /***埋点参数key-参数key  筛选条件类型*/
    public static final String TAG_TYPE="tag_type";
    /***埋点参数key-参数key  层级*/
    public static final String LEVEL="level";
    /***埋点参数key-参数key  是否勾选*/
    public static final String CHECK_STATE="check_state";
    /***埋点参数key-参数key  按钮标题*/
    public static final String BUTTON_TITLE="button_title";
    /***埋点参数key-参数key  地址*/
    public static final String URL="url";
    /***埋点参数key-参数key  下拉状态*/
    public static final String PULLDOWN_STATE="pulldown_state";
    /***埋点参数key-参数key  来源于模块的名字*/
    public static final String FROMMODULE="fromModule";
    /***埋点参数key-参数key  来源于具体哪个卡片*/
    public static final String FROMITEM="fromItem";
    /***埋点参数key-参数key  来源于 第几个卡片*/
    public static final String FROMITEMINDEX="fromItemIndex";
    /***埋点参数key-参数key  来源于 页面*/
    public static final String FROMPAGE="fromPage";
    /***埋点参数key-参数key  前往的模块*/
    public static final String TOMODULE="toModule";
    /***埋点参数key-参数key  前往的页面*/
    public static final String TOPAGE="toPage";
    /***埋点参数key-参数key  前往的问题页面名*/
    public static final String TOQUESTIONPAGENAME="to_question_pagename";
    /***埋点参数key-参数key  前往的提问页面名*/
    public static final String TOQASKPAGENAME="to_ask_pagename";
    /***埋点参数key-参数key 特征*/
    public static final String FEATURES="features";
    /***埋点参数key-参数key */
    public static final String TAB_WENAN="tab_wenan";
    /**** 埋点参数 key-参数key 类型*/
    public static final String TYPE="type";
    /**** 埋点参数 key-参数key IM推送*/
    public static final String IM_PUSH="im_push";
    /**** 埋点参数 key-参数key 标签标题*/
    public static final String TAG_TITLE="tag_title";
    /**** 经纪人id*/
    public static final String ADVISER_ID="adviser_id";
    /**** 埋点参数 key-参数key*/
    public static final String FALSE_CONTENT="false_content";
    /*** 是否成功*/
    public static final String IS_SUCCESS="is_success";
    /*** 点击类型 */
    public static final String CLICK_TYPE="click_type";
    /***埋点参数key-参数key  排序规则名字*/
    public static final String SORT_RULE_NAME="sort_rule_name";
    /***埋点参数key-参数key  总价 */
    public static final String WHOLE_PRICE="whole_price";
    /***埋点参数key-参数key  位置*/
    public static final String POSITION="position";
    /***埋点参数key-参数key 操作类型*/
    public static final String OP_TYPE="op_type";
    /***埋点参数key-参数key 推送id*/
    public static final String PUSH_ID="push_id";
    /***埋点参数key-参数key 功能*/
    public static final String FUNCTION="function";
    /***埋点参数key-参数key 推送的类型*/
    public static final String PUSH_TYPE="push_type";
    /***埋点参数key-参数key 选择状态*/
    public static final String SELECT_STATUS="select_status";
    /***埋点参数key-参数key 策略*/
    public static final String STRATEGY="strategy";

    /***埋点参数key-参数key 原因*/
    public static final String REASON="reason";
    /***埋点参数key-参数key 其它原因*/
    public static final String REASON_OTHERS="reason_others";
    /***埋点参数key-参数key 专家相关原因 */
    public static final String REASON_EXPER="reason_exper";
    /***埋点参数key-参数key 前往的url*/
    public static final String TO_URL="to_url";
    /***埋点参数key-参数key 前往楼盘id*/
    public static final String TO_PROJECT_ID="to_project_id";
    /***埋点参数key-参数key 来源楼盘id*/
    public static final String FROM_PROJECT_ID="from_project_id";
    /***埋点参数key-参数key 登录方式*/
    public static final String LOGIN_MODE="login_mode";

    /***埋点参数key-参数key 经纪人评价id */
    public static final String ADVISER_COMMENT_ID="adviser_comment_id";
    /***埋点参数key-参数key 楼盘id数组集合 */
    public static final String PROJECT_IDS="project_ids";
    /***埋点参数key-参数key 前往 经纪人评价id */
    public static final String TO_ADVISER_COMMENT_ID="to_adviser_comment_id";
    /***埋点参数key-参数key 来源于经纪人评价id */
    public static final String FROM_ADVISER_COMMENT_ID="from_adviser_comment_id";
    /***埋点参数key-参数key 动态数组*/
    public static final String PROJECT_DYNAMIC_IDS="project_dynamic_ids";
    /***埋点参数key-参数key 动态id*/
    public static final String PROJECT_DYNAMIC_ID="project_dynamic_id";
    /***埋点参数key-参数key 问题id*/
    public static final String QUESTION_ID="question_id";
    /***埋点参数key-参数key 问题内容*/
    public static final String QUESTION_CONTENT="question_content";
    /***埋点参数key-参数key 文章id*/
    public static final String ARTICLE_ID="article_id";
    /***埋点参数key-参数key 分享的平台*/
    public static final String PLATFORM_ID="platform_id";
    /***埋点参数key-参数key 弹窗类型*/
    public static final String WINDOW_TYPE="window_type";
    /***埋点参数key-参数key 区域id*/
    public static final String AREA_ID="area_id";
    /***埋点参数key-参数key 问题id*/
    public static final String TO_QUESTION_ID="to_question_id";
    /***埋点参数key-参数key 户型id*/
    public static final String TO_HOUSE_TYPE_ID="to_house_type_id";
    /***埋点参数key-参数key 订单id*/
    public static final String ORDER_ID = "order_id";
    /***埋点参数key-参数key 意见内容*/
    public static final String PROPOSAL_CONTENT= "proposal_content";
    /***埋点参数key-参数key 服务id*/
    public static final String SERVICE_ID= "service_id";
    /***埋点参数key-参数key 楼盘卡片 */
    public static final String PROJECT_CARD ="project_card";
    /***埋点参数key-参数key 运营位序号 */
    public static final String OPERATION_INDEX = "operation_index";
    /***埋点参数key-参数key 运营位位置 */
    public static final String OPERATION_POSITION ="operation_position";
    /***埋点参数key-参数key 展示时间 */
    public static final String SHOW_TIME ="show_time";
    /***埋点参数key-参数key 列表页模块 */
    public static final String PROJECT_LIST_MODULE ="project_list_module";
    /***埋点参数key-参数key 评论id */
    public static final String COMMENT_ID="comment_id";
    /***埋点参数key-参数key 楼盘详情页 */
    public static final String PROJECT_DETAILS="project_details";
    /***埋点参数key-参数key 点位id */
    public static final String POINT_ID="point_id";
    /***埋点参数key-参数key 状态 */
    public static final String STATUS="status";
    /***埋点参数key-参数key 拖动行为*/
    public static final String DRAG_ACTION="drag_action";
    /***埋点参数key-参数key 拖动时间 */
    public static final String DRAG_TIME="drag_time";
    /***埋点参数key-参数key 看房时间*/
    public static final String SEE_HOUSE_TIME="see_house_time";
    /***埋点参数key-参数key 报告id*/
    public static final String REPORT_ID="report_id";
    /***埋点参数key-参数key 用户名*/
    public static final String USER_NAME="user_name";
    /***埋点参数key-参数key 发送类型*/
    public static final String SEND_TYPE="send_type";
    /***埋点参数key-参数key 评论状态*/
    public static final String COMMENT_STATUS="comment_status";
    /***埋点参数key-参数key 图片url*/
    public static final String IMG_URL="img_url";
    /***埋点参数key-参数key 图片ID*/
    public static final String IMG_ID="img_id";
    /***埋点参数key-参数key 是否保障*/
    public static final String IS_SECURITY="is_security";
    /***埋点参数key-参数key 是否有视频*/
    public static final String IS_HAVE_VIDEO="is_have_video";
    /***埋点参数key-参数key 关注通知*/
    public static final String NOTIFY_LOVE="notify_love";
    /***埋点参数key-参数key 关注状态*/
    public static final String LOVE_STATE="love_state";
    /***埋点参数key-参数key 暂停行为*/
    public static final String PAUSE_ACTION="pause_action";
    /***埋点参数key-参数key 播放行为 */
    public static final String PLAY_ACTION="play_action";
    /***埋点参数key-参数key 是否登录*/
    public static final String LOGIN_STATE="login_state";
    /***埋点参数key-参数key isActivated*/
    public static final String IS_ACTIVATED="is_activated";
    /***埋点参数key-参数key 比例*/
    public static final String PROPORTION="proportion";
    /***埋点参数key-参数key 点赞行为*/
    public static final String LIKE_ACTION="like_action";
    /***埋点参数key-参数key 发送状态*/
    public static final String SEND_STATE="send_state";
    /***埋点参数key-参数key 登录弹出逻辑 */
    public static final String LOGIN_EJECT_LOGIC="login_eject_logic";
    /***埋点参数key-参数key 播放时间*/
    public static final String PLAY_TIME="play_time";
    /***埋点参数key-参数key 语音时间*/
    public static final String SPEAK_TIME="speak_time";
    /***埋点参数key-参数key 总播放时间*/
    public static final String PLAY_TIME_ALL="play_time_all";
    /***埋点参数key-参数key 户型id*/
    public static final String HOUSE_TYPE_ID="house_type_id";
    /***埋点参数key-参数key 特惠房源id*/
    public static final String SPECIAL_ROOM_ID="special_room_id";
    /***埋点参数key-参数key 浏览时间*/
    public static final String VIEW_TIME="view_time";
    /***埋点参数key-参数key 标签 */
    public static final String TAG="tag";
    /***埋点参数key-参数key 问卷id*/
    public static final String SURVEY_ID="survey_id";
    /***埋点参数key-参数key 弹窗类型*/
    public static final String REWINDOW_TYPE="rewindow_type";
    /***埋点参数key-参数key 回答id */
    public static final String ANSWER_ID="answer_id";
    /***埋点参数key-参数key 通知状态*/
    public static final String NOTICE_STATUS="notice_status";
    /***埋点参数key-参数key 留电状态*/
    public static final String LEAVE_PHONE_STATE="leave_phone_state";
    /***埋点参数key-参数key 关注行为*/
    public static final String LOVE_ACTION="love_action";
    /***埋点参数key-参数key 视频id*/
    public static final String VIDEO_ID="video_id";
    /***埋点参数key-参数key 静音状态*/
    public static final String MUTE_STATUS="mute_status";
    /***埋点参数key-参数key 区域id*/
    public static final String REGION_ID="region_id";
    /***埋点参数key-参数key 视频展示*/
    public static final String VIDEO_SHOW="video_show";
    /***埋点参数key-参数key 会话状态*/
    public static final String SESSION_STATE="session_state";
    /***埋点参数key-参数key 是否开启通知*/
    public static final String IS_OPEN_NOTICE="is_open_notice";
    /***埋点参数key-参数key 视频时长*/
    public static final String VIDEO_TIME="video_time";
    /***埋点参数key-参数key 点击位置*/
    public static final String CLICK_POSITION="click_position";
    /***埋点参数key-参数key 入口类型*/
    public static final String ENTRY_TYPE="entry_type";
    /***埋点参数key-参数key 批次*/
    public static final String BATCH="batch";

    /***埋点参数key-参数key 筛选条件地铁*/
    public static final String SUBWAY="subway";
    /***埋点事件id-事件*/
    public static final String E_CLICK_VIEW_RESULT_ENTRY = "e_click_view_result_entry";
    /***埋点事件id-事件*/
    public static final String E_CLICK_CONTINUE = "e_click_continue";//继续
    /***埋点事件id-事件*/
    public static final String E_CLICK_FOLD = "e_click_fold";//折叠
    /***埋点事件id-事件*/
    public static final String E_CLICK_UNFOLD = "e_click_unfold";//展开
    /***埋点事件id-事件*/
    public static final String E_CLICK_SORT = "e_click_sort";//排序
    /***埋点事件id-事件*/
    public static final String E_CLICK_SORT_ENTRY = "e_click_sort_entry";//排序入口
    /***埋点事件id-事件*/
    public static final String E_CLICK_SELECT_CARD = "e_click_select_card";//选择卡片
    /***埋点事件id-事件*/
    public static final String E_CLICK_CONSULT = "e_click_consult";//咨询
    /***埋点事件id-事件*/
    public static final String E_CLICK_RECOMMEND_OPERATION = "e_click_recommend_operation";//推荐运营位点击




    /***埋点事件id-事件*/
    public static final String E_REFRESH ="e_refresh";

    /***埋点事件id-页面 首页*/
    public static final String P_HOME = "p_home";
    /***埋点事件id-事件*/
    public static final String E_CLICK_RECOMMEND_CARD = "e_click_recommend_card";

    //****************************填写咨询页面**************************************************
    /***埋点事件id-页面 填写咨询页面*/
    public static final String P_ASK_ADVISER = "p_ask_adviser";
    /***埋点事件id-事件 发送*/
    public static final String E_CLICK_SEND_MESSAGE = "e_click_send_message";
    /***埋点事件id-事件 发送*/
    public static final String I_SEND_MESSAGE = "i_send_message";
    /***埋点事件id-事件 发送*/
    public static final String I_SEND_OUT = "i_send_out";
    /***埋点事件id-事件 楼盘名称*/
    public static final String I_PROJECT_NAME = "i_project_name";

    /***埋点事件id-页面 视频播放列表*/
    public static final String P_PLAY_VIDEO_LIST =  "p_play_video_list";
    /***埋点事件id-页面 聊天推送列表*/
    public static final String P_CHATPUSH_LIST =  "p_chatpush_list";
    /***埋点事件id-事件 按住说话*/
    public static final String E_CLICK_HOLD_SPEAK = "e_click_hold_speak";
    /***埋点事件id-事件 松开发送*/
    public static final String E_CLICK_RELEASE_SPEAK = "e_click_release_speak";
    /***埋点事件id-事件 按住说话*/
    public static final String I_HOLD_SPEAK = "i_hold_speak";
    /***埋点事件id-事件 松开发送*/
    public static final String I_RELEASE_SPEAK = "i_release_speak";
    //**************************项目列表页************************************************
    /***埋点事件id-页面 项目列表页*/
    public static final String P_PROJECT_LIST =  "p_project_list";

    /***埋点事件id-页面 选择楼盘页*/
    public static final String P_SELECT_PROJECT =  "p_select_project";
    /***埋点事件id-事件 弹层点击*/
    public static final String E_CLICK_SELECT_TAB = "e_click_select_tab";
    /***埋点事件id-事件 清除*/
    public static final String E_CLICK_CLEAR = "e_click_clear";
    /***埋点事件id-事件 提交问题*/
    public static final String E_CLICK_SUBMIT_QUESTION = "e_click_submit_question";
    /***埋点事件id-事件 确认登录*/
    public static final String E_CLICK_CONFIRM_LOGIN = "e_click_confirm_login";

    //**************************户型列表************************************************
    /***埋点事件id-页面 户型列表*/
    public static final String P_HOUSE_TYPE_LIST =  "p_house_type_list";
    /***埋点事件id-事件 区域价格入口*/
    public static final String I_AREA_PRICE_ENTRY = "i_area_price_entry";
    /***埋点事件id-页面 问答首页*/
    public static final String P_QA_HOME =  "p_qa_home";
    /***埋点事件id-事件 创建服务会话*/
    public static final String I_CREATE_SERVICE_SESSION = "i_create_service_session";
    /***埋点事件id-页面 问答详情*/
    public static final String P_QA_DETAILS =  "p_qa_details";
    /***埋点事件id-事件 提问浮层*/
    public static final String I_QUESTION_FLOATING = "i_question_floating";
    /***埋点事件id-页面 用户中心*/
    public static final String P_USER_CENTER =  "p_user_center";
    /***埋点事件id-页面 用户评论*/
    public static final String P_USER_COMMENT =  "p_user_comment";
    /***埋点事件id-事件 查看动态*/
    public static final String E_CLICK_VIEW_DYNAMIC = "e_click_view_dynamic";
    /***埋点事件id-事件 查看更多*/
    public static final String E_CLICK_VIEW_MORE = "e_click_view_more";
    //**********************************经纪人详情**************************************************
    /***埋点事件id-页面 经纪人详情*/
    public static final String P_ADVISER_DETAILS = "p_adviser_details";
    /***埋点事件id-事件 评价tab*/
    public static final String I_ADVISER_COMMENT_TAB = "i_adviser_comment_tab";
    /***埋点事件id-页面 经纪人评价列表*/
    public static final String P_ADVISER_COMMENT_LIST = "p_adviser_comment_list";
    //**********************************底部导航**************************************************
    /***埋点事件id-事件 底部导航点击*/
    public static final String E_CLICK_BOTTOM_NAVIGATION = "e_click_bottom_navigation";
    /***埋点事件id-事件 回放*/
    public static final String E_CLICK_REPLAY = "e_click_replay";
    //****************************经纪人列表*******************************************************
    /***埋点事件id-事件 咨询专家入口*/
    public static final String E_CLICK_ASK_EXPERT_ADVISER_ENTRY = "e_click_ask_expert_adviser_entry";
    /***埋点参数key-参数key 经纪人列表*/
    public static final String ADVISER_LIST_1 = "adviser_list_1";
    /***埋点参数key-参数key 经纪人列表*/
    public static final String ADVISER_LIST_2 = "adviser_list_2";
    /***埋点参数key-参数key 经纪人列表*/
    public static final String ADVISER_LIST_3 = "adviser_list_3";
    /***埋点事件id-事件 点击专业点评*/
    public static final String E_CLICK_NOTE_ENTRY = "e_click_note_entry";
    /***埋点事件id-事件 楼盘动态*/
    public static final String I_PROJECT_DYNAMIC = "i_project_dynamic";
    /***埋点参数key-参数key 浏览来源页面*/
    public static final String BROWING_FROM_PAGE = "BROWING_FROM_PAGE";
    /***埋点参数key-参数key 收藏行为*/
    public static final String COLLECTION_ACTION = "collection_action";
    /***埋点事件id-页面 城市列表页*/
    public static final String P_SELECT_CITY = "p_select_city";
    /***埋点事件id-事件 我的位置*/
    public static final String I_MY_LOCATION = "i_my_location";
    /***埋点事件id-事件 搜索入口*/
    public static final String I_SEARCH_ENTRY = "i_search_entry";
    /***埋点事件id-事件 获取楼盘动态*/
    public static final String I_GET_PROJECT_DYNAMIC = "i_get_project_dynamic";
    /***埋点事件id-页面 户型详情*/
    public static final String P_HOUSE_TYPE_DETAILS = "p_house_type_details";
    /***埋点事件id-事件 户型列表点击查看更多户型*/
    public static final String I_VIEW_MORE_HOUSE_TYPE = "i_view_more_house_type";
    /***埋点事件id-事件 预约*/
    public static final String I_ORDER_VIEW = "i_order_view";
    /***埋点事件id-页面 用户服务*/
    public static final String P_USER_SERVICE = "p_user_service";
    /***埋点事件id-事件 再次发起聊天*/
    public static final String I_BUILD_CHAT_AGAIN = "i_build_chat_again";
    /***埋点事件id-模块 填写需求浮层*/
    public static final String M_FILL_DEMAND_LAYER = "m_fill_demand_layer";
    /***埋点事件id-事件 删除*/
    public static final String E_CLICK_DELETE = "e_click_delete";
    /***埋点事件id-事件 键盘确认*/
    public static final String E_CLICK_KEYBOARD_CONFIRM = "e_click_keyboard_confirm";
    /***埋点事件id-页面 用户建议*/
    public static final String P_USER_PROPOSAL = "p_user_proposal";
    /***埋点事件id-事件 服务详情入口*/
    public static final String I_USER_SERVICE_DETAIL_ENTRY = "i_user_service_detail_entry";
    /***埋点事件id-事件 列表点击撤单*/
    public static final String I_CANCEL_ORDER = "i_cancel_order";
    /***埋点事件id-页面 服务详情*/
    public static final String P_USER_SERVICE_DETAILS = "p_user_service_details";
    /***埋点事件id-页面 取消原因*/
    public static final String P_CANCEL_REASON = "p_cancel_reason";
    /***埋点事件id-事件 留言*/
    public static final String I_LEAVE_MESSAGE = "i_leave_message";
    /***埋点事件id-事件 留言*/
    public static final String E_CLICK_LEAVE_MESSAGE = "e_click_leave_message";
    /**
     * Its value begins with "i_send_message", the full value of I_SEND_MESSAGE, and adds "_entry",
     * so matching ids with startsWith would lump the two together while equals keeps them apart.
     * The value with the same stem after "e_click_" is E_CLICK_SEND_MESSAGE_ENTRY, further down.
     */
    public static final String I_SEND_MESSAGE_ENTRY = "i_send_message_entry";

    /***埋点事件id-页面 楼盘搜索*/
    public static final String P_PROJECT_SEARCH = "p_project_search";
    /***埋点事件id-页面 楼盘搜索结果列表*/
    public static final String P_PROJECT_SEARCH_RESULT_LIST = "p_project_search_result_list";

    /***埋点事件id-页面 用户投诉*/
    public static final String P_USER_COMPLAINT = "p_user_complaint";

    /***埋点事件id-页面 咨询聊天列表*/
    public static final String P_SERVICE_CHAT_LIST = "p_service_chat_list";
    /***埋点事件id-页面 预约看房车*/
    public static final String P_RESERVATION_CAR_SEE_HOUSE = "p_reservation_car_see_house";
    /***埋点参数key-参数key 行家订单*/
    public static final String HANGJIA_ORDER = "hangjia_order";

    /***埋点事件id-事件 切换条件*/
    public static final String E_CLICK_CHANGE_CONDITION = "e_click_change_condition";
    /***埋点事件id-事件 确认退出*/
    public static final String I_CONFIRM_LOGOUT = "i_confirm_logout";
    /***埋点事件id-事件 服务聊天入口*/
    public static final String E_CLICK_SERVICE_CHAT_ENTRY = "e_click_service_chat_entry";
    /***埋点事件id-事件 用户服务入口*/
    public static final String I_USER_SERVICE_ENTRY = "i_user_service_entry";
    /***埋点事件id-事件 选择城市入口*/
    public static final String I_SELECT_CITY_ENTRY = "i_select_city_entry";
    /***埋点事件id-事件 留电入口*/
    public static final String I_LEAVE_PHONE_ENTRY = "i_leave_phone_entry";
    /***埋点事件id-页面 图片库页面展示*/
    public static final String P_PROJECT_PICTURE_LIST = "p_project_picture_list";
    /***埋点事件id-页面 楼盘地图*/
    public static final String P_PROJECT_MAP = "p_project_map";
    /***埋点事件id-页面 楼盘动态详情*/
    public static final String P_PROJECT_DYNAMIC_DETAILS = "p_project_dynamic_details";
    /***埋点事件id-页面 帮我找房*/
    public static final String P_HELP_FIND_ROOM = "p_help_find_room";
    /***埋点事件id-模块 消息流*/
    public static final String M_MESSAGE_FLOW = "m_message_flow";
    /***埋点事件id-页面 我的反馈*/
    public static final String P_USER_SUGGEST = "p_user_suggest";
    /***事件id-页面 信息流列表*/
    public static final String P_INFO_FLOW_LIST = "p_info_flow_list";
    /***事件id-页面 楼盘动态*/
    public static final String P_PROJECT_DYNAMIC = "p_project_dynamic";
    /***事件id-事件 详情页tab*/
    public static final String I_DETAILS_PAGE_TAB = "i_details_page_tab";
    /***事件id-事件 楼盘气泡*/
    public static final String I_PROJECT_BUBBLE = "i_project_bubble";

    /***事件id-事件 编辑*/
    public static final String E_CLICK_EDIT = "e_click_edit";
    /***事件id-事件 设置通知*/
    public static final String E_SETTING_NOTICE = "e_setting_notice";
    /***事件id-事件 设置静音*/
    public static final String E_SETTING_MUTE = "e_setting_mute";
    /***事件id-事件 用户评论*/
    public static final String E_CLICK_USER_COMMENT = "e_click_user_comment";

    /***事件id-事件 楼盘地址*/
    public static final String I_PROJECT_ADDRESS = "i_project_address";
    /***事件id-事件 口号解读*/
    public static final String E_CLICK_SLOGAN_UNSCRAMBLE = "e_click_slogan_unscramble";

    /***事件id-页面 内容页*/
    public static final String P_CONTENT_DETAILS = "p_content_details";
    /***事件id-模块 网络询问弹窗*/
    public static final String M_NETWORK_ASK_WINDOW = "m_network_ask_window";
    /***事件id-页面 关联号码*/
    public static final String P_RELATE_NUMBER = "p_relate_number";
    /***事件id-事件 关闭*/
    public static final String I_CLOSE = "i_close";
    /***事件id-事件 拍照按钮*/
    public static final String I_TAKE_PICTURE_BUTTON = "i_take_picture_button";
    /*** 事件id-页面 最近浏览楼盘列表*/
    public static final String P_LAST_VIEW_PROJECT_LIST = "p_last_view_project_list";
    /*** 查看更多楼盘信息*/
    public static final String I_VIEW_MORE_PROJECT_INFO = "i_view_more_project_info";

    /*** 事件id-页面 首页最近浏览楼盘列表*/
    public static final String P_HOME_LAST_VIEW_PROJECT_LIST="p_home_last_view_project_list";
    /*** 分享入口*/
    public static final String I_SHARE_ENTRY="i_share_entry";
    /*** 快捷操作*/
    public static final String I_FAST_OPERATE="i_fast_operate";

    /*** 首页推荐模块*/
    public static  final String M_HOME_RECOMMEND="m_home_recommend";
    /*** 图文资讯卡片点击*/
    public static  final String I_PROJECT_NEWS_CARD="i_project_news_card";

    /*** 问题卡片*/
    public static  final String E_CLICK_QUESTION_CARD= "e_click_question_card";

    /*** 附近*/
    public static final String NEARBY = "nearby";

    /**
     * Unlike the four fields after it, this value carries none of the e_, i_, m_ or p_ prefixes,
     * so any grouping of ids by prefix leaves it out.
     */
    public static final String OTHER_REQUIREMENT = "other_requirement";
    /**
     * Ends in "_notice" like I_OPENING_NOTICE and I_PROJECT_DYNAMIC_NOTICE. NOTICE_STATUS
     * ("notice_status") and IS_OPEN_NOTICE are parameter keys, not element ids, and their values
     * equal none of these three.
     */
    public static final String I_PRICE_NOTICE = "i_price_notice";
    public static final String I_OPENING_NOTICE = "i_opening_notice";
    /**
     * The p_ prefix marks this as a page id even though it sits among element ids.
     * P_USER_COLLECTION ("p_user_collection") in the page block is a separate string, as is the
     * element id I_USER_COLLECTION_PAGE_ENTRY.
     */
    public static final String P_COLLECTION_PROJECT_LIST = "p_collection_project_list";
    /**
     * Its value starts with the whole of I_PROJECT_DYNAMIC ("i_project_dynamic") and also with
     * "i_project", the value of I_PROJECT, so only an exact equals comparison tells these three
     * ids apart.
     */
    public static final String I_PROJECT_DYNAMIC_NOTICE = "i_project_dynamic_notice";

    /***埋点参数key-参数key*/
    public static final String ACTION = "action";
    /**
     * Names an A/B test, alongside ABTESTNAME_TANCENG and ABTEST_NAME_AB. The keys declared for
     * carrying a test's name and group are ABTEST_NAME and ABTEST_VALUE, with ABTEST_NAME1 and
     * ABTEST_VALUE1 as a second pair.
     */
    public static final String ADVISER_CARD_PICTURE_TEST = "adviser_card_picture_test";
    /**
     * The literal "A" is the same string as TanCeng_A; Java interns equal literals, so both fields
     * refer to one String object, and a group value on its own cannot tell which test it belongs
     * to.
     */
    public static final String ADVISER_CARD_PICTURE_TEST_VALUE_A = "A";
    /**
     * Equal to TanCeng_B for the same reason, so a B group of this test can be told from a B group
     * of the test named by ABTESTNAME_TANCENG only through the test name that travels with it.
     */
    public static final String ADVISER_CARD_PICTURE_TEST_VALUE_B = "B";
    /**
     * Parameter key. I_BARGAIN_PRICE ("i_bargain_price") and P_BARGAIN_PRICE_LIST reuse its words
     * behind the i_ and p_ prefixes, but as different strings they never match this key.
     */
    public static final String BARGAIN_PRICE = "bargain_price";
    /**
     * A key separate from PROJECT_TYPE ("project_type"). Keys match by exact value, so a value
     * stored under one is not read back under the other, even though "project_type" is a suffix of
     * this value.
     */
    public static final String BELONG_PROJECT_TYPE = "belong_project_type";
    /**
     * One of three sale-status keys, with SALE_STATUS ("sale_status") and BUILDING_SALING_STATUS.
     * "sale_status" is a suffix of this value, so an endsWith test would pick up both, while the
     * building key does not end in "sale_status".
     */
    public static final String BELONG_SALE_STATUS = "belong_sale_status";
    /**
     * Like most keys here the value is lower case with words joined by underscores; exceptions
     * include the camel-case keys FROMMODULE ("fromModule") and TOPAGE ("toPage") and the
     * upper-case IM and BROWING_FROM_PAGE.
     */
    public static final String BRAND_DEVELOPER = "brand_developer";
    public static final String BUILDING_SALING_STATUS = "building_saling_status";
    public static final String CHOOSE_RESULT = "choose_result";
    /**
     * CITY ("city") and CITY_ID ("city_id") on the next line are two keys. "city" is a prefix of
     * "city_id", so a prefix match on "city" would also catch the id key.
     */
    public static final String CITY = "city";
    public static final String CITY_ID = "city_id";
    /**
     * Joins the comment keys COMMENT_ID, USER_COMMENT_ID, ADVISER_COMMENT_ID and the to_ and from_
     * adviser comment keys. Each of those ends in "comment_id", but this value ends in "card_id",
     * so a suffix match on "comment_id" misses it.
     */
    public static final String COMMENT_CARD_ID = "comment_card_id";
    public static final String COMMENT_MONTH = "comment_month";
    /**
     * CONTENT_ID and CONTENT_TYPE are separate from the bare TYPE key ("type"). "type" is a suffix
     * of many keys here, including content_type, feedback_type, project_type and push_type, so
     * only equals finds the bare key.
     */
    public static final String CONTENT_ID = "content_id";
    public static final String CONTENT_TYPE = "content_type";
    /**
     * Four URL keys exist: URL ("url"), TO_URL, IMG_URL and this one. "url" is a suffix of the
     * other three, so telling them apart needs an exact comparison.
     */
    public static final String CURRENT_URL = "current_url";
    /**
     * Shares the words "deal_case" with the element id I_DEAL_CASE_CARD, the module id M_DEAL_CASE
     * and the page id P_DEAL_CASE_LIST; searching the stem finds all four, yet as strings they are
     * all distinct.
     */
    public static final String DEAL_CASE_ID = "deal_case_id";
    public static final String DISK_REMAIN = "disk_remain";
    public static final String DISK_SUMMARY = "disk_summary";
    public static final String DISTRICT = "district";
    /**
     * Joins the action keys LIKE_ACTION, LOVE_ACTION, PLAY_ACTION, PAUSE_ACTION, DRAG_ACTION and
     * COLLECTION_ACTION, plus the bare ACTION ("action"). Every one of them ends in "action", so
     * an endsWith test would catch all at once.
     */
    public static final String EDIT_ACTION = "edit_action";
    /**
     * ERROR_CODE ("error_code") and PAY_RESULT_CODE ("pay_result_code") are separate keys; neither
     * value is a prefix or suffix of the other, though both end in "_code".
     */
    public static final String ERROR_CODE = "error_code";
    /**
     * Ends with "project_id", the value of PROJECT_ID, as do TO_PROJECT_ID and FROM_PROJECT_ID.
     * PROJECT_IDS ("project_ids") does not, because of its trailing s.
     */
    public static final String EXPO_PROJECT_ID = "expo_project_id";
    /**
     * Not the same key as PROPOSAL_CONTENT ("proposal_content"); a value set under one is not
     * found under the other.
     */
    public static final String FEEDBACK_CONTENT = "feedback_content";
    /**
     * Ends in "_type", a suffix shared with many keys. The module id M_FEEDBACK_WINDOW and the
     * element id I_USER_FEEDBACK_ENTRY carry the same word but are ids, not keys.
     */
    public static final String FEEDBACK_TYPE = "feedback_type";
    /**
     * The key is "gender"; the element id I_EDIT_USER_SEXAL and the module id M_SELECT_SEX_WINDOW
     * use other words, so a text search for "gender" does not find them.
     */
    public static final String GENDER = "gender";
    /**
     * HOUSE_TYPE ("house_type") is a prefix of HOUSE_TYPE_ID ("house_type_id") and of
     * HOUSE_TYPE_IDS on the next line, and TO_HOUSE_TYPE_ID ends with "house_type_id"; only exact
     * comparison keeps the four apart.
     */
    public static final String HOUSE_TYPE = "house_type";
    /**
     * Differs from HOUSE_TYPE_ID only by the trailing s, the same pattern as PROJECT_IDS against
     * PROJECT_ID.
     */
    public static final String HOUSE_TYPE_IDS = "house_type_ids";
    /**
     * The value is upper case. String.equals is case-sensitive, so "im" would not match it, and
     * IM_PUSH ("im_push") is a separate key.
     */
    public static final String IM = "IM";
    /**
     * INPUT_TOTAL_PRICE and INPUT_UNIT_PRICE are distinct from TOTAL_PRICE ("total_price"),
     * UNIT_PRICE ("unit_price") and WHOLE_PRICE ("whole_price"). "total_price" and "unit_price"
     * are suffixes of the two input keys, so suffix matching would merge each pair.
     */
    public static final String INPUT_TOTAL_PRICE = "input_total_price";
    public static final String INPUT_UNIT_PRICE = "input_unit_price";
    /**
     * IS_FULL_SCREEN, IS_RELATED_PHONE and IS_VIDEO_PLAY join the is_ keys such as IS_SUCCESS,
     * IS_SECURITY and IS_HAVE_VIDEO. The element ids I_FULL_SCREEN and I_CLOSE_FULL_SCREEN share
     * words with the first but are ids, not keys.
     */
    public static final String IS_FULL_SCREEN = "is_full_screen";
    public static final String IS_RELATED_PHONE = "is_related_phone";
    public static final String IS_VIDEO_PLAY = "is_video_play";
    /**
     * Shares "journey" with the page ids P_USER_JOURNEY, P_USER_JOURNEY_DETAILS, P_COMMENT_JOURNEY
     * and P_JOURNEY_COMMENT, and with the module ids M_JOURNEY_CARD and M_JOURNEY_COMMENT.
     */
    public static final String JOURNEY_ID = "journey_id";
    public static final String LOOP = "loop";
    /**
     * OP_TYPE ("op_type") is a different key with a shorter spelling; OPERATION_INDEX and
     * OPERATION_POSITION share this value's "operation_" start, so a prefix match on it gathers
     * three keys.
     */
    public static final String OPERATION_TYPE = "operation_type";
    /**
     * Joins the time keys SHOW_TIME, DRAG_TIME, SEE_HOUSE_TIME, PLAY_TIME, SPEAK_TIME, VIEW_TIME
     * and VIDEO_TIME. "play_time" is a prefix of PLAY_TIME_ALL ("play_time_all"), so those two
     * need an exact comparison.
     */
    public static final String ORDER_TIME = "order_time";
    /**
     * ORIGINAL_PRICE and SPECIAL_PRICE are separate keys, and "special_price" shares only its
     * first word with SPECIAL_ROOM_ID.
     */
    public static final String ORIGINAL_PRICE = "original_price";
    /**
     * PAYMENT_METHOD and PAY_RESULT_CODE use different stems, "payment" and "pay", so a search for
     * one does not find the other. The page id P_PAYMENT and the event E_CLICK_CONFIRM_PAYMENT use
     * "payment".
     */
    public static final String PAYMENT_METHOD = "payment_method";
    public static final String PAY_RESULT_CODE = "pay_result_code";
    /**
     * The unqualified form of BELONG_PROJECT_TYPE; "project_type" is a suffix of
     * "belong_project_type".
     */
    public static final String PROJECT_TYPE = "project_type";
    /**
     * A bare "query" key, separate from SEARCH_CONTENT ("search_content"). The element ids
     * I_HOT_QUERY and I_RECOMMEND_QUERY end in "query" but are ids, not keys.
     */
    public static final String QUERY = "query";
    /**
     * RECALL_ID and RECALL_TYPE share "recall" with the event ids E_RECALL_OPEN ("e_recall_open")
     * and E_RECALL_REACH ("e_recall_reach"), which carry no click wording.
     */
    public static final String RECALL_ID = "recall_id";
    public static final String RECALL_TYPE = "recall_type";
    public static final String REMARKS = "remarks";
    public static final String ROOM_NUMBER = "room_number";
    /**
     * The key sent is "room_size", not "room_type": field name and value differ here, so a search
     * for the field's lower-case name finds nothing, and renaming the field changes nothing that
     * is sent.
     */
    public static final String ROOM_TYPE = "room_size";
    /**
     * "sale_status" is a suffix of BELONG_SALE_STATUS; BUILDING_SALING_STATUS does not end in
     * "sale_status", so suffix matching takes in two of the three sale-status keys.
     */
    public static final String SALE_STATUS = "sale_status";
    public static final String SEE_ID = "see_id";
    /**
     * SESSION_ID ("session_id") and SESSION_STATE ("session_state") share the "session_" start.
     * E_CLICK_CREATE_SERVICE_SESSION and I_CREATE_SERVICE_SESSION are ids whose values end in
     * "session".
     */
    public static final String SESSION_ID = "session_id";
    public static final String SPECIAL_PRICE = "special_price";
    /**
     * Shares "total_budget" with the element id I_TOTAL_BUDGET, the module ids M_TOTAL_BUDGET and
     * M_EDIT_TOTAL_BUDGET_WINDOWS and the event E_CLICK_EDIT_TOTAL_BUDGET_ENTRY; this one, with no
     * prefix, is the parameter key.
     */
    public static final String TOTAL_BUDGET = "total_budget";
    /**
     * TOTAL_PRICE ("total_price") and WHOLE_PRICE ("whole_price") are both kept as keys; they are
     * different strings, and "total_price" is also a suffix of INPUT_TOTAL_PRICE.
     */
    public static final String TOTAL_PRICE = "total_price";
    public static final String UNIT_PRICE = "unit_price";
    /**
     * Ends in "comment_id" like COMMENT_ID and the adviser comment keys, so suffix matching on
     * "comment_id" would not isolate it.
     */
    public static final String USER_COMMENT_ID = "user_comment_id";
    /**
     * USER_NAVIGATION_ID and MAIN_NAVIGATION_ID are both keys ending in "navigation_id". The ids
     * E_CLICK_USER_NAVIGATION and I_USER_NAVIGATION share the "user_navigation" words.
     */
    public static final String USER_NAVIGATION_ID = "user_navigation_id";

    /***埋点事件id-事件*/
    public static final String E_CILCK_TITLE = "e_cilck_title";
    /**
     * Its stem after "e_click_" is "about_brisano", also the stem of I_ABOUT_BRISANO after "i_"
     * and of P_ABOUT_BRISANO after "p_". Most click events in this block have an element id with
     * the same stem, so after changing one value, search the stem for i_ and p_ siblings.
     */
    public static final String E_CLICK_ABOUT_BRISANO = "e_click_about_brisano";
    /**
     * No element id in the file has the stem "adviser_chat_entry", unlike most click events in
     * this block.
     */
    public static final String E_CLICK_ADVISER_CHAT_ENTRY = "e_click_adviser_chat_entry";
    /**
     * The stem "adviser_list" also appears in the page id P_ADVISER_LIST and the keys
     * ADVISER_LIST_1 to ADVISER_LIST_3, which are different strings.
     */
    public static final String E_CLICK_ADVISER_LIST_ENTRY = "e_click_adviser_list_entry";
    public static final String E_CLICK_ANCHOR_POINT = "e_click_anchor_point";
    /**
     * Same stem as I_CLOSE_FULL_SCREEN. "e_click_full_screen" (E_CLICK_FULL_SCREEN) is not a
     * prefix of this value because "close_" comes first, so the two full-screen events stay apart
     * even under prefix matching.
     */
    public static final String E_CLICK_CLOSE_FULL_SCREEN = "e_click_close_full_screen";
    /**
     * Its stem "close_no_distrub" is shared with I_CLOSE_NO_DISTRUB and appears inside the module
     * id M_CLOSE_NO_DISTRUB_WINDOWS.
     */
    public static final String E_CLICK_CLOSE_NO_DISTRUB = "e_click_close_no_distrub";
    /**
     * Same stem as I_COLLECTION. COLLECTION_ACTION is a parameter key on the same word, and
     * P_USER_COLLECTION and P_COLLECTION_PROJECT_LIST are page ids.
     */
    public static final String E_CLICK_COLLECTION = "e_click_collection";
    /**
     * Same stem as I_COMMENT_JOURNEY and the page id P_COMMENT_JOURNEY; P_JOURNEY_COMMENT has the
     * same two words in the opposite order and is a different page id.
     */
    public static final String E_CLICK_COMMENT_JOURNEY = "e_click_comment_journey";
    public static final String E_CLICK_COMMENT_PAGE_TAB = "e_click_comment_page_tab";
    /**
     * The only element id carrying "relate_wechat" is I_RELATE_WECHAT, without "confirm"; this
     * event and E_CLICK_RELATE_WECHAT_ENTRY both share that stem.
     */
    public static final String E_CLICK_CONFIRM_RELATE_WECHAT = "e_click_confirm_relate_wechat";
    public static final String E_CLICK_CONFIRM_SHARE = "e_click_confirm_share";
    /**
     * The three dial events, for adviser entry, complaint call and service call, each have an
     * i_dial_ element id with the same stem.
     */
    public static final String E_CLICK_DIAL_ADVISER_ENTRY = "e_click_dial_adviser_entry";
    public static final String E_CLICK_DIAL_COMPLAINT_CALL = "e_click_dial_complaint_call";
    public static final String E_CLICK_DIAL_SERVICE_CALL = "e_click_dial_service_call";
    /**
     * Same stem as I_DISAPPER_SMALL_SCREEN. E_CLICK_VIDEO_SMALL_SCREEN and the module
     * M_VIDEO_SMALL_SCREEN share only the "small_screen" ending.
     */
    public static final String E_CLICK_DISAPPER_SMALL_SCREEN = "e_click_disapper_small_screen";
    public static final String E_CLICK_EDIT_TOTAL_BUDGET_ENTRY = "e_click_edit_total_budget_entry";
    /**
     * Same stem as I_GET_IDENTIFY. E_CLICK_GET_VERIFICATION_CODE and E_CLICK_GET_CERTIFICATION
     * also start with "e_click_get_", so a prefix match on that string gathers all three.
     */
    public static final String E_CLICK_GET_IDENTIFY = "e_click_get_identify";
    /**
     * Same stem as I_HOT_QUERY. E_CLICK_RECOMMEND_QUERY ends in the same word and the QUERY key
     * ("query") is that word alone, but all are distinct strings.
     */
    public static final String E_CLICK_HOT_QUERY = "e_click_hot_query";
    /**
     * This event and E_CLICK_HOUSE_TYPE_ANALYSIS_TAB on the next line each have an i_ id of the
     * same stem, and both start with "e_click_house_type_analysis_", so prefix matching there
     * would merge them.
     */
    public static final String E_CLICK_HOUSE_TYPE_ANALYSIS_ENTRY = "e_click_house_type_analysis_entry";
    public static final String E_CLICK_HOUSE_TYPE_ANALYSIS_TAB = "e_click_house_type_analysis_tab";
    /**
     * Its value is a prefix of E_CLICK_HOUSE_TYPE_SALE_STATUS_ENTRY on the next line; compare with
     * equals to keep status clicks apart from entry clicks.
     */
    public static final String E_CLICK_HOUSE_TYPE_SALE_STATUS = "e_click_house_type_sale_status";
    public static final String E_CLICK_HOUSE_TYPE_SALE_STATUS_ENTRY = "e_click_house_type_sale_status_entry";
    /**
     * The element id with this stem, I_CLICK_HOUSE_TYPE_TAG, keeps "click" in its value
     * ("i_click_house_type_tag"), so swapping "e_click_" for "i_" here gives "i_house_type_tag",
     * which no field holds.
     */
    public static final String E_CLICK_HOUSE_TYPE_TAG = "e_click_house_type_tag";
    /**
     * Same stem as I_LEAVE_PHONE_ENTRY, declared earlier. The show events
     * E_SHOW_LEAVE_PHONE_WINDOW and E_SHOW_ACTIVITY_LEAVE_PHONE_WINDOW and the key
     * LEAVE_PHONE_STATE also contain "leave_phone".
     */
    public static final String E_CLICK_LEAVE_PHONE_ENTRY = "e_click_leave_phone_entry";
    /**
     * Same stem as I_LOVE; LOVE_STATE, LOVE_ACTION and NOTIFY_LOVE carry the same word as
     * parameter keys rather than ids.
     */
    public static final String E_CLICK_LOVE = "e_click_love";
    /**
     * Same stem as I_MAP. "e_click_map" is a prefix of E_CLICK_MAP_ROOM_ENTRY
     * ("e_click_map_room_entry"), so only equals separates the two.
     */
    public static final String E_CLICK_MAP = "e_click_map";
    /**
     * Same stem as I_MUTE. MUTE_STATUS is a key and E_SETTING_MUTE an event on the same word,
     * without "click".
     */
    public static final String E_CLICK_MUTE = "e_click_mute";
    /**
     * Same stem as I_MY_LOCATION, which is declared in the earlier section rather than in the
     * element block.
     */
    public static final String E_CLICK_MY_LOCATION = "e_click_my_location";
    /**
     * Same stem as I_NEARBY_PROJECT; NEARBY ("nearby") is a separate field whose value is just the
     * word.
     */
    public static final String E_CLICK_NEARBY_PROJECT = "e_click_nearby_project";
    public static final String E_CLICK_NEXT_BUTTON = "e_click_next_button";
    public static final String E_CLICK_OPERATION_BREVIARY_CARD = "e_click_operation_breviary_card";
    public static final String E_CLICK_PAY_ENTRY = "e_click_pay_entry";
    /**
     * The element id with this stem is I_PHOTO_ALBUM_BUTTON ("i_photo_album_button"), which adds
     * "_button", just as I_TAKE_PICTURE_BUTTON does against E_CLICK_TAKE_PICTURE.
     */
    public static final String E_CLICK_PHOTO_ALBUM = "e_click_photo_album";
    public static final String E_CLICK_PICTURE_CATEGORY = "e_click_picture_category";
    public static final String E_CLICK_PROJECT_COMMENT_TAB = "e_click_project_comment_tab";
    public static final String E_CLICK_PROJECT_DYNAMIC_CARD = "e_click_project_dynamic_card";
    /**
     * Its value is a prefix of E_CLICK_PROJECT_NAME_TAG ("e_click_project_name_tag"). The element
     * id I_PROJECT_NAME with the same stem is declared in the earlier section.
     */
    public static final String E_CLICK_PROJECT_NAME = "e_click_project_name";
    public static final String E_CLICK_PROJECT_NEWS_BREVIARY = "e_click_project_news_breviary";
    /**
     * Same stem as I_PROJECT_NEWS_CARD from the earlier section; E_CLICK_PROJECT_NEWS_BREVIARY and
     * E_CLICK_VIEW_MORE_PROJECT_NEWS also contain "project_news".
     */
    public static final String E_CLICK_PROJECT_NEWS_CARD = "e_click_project_news_card";
    /**
     * Same stem as I_PROJECT_QA_ENTRY; the page ids P_PROJECT_QA and P_PROJECT_QA_LIST share
     * "project_qa".
     */
    public static final String E_CLICK_PROJECT_QA_ENTRY = "e_click_project_qa_entry";
    public static final String E_CLICK_PROJECT_TIP = "e_click_project_tip";
    /**
     * Same stem as I_PROJECT_USER_COMMENT_ENTRY, and shares "project_user_comment" with the page
     * id P_PROJECT_USER_COMMENT_LIST.
     */
    public static final String E_CLICK_PROJECT_USER_COMMENT_ENTRY = "e_click_project_user_comment_entry";
    /**
     * No element id holds "i_push_list_entry"; the nearest are I_PUSH_ENTRY and I_PUSH_CARD, and
     * P_PUSH_LIST is the page id with the "push_list" words.
     */
    public static final String E_CLICK_PUSH_LIST_ENTRY = "e_click_push_list_entry";
    public static final String E_CLICK_QA_TAB = "e_click_qa_tab";
    /**
     * Shares "recently_view" only with the module id M_RECENTLY_VIEW; the page ids for
     * viewed-project lists use "last_view" instead.
     */
    public static final String E_CLICK_RECENTLY_VIEW_PROJECT_ENTRY = "e_click_recently_view_project_entry";
    public static final String E_CLICK_RELATE_WECHAT_ENTRY = "e_click_relate_wechat_entry";
    /**
     * Its value is a prefix of E_CLICK_SEARCH_PROJECT_ENTRY on the next line, and the element ids
     * I_SEARCH_PROJECT and I_SEARCH_PROJECT_ENTRY repeat that prefix relation.
     */
    public static final String E_CLICK_SEARCH_PROJECT = "e_click_search_project";
    public static final String E_CLICK_SEARCH_PROJECT_ENTRY = "e_click_search_project_entry";
    /**
     * Its value is a prefix of E_CLICK_SELECT_CITY_ENTRY, declared earlier. The element ids
     * I_SELECT_CITY and I_SELECT_CITY_ENTRY mirror the pair, and P_SELECT_CITY is the page id.
     */
    public static final String E_CLICK_SELECT_CITY = "e_click_select_city";
    public static final String E_CLICK_SELECT_ICON = "e_click_select_icon";
    /**
     * E_CLICK_SEND_EMOJI_ENTRY, _MESSAGE_ENTRY, _PICTURE_ENTRY and _VOICE_ENTRY all start with
     * "e_click_send_" and end with "_entry", and each has an i_send_ element id with the same
     * stem.
     */
    public static final String E_CLICK_SEND_EMOJI_ENTRY = "e_click_send_emoji_entry";
    public static final String E_CLICK_SEND_MESSAGE_ENTRY = "e_click_send_message_entry";
    /**
     * Same stem as I_SEND_OUT from the earlier section. "e_click_send_out" does not start with
     * "e_click_send_message", so it stays apart from the message events even under prefix
     * matching.
     */
    public static final String E_CLICK_SEND_OUT = "e_click_send_out";
    public static final String E_CLICK_SEND_PICTURE_ENTRY = "e_click_send_picture_entry";
    public static final String E_CLICK_SEND_VOICE_ENTRY = "e_click_send_voice_entry";
    public static final String E_CLICK_SERVICE_CHAT_CARD = "e_click_service_chat_card";
    /**
     * Same stem as I_SET_OUT; "e_click_set_out" and "e_click_send_out" differ only in the middle
     * word, so a mistyped choice between them still compiles and sends the other id.
     */
    public static final String E_CLICK_SET_OUT = "e_click_set_out";
    /**
     * Same stem as I_SKIP_START_UP. E_CLICK_START_UP on the next line ends in "start_up", as do
     * I_START_UP and the page id P_START_UP.
     */
    public static final String E_CLICK_SKIP_START_UP = "e_click_skip_start_up";
    public static final String E_CLICK_START_UP = "e_click_start_up";
    /**
     * This event and E_CLICK_SURROUNDING_ANALYSIS_TAG on the next line differ only in the last
     * letter. Both have i_ ids of the same stem, and E_CLICK_SURROUNDING_ANALYSIS_ENTRY,
     * M_SURROUNDING_ANALYSIS and P_SURROUNDING_ANALYSIS share the stem too.
     */
    public static final String E_CLICK_SURROUNDING_ANALYSIS_TAB = "e_click_surrounding_analysis_tab";
    public static final String E_CLICK_SURROUNDING_ANALYSIS_TAG = "e_click_surrounding_analysis_tag";
    public static final String E_CLICK_SURVEY_BUTTON = "e_click_survey_button";
    /**
     * Same stem as I_SWITCH_NUMBER; E_CLICK_RELATE_NUMBER and the page id P_RELATE_NUMBER also end
     * in "number".
     */
    public static final String E_CLICK_SWITCH_NUMBER = "e_click_switch_number";
    /**
     * The element id with these words is I_TAKE_PICTURE_BUTTON ("i_take_picture_button"), declared
     * in the earlier section, with a "_button" ending this event lacks.
     */
    public static final String E_CLICK_TAKE_PICTURE = "e_click_take_picture";
    /**
     * Same stem as I_URL; URL, TO_URL, CURRENT_URL and IMG_URL are parameter keys, not events.
     */
    public static final String E_CLICK_URL = "e_click_url";
    /**
     * The nearest element id adds "page": I_USER_COLLECTION_PAGE_ENTRY
     * ("i_user_collection_page_entry").
     */
    public static final String E_CLICK_USER_COLLECTION_ENTRY = "e_click_user_collection_entry";
    /**
     * Same stem as I_USER_SERVICE_DETAIL_ENTRY from the earlier section; the page id
     * P_USER_SERVICE_DETAILS ends in "details" rather than "detail".
     */
    public static final String E_CLICK_USER_SERVICE_DETAIL_ENTRY = "e_click_user_service_detail_entry";
    /**
     * Unlike most click events here, "video_close" has no i_ id with the same stem; M_VIDEO_CARD,
     * M_VIDEO_FULL_SCREEN and M_VIDEO_SMALL_SCREEN are modules with "video" first.
     */
    public static final String E_CLICK_VIDEO_CLOSE = "e_click_video_close";
    /**
     * Same stem as I_VIDEO_SMALL_SCREEN and the module id M_VIDEO_SMALL_SCREEN.
     */
    public static final String E_CLICK_VIDEO_SMALL_SCREEN = "e_click_video_small_screen";
    /**
     * Same stem as I_VIEW_ALL_ADVISER; E_CLICK_VIEW_ALL_PROJECT ("e_click_view_all_project")
     * shares the "e_click_view_all_" prefix.
     */
    public static final String E_CLICK_VIEW_ALL_ADVISER = "e_click_view_all_adviser";
    public static final String E_CLICK_VIEW_DETAIL_INFO = "e_click_view_detail_info";
    /**
     * Same stem as I_VIEW_MORE_PROJECT_INFO from the earlier section. "e_click_view_more"
     * (E_CLICK_VIEW_MORE) is a prefix of this value and of E_CLICK_VIEW_MORE_PROJECT_NEWS on the
     * next line.
     */
    public static final String E_CLICK_VIEW_MORE_PROJECT_INFO = "e_click_view_more_project_info";
    /**
     * Its element id drops "view": I_MORE_PROJECT_NEWS is "i_more_project_news".
     */
    public static final String E_CLICK_VIEW_MORE_PROJECT_NEWS = "e_click_view_more_project_news";
    /**
     * Same stem as I_VIEW_THE_DETAILS. E_CILCK_VIEW_THE_DETAILS, declared earlier, holds
     * "e_cilck_view_the_details", a different string, so an event sent under one is not counted
     * under the other.
     */
    public static final String E_CLICK_VIEW_THE_DETAILS = "e_click_view_the_details";
    /**
     * No click wording: like E_VIDEO_PLAY and E_VIDEO_PAUSE, this event id puts its verb directly
     * after "e_".
     */
    public static final String E_LIGHT_UP_VIDEO = "e_light_up_video";
    /**
     * Its value starts with the whole of E_MODULE_EXPOSURE ("e_module_exposure"), so a startsWith
     * check for exposure events would catch both; equals tells them apart.
     */
    public static final String E_MODULE_EXPOSURE_DELAY = "e_module_exposure_delay";
    /**
     * E_PULLDOWN_RESULT and E_PULLDOWN_PAGE start with "e_pulldown_", and PULLDOWN_STATE
     * ("pulldown_state") is the parameter key on the same word. E_PULL_UP_PROJECT_LIST on the next
     * line writes "pull_up" with an underscore, so a search for "pullup" misses it.
     */
    public static final String E_PULLDOWN_RESULT = "e_pulldown_result";
    public static final String E_PULL_UP_PROJECT_LIST = "e_pull_up_project_list";

    /***埋点元素id-元素*/
    public static final String I_ABOUT_BRISANO = "i_about_brisano";
    /**
     * Shares "activity_window" with E_CLICK_ACTIVITY_WINDOW, E_SHOW_ACTIVITY_WINDOW and
     * M_ACTIVITY_WINDOW; M_ACTIVITY_LEAVE_PHONE_WINDOW contains the same words split by
     * "leave_phone".
     */
    public static final String I_ACTIVITY_WINDOW = "i_activity_window";
    /**
     * Shares "adviser_card" with E_CLICK_ADVISER_CARD, E_SLIDE_ADVISER_CARD and M_ADVISER_CARD; it
     * has both a click event and a slide event with its stem.
     */
    public static final String I_ADVISER_CARD = "i_adviser_card";
    public static final String I_ADVISER_COMMENT_ENTRY = "i_adviser_comment_entry";
    public static final String I_ADVISER_DYNAMIC_ENTRY = "i_adviser_dynamic_entry";
    public static final String I_ADVISER_NAME = "i_adviser_name";
    /**
     * Carries the words of E_CLICK_VIEW_ALL_PROJECT without "view", so its value is not that
     * event's value with the prefix swapped.
     */
    public static final String I_ALL_PROJECT = "i_all_project";
    public static final String I_ALL_SERVICE_PROGRESS_ENTRY = "i_all_service_progress_entry";
    public static final String I_AREA_ANALYSIS_ENTRY = "i_area_analysis_entry";
    public static final String I_ARTICLE_CARD = "i_article_card";
    /**
     * Its value "i_ask" is a prefix of I_ASK_EXPERT_ADVISER_ENTRY on the next line, so prefix
     * matching on "i_ask" would catch both.
     */
    public static final String I_ASK = "i_ask";
    public static final String I_ASK_EXPERT_ADVISER_ENTRY = "i_ask_expert_adviser_entry";
    /**
     * Same stem as E_CLICK_BACK; E_CLICK_BACK_TOP ("e_click_back_top") adds "_top", and no element
     * id holds "i_back_top".
     */
    public static final String I_BACK = "i_back";
    /**
     * Shares "banner" with E_CLICK_BANNER, E_SLIDE_BANNER, M_BANNER and the key BANNER_ID.
     * I_EXPERT_ADVISER_BANNER also ends in "banner", so a suffix test would catch it as well.
     */
    public static final String I_BANNER = "i_banner";
    public static final String I_BARGAIN_PRICE = "i_bargain_price";
    public static final String I_BLUE_SCHEME_ENTRY = "i_blue_scheme_entry";
    /**
     * Same stem as E_CLICK_BOTTOM_NAVIGATION; "i_bottom_navigation", I_MAIN_NAVIGATION and
     * I_USER_NAVIGATION all end in "navigation".
     */
    public static final String I_BOTTOM_NAVIGATION = "i_bottom_navigation";
    public static final String I_BUILDING_DETAILS_ENTRY = "i_building_details_entry";
    public static final String I_BUILDING_DETAILS_TAB = "i_building_details_tab";
    public static final String I_BUILDING_PIC = "i_building_pic";
    public static final String I_BULIDING = "i_buliding";
    public static final String I_CANCEL = "i_cancel";
    /**
     * Same stem as E_CLICK_CANCEL_LOGOUT. I_CANCEL ("i_cancel") on the previous line is a prefix
     * of it, and I_LOGOUT and I_CONFIRM_LOGOUT hold the other logout element ids.
     */
    public static final String I_CANCEL_LOGOUT = "i_cancel_logout";
    public static final String I_CITY_NAME = "i_city_name";
    public static final String I_CLEAR = "i_clear";
    /**
     * Like I_CLICK_MINE_PAGE_UPGRADE and the three I_CLICK_SEARCH_ ids after it, this value keeps
     * "click" after "i_", so it is not obtained from its event id by dropping "e_click_".
     */
    public static final String I_CLICK_HOUSE_TYPE_TAG = "i_click_house_type_tag";
    public static final String I_CLICK_MINE_PAGE_UPGRADE = "i_click_mine_page_upgrade";
    /**
     * Two element ids end in "search_entry": this "i_click_search_entry" and I_SEARCH_ENTRY
     * ("i_search_entry") in the earlier section; they are different strings.
     */
    public static final String I_CLICK_SEARCH_ENTRY = "i_click_search_entry";
    public static final String I_CLICK_SEARCH_HISTORY = "i_click_search_history";
    public static final String I_CLICK_SEARCH_RESULT = "i_click_search_result";
    /**
     * Same stem as E_CLICK_CLOSE_FULL_SCREEN. I_FULL_SCREEN ("i_full_screen") is a different id
     * and not a prefix of this one.
     */
    public static final String I_CLOSE_FULL_SCREEN = "i_close_full_screen";
    public static final String I_CLOSE_NO_DISTRUB = "i_close_no_distrub";
    public static final String I_COLLECTION = "i_collection";
    public static final String I_COMMENT_CARD = "i_comment_card";
    public static final String I_COMMENT_JOURNEY = "i_comment_journey";
    public static final String I_COMMENT_PAGE_TAB = "i_comment_page_tab";
    /**
     * Its value "i_confirm" is a prefix of the five i_confirm_ ids that follow and of
     * I_CONFIRM_LOGOUT from earlier, so only equals picks out this one.
     */
    public static final String I_CONFIRM = "i_confirm";
    public static final String I_CONFIRM_LEAVE_PHONE = "i_confirm_leave_phone";
    public static final String I_CONFIRM_LOGIN = "i_confirm_login";
    public static final String I_CONFIRM_PAYMENT = "i_confirm_payment";
    public static final String I_CONFIRM_SHARE = "i_confirm_share";
    public static final String I_CONFIRM_VERIFICATION_CODE = "i_confirm_verification_code";
    /**
     * Same stem as E_CLICK_CONSULT; I_FREE_CONSULTATION does not start with "i_consult", so the
     * two do not overlap under prefix matching.
     */
    public static final String I_CONSULT = "i_consult";
    /**
     * Same stem as E_CLICK_CONTENT; the keys CONTENT_ID and CONTENT_TYPE and the page id
     * P_CONTENT_DETAILS share the word.
     */
    public static final String I_CONTENT = "i_content";
    public static final String I_CONTINUE = "i_continue";
    public static final String I_DEAL_CASE_CARD = "i_deal_case_card";
    /**
     * This value and I_DEAL_COMMENT_TAB on the next line differ in one letter; they are separate
     * strings, so a check for one never matches an event sent with the other.
     */
    public static final String I_DEAL_COMMEND_TAB = "i_deal_commend_tab";
    /**
     * Same stem as E_CLICK_DEAL_COMMENT_TAB, and shares "deal_comment" with M_DEAL_COMMENT and
     * P_DEAL_COMMENT.
     */
    public static final String I_DEAL_COMMENT_TAB = "i_deal_comment_tab";
    public static final String I_DELETE = "i_delete";
    public static final String I_DIAL_ADVISER_ENTRY = "i_dial_adviser_entry";
    public static final String I_DIAL_COMPLAINT_CALL = "i_dial_complaint_call";
    public static final String I_DIAL_SERVICE_CALL = "i_dial_service_call";
    public static final String I_DISAPPER_SMALL_SCREEN = "i_disapper_small_screen";
    public static final String I_DOWNPAY_QUALIFICATION = "i_downpay_qualification";
    /**
     * Same stem as E_CLICK_EDIT. "i_edit" is a prefix of the four i_edit_ ids that follow, so
     * equals is needed to single it out.
     */
    public static final String I_EDIT = "i_edit";
    public static final String I_EDIT_TOTAL_BUDGET_ENTRY = "i_edit_total_budget_entry";
    public static final String I_EDIT_USER_AVATAR = "i_edit_user_avatar";
    public static final String I_EDIT_USER_NAME = "i_edit_user_name";
    public static final String I_EDIT_USER_SEXAL = "i_edit_user_sexal";
    /**
     * Its value is a prefix of I_EXPERT_ADVISER_BANNER on the next line; both have
     * e_click_expert_adviser events with matching stems.
     */
    public static final String I_EXPERT_ADVISER = "i_expert_adviser";
    public static final String I_EXPERT_ADVISER_BANNER = "i_expert_adviser_banner";
    /**
     * Same stem as E_FILTER_PROJECT, an event id without "click"; I_FILTER_TAG on the next line
     * matches E_CLICK_FILTER_TAG instead.
     */
    public static final String I_FILTER_PROJECT = "i_filter_project";
    public static final String I_FILTER_TAG = "i_filter_tag";
    public static final String I_FOLD = "i_fold";
    public static final String I_FREE_CONSULTATION = "i_free_consultation";
    public static final String I_FULL_SCREEN = "i_full_screen";
    /**
     * Same stem as the module id M_GET_DISCOUNT; M_DISCOUNT_CARD shares only the word "discount".
     */
    public static final String I_GET_DISCOUNT = "i_get_discount";
    /**
     * Same stem as E_CLICK_GET_IDENTIFY; I_GET_VERIFICATION_CODE on the next line matches
     * E_CLICK_GET_VERIFICATION_CODE, and both start with "i_get_".
     */
    public static final String I_GET_IDENTIFY = "i_get_identify";
    public static final String I_GET_VERIFICATION_CODE = "i_get_verification_code";
    /**
     * Its value is a prefix of I_HELP_FIND_ROOM_ENTRY on the next line; the page ids
     * P_HELP_FIND_ROOM, P_HELP_FIND_ROOM_FILTER and P_HELP_FIND_ROOM_RESULT share the stem.
     */
    public static final String I_HELP_FIND_ROOM = "i_help_find_room";
    public static final String I_HELP_FIND_ROOM_ENTRY = "i_help_find_room_entry";
    /**
     * Its stem matches the show event E_SHOW_HOME_LOGIN rather than any click event.
     */
    public static final String I_HOME_LOGIN = "i_home_login";
    public static final String I_HOT_QUERY = "i_hot_query";
    public static final String I_HOUSE_TYPE_ANALYSIS_ENTRY = "i_house_type_analysis_entry";
    public static final String I_HOUSE_TYPE_ANALYSIS_TAB = "i_house_type_analysis_tab";
    /**
     * Same stem as E_CLICK_HOUSE_TYPE_CARD; it and the other i_house_type_ ids share the prefix
     * "i_house_type_", which a prefix test would gather together.
     */
    public static final String I_HOUSE_TYPE_CARD = "i_house_type_card";
    /**
     * Its value is a prefix of I_HOUSE_TYPE_SALE_STATUS_ENTRY on the next line, the same relation
     * their e_click_ events have.
     */
    public static final String I_HOUSE_TYPE_SALE_STATUS = "i_house_type_sale_status";
    public static final String I_HOUSE_TYPE_SALE_STATUS_ENTRY = "i_house_type_sale_status_entry";
    public static final String I_JOURNEY_COMMEND_TAB = "i_journey_commend_tab";
    /**
     * Same stem as E_CLICK_BRISANO_SECURITY_ENTRY and shares "brisano_security" with
     * M_BRISANO_SECURITY; this id and the next sit outside the alphabetical run of the block, so
     * find ids here by searching their value.
     */
    public static final String I_BRISANO_SECURITY_ENTRY = "i_brisano_security_entry";
    public static final String I_BRISANO_SERVICE_ICON = "i_brisano_service_icon";
    /**
     * Same stem as E_CLICK_KEYBOARD_CONFIRM; the value ends in "confirm" but does not start with
     * "i_confirm", so it is not among the i_confirm ids.
     */
    public static final String I_KEYBOARD_CONFIRM = "i_keyboard_confirm";
    /**
     * Same stem as E_CLICK_LIKE; "i_like" is not a prefix of I_MY_LIKE_TAB, which starts with
     * "i_my_".
     */
    public static final String I_LIKE = "i_like";
    /**
     * Same stem as E_CLICK_LOGIN_ENTRY; I_WECHAT_LOGIN, I_HOME_LOGIN and I_CONFIRM_LOGIN end in
     * "login" but do not share its prefix.
     */
    public static final String I_LOGIN_ENTRY = "i_login_entry";
    /**
     * Shares "logout" with I_CANCEL_LOGOUT, I_CONFIRM_LOGOUT and M_LOGOUT_TIP_WINDOW; no event
     * value here is "e_click_logout", only the cancel and confirm forms.
     */
    public static final String I_LOGOUT = "i_logout";
    public static final String I_LOVE = "i_love";
    /**
     * Same stem as E_CLICK_MAIN_NAVIGATION; the key MAIN_NAVIGATION_ID ("main_navigation_id")
     * carries the same words plus "_id".
     */
    public static final String I_MAIN_NAVIGATION = "i_main_navigation";
    /**
     * Its value "i_map" is a prefix of I_MAP_ROOM_ENTRY on the next line, mirroring the event pair
     * E_CLICK_MAP and E_CLICK_MAP_ROOM_ENTRY.
     */
    public static final String I_MAP = "i_map";
    public static final String I_MAP_ROOM_ENTRY = "i_map_room_entry";
    /**
     * Same stem as E_CLICK_MARKET_ANALYSIS_ENTRY; I_MARKET_QUOTATION_CARD on the next line,
     * M_MARKET_QUOTATION and M_MARKET_QUOTATION_NOTES use another word after "market_".
     */
    public static final String I_MARKET_ANALYSIS_ENTRY = "i_market_analysis_entry";
    public static final String I_MARKET_QUOTATION_CARD = "i_market_quotation_card";
    /**
     * Its stem is just "month"; the events whose values contain "month", E_CLICK_MONTH_PRICE and
     * E_SLIDE_MONTH_PRICE, carry "month_price", so this id does not follow the swap-the-prefix
     * pattern.
     */
    public static final String I_MONTH = "i_month";
    /**
     * Has the words of E_CLICK_VIEW_MORE_PROJECT_NEWS without "view"; I_PROJECT_NEWS
     * ("i_project_news") is a different id.
     */
    public static final String I_MORE_PROJECT_NEWS = "i_more_project_news";
    public static final String I_MUTE = "i_mute";
    /**
     * I_MY_LIKED_TAB ("i_my_liked_tab") and I_MY_LIKE_TAB on the next line differ by one letter;
     * neither starts with the other, and only the second has an event with the same stem,
     * E_CLICK_MY_LIKE_TAB.
     */
    public static final String I_MY_LIKED_TAB = "i_my_liked_tab";
    public static final String I_MY_LIKE_TAB = "i_my_like_tab";
    public static final String I_NEARBY_PROJECT = "i_nearby_project";
    public static final String I_NEXT_BUTTON = "i_next_button";
    /**
     * Same stem as E_CLICK_NOTE_ENTRY; the module ids M_ADVISER_NOTE and M_MARKET_QUOTATION_NOTES
     * contain "note" in other positions.
     */
    public static final String I_NOTE_ENTRY = "i_note_entry";
    /**
     * Shares its stem with E_CLICK_NO_DISTRUB_ENTRY, which adds "_entry", with M_NO_DISTRUB, and
     * with the page ids P_NO_DISTRUB_ORIGINAL and P_NO_DISTRUB_SUCCEED.
     */
    public static final String I_NO_DISTRUB = "i_no_distrub";
    public static final String I_OPERATION_BREVIARY_CARD = "i_operation_breviary_card";
    /**
     * Same stem as E_CLICK_OPERATION_CARD and E_SLIDE_OPERATION_CARD; I_OPERATION_BREVIARY_CARD on
     * the previous line shares the first and last words but is a separate id.
     */
    public static final String I_OPERATION_CARD = "i_operation_card";
    /**
     * No e_click_ event has this stem; E_VIDEO_PAUSE and the key PAUSE_ACTION carry "pause"
     * without "button".
     */
    public static final String I_PAUSE_BUTTON = "i_pause_button";
    public static final String I_PAY_ENTRY = "i_pay_entry";
    /**
     * Same words as E_CLICK_PHOTO_ALBUM plus "_button", which the event value does not have.
     */
    public static final String I_PHOTO_ALBUM_BUTTON = "i_photo_album_button";
    /**
     * Its value "i_picture" is a prefix of I_PICTURE_CATEGORY on the next line; I_PROJECT_PICTURE,
     * I_ZOOM_IN_PICTURE and I_TOTAL_PROJECT_PICTURE contain the word later.
     */
    public static final String I_PICTURE = "i_picture";
    public static final String I_PICTURE_CATEGORY = "i_picture_category";
    /**
     * Same stem as E_DRAG_PLAY_PROGRESS_BUTTON, a drag event rather than a click; I_PLAY_VIDEO on
     * the next line also starts with "i_play_".
     */
    public static final String I_PLAY_PROGRESS_BUTTON = "i_play_progress_button";
    public static final String I_PLAY_VIDEO = "i_play_video";
    /**
     * I_PLOT_RATIO_TIP, I_PROPERTY_FEE_TIP and I_WATER_ELECTRICITY_TIP each have a module id made
     * of the same stem plus "_window", such as M_PLOT_RATIO_TIP_WINDOW.
     */
    public static final String I_PLOT_RATIO_TIP = "i_plot_ratio_tip";
    public static final String I_PRAISE = "i_praise";
    public static final String I_PRICE_SHOW = "i_price_show";
    /**
     * Its value "i_project" is a prefix of every i_project_ id, including I_PROJECT_DYNAMIC,
     * I_PROJECT_NAME and I_PROJECT_ADDRESS from earlier sections, so this id can only be
     * recognised with equals.
     */
    public static final String I_PROJECT = "i_project";
    public static final String I_PROJECT_CARD = "i_project_card";
    public static final String I_PROJECT_COMMEND_TAB = "i_project_commend_tab";
    public static final String I_PROJECT_DYNAMIC_CARD = "i_project_dynamic_card";
    public static final String I_PROJECT_EVALUATION_CARD = "i_project_evaluation_card";
    /**
     * Same stem as E_CLICK_PROJECT_LIST_ENTRY; the page id P_PROJECT_LIST and the module id
     * M_PROJECT_LIST drop "_entry".
     */
    public static final String I_PROJECT_LIST_ENTRY = "i_project_list_entry";
    public static final String I_PROJECT_NAME_TAG = "i_project_name_tag";
    /**
     * Its value "i_project_news" is a prefix of I_PROJECT_NEWS_BREVIARY on the next line and of
     * I_PROJECT_NEWS_CARD from the earlier section.
     */
    public static final String I_PROJECT_NEWS = "i_project_news";
    public static final String I_PROJECT_NEWS_BREVIARY = "i_project_news_breviary";
    public static final String I_PROJECT_PAGE_TAB = "i_project_page_tab";
    /**
     * Same stem as E_CLICK_PROJECT_PICTURE and E_SLIDE_PROJECT_PICTURE; P_PROJECT_PICTURE and
     * M_PROJECT_PICTURE share it, and P_PROJECT_PICTURE_LIST extends it.
     */
    public static final String I_PROJECT_PICTURE = "i_project_picture";
    public static final String I_PROJECT_QA_ENTRY = "i_project_qa_entry";
    public static final String I_PROJECT_SELECT_TAB = "i_project_select_tab";
    public static final String I_PROJECT_USER_COMMENT_ENTRY = "i_project_user_comment_entry";
    public static final String I_PROPERTY_FEE_TIP = "i_property_fee_tip";
    /**
     * Same stem as E_SLIDE_PROPERTY_REPORT_CARD, a slide event; the module id M_PROPERTY_REPORT
     * drops "_card".
     */
    public static final String I_PROPERTY_REPORT_CARD = "i_property_report_card";
    /**
     * Same stem as E_CLICK_PUSH_CARD; I_PUSH_ENTRY on the next line and the module M_PUSH share
     * "push".
     */
    public static final String I_PUSH_CARD = "i_push_card";
    public static final String I_PUSH_ENTRY = "i_push_entry";
    /**
     * Same stem as the module id M_QA_CARD; "m_qa" (M_QA) is a prefix of that module id.
     */
    public static final String I_QA_CARD = "i_qa_card";
    /**
     * Same stem as E_CLICK_QUESTION_CARD; the keys QUESTION_ID and QUESTION_CONTENT share the
     * word.
     */
    public static final String I_QUESTION_CARD = "i_question_card";
    /**
     * I_RECOMMEND_CARD, I_RECOMMEND_OPERATION and I_RECOMMEND_QUERY all start with "i_recommend_",
     * and each has an e_click_recommend_ event with the same stem.
     */
    public static final String I_RECOMMEND_CARD = "i_recommend_card";
    public static final String I_RECOMMEND_OPERATION = "i_recommend_operation";
    public static final String I_RECOMMEND_QUERY = "i_recommend_query";
    /**
     * Same stem as E_CLICK_REFRESH; E_REFRESH ("e_refresh") is a separate event id without
     * "click".
     */
    public static final String I_REFRESH = "i_refresh";
    /**
     * Same stem as E_CLICK_REGION_BUBBLE; the key REGION_ID and the earlier I_PROJECT_BUBBLE each
     * share one word with it.
     */
    public static final String I_REGION_BUBBLE = "i_region_bubble";
    public static final String I_RELATE_NUMBER = "i_relate_number";
    /**
     * Shares "relate_wechat" with E_CLICK_RELATE_WECHAT_ENTRY and E_CLICK_CONFIRM_RELATE_WECHAT;
     * neither event has an i_ id with its own full stem.
     */
    public static final String I_RELATE_WECHAT = "i_relate_wechat";
    public static final String I_REPLAY = "i_replay";
    public static final String I_RIGHTS_BUTTON = "i_rights_button";
    public static final String I_SAVE = "i_save";
    /**
     * Same stem as E_CLICK_SCREEN; "i_screen" is not a prefix of I_FULL_SCREEN or
     * I_VIDEO_SMALL_SCREEN, which only end in "screen".
     */
    public static final String I_SCREEN = "i_screen";
    public static final String I_SEARCH_PROJECT = "i_search_project";
    public static final String I_SEARCH_PROJECT_ENTRY = "i_search_project_entry";
    public static final String I_SEE_PROJECT_COMMENT = "i_see_project_comment";
    /**
     * Same stem as E_CLICK_SELECT_CARD; "i_select_" also starts I_SELECT_CITY, I_SELECT_ICON and
     * I_SELECT_TAB, each with an e_click_select_ event.
     */
    public static final String I_SELECT_CARD = "i_select_card";
    public static final String I_SELECT_CITY = "i_select_city";
    public static final String I_SELECT_ICON = "i_select_icon";
    public static final String I_SELECT_TAB = "i_select_tab";
    public static final String I_SEND_EMOJI_ENTRY = "i_send_emoji_entry";
    public static final String I_SEND_PICTURE_ENTRY = "i_send_picture_entry";
    public static final String I_SEND_VOICE_ENTRY = "i_send_voice_entry";
    /**
     * Same stem as E_CLICK_SERVICE_CHAT_CARD; I_SERVICE_CHAT_ENTRY on the next line and the page
     * id P_SERVICE_CHAT_LIST share "service_chat".
     */
    public static final String I_SERVICE_CHAT_CARD = "i_service_chat_card";
    public static final String I_SERVICE_CHAT_ENTRY = "i_service_chat_entry";
    public static final String I_SET_OUT = "i_set_out";
    /**
     * Same stem as E_CLICK_SHARE; I_SHARE_ENTRY and I_CONFIRM_SHARE are separate ids, and
     * "i_share" is a prefix of the first.
     */
    public static final String I_SHARE = "i_share";
    public static final String I_SKIP_START_UP = "i_skip_start_up";
    /**
     * Its value "i_sort" is a prefix of I_SORT_ENTRY on the next line, matching the event pair
     * E_CLICK_SORT and E_CLICK_SORT_ENTRY.
     */
    public static final String I_SORT = "i_sort";
    public static final String I_SORT_ENTRY = "i_sort_entry";
    /**
     * Ends in "start_up" like I_SKIP_START_UP and the page id P_START_UP; "p_start" (P_START) is a
     * prefix of that page id.
     */
    public static final String I_START_UP = "i_start_up";
    /**
     * Its value "i_submit" is a prefix of I_SUBMIT_QUESTION on the next line.
     */
    public static final String I_SUBMIT = "i_submit";
    public static final String I_SUBMIT_QUESTION = "i_submit_question";
    public static final String I_SURROUNDING_ANALYSIS_ENTRY = "i_surrounding_analysis_entry";
    public static final String I_SURROUNDING_ANALYSIS_TAB = "i_surrounding_analysis_tab";
    public static final String I_SURROUNDING_ANALYSIS_TAG = "i_surrounding_analysis_tag";
    public static final String I_SURVEY_BUTTON = "i_survey_button";
    public static final String I_SWITCH_LOGIN_WAY = "i_switch_login_way";
    public static final String I_SWITCH_NUMBER = "i_switch_number";
    /**
     * Same stem as E_CLICK_TAB; TAB_ID ("tab_id") and TAB_WENAN are keys, and many i_ ids end in
     * "_tab", so a suffix test on "tab" would not isolate it.
     */
    public static final String I_TAB = "i_tab";
    public static final String I_TITLE = "i_title";
    public static final String I_TOAST_TIPS = "i_toast_tips";
    /**
     * Shares "total_budget" with the key TOTAL_BUDGET; only the "i_" prefix tells this id from
     * that key.
     */
    public static final String I_TOTAL_BUDGET = "i_total_budget";
    public static final String I_TOTAL_PROJECT_PICTURE = "i_total_project_picture";
    public static final String I_UNFOLD = "i_unfold";
    /**
     * Same stem as E_CLICK_URL; the URL key ("url") is the same word without a prefix.
     */
    public static final String I_URL = "i_url";
    /**
     * Holds the words of E_CLICK_USER_COLLECTION_ENTRY plus "page", which that event's value does
     * not have.
     */
    public static final String I_USER_COLLECTION_PAGE_ENTRY = "i_user_collection_page_entry";
    public static final String I_USER_COMMENT = "i_user_comment";
    /**
     * Ends with "user_comment_entry", as does I_PROJECT_USER_COMMENT_ENTRY; I_USER_COMMENT on the
     * previous line is a prefix of this value and of I_USER_COMMENT_TAB on the next line.
     */
    public static final String I_USER_COMMENT_ENTRY = "i_user_comment_entry";
    public static final String I_USER_COMMENT_TAB = "i_user_comment_tab";
    public static final String I_USER_FEEDBACK_ENTRY = "i_user_feedback_entry";
    /**
     * Same stem as E_CLICK_USER_INFO_ENTRY; I_USER_INFO_TOP_BUTTON on the next line also starts
     * with "i_user_info_".
     */
    public static final String I_USER_INFO_ENTRY = "i_user_info_entry";
    public static final String I_USER_INFO_TOP_BUTTON = "i_user_info_top_button";
    /**
     * Same stem as E_CLICK_USER_JOURNEY_DETAILS_ENTRY; the page id P_USER_JOURNEY_DETAILS drops
     * "_entry".
     */
    public static final String I_USER_JOURNEY_DETAILS_ENTRY = "i_user_journey_details_entry";
    public static final String I_USER_NAVIGATION = "i_user_navigation";
    public static final String I_USER_SUBSCRIPTION_ENTRY = "i_user_subscription_entry";
    /**
     * Shares "user_suggest" with E_CLICK_USER_SUGGEST_ENTRY and the page id P_USER_SUGGEST; this
     * element id has no "_entry".
     */
    public static final String I_USER_SUGGEST = "i_user_suggest";
    /**
     * Same stem as E_CLICK_VIDEO_LIST_ENTRY; the page id P_VIDEO_LIST drops "_entry" and differs
     * from P_PLAY_VIDEO_LIST.
     */
    public static final String I_VIDEO_LIST_ENTRY = "i_video_list_entry";
    public static final String I_VIDEO_SMALL_SCREEN = "i_video_small_screen";
    public static final String I_VIEW_ALL_ADVISER = "i_view_all_adviser";
    public static final String I_VIEW_ALL_QUESTION = "i_view_all_question";
    public static final String I_VIEW_DIRECTION = "i_view_direction";
    public static final String I_VIEW_DYNAMIC = "i_view_dynamic";
    /**
     * Its value "i_view_more" is a prefix of I_VIEW_MORE_HOUSE_TYPE and I_VIEW_MORE_PROJECT_INFO
     * from the earlier section.
     */
    public static final String I_VIEW_MORE = "i_view_more";
    public static final String I_VIEW_RESULT_ENTRY = "i_view_result_entry";
    public static final String I_VIEW_THE_DETAILS = "i_view_the_details";
    public static final String I_WATER_ELECTRICITY_TIP = "i_water_electricity_tip";
    /**
     * Ends in "login" like I_HOME_LOGIN and I_CONFIRM_LOGIN; no e_ id in the file carries
     * "wechat_login".
     */
    public static final String I_WECHAT_LOGIN = "i_wechat_login";
    /**
     * Same stem as E_CLICK_WRITE_PROJECT_COMMENT and the page id P_WRITE_PROJECT_COMMENT;
     * I_SEE_PROJECT_COMMENT and M_SEE_PROJECT_COMMENT use "see" instead.
     */
    public static final String I_WRITE_PROJECT_COMMENT = "i_write_project_comment";
    /**
     * Same stem as E_CLICK_ZOOM_IN_PICTURE; "picture" ends several i_ ids, so a suffix test on it
     * would not isolate this one.
     */
    public static final String I_ZOOM_IN_PICTURE = "i_zoom_in_picture";

    /***埋点模块id-模块*/
    public static final String M_ACTIVITY_LEAVE_PHONE_WINDOW = "m_activity_leave_phone_window";
    /**
     * Its value "m_activity_window" is not a prefix of M_ACTIVITY_LEAVE_PHONE_WINDOW on the
     * previous line, since "leave_phone" sits after "m_activity_"; it shares its stem with
     * E_SHOW_ACTIVITY_WINDOW and I_ACTIVITY_WINDOW.
     */
    public static final String M_ACTIVITY_WINDOW = "m_activity_window";
    public static final String M_ADDRESS = "m_address";
    /**
     * Its value "m_adviser" is a prefix of the six m_adviser_ module ids that follow, so only
     * equals singles it out.
     */
    public static final String M_ADVISER = "m_adviser";
    public static final String M_ADVISER_AD = "m_adviser_ad";
    public static final String M_ADVISER_CARD = "m_adviser_card";
    /**
     * Its value is a prefix of M_ADVISER_COMMENT_TAB on the next line; the page ids
     * P_ADVISER_COMMENT and P_ADVISER_COMMENT_LIST repeat that relation.
     */
    public static final String M_ADVISER_COMMENT = "m_adviser_comment";
    public static final String M_ADVISER_COMMENT_TAB = "m_adviser_comment_tab";
    public static final String M_ADVISER_NOTE = "m_adviser_note";
    public static final String M_ADVISER_RECOMMEND = "m_adviser_recommend";
    public static final String M_ANNOUNCEMENT = "m_announcement";
    /**
     * Same stem as E_CLICK_ARTICLE_CARD and I_ARTICLE_CARD; M_ARTICLE_DETAILS on the next line
     * shares its stem with P_ARTICLE_DETAILS.
     */
    public static final String M_ARTICLE_CARD = "m_article_card";
    public static final String M_ARTICLE_DETAILS = "m_article_details";
    public static final String M_BANNER = "m_banner";
    /**
     * Its value "m_bottom" is a prefix of the three m_bottom_ ids that follow, so match it with
     * equals.
     */
    public static final String M_BOTTOM = "m_bottom";
    public static final String M_BOTTOM_BAR = "m_bottom_bar";
    public static final String M_BOTTOM_HAUL = "m_bottom_haul";
    public static final String M_BOTTOM_SLOGAN = "m_bottom_slogan";
    /**
     * Its value is a prefix of M_BUILDING_DETAILS_TAB on the next line, which shares its stem with
     * I_BUILDING_DETAILS_TAB and E_CLICK_BUILDING_DETAILS_TAB.
     */
    public static final String M_BUILDING = "m_building";
    public static final String M_BUILDING_DETAILS_TAB = "m_building_details_tab";
    public static final String M_CANCEL_COMMENT_WINDOW = "m_cancel_comment_window";
    public static final String M_CHOICE_PHOTO_WINDOW = "m_choice_photo_window";
    /**
     * Shares the stem of E_CLICK_CLOSE_NO_DISTRUB and I_CLOSE_NO_DISTRUB. It ends in plural
     * "windows", as M_EDIT_TOTAL_BUDGET_WINDOWS and M_NEED_SERVICE_WINDOWS do, while most window
     * modules end in "window".
     */
    public static final String M_CLOSE_NO_DISTRUB_WINDOWS = "m_close_no_distrub_windows";
    public static final String M_COMPENSATION_CARD = "m_compensation_card";
    /**
     * Same stem as E_CLICK_CONFIRM_LEAVE_PHONE and I_CONFIRM_LEAVE_PHONE;
     * M_LEAVE_PHONE_SUCCESS_WINDOW and M_ONEKEY_LEAVE_PHONE_WINDOW are other modules containing
     * "leave_phone".
     */
    public static final String M_CONFIRM_LEAVE_PHONE = "m_confirm_leave_phone";
    /**
     * Shares "deal_case" with DEAL_CASE_ID and P_DEAL_CASE_LIST; the next three m_deal_ modules
     * use other second words.
     */
    public static final String M_DEAL_CASE = "m_deal_case";
    public static final String M_DEAL_COMMENT = "m_deal_comment";
    public static final String M_DEAL_DETAILS = "m_deal_details";
    public static final String M_DEAL_RANKING = "m_deal_ranking";
    /**
     * M_DISCOUNT_CARD and M_GET_DISCOUNT are distinct modules; only the latter has an element id
     * with the same stem, I_GET_DISCOUNT.
     */
    public static final String M_DISCOUNT_CARD = "m_discount_card";
    /**
     * M_DISPUTE_HELP_CARD and M_DISPUTE_HELP_WINDOW on the next line share the prefix
     * "m_dispute_help_", which takes in both.
     */
    public static final String M_DISPUTE_HELP_CARD = "m_dispute_help_card";
    public static final String M_DISPUTE_HELP_WINDOW = "m_dispute_help_window";
    public static final String M_EDIT_TOTAL_BUDGET_WINDOWS = "m_edit_total_budget_windows";
    /**
     * Shares "notice" with IS_OPEN_NOTICE and E_SETTING_NOTICE; M_NOTICE_TOAST is another module
     * on the same word.
     */
    public static final String M_ENABLE_NOTICE_WINDOW = "m_enable_notice_window";
    public static final String M_ENVIRONMENTAL_ANALYSIS = "m_environmental_analysis";
    /**
     * Its value "m_expert_adviser" is a prefix of M_EXPERT_ADVISER_CARD on the next line;
     * M_RECOMMEND_EXPERT_ADVISER ends with it instead.
     */
    public static final String M_EXPERT_ADVISER = "m_expert_adviser";
    public static final String M_EXPERT_ADVISER_CARD = "m_expert_adviser_card";
    /**
     * Same stem as I_FAST_OPERATE, and E_CLICK_FAST_OPERATE_ENTRY adds "_entry" to it.
     */
    public static final String M_FAST_OPERATE = "m_fast_operate";
    public static final String M_FEEDBACK_WINDOW = "m_feedback_window";
    /**
     * Shares "filter" with E_FILTER_PROJECT, E_CLICK_FILTER_TAG and the i_filter_ ids; no other m_
     * value starts with "m_filter".
     */
    public static final String M_FILTER = "m_filter";
    public static final String M_FLOATING_WINDOW = "m_floating_window";
    public static final String M_FREE_CAR_CARD = "m_free_car_card";
    public static final String M_GET_DISCOUNT = "m_get_discount";
    /**
     * Same stem as the show event E_SHOW_GPS_CITY_SURE_WINDOW rather than any click event.
     */
    public static final String M_GPS_CITY_SURE_WINDOW = "m_gps_city_sure_window";
    /**
     * M_HEAD_BAR, M_TITLE_BAR, M_TOP_BAR and M_BOTTOM_BAR are separate modules that all end in
     * "_bar".
     */
    public static final String M_HEAD_BAR = "m_head_bar";
    public static final String M_HELP_RECOMMEND = "m_help_recommend";
    public static final String M_HOT_PROJECT = "m_hot_project";
    public static final String M_HOT_SELL_HOUSE_TYPE = "m_hot_sell_house_type";
    /**
     * Uses "analyse", while M_HOUSE_TYPE_ANALYSIS_TAB on the next line and
     * I_HOUSE_TYPE_ANALYSIS_ENTRY use "analysis", so a text search on one form misses the other.
     */
    public static final String M_HOUSE_TYPE_ANALYSE = "m_house_type_analyse";
    public static final String M_HOUSE_TYPE_ANALYSIS_TAB = "m_house_type_analysis_tab";
    public static final String M_HOUSE_TYPE_BASIC_INFORMATION = "m_house_type_basic_information";
    /**
     * Shares "house_type_list" with the page id P_HOUSE_TYPE_LIST and, with "_entry" added, with
     * E_CLICK_HOUSE_TYPE_LIST_ENTRY.
     */
    public static final String M_HOUSE_TYPE_LIST = "m_house_type_list";
    public static final String M_HOUSE_TYPE_TAB = "m_house_type_tab";
    public static final String M_INFO_BOTTON = "m_info_botton";
    /**
     * Shares "info_flow" with the page id P_INFO_FLOW_LIST.
     */
    public static final String M_INFO_FLOW_CARD = "m_info_flow_card";
    /**
     * M_INPUT_PHONE_WINDOW and M_INPUT_VERIFICATION_CODE_WINDOW share "m_input_"; the ids
     * I_GET_VERIFICATION_CODE and I_CONFIRM_VERIFICATION_CODE carry the "verification_code" words.
     */
    public static final String M_INPUT_PHONE_WINDOW = "m_input_phone_window";
    public static final String M_INPUT_VERIFICATION_CODE_WINDOW = "m_input_verification_code_window";
    public static final String M_JDORINSURANCE_CARD = "m_jdorinsurance_card";
    public static final String M_JOURNEY_CARD = "m_journey_card";
    public static final String M_JOURNEY_COMMENT = "m_journey_comment";
    /**
     * M_BRISANO_NEWS_CARD has the stem of E_CLICK_BRISANO_NEWS_CARD, and M_BRISANO_SECURITY on the
     * next line that of E_CLICK_BRISANO_SECURITY_ENTRY and I_BRISANO_SECURITY_ENTRY without
     * "_entry".
     */
    public static final String M_BRISANO_NEWS_CARD = "m_brisano_news_card";
    public static final String M_BRISANO_SECURITY = "m_brisano_security";
    public static final String M_LEAVE_PHONE_SUCCESS_WINDOW = "m_leave_phone_success_window";
    public static final String M_LOGIN_STREAMER = "m_login_streamer";
    /**
     * One of three login window modules, with M_USER_LOGIN_WINDOW and M_ONEKEY_LOGIN_WINDOW;
     * "m_login_window" is not a prefix of either.
     */
    public static final String M_LOGIN_WINDOW = "m_login_window";
    public static final String M_LOGOUT_TIP_WINDOW = "m_logout_tip_window";
    /**
     * Shares "map_find_room" with the page id P_MAP_FIND_ROOM; the element id I_MAP_ROOM_ENTRY
     * uses "map_room" without "find".
     */
    public static final String M_MAP_FIND_ROOM = "m_map_find_room";
    public static final String M_MARKET_COMMENT = "m_market_comment";
    /**
     * Its value "m_market_quotation" is a prefix of M_MARKET_QUOTATION_NOTES on the next line.
     */
    public static final String M_MARKET_QUOTATION = "m_market_quotation";
    public static final String M_MARKET_QUOTATION_NOTES = "m_market_quotation_notes";
    public static final String M_MENTION_HOUSE_TYPE = "m_mention_house_type";
    public static final String M_NEED_SERVICE_WINDOWS = "m_need_service_windows";
    /**
     * Differs from M_NETWORK_ASK_WINDOW, declared earlier, only in its last word; both start with
     * "m_network_ask_".
     */
    public static final String M_NETWORK_ASK_COVER = "m_network_ask_cover";
    public static final String M_NOTICE_TOAST = "m_notice_toast";
    public static final String M_NO_DISTRUB = "m_no_distrub";
    /**
     * M_ONEKEY_LOGIN on the next line is a prefix of M_ONEKEY_LOGIN_WINDOW after it, and shares
     * its stem with the page id P_ONEKEY_LOGIN.
     */
    public static final String M_ONEKEY_LEAVE_PHONE_WINDOW = "m_onekey_leave_phone_window";
    public static final String M_ONEKEY_LOGIN = "m_onekey_login";
    public static final String M_ONEKEY_LOGIN_WINDOW = "m_onekey_login_window";
    /**
     * No other m_ value starts with "m_operation"; OPERATION_INDEX, OPERATION_POSITION and
     * OPERATION_TYPE are keys on the same word.
     */
    public static final String M_OPERATION = "m_operation";
    public static final String M_ORDER_ADVISE = "m_order_advise";
    public static final String M_ORDER_INSTRUCTION = "m_order_instruction";
    public static final String M_OTHER_LOGIN_WAY = "m_other_login_way";
    public static final String M_PLOT_RATIO_TIP_WINDOW = "m_plot_ratio_tip_window";
    public static final String M_PRESALE_PERMIT_CARD = "m_presale_permit_card";
    public static final String M_PROJECT_ADVISER_COMMEND = "m_project_adviser_commend";
    public static final String M_PROJECT_BASIC_INFORMATION = "m_project_basic_information";
    /**
     * Shares "project_comment" with P_PROJECT_COMMENT and with E_CLICK_SEE_PROJECT_COMMENT and
     * E_CLICK_WRITE_PROJECT_COMMENT, which put a verb before it.
     */
    public static final String M_PROJECT_COMMENT = "m_project_comment";
    /**
     * Its value "m_project_dynamic" is a prefix of M_PROJECT_DYNAMIC_CARD on the next line;
     * I_PROJECT_DYNAMIC and P_PROJECT_DYNAMIC hold the stem behind other prefixes.
     */
    public static final String M_PROJECT_DYNAMIC = "m_project_dynamic";
    public static final String M_PROJECT_DYNAMIC_CARD = "m_project_dynamic_card";
    /**
     * Its value is a prefix of M_PROJECT_EVALUATION_RECOMMEND on the next line;
     * P_PROJECT_EVALUATION and I_PROJECT_EVALUATION_CARD share "project_evaluation".
     */
    public static final String M_PROJECT_EVALUATION = "m_project_evaluation";
    public static final String M_PROJECT_EVALUATION_RECOMMEND = "m_project_evaluation_recommend";
    public static final String M_PROJECT_INFO = "m_project_info";
    /**
     * Shares "project_list" with P_PROJECT_LIST and the key PROJECT_LIST_MODULE
     * ("project_list_module").
     */
    public static final String M_PROJECT_LIST = "m_project_list";
    /**
     * Shares "project_news" with I_PROJECT_NEWS and the news card and breviary ids.
     */
    public static final String M_PROJECT_NEWS = "m_project_news";
    public static final String M_PROJECT_OTHER_HOUSE_TYPE = "m_project_other_house_type";
    public static final String M_PROJECT_PICTURE = "m_project_picture";
    public static final String M_PROJECT_SUBJECT = "m_project_subject";
    /**
     * Same stem as P_PROJECT_SUMMARY; M_PROJECT_SURVEY on the next line shares its stem with
     * E_PROJECT_SURVEY_TAB.
     */
    public static final String M_PROJECT_SUMMARY = "m_project_summary";
    public static final String M_PROJECT_SURVEY = "m_project_survey";
    public static final String M_PROJECT_TREND_CHART = "m_project_trend_chart";
    public static final String M_PROMOTION = "m_promotion";
    public static final String M_PROPERTY_FEE_TIP_WINDOW = "m_property_fee_tip_window";
    public static final String M_PROPERTY_REPORT = "m_property_report";
    /**
     * No other m_ value starts with "m_push"; I_PUSH_CARD, I_PUSH_ENTRY and P_PUSH_LIST carry the
     * word after other prefixes.
     */
    public static final String M_PUSH = "m_push";
    /**
     * Its value "m_qa" is a prefix of M_QA_CARD and M_QA_LIST on the next two lines.
     */
    public static final String M_QA = "m_qa";
    public static final String M_QA_CARD = "m_qa_card";
    public static final String M_QA_LIST = "m_qa_list";
    public static final String M_RECENTLY_VIEW = "m_recently_view";
    /**
     * M_RECOMMEND_EXPERT_ADVISER through M_RECOMMEND_PROJECT share "m_recommend_";
     * M_HOME_RECOMMEND and M_ADVISER_RECOMMEND end in "recommend" instead, so a prefix test misses
     * them.
     */
    public static final String M_RECOMMEND_EXPERT_ADVISER = "m_recommend_expert_adviser";
    public static final String M_RECOMMEND_HOUSE_TYPE = "m_recommend_house_type";
    public static final String M_RECOMMEND_LIST = "m_recommend_list";
    public static final String M_RECOMMEND_PROJECT = "m_recommend_project";
    /**
     * Same stem as the show event E_SHOW_RECONFIRM.
     */
    public static final String M_RECONFIRM = "m_reconfirm";
    public static final String M_RELATED_PROJECT_WINDOW = "m_related_project_window";
    public static final String M_SALE_LICENSE = "m_sale_license";
    public static final String M_SAME_PRICE_HOUSE_TYPE = "m_same_price_house_type";
    /**
     * Shares "search_history" with E_CLICK_SEARCH_HISTORY and I_CLICK_SEARCH_HISTORY;
     * M_SEARCH_NO_RESULT on the next line also starts with "m_search_".
     */
    public static final String M_SEARCH_HISTORY = "m_search_history";
    public static final String M_SEARCH_NO_RESULT = "m_search_no_result";
    public static final String M_SECURITY_NOTE_WINDOW = "m_security_note_window";
    /**
     * Shares "see_project_comment" with E_CLICK_SEE_PROJECT_COMMENT and I_SEE_PROJECT_COMMENT.
     */
    public static final String M_SEE_PROJECT_COMMENT = "m_see_project_comment";
    public static final String M_SEE_RECORD = "m_see_record";
    public static final String M_SELECT_SEX_WINDOW = "m_select_sex_window";
    public static final String M_SERVICE_CARD = "m_service_card";
    public static final String M_SERVICE_INTRODUCTION = "m_service_introduction";
    public static final String M_SETTLED = "m_settled";
    /**
     * Shares "sort" with E_CLICK_SORT, I_SORT and the key SORT_RULE_NAME.
     */
    public static final String M_SORT_WINDOW = "m_sort_window";
    /**
     * Its value "m_special_room" is a prefix of M_SPECIAL_ROOM_CARD on the next line;
     * SPECIAL_ROOM_ID and P_PROJECT_SPECIAL_ROOM_LIST share the words.
     */
    public static final String M_SPECIAL_ROOM = "m_special_room";
    public static final String M_SPECIAL_ROOM_CARD = "m_special_room_card";
    public static final String M_SPECIAL_TOPIC = "m_special_topic";
    /**
     * Its value is a prefix of M_SURROUNDING_ANALYSIS_TAB on the next line; the page id
     * P_SURROUNDING_ANALYSIS and the ids I_SURROUNDING_ANALYSIS_ENTRY, _TAB and _TAG share the
     * stem.
     */
    public static final String M_SURROUNDING_ANALYSIS = "m_surrounding_analysis";
    public static final String M_SURROUNDING_ANALYSIS_TAB = "m_surrounding_analysis_tab";
    /**
     * Shares "survey" with SURVEY_ID, E_CLICK_SURVEY_BUTTON and I_SURVEY_BUTTON.
     */
    public static final String M_SURVEY_WINDOW = "m_survey_window";
    public static final String M_TAILORED_TAXI_SERVICE = "m_tailored_taxi_service";
    public static final String M_TITLE_BAR = "m_title_bar";
    public static final String M_TOP_BAR = "m_top_bar";
    /**
     * Its value differs from the key TOTAL_BUDGET only by the "m_" prefix, which is what marks it
     * as a module id.
     */
    public static final String M_TOTAL_BUDGET = "m_total_budget";
    public static final String M_UPDATE_TIP = "m_update_tip";
    public static final String M_USER_BROWSE_RECORDS = "m_user_browse_records";
    /**
     * Its value "m_user_comment" is a prefix of M_USER_COMMENT_TAB on the next line;
     * I_USER_COMMENT and P_USER_COMMENT hold the same words behind other prefixes.
     */
    public static final String M_USER_COMMENT = "m_user_comment";
    public static final String M_USER_COMMENT_TAB = "m_user_comment_tab";
    public static final String M_USER_INFO_TOP = "m_user_info_top";
    public static final String M_USER_JOURNEY_SCHEDULE = "m_user_journey_schedule";
    public static final String M_USER_LOGIN_WINDOW = "m_user_login_window";
    public static final String M_USER_SERVICE_PROGRESS = "m_user_service_progress";
    /**
     * Contains "user_share" plus "platform_window"; the page id P_USER_SHARE and the key
     * PLATFORM_ID each share part of it.
     */
    public static final String M_USER_SHARE_PLATFORM_WINDOW = "m_user_share_platform_window";
    /**
     * M_VIDEO_CARD, M_VIDEO_FULL_SCREEN and M_VIDEO_SMALL_SCREEN share "m_video_"; the last also
     * has the stem of I_VIDEO_SMALL_SCREEN and E_CLICK_VIDEO_SMALL_SCREEN.
     */
    public static final String M_VIDEO_CARD = "m_video_card";
    public static final String M_VIDEO_FULL_SCREEN = "m_video_full_screen";
    public static final String M_VIDEO_SMALL_SCREEN = "m_video_small_screen";
    /**
     * Shares "water_electricity_tip" with I_WATER_ELECTRICITY_TIP, adding "_window" as the other
     * tip window modules do.
     */
    public static final String M_WATER_ELECTRICITY_TIP_WINDOW = "m_water_electricity_tip_window";

    /***埋点事件id-页面*/
    public static final String P_ABOUT_BRISANO = "p_about_brisano";
    /**
     * Every value in this page block starts with "p_"; this one shares only "activity" with the
     * activity window ids, which use other prefixes.
     */
    public static final String P_ACTIVITY_LINK = "p_activity_link";
    /**
     * Its value "p_adviser_comment" is a prefix of P_ADVISER_COMMENT_LIST from the earlier
     * section.
     */
    public static final String P_ADVISER_COMMENT = "p_adviser_comment";
    /**
     * P_ADVISER_DEAL_CASE_LAYER, P_ADVISER_PROJECT_EVALUATION_LAYER,
     * P_ADVISER_PROPERTY_REPORT_LAYER, P_ADVISER_QA_LAYER and P_ADVISER_USER_COMMENT_LAYER are the
     * only page ids ending in "_layer", so an endsWith test picks out exactly these five.
     */
    public static final String P_ADVISER_DEAL_CASE_LAYER = "p_adviser_deal_case_layer";
    /**
     * Shares "adviser_list" with E_CLICK_ADVISER_LIST_ENTRY and the keys ADVISER_LIST_1 to
     * ADVISER_LIST_3; P_EXPERT_ADVISER_LIST ends with the same words.
     */
    public static final String P_ADVISER_LIST = "p_adviser_list";
    public static final String P_ADVISER_PROJECT_EVALUATION_LAYER = "p_adviser_project_evaluation_layer";
    public static final String P_ADVISER_PROPERTY_REPORT_LAYER = "p_adviser_property_report_layer";
    public static final String P_ADVISER_QA_LAYER = "p_adviser_qa_layer";
    /**
     * P_ADVISER_REVIEW, P_DEAL_REVIEW and P_USER_REVIEW all end in "_review".
     */
    public static final String P_ADVISER_REVIEW = "p_adviser_review";
    public static final String P_ADVISER_USER_COMMENT_LAYER = "p_adviser_user_comment_layer";
    /**
     * This and P_CITY_PROJECT_PRICE, further down, share "project_price"; I_AREA_PRICE_ENTRY uses
     * "area_price" without "project".
     */
    public static final String P_AREA_PROJECT_PRICE = "p_area_project_price";
    public static final String P_ARTICLE_DETAILS = "p_article_details";
    public static final String P_ASK_SOMEONE = "p_ask_someone";
    /**
     * Shares "bargain_price" with the key BARGAIN_PRICE and the element id I_BARGAIN_PRICE.
     */
    public static final String P_BARGAIN_PRICE_LIST = "p_bargain_price_list";
    public static final String P_BUILDING_DETAILS = "p_building_details";
    public static final String P_CHAT_PROJECT_LIST = "p_chat_project_list";
    /**
     * P_CITY_HOUSE_PRICE_DETAILS and P_CITY_PROJECT_PRICE on the next line both start with
     * "p_city_"; CITY and CITY_ID are keys on the same word.
     */
    public static final String P_CITY_HOUSE_PRICE_DETAILS = "p_city_house_price_details";
    public static final String P_CITY_PROJECT_PRICE = "p_city_project_price";
    public static final String P_COMMENT_JOUNEY_SUCCESS = "p_comment_jouney_success";
    /**
     * Shares "comment_journey" with E_CLICK_COMMENT_JOURNEY and I_COMMENT_JOURNEY;
     * P_JOURNEY_COMMENT, further down, reverses the two words and is a separate page.
     */
    public static final String P_COMMENT_JOURNEY = "p_comment_journey";
    public static final String P_DEAL_CASE_LIST = "p_deal_case_list";
    public static final String P_DEAL_COMMENT = "p_deal_comment";
    public static final String P_DEAL_REVIEW = "p_deal_review";
    /**
     * Same stem as E_CLICK_EDIT_USER_NAME and I_EDIT_USER_NAME; the key USER_NAME ("user_name") is
     * the same words without "edit".
     */
    public static final String P_EDIT_USER_NAME = "p_edit_user_name";
    /**
     * P_EXPERT_ADVISER_DETAILS and P_EXPERT_ADVISER_LIST on the next line share
     * "p_expert_adviser_"; M_EXPERT_ADVISER and M_EXPERT_ADVISER_CARD carry the same words.
     */
    public static final String P_EXPERT_ADVISER_DETAILS = "p_expert_adviser_details";
    public static final String P_EXPERT_ADVISER_LIST = "p_expert_adviser_list";
    /**
     * Shares only "like" with P_USER_LIKE and P_USER_LIKED.
     */
    public static final String P_GET_LIKE = "p_get_like";
    /**
     * P_HELP_FIND_ROOM, from the earlier section, is a prefix of this value and of
     * P_HELP_FIND_ROOM_RESULT on the next line.
     */
    public static final String P_HELP_FIND_ROOM_FILTER = "p_help_find_room_filter";
    public static final String P_HELP_FIND_ROOM_RESULT = "p_help_find_room_result";
    public static final String P_JOURNEY_COMMENT = "p_journey_comment";
    public static final String P_BRISANO_NEWS_LIST = "p_brisano_news_list";
    public static final String P_BRISANO_SLOGAN_UNSCRAMBLE = "p_brisano_slogan_unscramble";
    /**
     * Same stem as I_LEAVE_MESSAGE and E_CLICK_LEAVE_MESSAGE from the earlier section.
     */
    public static final String P_LEAVE_MESSAGE = "p_leave_message";
    /**
     * Shares "map_find_room" with M_MAP_FIND_ROOM.
     */
    public static final String P_MAP_FIND_ROOM = "p_map_find_room";
    public static final String P_NEW_FLASH_LIST = "p_new_flash_list";
    /**
     * P_NO_DISTRUB_ORIGINAL and P_NO_DISTRUB_SUCCEED on the next line share "p_no_distrub_"; the
     * module M_NO_DISTRUB and element I_NO_DISTRUB hold the same stem.
     */
    public static final String P_NO_DISTRUB_ORIGINAL = "p_no_distrub_original";
    public static final String P_NO_DISTRUB_SUCCEED = "p_no_distrub_succeed";
    /**
     * Shares "onekey_login" with M_ONEKEY_LOGIN and M_ONEKEY_LOGIN_WINDOW.
     */
    public static final String P_ONEKEY_LOGIN = "p_onekey_login";
    public static final String P_ONLINE_SERVICE = "p_online_service";
    /**
     * Shares "payment" with E_CLICK_CONFIRM_PAYMENT, I_CONFIRM_PAYMENT and the key PAYMENT_METHOD.
     */
    public static final String P_PAYMENT = "p_payment";
    public static final String P_PLAN_ORDER = "p_plan_order";
    public static final String P_PROJECT_COMMENT = "p_project_comment";
    /**
     * Its value "p_project_details" is a prefix of the three p_project_details_ page ids on the
     * next lines, so only equals singles it out; the key PROJECT_DETAILS ("project_details") is
     * this value without "p_".
     */
    public static final String P_PROJECT_DETAILS = "p_project_details";
    public static final String P_PROJECT_DETAILS_COMMENT = "p_project_details_comment";
    public static final String P_PROJECT_DETAILS_DETAILS = "p_project_details_details";
    public static final String P_PROJECT_DETAILS_PROJECT = "p_project_details_project";
    /**
     * Shares "project_evaluation" with M_PROJECT_EVALUATION and I_PROJECT_EVALUATION_CARD.
     */
    public static final String P_PROJECT_EVALUATION = "p_project_evaluation";
    public static final String P_PROJECT_HIGHLIGHTS = "p_project_highlights";
    public static final String P_PROJECT_INFO = "p_project_info";
    /**
     * Its value is a prefix of P_PROJECT_PICTURE_LIST from the earlier section.
     */
    public static final String P_PROJECT_PICTURE = "p_project_picture";
    /**
     * Its value "p_project_qa" is a prefix of P_PROJECT_QA_LIST on the next line.
     */
    public static final String P_PROJECT_QA = "p_project_qa";
    public static final String P_PROJECT_QA_LIST = "p_project_qa_list";
    /**
     * Differs from P_PROJECT_SEARCH_RESULT_LIST, declared earlier, by "research" against "search";
     * both are kept as separate page ids.
     */
    public static final String P_PROJECT_RESEARCH_RESULT_LIST = "p_project_research_result_list";
    /**
     * Shares "special_room" with M_SPECIAL_ROOM and SPECIAL_ROOM_ID.
     */
    public static final String P_PROJECT_SPECIAL_ROOM_LIST = "p_project_special_room_list";
    public static final String P_PROJECT_SUMMARY = "p_project_summary";
    /**
     * Shares "project_user_comment" with E_CLICK_PROJECT_USER_COMMENT_ENTRY and
     * I_PROJECT_USER_COMMENT_ENTRY.
     */
    public static final String P_PROJECT_USER_COMMENT_LIST = "p_project_user_comment_list";
    /**
     * Shares "push_list" with E_CLICK_PUSH_LIST_ENTRY; P_CHATPUSH_LIST, from the earlier section,
     * runs "chat" and "push" together.
     */
    public static final String P_PUSH_LIST = "p_push_list";
    public static final String P_RECOMMEND_LIST = "p_recommend_list";
    /**
     * Its value "p_start" is a prefix of P_START_UP on the next line, so a startsWith check would
     * not tell the two pages apart.
     */
    public static final String P_START = "p_start";
    public static final String P_START_UP = "p_start_up";
    public static final String P_SURROUNDING_ANALYSIS = "p_surrounding_analysis";
    /**
     * Shares "user_browse" with M_USER_BROWSE_RECORDS.
     */
    public static final String P_USER_BROWSE = "p_user_browse";
    public static final String P_USER_COLLECTION = "p_user_collection";
    public static final String P_USER_INFO = "p_user_info";
    /**
     * Its value "p_user_journey" is a prefix of P_USER_JOURNEY_DETAILS on the next line.
     */
    public static final String P_USER_JOURNEY = "p_user_journey";
    public static final String P_USER_JOURNEY_DETAILS = "p_user_journey_details";
    /**
     * This, P_LAST_VIEW_PROJECT_LIST and P_HOME_LAST_VIEW_PROJECT_LIST all end in
     * "last_view_project_list", so a suffix test gathers the three and equals separates them.
     */
    public static final String P_USER_LAST_VIEW_PROJECT_LIST = "p_user_last_view_project_list";
    /**
     * Its value "p_user_like" is a prefix of P_USER_LIKED on the next line.
     */
    public static final String P_USER_LIKE = "p_user_like";
    public static final String P_USER_LIKED = "p_user_liked";
    /**
     * Shares "user_login" with M_USER_LOGIN_WINDOW; P_ONEKEY_LOGIN is the other page id ending in
     * "login".
     */
    public static final String P_USER_LOGIN = "p_user_login";
    public static final String P_USER_REVIEW = "p_user_review";
    /**
     * Shares "rights" with E_CLICK_RIGHTS_BUTTON and I_RIGHTS_BUTTON.
     */
    public static final String P_USER_RIGHTS = "p_user_rights";
    public static final String P_USER_SHARE = "p_user_share";
    /**
     * Shares "user_subscription" with E_CLICK_USER_SUBSCRIPTION_ENTRY and
     * I_USER_SUBSCRIPTION_ENTRY.
     */
    public static final String P_USER_SUBSCRIPTION = "p_user_subscription";
    /**
     * Separate from P_PLAY_VIDEO_LIST; "p_video_list" is neither a prefix nor a suffix of
     * "p_play_video_list".
     */
    public static final String P_VIDEO_LIST = "p_video_list";
    public static final String P_WEBVIEW = "p_webview";
    /**
     * Shares "write_project_comment" with E_CLICK_WRITE_PROJECT_COMMENT and
     * I_WRITE_PROJECT_COMMENT, so the event, element and page ids all carry one stem.
     */
    public static final String P_WRITE_PROJECT_COMMENT = "p_write_project_comment";
}
