/*
 * Binds a scrolling list of house-list rows and records exposure and click tracking for them. Each
 * row's view type selects a delegate that draws it in convert. Attach and detach callbacks send
 * module exposure events, show popups or a leave-phone dialog at configured row positions, and
 * schedule a second exposure event after 300 ms that is sent once per project id. The filter
 * setters, keyword, page id and request flags must be set before rows attach, because every event
 * reads those fields when it is built. setPageVisible turns exposure on or off and replays it for
 * the rows already on screen.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.discount.DiscountConfigFactory;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountParams;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog;
import com.telroro.kanjiaestate.app.discount.model.ConsultantInfo;
import com.telroro.kanjiaestate.house.model.entity.HouseItemEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.fragment.HouseListBFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.telroro.kanjiaestate.house.view.itemtype.AdItemType;
import com.telroro.kanjiaestate.house.view.itemtype.BillboardItemType;
import com.telroro.kanjiaestate.house.view.itemtype.HistoryItemType;
import com.telroro.kanjiaestate.house.view.itemtype.HouseActivityItemType;
import com.telroro.kanjiaestate.house.view.itemtype.HouseStrategyItemType;
import com.telroro.kanjiaestate.house.view.itemtype.HouseWelfareItemType;
import com.telroro.kanjiaestate.house.view.itemtype.NewBillboardItemType;
import com.telroro.kanjiaestate.house.view.itemtype.NormalItemType;
import com.telroro.kanjiaestate.house.view.itemtype.OnePosItemType;
import com.telroro.kanjiaestate.house.view.itemtype.RecommendServantItemType;
import com.telroro.kanjiaestate.house.view.itemtype.SingleBrandItemType;
import com.telroro.kanjiaestate.house.view.itemtype.TopBrandItemType;
import com.telroro.kanjiaestate.house.view.itemtype.TopBrandOneItemType;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.leavephone.LeavePhoneBuilder;
import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.serviceprovider.OneKeyLoginDialogData;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.telroro.kanjiaestate.serviceprovider.ServiceFlags;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.track.event.ActionTracker;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each HouseListBEntity row carries its own view type, which BaseMultiItemQuickAdapter maps to a
 * layout registered through addItemType; convert then hands the binding to the delegate that
 * matches that type.
 */
public class HouseListPageAdapter extends BaseMultiItemQuickAdapter<HouseListBEntity, BaseViewHolder> {
    //私有变量
    private FragmentManager fragmentManager;
    /**
     * Floating popup view borrowed from the host fragment in the constructor; while it is null,
     * showServantPopup and showProjectPopup draw nothing.
     */
    private PopViewStyleB popViewStyle;
    /**
     * Set through setPageId and sent as both fromPage and toPage in every tracking call here; the
     * exposure events also compare it with the search-result page name.
     */
    private String pageName;
    private HouseListRequest.Filter filter;
    private HashMap<String,List<String>> filterMap;
    private String searchQuery;
    /**
     * Gates all attach-time exposure tracking; only setPageVisible changes it, so rows attached
     * before the first setPageVisible(true) send no exposure.
     */
    private boolean exposureEnabled;
    private boolean activityLabelEnabled;
    /**
     * Tracking parameters derived from the current filter. setFilter and setFilterMap each clear
     * and rebuild this map, so whichever ran last wins. The map is merged into every project-card
     * exposure and click event.
     */
    private HashMap<String,Object> extraParams = new HashMap<>();
    /**
     * Carries the delayed exposure messages: what holds the adapter position, so
     * removeMessages(position) can cancel one card, and obj holds the row captured when the
     * message was scheduled.
     */
    private Handler handler;
    /**
     * Project ids whose delayed exposure has already been sent by this adapter instance; only
     * trackExposureDelay reads or adds to it.
     */
    private Set<String> exposedProjectIds = new HashSet<>();
    private HouseListBEntity.PopupEntity popupEntity;
    /**
     * Real positions that may show a popup, cached from popupEntity by setPopupEntity; null until
     * that setter runs, and showPopupIfNeeded does nothing while it is null.
     */
    private List<Integer> popupPositions;
    private int listType;
    private int bigDataRequestFlag;
    /**
     * Adapter position of the holder most recently detached; starts at -1 and is overwritten on
     * every detach.
     */
    private int detachedPosition = -1;

    // 条目类型代理
    private TopBrandOneItemType topBrandOneItemType;
    /**
     * One binding delegate per view type, each obtained from its class's getInstance().
     */
    private TopBrandItemType topBrandItemType;
    private NormalItemType normalItemType;
    private RecommendServantItemType recommendServantItemType;
    private AdItemType adItemType;
    private BillboardItemType billboardItemType;
    private SingleBrandItemType singleBrandItemType;
    private NewBillboardItemType newBillboardItemType;
    private HouseActivityItemType houseActivityItemType;
    private HouseStrategyItemType houseStrategyItemType;
    private HouseWelfareItemType houseWelfareItemType;
    private OnePosItemType onePosItemType;
    private HistoryItemType historyItemType;

    /**
     * The host activity is used only to find the fragment that owns the popup view;
     * fragmentManager is kept for DiscountDialog.show in showServantLeavePhone.
     */
    public HouseListPageAdapter(FragmentActivity context, FragmentManager fragmentManager) {
        // Passes no initial list; rows reach the adapter later through the base adapter's data
        // methods.
        super(null);
        this.fragmentManager = fragmentManager;
        // The callback form of Handler runs handleDelayedMessage on the Looper of the thread that
        // builds the adapter.
        handler = new Handler(this::handleDelayedMessage);

        // The list scheme decides whether the popup view comes from a HouseListFragment or a
        // HouseListBFragment. If the context is neither MainActivity nor HouseActivity, or the
        // activity returns no fragment, popViewStyle stays null.
        if ("".equals(AbTestUtils.getHouseListScheme(pageName))) {
            HouseListFragment houseListFragment = null;
            if (context instanceof MainActivity) {
                houseListFragment = ((MainActivity) context).getHouseListFragment();
            } else if (context instanceof HouseActivity) {
                houseListFragment = ((HouseActivity) context).getHouseListFragment();
            }
            if (houseListFragment != null) {
                popViewStyle = houseListFragment.popViewStyleB;
            }
        } else {
            HouseListBFragment houseListBFragment = null;
            if (context instanceof MainActivity) {
                houseListBFragment = ((MainActivity) context).getHouseListBFragment();
            } else if (context instanceof HouseActivity) {
                houseListBFragment = ((HouseActivity) context).getHouseListBFragment();
            }
            if (houseListBFragment != null) {
                popViewStyle = houseListBFragment.popViewStyleB;
            }
        }

        // Only the three project-card delegates receive this adapter through setAdapter; the other
        // ten are used purely for binding.
        topBrandOneItemType = TopBrandOneItemType.getInstance();
        topBrandOneItemType.setAdapter(this);
        topBrandItemType = TopBrandItemType.getInstance();
        topBrandItemType.setAdapter(this);
        normalItemType = NormalItemType.getInstance();
        normalItemType.setAdapter(this);
        recommendServantItemType = RecommendServantItemType.getInstance();
        adItemType = AdItemType.getInstance();
        billboardItemType = BillboardItemType.getInstance();
        singleBrandItemType = SingleBrandItemType.getInstance();
        newBillboardItemType = NewBillboardItemType.getInstance();
        houseActivityItemType = HouseActivityItemType.getInstance();
        houseStrategyItemType = HouseStrategyItemType.getInstance();
        houseWelfareItemType = HouseWelfareItemType.getInstance();
        onePosItemType = OnePosItemType.getInstance();
        historyItemType = HistoryItemType.getInstance();

        // Each view type handled by the switch in convert is registered here with its delegate's
        // layout. Adding a new row type needs an entry in both places, or its rows get no layout
        // or stay unbound.
        addItemType(HouseListBEntity.NORMAL_BUILD_ITEM, topBrandOneItemType.getLayoutId());
        addItemType(HouseListBEntity.MORE_PIC_BUILD_ITEM, topBrandItemType.getLayoutId());
        addItemType(HouseListBEntity.ONE_PIC_BUILD_ITEM, normalItemType.getLayoutId());
        addItemType(HouseListBEntity.OPERATE_ITEM, recommendServantItemType.getLayoutId());
        addItemType(HouseListBEntity.EMPLOYEE_ITEM, adItemType.getLayoutId());
        addItemType(HouseListBEntity.RANKING_ITEM, billboardItemType.getLayoutId());
        addItemType(HouseListBEntity.BIG_BRAND_ITEM, singleBrandItemType.getLayoutId());
        addItemType(HouseListBEntity.SMALL_BRAND_ITEM, newBillboardItemType.getLayoutId());
        addItemType(HouseListBEntity.FIND_HOUSE_ITEM, houseActivityItemType.getLayoutId());
        addItemType(HouseListBEntity.ALL_FIND_ITEM, houseStrategyItemType.getLayoutId());
        addItemType(HouseListBEntity.GUESS_LIKE_TITLE_ITEM, houseWelfareItemType.getLayoutId());
        addItemType(HouseListBEntity.CONSULTANT_FOURTH_ITEM, historyItemType.getLayoutId());
        addItemType(HouseListBEntity.CONSULTANT_NINTH_ITEM, onePosItemType.getLayoutId());
    }

    /**
     * Rebuilds extraParams at once from the structured filter, replacing anything that
     * setFilterMap put there.
     */
    public void setFilter(HouseListRequest.Filter filter) {
        this.filter = filter;
        buildFilterParams();
    }

    /**
     * Rebuilds extraParams at once from the key/value map, replacing anything that setFilter put
     * there.
     */
    public void setFilterMap(HashMap<String, List<String>> filterMap) {
        this.filterMap = filterMap;
        buildFilterMapParams();
    }

    public void setActivityLabelEnabled(boolean activityLabelEnabled) {
        this.activityLabelEnabled = activityLabelEnabled;
    }

    public void setKeyword(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setPageId(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Both values are sent as strings in exposure and click events, for example 1 becomes "1"
     * under is_request_big_data.
     */
    public void setRequestParams(int bigDataRequestFlag, int listType) {
        this.bigDataRequestFlag = bigDataRequestFlag;
        this.listType = listType;
    }

    /**
     * Dispatches on the holder's view type and passes the context, the row and pageName to the
     * matching delegate. A type with no case here leaves the recycled view showing whatever it
     * held before.
     */
    @Override
    protected void convert(BaseViewHolder helper, HouseListBEntity item) {
        switch (helper.getItemViewType()) {
            case HouseListBEntity.NORMAL_BUILD_ITEM:
                topBrandOneItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.MORE_PIC_BUILD_ITEM:
                topBrandItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.ONE_PIC_BUILD_ITEM:
                normalItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.OPERATE_ITEM:
                recommendServantItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.EMPLOYEE_ITEM:
                adItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.RANKING_ITEM:
                billboardItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.BIG_BRAND_ITEM:
                singleBrandItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.SMALL_BRAND_ITEM:
                newBillboardItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.FIND_HOUSE_ITEM:
                houseActivityItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.ALL_FIND_ITEM:
                houseStrategyItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.GUESS_LIKE_TITLE_ITEM:
                houseWelfareItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.CONSULTANT_FOURTH_ITEM:
                historyItemType.convert(helper, mContext, item, pageName);
                break;
            case HouseListBEntity.CONSULTANT_NINTH_ITEM:
                onePosItemType.convert(helper, mContext, item, pageName);
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 刚被移出的条目重新贴上时不重复处理
        if (holder.getAdapterPosition() == detachedPosition) return;
        // The adapter position is also used as a direct index into getData(), so it must fall
        // below the list size.
        if (holder.getAdapterPosition() < getData().size()) {
            HouseListBEntity houseListBEntity = getData().get(holder.getAdapterPosition());
            // The popup check runs only when the stored "shunt_window" preference equals the empty
            // string.
            if(SPUtils.getString("shunt_window").equals("")){
                showPopupIfNeeded(houseListBEntity); // 判断是否显示分流浮窗
            }
            if (exposureEnabled) { // 监测是否上报曝光事件
                // Project cards get two events: an immediate e_module_exposure and a delayed one
                // that fires only if the card stays attached for 300 ms.
                if (holder.getItemViewType() == HouseListBEntity.NORMAL_BUILD_ITEM
                        || holder.getItemViewType() == HouseListBEntity.MORE_PIC_BUILD_ITEM
                        || holder.getItemViewType() == HouseListBEntity.ONE_PIC_BUILD_ITEM) {
                    trackExposure(houseListBEntity);

                    /* 给当前的RecyclerView中的每个Item都加一个延迟300ms的消息 */
                    final int position = holder.getAdapterPosition();
                    // Example: position 5 attaches at time 0 and queues what=5 for 300 ms later.
                    // If it detaches at 200 ms, onViewDetachedFromWindow removes what=5 and no
                    // delayed event is sent.
                    scheduleExposureDelay(position, houseListBEntity);
                } else if (holder.getItemViewType() == HouseListBEntity.ALL_FIND_ITEM) {
                    // The other module types send one exposure per attach, with no deduplication,
                    // and pass the row's algorithm position.
                    ActionTracker.trackHouseStrategyExposure(pageName, pageName, houseListBEntity.getAlgorithmPosition());
                } else if (holder.getItemViewType() == HouseListBEntity.FIND_HOUSE_ITEM) {
                    ActionTracker.trackHouseActivityExposure(pageName, pageName, houseListBEntity.getAlgorithmPosition());
                } else if (holder.getItemViewType() == HouseListBEntity.BIG_BRAND_ITEM) {
                    // The brand id is read only when the row's payload really is a SingleBrand;
                    // otherwise the row sends no exposure event.
                    if (houseListBEntity.getObjData() instanceof HouseListBEntity.SingleBrand) {
                        HouseListBEntity.SingleBrand singleBrand = (HouseListBEntity.SingleBrand) houseListBEntity.getObjData();
                        ActionTracker.trackSingleBrandExposure(pageName, pageName, singleBrand.getId(), houseListBEntity.getAlgorithmPosition());
                    }
                } else if (holder.getItemViewType() == HouseListBEntity.SMALL_BRAND_ITEM) {
                    ActionTracker.trackNewBillboardExposure(pageName, pageName, houseListBEntity.getAlgorithmPosition());
                } else if (holder.getItemViewType() == HouseListBEntity.RANKING_ITEM) {
                    if (houseListBEntity.getObjData() instanceof HouseListBEntity.Billboard) {
                        HouseListBEntity.Billboard billboard = (HouseListBEntity.Billboard) houseListBEntity.getObjData();
                        // The billboard type is sent as a string, so a type of 2 is reported as
                        // "2".
                        ActionTracker.trackBillboardExposure(pageName, pageName, billboard.getType() + "", houseListBEntity.getAlgorithmPosition());
                    }
                } else if (holder.getItemViewType() == HouseListBEntity.EMPLOYEE_ITEM) {
                    ActionTracker.trackAdExposure(pageName, pageName, houseListBEntity.getAlgorithmPosition());
                } else if (holder.getItemViewType() == HouseListBEntity.OPERATE_ITEM) {
                    ActionTracker.trackRecommendServantExposure(pageName, pageName, houseListBEntity.getAlgorithmPosition());
                }
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        // Recorded before anything else, so the next attach can compare its position with this
        // one.
        detachedPosition = holder.getAdapterPosition();
        super.onViewDetachedFromWindow(holder);
        if (holder.getItemViewType() == HouseListBEntity.NORMAL_BUILD_ITEM
                || holder.getItemViewType() == HouseListBEntity.MORE_PIC_BUILD_ITEM
                || holder.getItemViewType() == HouseListBEntity.ONE_PIC_BUILD_ITEM) {
            // Cancels the pending 300 ms message for this position. Only project-card types
            // schedule one, so other types skip this call.
            handler.removeMessages(holder.getAdapterPosition());
        }
    }

    /**
     * Caches the popup positions taken from popupEntity.getPopupPosition(); showPopupIfNeeded
     * needs both fields to be set before rows attach.
     */
    public void setPopupEntity(HouseListBEntity.PopupEntity popupEntity) {
        this.popupEntity = popupEntity;
        popupPositions = popupEntity.getPopupPosition();
    }

    /**
     * Shows at most one popup or dialog for a row, chosen by the entry stored under the row's real
     * position. When winType is 2, popType 1 opens the project popup and popType 2 opens the
     * servant popup. Any other winType opens the leave-phone flow directly, but only when winType
     * is 1, popType is 2, the service flag is open and LoginState allows servant popups.
     */
    private void showPopupIfNeeded(HouseListBEntity houseListBEntity) {
        if (houseListBEntity != null && popupPositions != null && popupEntity != null && popupPositions.contains(houseListBEntity.getRealPosition())) {
            // Looked up by the same real position that matched popupPositions, not by adapter
            // position.
            HouseListBEntity.PopListItem popListItem = popupEntity.getPopupList().get(houseListBEntity.getRealPosition());
            if (popListItem != null) {
                if (popListItem.getWinType() == 2) {
                    if (popListItem.getPopType() == 1) {
                        showProjectPopup(popListItem.getProjectPopInfoBean(), houseListBEntity.getRealPosition());
                    } else if (popListItem.getPopType() == 2 && LoginState.canShowServantPop()) {
                        showServantPopup(popListItem.getServantPopInfoBean(), houseListBEntity.getRealPosition());
                    }
                } else {
                    // Both the service flag and the LoginState check must pass before winType and
                    // popType are even looked at.
                    if (ServiceFlags.isServiceOpen() && LoginState.canShowServantPop()) {
                        if (popListItem.getWinType() == 1 && popListItem.getPopType() == 2) {
                            showServantLeavePhone(popListItem.getServantPopInfoBean(), "", houseListBEntity.getRealPosition(), "");
                        }
                    }
                }
            }
        }
    }


    /**
     * Configures the shared popup as type 1 with the servant's title and portrait. Its call button
     * opens the same leave-phone flow as the direct path, with empty from and windowType values.
     * It does nothing if the popup view, the info or its servant is missing.
     */
    private void showServantPopup(HouseListBEntity.ServantPopInfoBean servantInfo, int position) {
        if (popViewStyle != null && servantInfo != null && servantInfo.getServant() != null) {
            popViewStyle.setType(1).setTitle(servantInfo.getTitle()).setAvatar(servantInfo.getServant().getServantPortrait())
                    .setCallback(new PopViewStyleB.PopViewCallback() {
                        @Override
                        public void onCallClick() {
                            showServantLeavePhone(servantInfo, "", position, "");
                            // The login state is sent as 1 when the user is logged in and 2
                            // otherwise; position is the row's real position as a string.
                            ActionTracker.trackServantPopClick(pageName, pageName, "", "", "", LoginState.isLogin() ? 1 : 2, "" + position, "" + servantInfo.getPlatType(), "");
                        }

                        @Override
                        public void onCloseClick() {
                            ActionTracker.trackServantPopClose(pageName, pageName, "", "", "" + position, "" + servantInfo.getPlatType(), "", "");
                        }

                        @Override
                        public void onAnimShow() {
                            ActionTracker.trackServantPopShow(pageName, pageName, "", "", "" + position, "" + servantInfo.getPlatType(), "", "");
                        }
                    }).show();
        }
    }

    /**
     * Configures the shared popup as type 2 with the project's title, subtitle, image and id. Its
     * call button jumps to the project's jump URL. It does nothing if the popup view, the info or
     * its project is missing.
     */
    private void showProjectPopup(HouseListBEntity.ProjectPopInfoBean projectInfo, int position) {
        if (popViewStyle != null && projectInfo != null && projectInfo.getProject() != null) {
            popViewStyle.setType(2).setTitle(projectInfo.getTitle()).setSubTitle(projectInfo.getSubTitle()).setAvatar(projectInfo.getProject().getImg()).setProjectId(projectInfo.getProject().getId())
                    .setCallback(new PopViewStyleB.PopViewCallback() {

                        @Override
                        public void onCallClick() {
                            JumpUtils.jump(mContext, projectInfo.getJumpUrl());
                            // When platType is 3 the project id goes into the next argument slot,
                            // and the first id slot gets an empty string. The close and show
                            // callbacks below swap the slots in the same way.
                            if (projectInfo.getPlatType() == 3) {
                                ActionTracker.trackProjectPopClick(pageName, new ArrayList<>(), "", projectInfo.getProject().getId(), "" + projectInfo.getPlatType(), "", "" + position, projectInfo.getJumpUrl(), projectInfo.getPointPopType());
                            } else {
                                ActionTracker.trackProjectPopClick(pageName, new ArrayList<>(), projectInfo.getProject().getId(), "", "" + projectInfo.getPlatType(), "", "" + position, projectInfo.getJumpUrl(), projectInfo.getPointPopType());
                            }
                        }

                        @Override
                        public void onCloseClick() {
                            if (projectInfo.getPlatType() == 3) {
                                ActionTracker.trackProjectPopClose(pageName, pageName, "", projectInfo.getProject().getId(), null, "" + projectInfo.getPlatType(), "", "" + position, projectInfo.getPointPopType());
                            } else {
                                ActionTracker.trackProjectPopClose(pageName, pageName, projectInfo.getProject().getId(), "", null, "" + projectInfo.getPlatType(), "", "" + position, projectInfo.getPointPopType());
                            }
                        }

                        @Override
                        public void onAnimShow() {
                            if (projectInfo.getPlatType() == 3) {
                                ActionTracker.trackProjectPopShow(pageName, pageName, "", projectInfo.getProject().getId(), "" + projectInfo.getPlatType(), "", Collections.singletonList(""), "" + position, projectInfo.getPointPopType());
                            } else {
                                ActionTracker.trackProjectPopShow(pageName, pageName, projectInfo.getProject().getId(), "", "" + projectInfo.getPlatType(), "", Collections.singletonList(""), "" + position, projectInfo.getPointPopType());
                            }
                        }
                    }).show();
        }
    }


    /**
     * Returns early without a servant. It builds one tracking map and one dialog builder, then
     * picks a delivery path by the leave-phone scheme. An empty scheme shows DiscountDialog
     * through fragmentManager. Otherwise the request goes through LeavePhoneBuilder, and the
     * one-key-login dialog data is attached only when windowType is empty, as it is from both call
     * sites in this class.
     */
    private void showServantLeavePhone(HouseListBEntity.ServantPopInfoBean servantPopInfo, String from, int projectRealPos, String windowType) {
        if (servantPopInfo == null || servantPopInfo.getServant() == null) {
            return;
        }
        HouseDetailEntity.ServantInfo currentServantInfo = servantPopInfo.getServant();
        // The same map becomes the track map on either path, so the fromModule and fromItem values
        // here apply to both.
        HashMap mapParams = new HashMap<>();
        mapParams.put("fromPage", pageName);
        mapParams.put("toPage", pageName);
        mapParams.put("fromModule", "m_recommend_leave_phone_window");
        mapParams.put("fromItem", "i_confirm_leave_phone");
        mapParams.put("leave_phone_windwow_type", windowType);
        mapParams.put("leave_phone_project_type", "" + servantPopInfo.getPlatType());
        mapParams.put("project_position", "" + projectRealPos);
        //获取弹窗内容
        ConsultantInfo info = new ConsultantInfo(currentServantInfo.getServantPortrait(), currentServantInfo.getServantName(), currentServantInfo.getSuccessNum() + "", "", "没有感兴趣的房源？", "", 1);
        DiscountDialogBuilder dialogBuilder = DiscountConfigFactory.create(info, R.string.dialog_success_content_service_provider_consultant_end, mContext.getResources().getString(R.string.dialog_tip_txt));
        if (windowType.equals("")) {
            // The window event is sent only for an empty windowType, and before either path shows
            // anything.
            ActionTracker.trackLeavePhoneWindow(pageName, pageName, "", "" + servantPopInfo.getPlatType(), "" + projectRealPos, from, "");
        }
        // The scheme is always looked up for the fixed page "p_home", not for pageName.
        if ("".equals(AbTestUtils.getLeavePhoneScheme("p_home"))) {
            DiscountDialog.show(mContext, fragmentManager, dialogBuilder, DiscountParams.build(from, "", "p_project_list", mapParams));
        } else {
            if (windowType.equals("")) {
                OneKeyLoginDialogData userData = new OneKeyLoginDialogData();
                userData.name = currentServantInfo.getServantName();
                userData.avatarUrl = currentServantInfo.getServantPortrait();
                userData.count = currentServantInfo.getSuccessNum() + "";
                userData.content = "";
                userData.type = 1;
                userData.title = "没有感兴趣的房源？";

                // The result of setOpType is cast to LeavePhoneRequest so that the track map and
                // dialog builder can be chained onto it before submit.
                LeavePhoneRequest leavePhoneRequest = (LeavePhoneRequest) LeavePhoneBuilder.from(mContext).setDialogData(userData).setRequestType(2).setOpType(from);
                leavePhoneRequest.setTrackMap(mapParams).setDialogBuilder(dialogBuilder).submit();
            } else {
                // Same request as above but without setDialogData or setRequestType.
                LeavePhoneRequest leavePhoneRequest = (LeavePhoneRequest) LeavePhoneBuilder.from(mContext).setOpType(from);
                leavePhoneRequest.setTrackMap(mapParams).setDialogBuilder(dialogBuilder).submit();
            }
        }
    }

    /**
     * Turns the structured filter into tracking parameters. Single-value text filters are wrapped
     * in one-element lists, and filters that are already lists are stored as given. A value
     * holding a comma is treated as a typed range and stored as one string under an input_ key.
     */
    private void buildFilterParams() {
        // Cleared first, so a null filter leaves no parameters and nothing from an earlier filter
        // or map survives.
        extraParams.clear();
        if (filter == null) {
            return;
        }
        if (!TextUtils.isEmpty(filter.area)) {
            extraParams.put("district",Collections.singletonList(filter.area));
        }
        if (!TextUtils.isEmpty(filter.subway)) {
            extraParams.put("subway",Collections.singletonList(filter.subway));
        }
        if (!TextUtils.isEmpty(filter.nearby)) {
            extraParams.put("nearby",Collections.singletonList(this.filter.nearby));
        }
        if (!TextUtils.isEmpty(filter.line)) {
            extraParams.put("loop",Collections.singletonList(filter.line));
        }
        if (!TextUtils.isEmpty(filter.single)) {
            // Example: "8000,12000" is split and joined again as "8000,12000" under
            // input_unit_price, while "8000" becomes ["8000"] under unit_price. Only the first two
            // comma parts are kept, so "1,2,3" is stored as "1,2".
            if (filter.single.contains(",")) {
                String[] single = filter.single.split(",");
                extraParams.put("input_unit_price",single[0] + "," + single[1]);
            } else {
                extraParams.put("unit_price",Collections.singletonList(filter.single));
            }
        }
        if (!TextUtils.isEmpty(filter.total)) {
            if (filter.total.contains(",")) {
                String[] total = filter.total.split(",");
                extraParams.put("input_total_price",total[0] + "," + total[1]);
            } else {
                extraParams.put("whole_price",Collections.singletonList(filter.total));
            }
        }
        if (filter.room != null && filter.room.size() > 0) {
            extraParams.put("house_type",this.filter.room);
        }
        if (filter.sale != null && filter.sale.size() > 0) {
            extraParams.put("sale_status",this.filter.sale);
        }
        if (filter.type != null && filter.type.size() > 0) {
            extraParams.put("project_type",filter.type);
        }
        if (filter.projectArea != null && filter.projectArea.size() > 0) {
            // Only the first area entry is checked for a comma; if it has one, that string alone
            // is stored under input_proportion and any further entries are dropped.
            if(filter.projectArea.get(0).contains(",")){
                extraParams.put("input_proportion",filter.projectArea.get(0));
            }else {
                extraParams.put("proportion",filter.projectArea);
            }
        }
        if (filter.feature != null && filter.feature.size() > 0) {
            extraParams.put("features",this.filter.feature);
        }
        if (filter.developer != null && filter.developer.size() > 0) {
            extraParams.put("brand_developer",this.filter.developer);
        }
        if (filter.open != null && filter.open.size() > 0) {
            extraParams.put("project_open_time",this.filter.open);
        }
    }

    /**
     * Builds the same tracking keys from a key/value map, after clearing extraParams so a null or
     * empty map leaves none. List-valued entries are stored as given.
     */
    private void buildFilterMapParams() {
        extraParams.clear();
        if (filterMap == null) {
            return;
        }
        if (filterMap.size()>0) {
            if (filterMap.containsKey("")) {
                extraParams.put("district",filterMap.get(""));
            }
            if (filterMap.containsKey("")) {
                extraParams.put("subway",filterMap.get(""));
            }
            if (filterMap.containsKey("")) {
                extraParams.put("loop",filterMap.get(""));
            }
            if (filterMap.containsKey("")) {
                extraParams.put("unit_price",filterMap.get(""));
            }
            // For the "ff", "cc" and "gg" keys only the first string of the list is stored; an
            // empty list stores nothing.
            if (filterMap.containsKey("ff") && filterMap.get("ff").size()>0) {
                extraParams.put("input_unit_price",filterMap.get("ff").get(0));
            }
            if (filterMap.containsKey("")) {
                extraParams.put("whole_price",filterMap.get(""));
            }
            if (filterMap.containsKey("cc") && filterMap.get("cc").size()>0) {
                extraParams.put("input_total_price",filterMap.get("cc").get(0));
            }
            if (filterMap.containsKey("")) {
                extraParams.put("house_type", filterMap.get(""));
            }
            if (filterMap.containsKey("")) {
                extraParams.put("sale_status", filterMap.get(""));
            }
            if (filterMap.containsKey("")) {
                extraParams.put("project_type", filterMap.get(""));
            }
            if (filterMap.containsKey("")) {
                extraParams.put("proportion", filterMap.get(""));
            }
            if (filterMap.containsKey("gg") && filterMap.get("gg").size()>0) {
                extraParams.put("input_proportion",filterMap.get("gg").get(0));
            }
            if (filterMap.containsKey("")) {
                extraParams.put("features", filterMap.get(""));
            }
            if (filterMap.containsKey("")) {
                extraParams.put("brand_developer", filterMap.get(""));
            }
            if (filterMap.containsKey("")) {
                extraParams.put("project_open_time", filterMap.get(""));
            }
        }
    }

    /**
     * Posts one message that fires 300 ms later, keyed by adapter position so a detach can cancel
     * it.
     */
    private void scheduleExposureDelay(int position, HouseListBEntity houseListBEntity) {
        Message mess = handler.obtainMessage();
        mess.what = position;
        mess.obj = houseListBEntity;
        handler.sendMessageDelayed(mess, 300);
    }

    /**
     * Returning false lets the Handler run its own handleMessage after this callback; messages
     * whose obj is not a row are ignored.
     */
    private boolean handleDelayedMessage(Message message) {
        if (message.obj instanceof HouseListBEntity) {
            trackExposureDelay((HouseListBEntity) message.obj);
        }
        return false;
    }

    /**
     * Sends e_module_exposure_delay for a project card that stayed attached for 300 ms. The fields
     * match trackExposure, but each project id is sent at most once by this adapter.
     */
    private void trackExposureDelay(final HouseListBEntity houseListBEntity) {
        if (houseListBEntity.getObjData() instanceof HouseItemEntity) {
            final HouseItemEntity houseItemEntity = (HouseItemEntity) houseListBEntity.getObjData();
            // 每个projectId只曝光一次
            if (exposedProjectIds.contains(houseItemEntity.getProjectId())) {
                return;
            }
            EventTracker.track("e_module_exposure_delay", new HashMap<String, Object>() {{
                put("fromPage", pageName);
                put("fromItemIndex", houseListBEntity.getRealPosition());
                put("toPage", pageName);
                put("project_id", houseItemEntity.getProjectId());
                put("project_card_type", "" + houseItemEntity.getStyleType());
                put("service_provider_ids", Collections.singletonList("" + houseItemEntity.getProjectSpecialTag()));

                put("algorithm_position", houseItemEntity.getAlgorithmPosition());
                put("algorithm_strategy", houseItemEntity.getAlgorithmStrategy());
                put("is_request_big_data", "" + bigDataRequestFlag);
                put("list_type", "" + listType);

                if (activityLabelEnabled) {
                    put("activity_label", "1");
                }
                // Filter parameters are merged after the fixed keys, and fromModule is written
                // last.
                putAll(extraParams);
                if (houseListBEntity.isGuessLike()){
                    put("fromModule","m_guess_like_project");
                }else {
                    put("fromModule","m_recommend_project");
                }
                // The search keyword is added only on the search-result page; a null or empty
                // keyword is sent as "".
                if (pageName.equals("p_project_search_result_list")) {
                    put("query", !TextUtils.isEmpty(searchQuery) ? searchQuery : "");
                }
            }});
            // Recorded only after the event is handed to EventTracker.
            exposedProjectIds.add(houseItemEntity.getProjectId());
        }
    }

    /**
     * Sends the immediate e_module_exposure for a project card each time it attaches, with no
     * deduplication. Rows whose payload is not a HouseItemEntity send nothing.
     */
    private void trackExposure(final HouseListBEntity houseListBEntity) {
        if (houseListBEntity.getObjData() instanceof HouseItemEntity) {
            final HouseItemEntity houseItemEntity = (HouseItemEntity) houseListBEntity.getObjData();
            EventTracker.track("e_module_exposure", new HashMap<String, Object>(){{
                put("fromPage", pageName);
                put("fromItemIndex", houseListBEntity.getRealPosition());
                put("toPage", pageName);
                put("project_id", houseItemEntity.getProjectId());
                put("project_card_type", "" + houseItemEntity.getStyleType());
                put("service_provider_ids", Collections.singletonList("" + houseItemEntity.getProjectSpecialTag()));

                put("algorithm_position", houseItemEntity.getAlgorithmPosition());
                put("algorithm_strategy", houseItemEntity.getAlgorithmStrategy());
                put("is_request_big_data", "" + bigDataRequestFlag);
                put("list_type", "" + listType);

                putAll(extraParams);
                if (houseListBEntity.isGuessLike()){
                    put("fromModule","m_guess_like_project");
                }else {
                    put("fromModule","m_recommend_project");
                }
                if (activityLabelEnabled) {
                    put("activity_label", "1");
                }
                if (pageName.equals("p_project_search_result_list")) {
                    put("query", !TextUtils.isEmpty(searchQuery) ? searchQuery : "");
                }
            }});
        }
    }

    /**
     * Builds e_click_project_card with the same algorithm, request-flag, activity-label and filter
     * fields as the exposure events, plus destination and status fields. Rows whose payload is not
     * a HouseItemEntity send nothing.
     */
    public void trackClickProjectCard(final HouseListBEntity houseListBEntity) {
        if (houseListBEntity.getObjData() instanceof HouseItemEntity) {
            final HouseItemEntity houseItemEntity = (HouseItemEntity) houseListBEntity.getObjData();
            EventTracker.track("e_click_project_card", new HashMap<String, Object>() {{
                put("fromPage", pageName);
                put("fromItem", "i_project_card");
                put("fromItemIndex", houseListBEntity.getRealPosition());
                // A special tag of exactly 1 targets p_project_details; any other value targets
                // p_developer_project_details.
                if (houseItemEntity.getProjectSpecialTag() == 1) {
                    put("toPage", "p_project_details");
                } else {
                    put("toPage", "p_developer_project_details");
                }
                put("project_id", houseItemEntity.getProjectId());
                // The project type and sale status each fall back to "-1" when they are missing or
                // their value is empty.
                put("belong_project_type", houseItemEntity.getProjectType() != null
                        && !TextUtils.isEmpty(houseItemEntity.getProjectType().getValue()) ? houseItemEntity.getProjectType().getValue() : "-1");
                put("belong_sale_status", houseItemEntity.getStatus() != null
                        && !TextUtils.isEmpty(houseItemEntity.getStatus().getValue()) ? houseItemEntity.getStatus().getValue() : "-1");
                // Unlike the exposure events, the query is always included here, as "" when no
                // keyword is set.
                put("query", TextUtils.isEmpty(searchQuery) ? "" : searchQuery);
                put("abtest_name", "video_show");
                put("abtest_value", SPUtils.getString("ab_test_video"));
                put("project_card_type", "" + houseItemEntity.getStyleType());
                put("to_url", houseItemEntity.getJumpUrl());
                put("service_provider_ids", Collections.singletonList("" + houseItemEntity.getProjectSpecialTag()));

                put("algorithm_position", houseItemEntity.getAlgorithmPosition());
                put("algorithm_strategy", houseItemEntity.getAlgorithmStrategy());
                put("is_request_big_data", "" + bigDataRequestFlag);
                put("list_type", "" + listType);

                if (activityLabelEnabled){
                    put("activity_label","1");
                }
                putAll(extraParams);
                if (houseListBEntity.isGuessLike()){
                    put("fromModule","m_guess_like_project");
                }else {
                    put("fromModule","m_recommend_project");
                }
            }});
        }
    }

    /**
     * Stores the exposure flag, then acts on the rows currently visible. It does nothing more
     * unless the list uses a LinearLayoutManager. Turning the flag on replays the immediate
     * exposure and schedules the delayed one for each visible project card. Turning it off cancels
     * the pending delayed messages in the visible range.
     */
    public void setPageVisible(boolean exposureTracking) {
        this.exposureEnabled = exposureTracking;
        if (getRecyclerView() == null
                || getRecyclerView().getLayoutManager() == null
                || !(getRecyclerView().getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int startPosition = ((LinearLayoutManager) getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition();
        int endPosition = ((LinearLayoutManager) getRecyclerView().getLayoutManager()).findLastVisibleItemPosition();
        if (exposureEnabled) {
            for (int i = startPosition; i <= endPosition; i++) {
                int type = getItemViewType(i);
                final int position = i;
                // Only view types 1, 2 and 3 are replayed; unlike the attach path, module-type
                // exposures are not resent here.
                if (type == 1 || type == 2 || type == 3) {
                    final HouseListBEntity houseListBEntity = getData().get(i);
                    trackExposure(houseListBEntity);

                    /* 给当前的RecyclerView中的每个Item都加一个延迟300ms的消息 */
                    scheduleExposureDelay(position, houseListBEntity);
                }
            }
        } else {
            // Removes the messages keyed by each visible position. Exposure events already sent
            // stay sent, and exposedProjectIds is not reset.
            for (int i = startPosition; i <= endPosition; i++) {
                handler.removeMessages(i);
            }
        }
    }
}
