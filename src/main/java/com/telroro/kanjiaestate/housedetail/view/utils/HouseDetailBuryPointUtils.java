/*
 * Builds and sends analytics payloads for clicks, one module exposure, and leave-phone flows on
 * the project details page. setProjectId must run first. It stores the current project id in
 * static state that later calls read, and it builds baseMap, the shared starting point for the
 * AppendMap-based methods. Most methods fill a map under fixed keys and pass it straight to
 * Statistics.onEvent with a fixed event name. The methods that return a Map build the payload
 * without sending it and leave dispatch to the caller. Leave-phone and comment-writing events also
 * record whether the user is logged in at the moment of the call.
 */
package com.telroro.kanjiaestate.housedetail.view.utils;

import android.text.TextUtils;

import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is static, so every caller in the process shares one current project. Calling
 * setProjectId for another project changes project_id on every event sent after that call.
 */
public class HouseDetailBuryPointUtils {
    /**
     * Sent as fromPage, and also as toPage for actions that stay on the details page.
     */
    private final static String mPageName = "p_project_details";
    /**
     * Read when each event is built, so the HashMap-based methods report whichever id setProjectId
     * stored most recently.
     */
    private static String mProjectId = "";
    /**
     * Holds fromPage and project_id for the AppendMap-based methods. It is assigned only in
     * setProjectId, so it stays null until then, and those methods need setProjectId to have been
     * called first.
     */
    private static AppendMap baseMap;

    /**
     * Keeps mProjectId and baseMap in step. Each call replaces baseMap with a new instance built
     * from the new id rather than updating the old one.
     */
    public static void setProjectId(String projectId) {
        mProjectId = projectId;
        baseMap = new AppendMap()
                .append("fromPage", mPageName)
                .append("project_id", mProjectId);
    }

    /**
     * 项目详情页获客入口
     */
    public static void buryPointProjectIdLeaveEntry(String module, String fromItem, String fromIndex, String opType) {
        // The anonymous HashMap subclass fills itself in an instance initializer. The parameters
        // and static fields are read while the event is being built, and the map is then handed to
        // onEvent under the shared leave-phone entry event name.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", module);
                put("project_id", mProjectId);
                put("fromItem", fromItem);
                // fromItemIndex is optional. For example, fromIndex "3" adds fromItemIndex "3",
                // while a null or empty fromIndex leaves the key out entirely.
                if (!TextUtils.isEmpty(fromIndex)) {
                    put("fromItemIndex", fromIndex);
                }
                put("toPage", mPageName);
                put("op_type", opType);
                // The login state is checked at call time and mapped to 1 for a logged-in user or
                // 2 otherwise. For example, a guest tapping the entry produces login_state 2.
                put("login_state", LoginManager.isLogin() ? 1 : 2);
            }
        });
    }

    /**
     * Sends the same leave-phone entry event as buryPointProjectIdLeaveEntry, tagged with the
     * caller's tabId as tab_id and with fromItem fixed to i_leave_phone_entry.
     */
    public static void buryPointTabIdLeaveEntry(String module, String fromItem, String fromItemIndex, String opType, String tabId) {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", module);
                put("project_id", mProjectId);
                put("tab_id", tabId);
                put("fromItem", "i_leave_phone_entry");
                put("toPage", mPageName);
                put("op_type", opType);
                if (LoginManager.isLogin()) {
                    put("login_state", 1);
                } else {
                    put("login_state", 2);
                }
            }
        });
    }

    /**
     * Adviser form of the leave-phone entry event. adviser_id is added only when employeeId is
     * non-empty, so a null or empty id yields an event with no adviser_id key.
     */
    public static void buryPointEmployeeIdLeaveEntry(String module, String fromItem, String fromItemIndex, String opType, String employeeId) {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", module);
                put("project_id", mProjectId);
                if (!TextUtils.isEmpty(employeeId)) {
                    put("adviser_id", employeeId);
                }
                put("fromItem", "i_leave_phone_entry");
                put("toPage", mPageName);
                put("op_type", opType);
                if (LoginManager.isLogin()) {
                    put("login_state", 1);
                } else {
                    put("login_state", 2);
                }
            }
        });
    }


    /**
     * 获客确认弹框
     */
    public static Map buryPointLeaveConfirm(String module, String employeeId, String item) {
        // Builds the confirm-dialog payload and returns it unsent, typed as a raw Map. Unlike the
        // entry events, it carries no op_type or login_state. buryPointCounselorLeaveConfirm
        // reuses it for the adviser comment module.
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", item);
        map.put("fromModule", module);
        // Same emptiness rule as buryPointEmployeeIdLeaveEntry: adviser_id is present only for a
        // non-empty employeeId.
        if (!TextUtils.isEmpty(employeeId)) {
            map.put("adviser_id", employeeId);
        }
        map.put("project_id", mProjectId);
        return map;
    }

    /**
     * 进入顾问主页
     */
    public static void buryPointClickAdviserCard(int fromIndex, String employeeId, int clickPosition) {
        // Both int arguments are sent as text, so fromIndex 2 and clickPosition 1 become "2" and
        // "1". toPage is the adviser details page because this click leaves the current page.
        Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_recommend");
                put("fromItem", "i_adviser_card");
                put("fromItemIndex", String.valueOf(fromIndex));
                put("toPage", "p_adviser_details");
                put("project_id", mProjectId);
                put("adviser_id", employeeId);
                put("click_position", String.valueOf(clickPosition));
            }
        });
    }

    /**
     * 点击楼栋
     */
    public static void buryPointBuild() {
        // Takes no arguments, so every value except the current project id is a constant.
        Statistics.onEvent("e_click_building", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_project_basic_information");
                put("fromItem", "i_buliding");
                put("toPage", "p_building_details");
                put("project_id", mProjectId);
            }
        });
    }

    /**
     * 进入价格走势
     * sellSatus 所属项目状态    isProject 所属项目类型
     */
    public static void buryPointPriceShow(String sellSatus, String isProject) {
        // Both status arguments are stored exactly as given, with no check. A null argument
        // becomes a null value under its key, which HashMap permits.
        Statistics.onEvent("e_click_price_show", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_project_basic_information");
                put("fromItem", "i_price_show");
                put("toPage", mPageName);
                put("project_id", mProjectId);
                put("building_saling_status", sellSatus);
                put("belong_project_type", isProject);
            }
        });
    }

    /**
     * 查看更多楼盘信息
     * module 填写 m_project_basic_information
     * item 填写 i_view_more
     * toPage p_project_info
     */
    public static void buryPointMoreHouseInformation(String position) {
        // e_click_view_more is shared by several modules on this page. fromModule and toPage tell
        // them apart; here the basic-information module leads to p_project_info. The caller's
        // position string is stored unchanged.
        Statistics.onEvent("e_click_view_more", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_project_basic_information");
                put("fromItem", "i_view_more");
                put("toPage", "p_project_info");
                put("project_id", mProjectId);
                put("click_position", position);
            }
        });
    }


    /**
     * 点击楼盘地址查看地图
     * module 填写m_address
     * toPage p_project_map
     */
    public static void buryPointAddress() {
        // Address tap that opens p_project_map. buryPointAroundMap targets the same page under a
        // different event name and module.
        Statistics.onEvent("e_click_project_address", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_address");
                put("fromItem", "i_project_address");
                put("toPage", "p_project_map");
                put("project_id", mProjectId);
            }
        });
    }


    /**
     * 查看周边地图
     */
    public static void buryPointAroundMap() {
        // Surrounding map tap. Only the project id varies between calls.
        Statistics.onEvent("e_click_map", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_surrounding_analysis");
                put("fromItem", "i_map");
                put("toPage", "p_project_map");
                put("project_id", mProjectId);
            }
        });
    }


    /**
     * 查看周边分析更多
     */
    public static void buryPointAroundMapMore(String position) {
        // Another e_click_view_more, distinguished by m_surrounding_analysis and the
        // p_surrounding_analysis target page.
        Statistics.onEvent("e_click_view_more", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_surrounding_analysis");
                put("fromItem", "i_view_more");
                put("toPage", "p_surrounding_analysis");
                put("project_id", mProjectId);
                put("click_position", position);
            }
        });
    }


    /**
     * 点击周边分析标签
     */
    public static void buryPointAroundMapTag(String index, String title) {
        // The tag's index and title arrive as strings and are stored unchanged. The event stays on
        // this page, so toPage repeats mPageName.
        Statistics.onEvent("e_click_surrounding_analysis_tag", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_surrounding_analysis");
                put("fromItem", "i_surrounding_analysis_tag");
                put("toPage", mPageName);
                put("project_id", mProjectId);
                put("fromItemIndex", index);
                put("tag_title", title);
            }
        });
    }


    /**
     * 确定获客
     */
    public static Map buryPointLeaveConfirm(int index, String module) {
        // This overload is chosen by an int first argument. The module argument is stored as
        // tab_id while fromModule is fixed to m_brisano_security. index is autoboxed to an
        // Integer, whereas buryPointConfirmLeavePhone stores its index as a String. The map is
        // returned unsent.
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_brisano_security");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromItemIndex", index);
        map.put("toPage", mPageName);
        map.put("tab_id", module);
        map.put("project_id", mProjectId);
        return map;
    }


    /**
     * module 填写 m_brisano_security
     * item 填写 i_brisano_service_icon
     */
    public static void buryPointClickBrisanoIcon(int index, String module) {
        // Built as a typed HashMap and sent directly. As in the overload above, the module
        // argument lands in tab_id and index is stored as an Integer.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_brisano_security");
        map.put("fromItem", "i_brisano_service_icon");
        map.put("fromItemIndex", index);
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        map.put("tab_id", module);
        Statistics.onEvent("e_click_brisano_service_icon", map);
    }


    /**
     * 点击获客
     * <p>
     * item i_leave_phone_entry
     */
    public static void buryPointClickLeavePhoneEntry(int index, String module, String opyType) {
        // Leave-phone entry for the m_brisano_security module. opyType is sent as op_type, the
        // module argument as tab_id, and login_state follows the 1-or-2 rule evaluated when this
        // method runs.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_brisano_security");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("fromItemIndex", index);
        map.put("toPage", mPageName);
        map.put("op_type", opyType);
        map.put("tab_id", module);
        map.put("project_id", mProjectId);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * module  m_brisano_security
     * item  i_view_more
     */
    public static void buryPointBrisanoServiceClickViewMore(int clickPosition, String myToUrl) {
        // View-more that opens a web page: toPage is p_webview and to_url carries the caller's
        // target address. clickPosition is stored as an Integer.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_brisano_security");
        map.put("fromItem", "i_view_more");
        map.put("toPage", "p_webview");
        map.put("project_id", mProjectId);
        map.put("click_position", clickPosition);
        map.put("to_url", myToUrl);
        Statistics.onEvent("e_click_view_more", map);
    }

    /**
     * 点击获客
     * <p>
     * item i_leave_phone_entry
     * op_type 900302
     */
    public static void buryPointLeavePhoneEntry(int index, String employeeId) {
        // op_type is fixed to "900302" here rather than taken from the caller. adviser_id is
        // always put, including when employeeId is null, unlike the empty check in
        // buryPointEmployeeIdLeaveEntry.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_recommend");
                put("fromItem", "i_leave_phone_entry");
                put("fromItemIndex", index);
                put("toPage", mPageName);
                put("op_type", "900302");
                put("login_state", LoginManager.isLogin() ? 1 : 2);
                put("project_id", mProjectId);
                put("adviser_id", employeeId);
            }
        });
    }

    /**
     * 查看楼盘简介更多
     * module m_project_summary
     * from_item i_view_more
     */
    public static void buryPointClickBuildIntroductionMore(int clickPosition) {
        // Summary view-more. clickPosition is stored as an Integer, whereas several other
        // view-more methods in this class receive it as a String.
        Statistics.onEvent("e_click_view_more", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_project_summary");
                put("fromItem", "i_view_more");
                put("toPage", "p_project_summary");
                put("project_id", mProjectId);
                put("click_position", clickPosition);
            }
        });
    }


    /**
     * 顾问推荐确认留电
     */
    public static Map buryPointConfirmLeavePhone(int index, String employeeId) {
        // Returned unsent, like the other confirm builders. index is converted to text, so 0
        // becomes "0", and adviser_id is put without an emptiness check.
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_adviser_recommend");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromItemIndex", String.valueOf(index));
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        map.put("adviser_id", employeeId);
        return map;
    }

    /**
     * 顾问评价收起
     */
    public static void buryPointConfirmClickFold(String commentId, String employeeId) {
        // For adviser comments, fromItemIndex is fixed to "0". The folded comment is identified by
        // comment_id together with adviser_id.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_adviser_comment");
        map.put("fromItem", "i_fold");
        map.put("fromItemIndex", "0");
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        map.put("adviser_id", employeeId);
        map.put("comment_id", commentId);
        Statistics.onEvent("e_click_fold", map);

    }

    /**
     * 顾问评价展开
     */
    public static void buryPointConfirmClickUnFold(String commentId, String employeeId, int clickPosition) {
        // Mirror of the fold event, using i_unfold and e_click_unfold, with click_position added
        // and stored as an Integer.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_adviser_comment");
        map.put("fromItem", "i_unfold");
        map.put("fromItemIndex", "0");
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        map.put("adviser_id", employeeId);
        map.put("comment_id", commentId);
        map.put("click_position", clickPosition);
        Statistics.onEvent("e_click_unfold", map);

    }

    /**
     * 用户评价
     */
    public static void buryPointConfirmUserCommentClickFold(int pos, String commentId) {
        // For user comments, the position comes from the caller as pos and is stored as an
        // Integer, instead of the fixed "0" used by the adviser comment variants. No adviser_id is
        // sent.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_user_comment");
        map.put("fromItem", "i_fold");
        map.put("fromItemIndex", pos);
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        map.put("comment_id", commentId);
        Statistics.onEvent("e_click_fold", map);

    }

    /**
     * 用户评价
     */
    public static void buryPointConfirmUserCommentClickUnFold(int pos, String commentId) {
        // Unfold counterpart of the user-comment fold: same keys, with i_unfold and
        // e_click_unfold.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_user_comment");
        map.put("fromItem", "i_unfold");
        map.put("fromItemIndex", pos);
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        map.put("comment_id", commentId);
        Statistics.onEvent("e_click_unfold", map);

    }

    /**
     * 查看用户评论更多
     */
    public static void buryPointConfirmUserCommentClickMore(String clickPosition) {
        // View-more from the user comment module to p_user_review. clickPosition is stored as the
        // caller's string.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_user_comment");
        map.put("fromItem", "i_view_more");
        map.put("toPage", "p_user_review");
        map.put("project_id", mProjectId);
        map.put("click_position", clickPosition);
        Statistics.onEvent("e_click_view_more", map);
    }


    /**
     * 查看顾问评价更多
     */
    public static void buryPointConfirmAllCounselorComment(String clickPosition, String employeeId) {
        // Both arguments are stored as given. adviser_id is not filtered for empty values in this
        // method.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_adviser_comment");
        map.put("fromItem", "i_view_more");
        map.put("toPage", "p_adviser_comment_list");
        map.put("project_id", mProjectId);
        map.put("adviser_id", employeeId);
        map.put("click_position", clickPosition);
        Statistics.onEvent("e_click_view_more", map);
    }

    /**
     * 点击进入户型详情
     *
     * @param index       第几个户型卡片
     * @param houseTypeId 户型id
     */
    public static void buryPointClickHouseTypeItem(String index, String houseTypeId) {
        // The chained append calls produce the map passed to onEvent. fromPage and project_id are
        // appended here explicitly rather than taken from baseMap. index is already a String, so
        // String.valueOf passes it through, and a null index is sent as the text "null".
        Statistics.onEvent("e_click_house_type_card",
                new AppendMap()
                        .append("fromPage", mPageName)
                        .append("fromModule", "m_house_type_analyse")
                        .append("fromItem", "i_house_type_card")
                        .append("fromItemIndex", String.valueOf(index))
                        .append("toPage", "p_house_type_details")
                        .append("project_id", mProjectId)
                        .append("house_type_id", houseTypeId)
        );
    }


    /**
     * 点击全部户型
     */
    public static void buryPointTotalHouseType(int clickPosition) {
        // Starts from baseMap, so setProjectId must already have run. Only the keys specific to
        // the house-type list link are appended here.
        Statistics.onEvent("e_click_view_more", new AppendMap(baseMap)
                .append("fromModule", "m_house_type_analyse")
                .append("fromItem", "i_view_more")
                .append("toPage", "p_house_type_list")
                .append("click_position", clickPosition));
    }

    /**
     * 查看楼盘动态更多
     */
    public static void buryPointCheckTotalHouseDynamic(String projectId, int clickPosition) {
        // Reports the caller's projectId as project_id instead of mProjectId. It starts from a
        // fresh AppendMap, so it does not depend on baseMap.
        Statistics.onEvent("e_click_view_more", new AppendMap()
                .append("fromPage", mPageName)
                .append("fromModule", "m_project_dynamic")
                .append("fromItem", "i_view_more")
                .append("toPage", "p_project_dynamic")
                .append("project_id", projectId)
                .append("click_position", clickPosition));
    }

    /**
     * 查看楼盘动态
     */
    public static void buryPointCheckTotalHouseDynamicCard(String projectId, int fromItemIndex, String projectDynamicId) {
        // Also reports the caller's projectId rather than the stored one. The int fromItemIndex is
        // autoboxed, and projectDynamicId identifies the opened dynamic entry.
        Statistics.onEvent("e_click_project_dynamic_card", new AppendMap()
                .append("fromPage", mPageName)
                .append("fromModule", "m_project_dynamic")
                .append("fromItem", "i_project_dynamic_card")
                .append("toPage", "p_project_dynamic_details")
                .append("fromItemIndex", fromItemIndex)
                .append("project_dynamic_id", projectDynamicId)
                .append("project_id", projectId));
    }

    /**
     * 查看楼盘动态接收通知入口
     */
    public static void buryPointDynamicEntrance() {
        // The notification sign-up entry in the dynamics module is recorded under the leave-phone
        // entry event, with op_type fixed to "10005". baseMap supplies the shared keys, so
        // setProjectId must have run.
        Statistics.onEvent("e_click_leave_phone_entry", new AppendMap(baseMap)
                .append("fromModule", "m_project_dynamic")
                .append("fromItem", "i_project_dynamic_notice")
                .append("toPage", mPageName)
                .append("op_type", "10005")
                .append("login_state", LoginManager.isLogin() ? 1 : 2));
    }

    /**
     * 查看楼盘动态接收通知确定
     */
    public static Map buryPointDynamicConfirm() {
        // Returns the same keys as buryPointDynamicEntrance without sending them. login_state is
        // fixed when this method runs, not when the caller later sends the map.
        return new AppendMap(baseMap)
                .append("fromModule", "m_project_dynamic")
                .append("fromItem", "i_project_dynamic_notice")
                .append("toPage", mPageName)
                .append("op_type", "10005")
                .append("login_state", LoginManager.isLogin() ? 1 : 2);
    }

    /**
     * 查看特惠房源点击更多
     */
    public static void buryPointSpecialHouseTitle(int clickPosition) {
        // Special-room view-more built from baseMap, pointing at p_project_special_room_list, with
        // clickPosition appended as an Integer.
        Statistics.onEvent("e_click_view_more", new AppendMap(baseMap)
                .append("fromModule", "m_special_room")
                .append("fromItem", "i_view_more")
                .append("toPage", "p_project_special_room_list")
                .append("click_position", clickPosition));
    }

    /**
     * 查看特惠房源确认留电
     */
    public static Map buryPointSpecialHouseLeavePhone(int index, String originalPrice, String specialPrice,
                                                      String roomNumber, String specialRoomId) {
        // Confirmation payload for a special room, returned unsent. The price and room fields are
        // the caller's strings passed through unchanged, and login_state reflects the login state
        // at build time.
        return new AppendMap(baseMap)
                .append("fromModule", "m_special_room")
                .append("fromItem", "i_confirm_leave_phone")
                .append("toPage", mPageName)
                .append("fromItemIndex", index)
                .append("original_price", originalPrice)
                .append("room_number", roomNumber)
                .append("special_price", specialPrice)
                .append("special_room_id", specialRoomId)
                .append("login_state", LoginManager.isLogin() ? 1 : 2);
    }


    /**
     * 顾问评价获客入口
     */
    public static void buryPointCounselorLeaveEntry(String opType, String employeeId) {
        // Leave-phone entry from the adviser comment module. opType is passed through as op_type,
        // and adviser_id is put without an emptiness check.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_adviser_comment");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        map.put("adviser_id", employeeId);
        map.put("op_type", opType);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);

    }

    /**
     * 顾问评价获客确认弹框
     */
    public static Map buryPointCounselorLeaveConfirm(String employeeId) {
        // Delegates to the three-argument buryPointLeaveConfirm with the adviser comment module
        // and the confirm item, so adviser_id is likewise left out for an empty employeeId.
        return buryPointLeaveConfirm("m_adviser_comment", employeeId, "i_confirm_leave_phone");
    }

    /**
     * 点击顾问卡片
     */
    public static void buryPointCounselorCard(String commentId, String employeeId, String myToUrl) {

        // Adviser card click from the comment module. Unlike buryPointClickAdviserCard, it carries
        // comment_id and the caller's to_url, but no index or click position.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_adviser_comment");
        map.put("fromItem", "i_adviser_card");
        map.put("toPage", "p_adviser_details");
        map.put("adviser_id", employeeId);
        map.put("project_id", mProjectId);
        map.put("comment_id", commentId);
        map.put("to_url", myToUrl);
        Statistics.onEvent("e_click_adviser_card", map);
    }

    /**
     * 顾问评论点赞
     */
    public static void buryPointCounselorClickLike(String commentId, String employeeId, String likeAction) {
        // likeAction is passed through unchanged as like_action, and fromItemIndex is fixed to
        // "0".
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_adviser_comment");
        map.put("fromItem", "i_like");
        map.put("fromItemIndex", "0");
        map.put("toPage", "p_adviser_details");
        map.put("adviser_id", employeeId);
        map.put("project_id", mProjectId);
        map.put("comment_id", commentId);
        map.put("like_action", likeAction);
        Statistics.onEvent("e_click_like", map);
    }


    /**
     * 楼盘详情页用户评价点赞
     */
    public static void buryPointUserClickLike(String commentId, String likeAction, String index) {
        // Same event name as the adviser like, told apart by m_user_comment. index arrives as a
        // String and is stored as such, and no adviser_id is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_user_comment");
        map.put("fromItem", "i_like");
        map.put("fromItemIndex", index);
        map.put("toPage", "p_adviser_details");
        map.put("project_id", mProjectId);
        map.put("comment_id", commentId);
        map.put("like_action", likeAction);
        Statistics.onEvent("e_click_like", map);
    }


    /**
     * 楼盘详情页用户评价写点评
     */
    public static void buryPointWriteComment() {
        // The only user-comment event in this class that records login_state, evaluated when the
        // write-comment entry is tapped.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_user_comment");
        map.put("fromItem", "i_write_project_comment");
        map.put("toPage", "p_write_project_comment");
        map.put("project_id", mProjectId);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_write_project_comment", map);
    }


    /**
     * 点击问答卡片
     * module m_qa_list item i_question_card
     */
    public static void buryPointClickQuestionCard(String questionId, int index) {
        // question_id is sent as a list, not a string. It holds the single id when questionId is
        // non-empty and is empty for null or an empty string; for example, "q1" is sent as a
        // one-element list. click_position is always "1".
        Map<String, Object> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        if (questionId != null && !TextUtils.isEmpty(questionId)) {
            list.add(questionId);
        }
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_qa_list");
        map.put("fromItem", "i_question_card");
        map.put("fromItemIndex", index);
        map.put("toPage", "p_qa_details");
        map.put("question_id", list);
        map.put("project_id", mProjectId);
        map.put("click_position", "1");
        Statistics.onEvent("e_click_question_card", map);
    }


    /**
     * 点击问答更多问答
     * item i_view_more
     * 跳转问题列表
     */
    public static void buryPointClickMoreQuestion(String clickPosition) {
        // View-more from the Q&A module to p_project_qa. clickPosition is stored as the caller's
        // string.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_qa_list");
        map.put("fromItem", "i_view_more");
        map.put("toPage", "p_project_qa");
        map.put("project_id", mProjectId);
        map.put("click_position", clickPosition);
        Statistics.onEvent("e_click_view_more", map);
    }


    /**
     * 点击提问
     * item i_ask
     * 跳转提问页面
     */
    public static void buryPointClickAsk() {
        // Ask tap that leads to p_ask_someone. Only the current project id varies between calls.
        Statistics.onEvent("e_click_ask", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_qa_list");
                put("fromItem", "i_ask");
                put("toPage", "p_ask_someone");
                put("project_id", mProjectId);
            }
        });
    }

    /**
     * 用户点看大图
     * module m_deal_comment item i_zoom_in_picture
     */
    public static void buryPointDealUserClickBigPic(int index, String adviser_Id, String commentId) {
        // Picture zoom in the deal comment module. The event stays on this page, index is stored
        // as an Integer, and the adviser id is stored unchecked.
        Statistics.onEvent("e_click_zoom_in_picture", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_deal_comment");
                put("fromItem", "i_zoom_in_picture");
                put("fromItemIndex", index);
                put("toPage", mPageName);
                put("project_id", mProjectId);
                put("comment_id", commentId);
                put("adviser_id", adviser_Id);
            }
        });

    }

    /**
     * 用户点赞
     * module m_deal_comment item i_like
     * 跳转楼盘详情
     */
    public static void buryPointDealUserClickLike(int index, String like_action, String comment_id) {
        // Like in the deal comment module. Unlike the user-comment like, toPage here is this page,
        // and like_action is passed through unchanged.
        Statistics.onEvent("e_click_like", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_deal_comment");
                put("fromItem", "i_like");
                put("fromItemIndex", index);
                put("toPage", mPageName);
                put("project_id", mProjectId);
                put("comment_id", comment_id);
                put("like_action", like_action);
            }
        });

    }

    /**
     * 用户收起
     * module m_deal_comment item i_fold
     * 跳转楼盘详情
     */
    public static void buryPointDealUserClickFold(int index, String comment_id) {
        // Fold in the deal comment module, with the caller's int index autoboxed into
        // fromItemIndex.
        Statistics.onEvent("e_click_fold", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_deal_comment");
                put("fromItem", "i_fold");
                put("fromItemIndex", index);
                put("toPage", mPageName);
                put("project_id", mProjectId);
                put("comment_id", comment_id);
            }
        });

    }

    /**
     * 用户展开
     * module m_deal_comment item i_unfold
     * 跳转楼盘详情
     */
    public static void buryPointDealUserClickUnFold(int index, String comment_id) {
        // Unfold counterpart of buryPointDealUserClickFold, with the same keys apart from item and
        // event name.
        Statistics.onEvent("e_click_unfold", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_deal_comment");
                put("fromItem", "i_unfold");
                put("fromItemIndex", index);
                put("toPage", mPageName);
                put("project_id", mProjectId);
                put("comment_id", comment_id);
            }
        });

    }

    /**
     * 用户点击卡片
     * module m_deal_comment item i_adviser_card
     * 跳转楼盘详情
     */
    public static void buryPointDealUserClickCounselor(int index, String adviser_Id) {
        // Unlike the other adviser-card events in this class, toPage here is this page rather than
        // p_adviser_details.
        Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_deal_comment");
                put("fromItem", "i_adviser_card");
                put("fromItemIndex", index);
                put("toPage", mPageName);
                put("project_id", mProjectId);
                put("adviser_id", adviser_Id);
            }
        });

    }

    /**
     * 用户点击卡片
     * module m_deal_comment item i_project_card
     * 跳转楼盘详情
     */
    public static void buryPointDealUserClickBuild(int index, String project_id) {
        // Two project ids travel together: project_id is the clicked card's project_id argument,
        // and from_project_id is the stored current project.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_deal_comment");
                put("fromItem", "i_project_card");
                put("fromItemIndex", index);
                put("toPage", mPageName);
                put("from_project_id", mProjectId);
                put("project_id", project_id);
            }
        });

    }

    /**
     * 用户点击更多
     * module m_deal_comment item i_view_more
     */
    public static void buryPointDealUserClickMore(String click_position) {
        Statistics.onEvent("e_click_view_more", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_deal_comment");
                put("fromItem", "i_view_more");
                put("toPage", "p_deal_review");
                put("project_id", mProjectId);
                put("click_position", click_position);
            }
        });

    }

    /**
     * 楼盘点击楼盘卡片
     * module m_hot_project item i_project_card
     * 跳转楼盘详情
     */
    public static void buryPointRecommendBuildCard(String index, int tab_id, String expo_project_id) {
        // As in buryPointDealUserClickBuild, the clicked expo_project_id becomes project_id and
        // the current project moves to from_project_id. tab_id is the int tab, autoboxed.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_hot_project");
                put("fromItem", "i_project_card");
                put("fromItemIndex", index);
                put("toPage", mPageName);
                put("project_id", expo_project_id);
                put("from_project_id", mProjectId);
                put("tab_id", tab_id);
            }
        });

    }

    /**
     * 推荐楼盘切换tab
     * module m_hot_project item i_tab
     */
    public static void buryPointRecommendBuildTabChange(String index, int tab_id) {
        // Tab switch in the hot-project module. index stays a String while tab_id is stored as an
        // Integer.
        Statistics.onEvent("e_click_tab", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_hot_project");
                put("fromItem", "i_tab");
                put("fromItemIndex", index);
                put("toPage", mPageName);
                put("project_id", mProjectId);
                put("tab_id", tab_id);
            }
        });

    }

    /**
     * 推荐楼盘曝光
     * module m_hot_project
     */
    public static void buryPointRecommendBuildExposure(String index, String expo_project_id, int tab_id) {
        // Exposure event with no fromItem. Here project_id stays the current project and the shown
        // project goes in expo_project_id, the reverse of the card click above.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_hot_project");
                put("fromItemIndex", index);
                put("toPage", mPageName);
                put("project_id", mProjectId);
                put("expo_project_id", expo_project_id);
                put("tab_id", tab_id);
            }
        });

    }

    /**
     * Entry counterpart of buryPointSpecialHouseLeavePhone, sent at once. It carries the same room
     * and price fields plus op_type, with adapterPosition stored as fromItemIndex. It starts from
     * baseMap, so setProjectId must have run.
     */
    public static void buryPointSpecialHouseLeavePhoneEntrance(int adapterPosition, String original_price, String
            special_price, String room_number, String special_room_id, String opType) {
        Statistics.onEvent("e_click_leave_phone_entry", new AppendMap(baseMap)
                .append("fromModule", "m_special_room")
                .append("fromItem", "i_leave_phone_entry")
                .append("toPage", mPageName)
                .append("fromItemIndex", adapterPosition)
                .append("original_price", original_price)
                .append("room_number", room_number)
                .append("special_price", special_price)
                .append("special_room_id", special_room_id)
                .append("op_type", opType)
                .append("login_state", LoginManager.isLogin() ? 1 : 2));
    }
}
