/*
 * Builds analytics event payloads for the intelligence feed's cards, tabs and videos, and passes
 * each one to Statistics.onEvent under a fixed event name. Most methods fill an anonymous HashMap
 * in its instance initializer (double-brace), so every put runs while the map is constructed and
 * before onEvent receives it. The video, dial and slide methods instead start from
 * fromatFromPageAndToPage and add keys to it. Page names come from a numeric fragmentPageType (1
 * to 3, and 4 in some methods), and module names come from a string cardType, either inline or
 * through getFromPage, getFromModule and getToPage, which return "" for unmatched values. The
 * class holds no state, every method is static, and two methods return the map instead of sending
 * it.
 */
package com.telroro.kanjiaestate.intelligence.view.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingGalleryItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.itemtype.UserLikeItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 智库信息流 埋点类,只是单纯的封装数据
 */
public class IntelligenceTrance {

    /**
     * 埋点点击咨询
     */
    public static void buryPointConsultant(int fragmentPageType, int originalIndex,
                                           String cardID, String employeeId) {
        // Sends e_click_ask for the ask button on a QA card. The anonymous HashMap's initializer
        // block runs the puts during construction, so the map is complete before onEvent gets it;
        // the parameters it captures must therefore be effectively final.
        Statistics.onEvent("e_click_ask", new HashMap<String, Object>() {
            {
                // Types 1, 2 and 3 pick the source list page; any other value, including 4 here,
                // leaves fromPage out of the map entirely rather than setting an empty string.
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                }
                put("fromModule", "m_qa_card");
                put("fromItem", "i_ask");
                // fromItemIndex is sent as text, so originalIndex 5 becomes "5".
                put("fromItemIndex", String.valueOf(originalIndex));
                put("toPage", "p_ask_adviser");
                // TextUtils.isEmpty is true for both null and "", so a missing card or adviser id
                // is reported as "-1" instead of being omitted or stored as null.
                put("comment_card_id", TextUtils.isEmpty(cardID) ? "-1" : cardID);
                put("adviser_id", TextUtils.isEmpty(employeeId) ? "-1" : employeeId);
            }
        });
    }

    /**
     * 问答查看跟多
     */
    public static void buryPointQaQuestion(int fragmentPageType,
                                           String cardID, String employId, String infoID,
                                           int originalIndex) {
        // Sends e_click_view_more for a QA card's view-more link, with the same page mapping as
        // buryPointConsultant plus answer_id taken from infoID. buryPointViewMore sends the same
        // event name for other card types.
        Statistics.onEvent("e_click_view_more", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                }
                put("fromModule", "m_qa_card");
                put("fromItem", "i_view_more");
                put("fromItemIndex", String.valueOf(originalIndex));
                put("toPage", "p_qa_details");
                put("comment_card_id", TextUtils.isEmpty(cardID) ? "-1" : cardID);
                put("answer_id", TextUtils.isEmpty(infoID) ? "-1" : infoID);
                put("adviser_id", TextUtils.isEmpty(employId) ? "-1" : employId);
            }
        });
    }

    /**
     * 点击楼盘卡片
     */
    public static void buryPointClickProjectCard(String cardType, int fragmentPageType,
                                                 int originalIndex, String projectId,
                                                 String infoID) {
        // Sends e_click_project_card from the project-dynamic, presale, discount and special-room
        // cards. In this method, infoID rather than a card id fills comment_card_id.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                }
                // equals is called on the parameter itself, so a null cardType throws
                // NullPointerException here. Only "3" to "6" name a module; any other value leaves
                // fromModule absent.
                if (cardType.equals("6")) {
                    put("fromModule", "m_special_room_card");
                } else if (cardType.equals("5")) {
                    put("fromModule", "m_discount_card");
                } else if (cardType.equals("4")) {
                    put("fromModule", "m_presale_permit_card");
                } else if (cardType.equals("3")) {
                    put("fromModule", "m_project_dynamic_card");
                }
                put("fromItem", "i_project_card");
                put("fromItemIndex", String.valueOf(originalIndex));
                put("toPage", "p_project_details");
                put("project_id", TextUtils.isEmpty(projectId) ? "-1" : projectId);
                put("comment_card_id", TextUtils.isEmpty(infoID) ? "-1" : infoID);
            }
        });
    }

    /**
     * 滑动图片
     */
    public static void buryPointSlidePicuture(int fragmentPageType, int originalIndex,
                                              String cardID, String employId,
                                              String projectId, int position) {
        // Sends e_slide_picture for a swipe in an adviser-comment image gallery. The swipe stays
        // on the same list, so fromPage and toPage are set together to the same page name.
        Statistics.onEvent("e_slide_picture", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                    put("toPage", "p_video_list");
                }
                // fromModule is fixed to the adviser-comment module here; slidePicture and
                // slidePictureProject send the same event with the module derived from cardType.
                put("fromModule", "m_adviser_comment");
                put("fromItem", "i_picture");
                put("fromItemIndex", String.valueOf(originalIndex));
                put("project_id", TextUtils.isEmpty(projectId) ? "-1" : projectId);
                put("comment_card_id", TextUtils.isEmpty(cardID) ? "-1" : cardID);
                put("adviser_id", TextUtils.isEmpty(employId) ? "-1" : employId);
            }
        });
    }

    /**
     * 点击相关楼盘卡片
     */
    public static void buryPointClickRelevantProjectCard(String cardType, int fragmentPageType,
                                                         int originalIndex, String projectId,
                                                         String cardID, String employId,
                                                         int position, String infoID) {
        // Sends the same e_click_project_card event as buryPointClickProjectCard, but for a
        // related project shown inside an adviser comment ("8") or an info-flow video card ("1"),
        // adding the id that belongs to that card.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                }
                // "8" adds adviser_id from employId and "1" adds video_id from infoID; any other
                // value adds neither and leaves fromModule absent. A null cardType throws
                // NullPointerException at equals.
                if (cardType.equals("8")) {
                    put("fromModule", "m_adviser_comment");
                    put("adviser_id", TextUtils.isEmpty(employId) ? "-1" : employId);
                } else if (cardType.equals("1")) {
                    put("fromModule", "m_info_flow_card");
                    put("video_id", TextUtils.isEmpty(infoID) ? "-1" : infoID);
                }
                put("fromItem", "i_project_card");
                // The two indexes are crossed relative to most methods: fromItemIndex takes
                // position and the separate position key takes originalIndex. For position 2 and
                // originalIndex 7, the map gets fromItemIndex "2" and position "7".
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_project_details");
                put("project_id", TextUtils.isEmpty(projectId) ? "-1" : projectId);
                put("comment_card_id", TextUtils.isEmpty(cardID) ? "-1" : cardID);
                put("position", String.valueOf(originalIndex));
            }
        });
    }

    /**
     * 点击图片放大
     *
     * @param cardType     cardType
     * @param id         adviser_id/ video_id
     */
    public static void buryPointClickZoomInPicture(String cardType, int fragmentPageType,
                                                   final int originalIndex,
                                                   final String cardID, final String id,
                                                   final int position, final String item) {
        // Sends e_click_zoom_in_picture when a picture is tapped to enlarge it. getFromPage
        // returns "" for type 4 or any unlisted type, and getFromModule needs a non-null cardType.
        Statistics.onEvent("e_click_zoom_in_picture", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(fragmentPageType));
                put("toPage", getFromPage(fragmentPageType));
                put("fromModule", getFromModule(cardType));
                put("fromItem", "i_zoom_in_picture");
                put("fromItemIndex", String.valueOf(position));
                put("comment_card_id", TextUtils.isEmpty(cardID) ? "-1" : cardID);
                put("img_url", TextUtils.isEmpty(item) ? "-1" : item);
                put("position", String.valueOf(originalIndex));
                // The id parameter is reported as adviser_id for adviser comments ("8") and as
                // video_id for video cards ("1"); for other card types it is dropped. The isEmpty
                // check keeps this switch from running on a null string.
                if (!TextUtils.isEmpty(cardType)) {
                    switch (cardType) {
                        case "8":
                            put("adviser_id", TextUtils.isEmpty(id) ? "-1" : id);
                            break;
                        case "1":
                            put("video_id", TextUtils.isEmpty(id) ? "-1" : id);
                            break;
                    }
                }

            }
        });
    }

    /**
     * 模块曝光 (刷新tip)
     */
    public static void moduleExposure(int fragmentPageType) {
        // Sends e_module_exposure for the refresh tip. Only types 1 and 2 are mapped here, so type
        // 3 produces an event with no page keys.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                }
                put("fromModule", "m_update_tip");
            }
        });
    }

    /**
     * 模块曝光
     *
     * @param delayTime 是否延迟曝光
     */
    public static void moduleExposure(@NonNull final IntelligenceViewModel intelligenceViewModel, boolean delayTime) {
        // Sends the exposure event for one feed card, and uses the name e_module_exposure_delay
        // when delayTime is true. This method keeps its own module table: unlike getFromModule, it
        // maps "2" to m_article_details and "9" to m_special_topic.
        Statistics.onEvent(delayTime ? "e_module_exposure_delay" : "e_module_exposure", new HashMap<String, Object>() {
            {
                if (intelligenceViewModel.fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (intelligenceViewModel.fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                }else if (intelligenceViewModel.fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                    put("toPage", "p_video_list");
                }
                // A null cardType throws NullPointerException when switched on, and an unlisted
                // value leaves fromModule absent. No fromItem key is sent for exposures.
                switch (intelligenceViewModel.cardType) {
                    case "1":
                        put("fromModule", "m_info_flow_card");
                        break;
                    case "2":
                        put("fromModule", "m_article_details");
                        break;
                    case "3":
                        put("fromModule", "m_project_dynamic_card");
                        break;
                    case "4":
                        put("fromModule", "m_presale_permit_card");
                        break;
                    case "5":
                        put("fromModule", "m_discount_card");
                        break;
                    case "6":
                        put("fromModule", "m_special_room_card");
                        break;
                    case "7":
                        put("fromModule", "m_qa_card");
                        break;
                    case "8":
                        put("fromModule", "m_adviser_comment");
                        break;
                    case "9":
                        put("fromModule", "m_special_topic");
                        break;
                }
                put("fromItemIndex", String.valueOf(intelligenceViewModel.originalIndex));
                // cardID is stored as is, without the "-1" default used elsewhere, so a null id
                // becomes a null value, which HashMap accepts.
                put("comment_card_id", intelligenceViewModel.cardID);
            }
        });
    }

    /**
     * 点击刷新
     */
    public static void refresh(int fragmentPageType) {
        // Sends e_refresh for the refresh control. The map holds only the page pair, so a type
        // outside 1 to 3 sends the event with an empty map.
        Statistics.onEvent("e_refresh", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                    put("toPage", "p_video_list");
                }
            }
        });
    }

    /**
     * 页面浏览时长
     *
     * @param viewTime 某个tab浏览时间
     */
    public static void pageView(int fragmentPageType, final long viewTime) {
        // Sends e_page_view with how long a tab was viewed. view_time is the given long as text,
        // so 1500 becomes "1500", and no unit conversion is done here.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                    put("toPage", "p_video_list");
                }
                put("view_time", String.valueOf(viewTime));
            }
        });
    }

    /**
     * 点击tab
     *
     * @param fromFragmentPageType fromPage
     * @param toFragmentPageType   toPage && tabid
     * @param refresh              click_type
     */
    public static void clickTab(int fromFragmentPageType, int toFragmentPageType,
                                int originalIndex, int refresh) {
        // Sends e_click_tab when the user switches tabs. Source and target are mapped separately,
        // and here 4 is also recognised as p_qa_home; a value outside 1 to 4 leaves that key out.
        Statistics.onEvent("e_click_tab", new HashMap<String, Object>() {
            {
                if (fromFragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fromFragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fromFragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                } else if (fromFragmentPageType == 4) {
                    put("fromPage", "p_qa_home");
                }
                if (toFragmentPageType == 1) {
                    put("toPage", "p_new_flash_list");
                } else if (toFragmentPageType == 2) {
                    put("toPage", "p_recommend_list");
                } else if (toFragmentPageType == 3) {
                    put("toPage", "p_video_list");
                } else if (toFragmentPageType == 4) {
                    put("toPage", "p_qa_home");
                }
                put("fromModule", "m_top_bar");
                put("fromItem", "i_tab");
                put("fromItemIndex", String.valueOf(originalIndex));
                // tab_id is the raw target type as text (type 3 gives "3"), and click_type is the
                // refresh argument as text, whatever number the caller passes.
                put("tab_id", String.valueOf(toFragmentPageType));
                put("click_type", String.valueOf(refresh));
            }
        });
    }

    /**
     * 点击折叠
     */
    public static void buryFoldClick(int fragmentPageType, int originalIndex, String cradID,
                                     String employeeId, String commentId, String cardTitle, String cardType) {
        // Sends e_click_fold when a long card is collapsed; buryUnFoldClick sends e_click_unfold
        // with the same keys. The module comes from getFromModule, which needs a non-null
        // cardType.
        Statistics.onEvent("e_click_fold", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                    put("toPage", "p_video_list");
                } else if (fragmentPageType == 4) {
                    put("fromPage", "p_qa_home");
                    put("toPage", "p_qa_home");
                }
                put("fromModule", getFromModule(cardType));
                put("fromItem", "i_fold");
                put("fromItemIndex", String.valueOf(originalIndex));
                put("comment_card_id", TextUtils.isEmpty(cradID) ? "-1" : cradID);
                // A constant-first equals tolerates a null cardType. For adviser comments,
                // commentId is sent as comment_id. For presale cards ("4"), the same commentId
                // argument is sent as project_id, so for that type the argument has to hold the
                // project id.
                if ("8".equals(cardType)) {
                    put("adviser_id", TextUtils.isEmpty(employeeId) ? "-1" : employeeId);
                    put("comment_id", TextUtils.isEmpty(commentId) ? "-1" : commentId);
                } else if ("4".equals(cardType)) {
                    put("project_id", TextUtils.isEmpty(commentId) ? "-1" : commentId);
                }
            }
        });
    }

    /**
     * 点击播放静音
     */
    public static void clickMute(VideoItemType videoItemType, String muteStatus) {
        // Sends e_click_mute for a video card's mute toggle. A null item returns early and sends
        // nothing.
        if (videoItemType == null) {
            return;
        }
        // fromatFromPageAndToPage returns a new HashMap on each call, so the puts below never
        // touch another event's map.
        Map<String, Object> map = fromatFromPageAndToPage(videoItemType.fragmentPageType);
        map.put("fromModule", "m_info_flow_card");
        map.put("fromItem", "i_mute");
        // fromItemIndex is stored as a boxed int here, not as text as in videoPause; mute_status
        // is the caller's string unchanged.
        map.put("fromItemIndex", videoItemType.originalIndex);
        map.put("comment_card_id", videoItemType.cardID);
        map.put("mute_status", muteStatus);
        map.put("video_id", videoItemType.videoID);
        Statistics.onEvent("e_click_mute", map);
    }

    /**
     * 播放视频
     */
    public static void videoPlay(VideoItemType videoItemType, String playAction) {
        // Sends e_video_play with the caller's play action, the item's video length and how far
        // playback has reached.
        if (videoItemType == null) {
            return;
        }
        Map<String, Object> map = fromatFromPageAndToPage(videoItemType.fragmentPageType);
        map.put("fromModule", "m_info_flow_card");
        map.put("fromItem", "i_play_video");
        map.put("fromItemIndex", videoItemType.originalIndex);
        map.put("comment_card_id", videoItemType.cardID);
        map.put("play_action", playAction);
        map.put("video_id", videoItemType.videoID);
        map.put("video_time", videoItemType.videoLong);
        // play_time_all is videoCurrentPosition divided by 1000 and then turned into text;
        // videoPause and videoFinished compute it the same way.
        map.put("play_time_all", String.valueOf(videoItemType.videoCurrentPosition / 1000));
        Statistics.onEvent("e_video_play", map);
    }

    /**
     * 暂停视频
     */
    public static void videoPause(VideoItemType videoItemType, String pauseAction) {
        // Sends e_video_pause with the same keys as videoPlay, except that pause_action replaces
        // play_action and fromItemIndex is converted to text.
        if (videoItemType == null) {
            return;
        }
        Map<String, Object> map = fromatFromPageAndToPage(videoItemType.fragmentPageType);
        map.put("fromModule", "m_info_flow_card");
        map.put("fromItem", "i_pause_button");
        map.put("fromItemIndex", String.valueOf(videoItemType.originalIndex));
        map.put("comment_card_id", videoItemType.cardID);
        map.put("video_id", videoItemType.videoID);
        map.put("video_time", videoItemType.videoLong);
        map.put("pause_action", pauseAction);
        map.put("play_time_all", String.valueOf(videoItemType.videoCurrentPosition / 1000));
        Statistics.onEvent("e_video_pause", map);
    }

    /**
     * Builds the base map for the map-style methods, with fromPage and toPage both set to the list
     * page for type 1, 2 or 3. Any other type returns an empty, mutable map, so the event is still
     * sent, just without page keys.
     */
    private static Map<String, Object> fromatFromPageAndToPage(int fragmentPageType) {
        HashMap<String, Object> map = new HashMap<>();
        if (fragmentPageType == 1) {
            map.put("fromPage", "p_new_flash_list");
            map.put("toPage", "p_new_flash_list");
        } else if (fragmentPageType == 2) {
            map.put("fromPage", "p_recommend_list");
            map.put("toPage", "p_recommend_list");
        } else if (fragmentPageType == 3) {
            map.put("fromPage", "p_video_list");
            map.put("toPage", "p_video_list");
        }
        return map;
    }

    /**
     * 视频自动播放完毕触发
     */
    public static void videoFinished(VideoItemType videoItemType) {
        // Sends e_video_finished when autoplay reaches the end. No fromItem key is set, and
        // play_time_all uses the position at the moment of the call.
        if (videoItemType == null) {
            return;
        }
        Map<String, Object> map = fromatFromPageAndToPage(videoItemType.fragmentPageType);
        map.put("fromModule", "m_info_flow_card");
        map.put("fromItemIndex", videoItemType.originalIndex);
        map.put("comment_card_id", videoItemType.cardID);
        map.put("video_id", videoItemType.videoID);
        map.put("play_time_all", String.valueOf(videoItemType.videoCurrentPosition / 1000));
        Statistics.onEvent("e_video_finished", map);
    }

    /**
     * 点击强引导
     */
    public static void clickToastTips(VideoItemType videoItemType, String clickType) {
        // Sends e_click_toast_tips for the guide prompt on a video card, passing click_type
        // through unchanged.
        if (videoItemType == null) {
            return;
        }
        Map<String, Object> map = fromatFromPageAndToPage(videoItemType.fragmentPageType);
        map.put("fromModule", "m_info_flow_card");
        map.put("fromItem", "i_toast_tips");
        map.put("fromItemIndex", videoItemType.originalIndex);
        map.put("comment_card_id", videoItemType.cardID);
        map.put("video_id", videoItemType.videoID);
        map.put("click_type", clickType);
        Statistics.onEvent("e_click_toast_tips", map);
    }


    /**
     * 引导留电入口点击
     */
    public static void buryPointLeavePhoneEntrance(String cardType, int fromPageType, String fromItem,
                                                   int fromItemIndex, String commentCardId, String id
            , String opType, boolean isLogin) {
        // Sends e_click_leave_phone_entry for the leave-your-number entry. The caller supplies
        // fromItem and op_type, and getLoginState turns isLogin into login_state 1 or 2.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(fromPageType));
                put("fromModule", getFromModule(cardType));
                put("fromItem", fromItem);
                // fromItemIndex and login_state are stored here as boxed Integers, while
                // buryPointLeaveClick sends login_state as the string "1" or "2".
                put("fromItemIndex", fromItemIndex);
                put("toPage", getFromPage(fromPageType));
                // Ids here go through Utils.getBuryString instead of the inline isEmpty check used
                // by the older methods.
                put("comment_card_id", Utils.getBuryString(commentCardId));
                put("op_type", opType);
                put("login_state", getLoginState(isLogin));
                if (!TextUtils.isEmpty(cardType)) {
                    // The single id parameter is sent as adviser_id for adviser comments ("8") and
                    // as project_id for the four project cards "3" to "6"; other card types drop
                    // it.
                    switch (cardType) {
                        case "8":
                            put("adviser_id", Utils.getBuryString(id));
                            break;
                        case "3":
                        case "6":
                        case "5":
                        case "4":
                            put("project_id", Utils.getBuryString(id));
                            break;
                    }
                }
            }

        });
    }

    /**
     * Builds the same keys as buryPointLeavePhoneEntrance, minus op_type and login_state. Nothing
     * is sent here; the map is returned to the caller.
     */
    public static Map buryPointLeavePhoneConfirmMap(String cardType, int fromPageType, String fromItem,
                                                    int fromItemIndex, String commentCardId, String id) {
        Map map = new HashMap();
        map.put("fromPage", getFromPage(fromPageType));
        map.put("fromModule", getFromModule(cardType));
        map.put("fromItem", fromItem);
        map.put("fromItemIndex", fromItemIndex);
        map.put("toPage", getFromPage(fromPageType));
        map.put("comment_card_id", Utils.getBuryString(commentCardId));
        if (!TextUtils.isEmpty(cardType)) {
            switch (cardType) {
                case "8":
                    map.put("adviser_id", Utils.getBuryString(id));
                    break;
                case "3":
                case "6":
                case "5":
                case "4":
                    map.put("project_id", Utils.getBuryString(id));
                    break;
            }
        }
        return map;
    }

    /**
     * Sends e_click_view_more for article, special-room and QA cards, reading most fields from the
     * view model. getToPage sends "7" to p_qa_details, "2" to p_article_details and "6" to
     * p_project_special_room_list, and gives "" for other types.
     */
    public static void buryPointViewMore(String projectId, String employeeId, IntelligenceViewModel itemType) {
        Statistics.onEvent("e_click_view_more", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(itemType.fragmentPageType));
                put("fromModule", getFromModule(itemType.cardType));
                put("fromItem", "i_view_more");
                put("fromItemIndex", itemType.originalIndex);
                put("toPage", getToPage(itemType.cardType));
                put("comment_card_id", Utils.getBuryString(itemType.cardID));
                if (!TextUtils.isEmpty(itemType.cardType)) {
                    // Each type adds its own id: infoID as article_id for "2", the projectId
                    // argument for "6", and for "7" infoID as answer_id plus the employeeId
                    // argument. So projectId and employeeId only reach the map for those two
                    // types.
                    switch (itemType.cardType) {
                        case "2":
                            put("article_id", Utils.getBuryString(itemType.infoID));
                            break;
                        case "6":
                            put("project_id", Utils.getBuryString(projectId));
                            break;
                        case "7":
                            put("answer_id", Utils.getBuryString(itemType.infoID));
                            put("adviser_id", Utils.getBuryString(employeeId));
                            break;
                    }
                }
            }

        });
    }


    /**
     * 点击咨询
     */
    public static void clickDialServiceCall(String cardType, int fragmentPageType
            , int originalIndex, String commentCardId, String projectId) {
        // Sends e_click_dial_service_call. commentCardId and projectId are stored as given, so
        // null or empty values pass through without the "-1" default.
        Map<String, Object> map = fromatFromPageAndToPage(fragmentPageType);
        map.put("fromModule", getFromModule(cardType));
        map.put("fromItem", "i_dial_service_call");
        map.put("fromItemIndex", originalIndex);
        map.put("comment_card_id", commentCardId);
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_dial_service_call", map);
    }

    /**
     * Sends e_slide_picture for a swipe through project pictures. project_id and video_id are both
     * always added, each defaulting to "-1". The index is sent only under position, and no
     * fromItemIndex is set.
     */
    public static void slidePictureProject(String cardType, int fragmentPageType
            , int position, String commentCardId, String projectId, String videoId) {
        Map<String, Object> map = fromatFromPageAndToPage(fragmentPageType);
        map.put("fromModule", getFromModule(cardType));
        map.put("fromItem", "i_project_card");
        map.put("comment_card_id", commentCardId);
        map.put("project_id", TextUtils.isEmpty(projectId) ? "-1" : projectId);
        map.put("video_id", TextUtils.isEmpty(videoId) ? "-1" : videoId);
        map.put("position", String.valueOf(position));
        Statistics.onEvent("e_slide_picture", map);
    }

    /**
     * 图片画廊-滑动
     */
    public static void slidePicture(BuildingGalleryItemType buildingGalleryType) {
        // Sends e_slide_picture from a gallery item. getFromModule and the equals calls below both
        // require a non-null cardType.
        Map<String, Object> map = fromatFromPageAndToPage(buildingGalleryType.fragmentPageType);
        map.put("fromModule", getFromModule(buildingGalleryType.cardType));
        map.put("fromItem", "i_picture");
        map.put("comment_card_id", buildingGalleryType.cardID);
        // A video card ("1") adds video_id as given, an adviser comment ("8") adds adviser_id
        // defaulting to "-1", and every other type adds project_id. The item's originalIndex is
        // sent as position.
        if (buildingGalleryType.cardType.equals("1")) {
            map.put("video_id", buildingGalleryType.videoID);
        } else if (buildingGalleryType.cardType.equals("8")) {
            map.put("adviser_id", TextUtils.isEmpty(buildingGalleryType.employId) ? "-1" : buildingGalleryType.employId);
        } else {
            map.put("project_id", TextUtils.isEmpty(buildingGalleryType.projectId) ? "-1" : buildingGalleryType.projectId);
        }
        map.put("position", String.valueOf(buildingGalleryType.originalIndex));
        Statistics.onEvent("e_slide_picture", map);
    }

    /**
     * 点赞
     * @param loveAction      love_action 发生动作
     */
    public static void buryPointUserLike(final UserLikeItemType itemType, final String loveAction,
                                         final int clickPos) {
        // Sends e_click_love when a like is toggled, with love_action passed through unchanged;
        // which ids are added depends on the card type.
        Statistics.onEvent("e_click_love", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(itemType.fragmentPageType));
                put("fromModule", getFromModule(itemType.cardType));
                put("fromItem", "i_love");
                put("fromItemIndex", itemType.originalIndex);
                put("toPage", getFromPage(itemType.fragmentPageType));
                put("comment_card_id", Utils.getBuryString(itemType.cardID));
                put("love_action", loveAction);

                // Only video cards ("1") add click_position, stored as a boxed int. Adviser
                // comments and QA cards both send adviser_id, with infoID sent as comment_id or
                // answer_id respectively; articles send infoID as article_id.
                if (!TextUtils.isEmpty(itemType.cardType)) {
                    switch (itemType.cardType) {
                        case "1":
                            put("video_id", Utils.getBuryString(itemType.videoID));
                            put("click_position", clickPos);
                            break;
                        case "8":
                            put("adviser_id", Utils.getBuryString(itemType.employeeId));
                            put("comment_id", Utils.getBuryString(itemType.infoID));
                            break;
                        case "2":
                            put("article_id", Utils.getBuryString(itemType.infoID));
                            break;
                        case "7":
                            put("adviser_id", Utils.getBuryString(itemType.employeeId));
                            put("answer_id", Utils.getBuryString(itemType.infoID));
                            break;
                    }
                }


            }
        });
    }

    /**
     * 点击文章
     */
    public static void buryPointArticleCard(IntelligenceViewModel itemType) {

        // Sends e_click_article_card. toPage comes from getToPage, which gives p_article_details
        // only when the item's cardType is "2", and "" for other types.
        Statistics.onEvent("e_click_article_card",
                new HashMap<String, Object>() {
                    {
                        put("fromPage", getFromPage(itemType.fragmentPageType));
                        put("fromModule", getFromModule(itemType.cardType));
                        put("fromItem", "i_article_card");
                        put("fromItemIndex", itemType.originalIndex);
                        put("toPage", getToPage(itemType.cardType));
                        put("comment_card_id", Utils.getBuryString(itemType.cardID));
                        put("article_id", Utils.getBuryString(itemType.infoID));
                    }
                });
    }

    /**
     * 点击问答卡片
     */
    public static void buryPointQACard(IntelligenceViewModel itemType) {
        // Sends e_click_question_card for a tap that leads to the QA details page.
        Statistics.onEvent("e_click_question_card", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(itemType.fragmentPageType));
                put("fromModule", getFromModule(itemType.cardType));
                put("fromItem", "i_question_card");
                put("fromItemIndex", itemType.originalIndex);
                put("toPage", "p_qa_details");
                put("comment_card_id", TextUtils.isEmpty(itemType.cardID) ? "-1" : itemType.cardID);
                // question_id is sent as an ArrayList holding the single infoID rather than as a
                // string, so anything reading the map gets a list for this key.
                ArrayList list = new ArrayList<>();
                list.add(itemType.infoID);
                put("question_id", list.size() == 0 ? "-1" : list);
            }
        });
    }

    /**
     * Sends e_click_url when a link inside a card opens the web view. clickType and the item's
     * videoID are stored as given, without the "-1" default.
     */
    public static void buryPointClickUrl(IntelligenceViewModel itemType, final String clickType, final String videoUrl) {
        Statistics.onEvent("e_click_url", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(itemType.fragmentPageType));
                put("fromModule", getFromModule(itemType.cardType));
                put("fromItem", "i_url");
                put("fromItemIndex", itemType.originalIndex);
                put("toPage", "p_webview");
                put("click_type", clickType);
                put("comment_card_id", Utils.getBuryString(itemType.cardID));
                put("video_id",itemType.videoID);
            }
        });
    }

    /**
     * Maps cardType to the module name shared by many events: "1" and "9" both give
     * m_info_flow_card, "2" gives m_article_card, and unknown values give "". A null cardType
     * throws NullPointerException, because a switch on a String dereferences it.
     */
    private static String getFromModule(String cardType) {
        String str = "";
        switch (cardType) {
            case "3":
                str = "m_project_dynamic_card";
                break;
            case "1":
            case "9":
                str = "m_info_flow_card";
                break;
            case "2":
                str = "m_article_card";
                break;
            case "4":
                str = "m_presale_permit_card";
                break;
            case "5":
                str = "m_discount_card";
                break;
            case "6":
                str = "m_special_room_card";
                break;
            case "8":
                str = "m_adviser_comment";
                break;
            case "7":
                str = "m_qa_card";
                break;
        }
        return str;
    }

    /**
     * Maps the card types that open a details page to that page's name; every other type,
     * including the project cards, returns "". A null cardType throws NullPointerException, as in
     * getFromModule.
     */
    private static String getToPage(String cardType) {
        String str = "";
        switch (cardType) {
            case "7":
                str = "p_qa_details";
                break;
            case "2":
                str = "p_article_details";
                break;
            case "6":
                str = "p_project_special_room_list";
                break;
        }
        return str;
    }


    /**
     * Sends e_click_unfold when a collapsed card is expanded. Its keys and its "8" and "4" rules
     * match buryFoldClick, including project_id taken from the commentId argument for presale
     * cards.
     */
    public static void buryUnFoldClick(int fragmentPageType, int originalIndex, String cradID,
                                       String employeeId, String commentId, String cardTitle, String cardType) {
        Statistics.onEvent("e_click_unfold", new HashMap<String, Object>() {{
            if (fragmentPageType == 1) {
                put("fromPage", "p_new_flash_list");
                put("toPage", "p_new_flash_list");
            } else if (fragmentPageType == 2) {
                put("fromPage", "p_recommend_list");
                put("toPage", "p_recommend_list");
            } else if (fragmentPageType == 3) {
                put("fromPage", "p_video_list");
                put("toPage", "p_video_list");
            } else if (fragmentPageType == 4) {
                put("fromPage", "p_qa_home");
                put("toPage", "p_qa_home");
            }
            put("fromModule", getFromModule(cardType));
            put("fromItem", "i_unfold");
            put("fromItemIndex", String.valueOf(originalIndex));
            put("comment_card_id", TextUtils.isEmpty(cradID) ? "-1" : cradID);
            if ("8".equals(cardType)) {
                put("adviser_id", TextUtils.isEmpty(employeeId) ? "-1" : employeeId);
                put("comment_id", TextUtils.isEmpty(commentId) ? "-1" : commentId);
            } else if ("4".equals(cardType)) {
                put("project_id", TextUtils.isEmpty(commentId) ? "-1" : commentId);
            }
        }});
    }


    /**
     * Sends e_click_project_dynamic when an entry in a project-dynamic card is tapped. The module
     * is fixed to that card, and click_position is kept as a boxed int while fromItemIndex is
     * text.
     */
    public static void buryPointProjectNews(String cardType, int fragmentPageType, int originalIndex
            , String commentCardId, String projectId, int clickPosition) {
        Statistics.onEvent("e_click_project_dynamic", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                } else if (fragmentPageType == 4) {
                    put("fromPage", "p_qa_home");
                }
                put("toPage", "p_project_dynamic_details");
                put("fromModule", "m_project_dynamic_card");
                put("fromItem", "i_project_dynamic");
                put("fromItemIndex", String.valueOf(originalIndex));
                put("comment_card_id", TextUtils.isEmpty(commentCardId) ? "-1" : commentCardId);
                put("project_id", TextUtils.isEmpty(projectId) ? "-1" : projectId);
                put("click_position", clickPosition);
            }
        });
    }




    /**
     * Sends e_click_leave_phone_entry for the bargain-price button on a special-room card, with
     * the room number and the special and original prices. As in
     * buryPointClickRelevantProjectCard, fromItemIndex takes position and position takes
     * originalIndex.
     */
    public static void buryPointLeaveClick(int fragmentPageType, String cardTitle,
                                           int originalIndex,
                                           String commentCardId, String specialRoomId, String specialPrice, String originalPrice, String roomNumber, String projectId, int position) {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", IntelligenceTrance.getFromPage(fragmentPageType));
                put("fromModule", "m_special_room_card");
                put("fromItem", "i_bargain_price");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", IntelligenceTrance.getFromPage(fragmentPageType));
                put("comment_card_id", commentCardId);
                put("project_id", TextUtils.isEmpty(projectId) ? "-1" : projectId);
                put("special_room_id", TextUtils.isEmpty(specialRoomId) ? "-1" : specialRoomId);
                put("position", String.valueOf(originalIndex));
                put("room_number", TextUtils.isEmpty(roomNumber) ? "-1" : roomNumber);
                put("special_price", TextUtils.isEmpty(specialPrice) ? "-1" : specialPrice);
                put("original_price", TextUtils.isEmpty(originalPrice) ? "-1" : originalPrice);
                // op_type is a fixed code, the same one that buryPointLeaveConfirm puts in its
                // returned map.
                put("op_type", "900433");


                // Login state is read from LoginManager at call time rather than passed in, and
                // stored as text: "1" when logged in, "2" otherwise.
                if (LoginManager.isLogin()) {
                    put("login_state", String.valueOf(1));
                } else {
                    put("login_state", String.valueOf(2));
                }
            }
        });
    }


    /**
     * Sends e_click_zoom_in_picture for a project picture, like buryPointClickZoomInPicture but
     * always with project_id. cardID, projectId and the image string are stored without the "-1"
     * default.
     */
    public static void buryPointClickZoomPic(String cardType, int fragmentPageType,
                                             final int originalIndex,
                                             final String cardID, final String projectId,
                                             final int position, final String item) {
        Statistics.onEvent("e_click_zoom_in_picture", new HashMap<String, Object>() {
            {
                put("fromPage", IntelligenceTrance.getFromPage(fragmentPageType));
                put("fromModule", IntelligenceTrance.getFromModule(cardType));
                put("fromItem", "i_zoom_in_picture");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", IntelligenceTrance.getFromPage(fragmentPageType));
                put("comment_card_id", cardID);
                put("project_id", projectId);
                put("img_url", item);
                put("position", String.valueOf(originalIndex));
            }
        });
    }

    /**
     * Returns, without sending, the special-room bargain map, with the keys of buryPointLeaveClick
     * minus login_state. Here type 4 maps to p_qa_home, whereas buryPointLeaveClick uses
     * getFromPage, which gives "" for 4.
     */
    public static Map buryPointLeaveConfirm(int fragmentPageType, int position, String commentCardId, String specialRoomId, String projectId, int originalIndex,
                                            String specialPrice, String originalPrice, String roomNumber) {
        Map map = new HashMap();
        if (fragmentPageType == 1) {
            map.put("fromPage", "p_new_flash_list");
            map.put("toPage", "p_new_flash_list");
        } else if (fragmentPageType == 2) {
            map.put("fromPage", "p_recommend_list");
            map.put("toPage", "p_recommend_list");
        } else if (fragmentPageType == 3) {
            map.put("fromPage", "p_video_list");
            map.put("toPage", "p_video_list");
        } else if (fragmentPageType == 4) {
            map.put("fromPage", "p_qa_home");
            map.put("toPage", "p_qa_home");
        }
        // Here position holds position and fromItemIndex holds originalIndex, the reverse of
        // buryPointLeaveClick; project_id and special_room_id are also stored without the "-1"
        // default.
        map.put("position", String.valueOf(position));
        map.put("fromItem", "i_bargain_price");
        map.put("fromModule", "m_special_room_card");
        map.put("comment_card_id", commentCardId);
        map.put("project_id", projectId);
        map.put("special_room_id", specialRoomId);
        map.put("fromItemIndex", String.valueOf(originalIndex));
        map.put("room_number", TextUtils.isEmpty(roomNumber) ? "-1" : roomNumber);
        map.put("special_price", TextUtils.isEmpty(specialPrice) ? "-1" : specialPrice);
        map.put("original_price", TextUtils.isEmpty(originalPrice) ? "-1" : originalPrice);
        map.put("op_type", "900433");
        return map;
    }


    /**
     * Public lookup from fragmentPageType to page name for 1 to 3. Type 4 and every other value
     * give "", so events built with it carry an empty fromPage rather than omitting the key.
     */
    public static String getFromPage(int fragmentPageType) {
        String pageType = "";
        switch (fragmentPageType) {
            case 1:
                pageType = "p_new_flash_list";
                break;
            case 2:
                pageType = "p_recommend_list";
                break;
            case 3:
                pageType = "p_video_list";
                break;
        }
        return pageType;
    }

    /**
     * Encodes a logged-in state as 1 and a logged-out state as 2; buryPointLeavePhoneEntrance
     * stores the result as a boxed Integer.
     */
    private static int getLoginState(boolean isLogin) {
        if (isLogin) {
            return 1;
        } else return 2;
    }
}
