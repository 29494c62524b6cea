/*
 * Shows the extended information sheet for one property project, identified by the "project"
 * intent extra. The presenter fetches a HouseMoreInfoResponse and hands it back to
 * getMoreHouseInfoSuccess, which stores it in mResponse, fills every row, syncs the favourite
 * checkbox and configures the bottom contact bar, in that order. Rows with no data are hidden or
 * show a placeholder string. The presale licence list starts collapsed to its first entry, with a
 * footer checkbox to expand it. Clicks open the map, house-type, tip, share and favourite flows,
 * and each click or toggle logs a Statistics event under mPageName.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IHouseMoreInfoView;
import com.telroro.kanjiaestate.adapter.house.PresalePremitAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.HouseDetailTagAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.HouseMoreInfoResponse;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.HouseDetailInfoMorePresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IHouseDetailInfoMorePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.dialog.ShuiDianDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.dialog.WuYeDialog;
import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼盘详情（更多）
 */
@EPageView(pageName = "p_project_info")
public class HouseDetailInformationMoreActivity extends MvpActivity<IHouseDetailInfoMorePresenter>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, IHouseMoreInfoView {

    @BindView(R.id.iv_special_icon) // 特价图标
    ImageView ivSpecialIcon;
    @BindView(R.id.tv_house_name) // 楼盘名称
    TextView tvHouseName;
    @BindView(R.id.fl_house_tag)  // 就绪房源，热销信息，公司合作
    FlowTagLayout flHouseTag;
    @BindView(R.id.tv_single_price) // 单个总价
    TextView tvSinglePrice;
    @BindView(R.id.tv_total_price) // 多个总价
    TextView tvTotalPrice;
    @BindView(R.id.tv_open_time) // 开放时间
    TextView tvOpenTime;
    @BindView(R.id.tv_adress) // 楼盘地址
    TextView tvAdress;
    @BindView(R.id.iv_adress_icon) // 地址小图标
    ImageView ivAdressIcon;
    @BindView(R.id.tv_hot_type) // 热门户型
    TextView tvHotType;
    @BindView(R.id.iv_hot_right_icon) // 热门户型右箭头图标
    ImageView ivHotRightIcon;
    @BindView(R.id.tv_developers) // 开发商
    TextView tvDevelopers;
    @BindView(R.id.tv_make_house_time) // 楼盘制作时间
    TextView tvMakeHouseTime;
    @BindView(R.id.tv_type) // 楼盘类型
    TextView tvType;
    @BindView(R.id.tv_decoration) // 装修类型
    TextView tvDecoration;
    @BindView(R.id.tv_age_limit) // 年限
    TextView tvAgeLimit;
    @BindView(R.id.tv_plot_ratio) // 容积率
    TextView tvPlotRatio;
    @BindView(R.id.tv_green_ratio) // 绿化率
    TextView tvGreenRatio;
    @BindView(R.id.tv_car_ratio) // 车位比
    TextView tvCarRatio;
    @BindView(R.id.tv_property_company) // 物业公司
    TextView tvPropertyCompany;
    @BindView(R.id.tv_property_price) // 物业费
    TextView tvPropertyPrice;
    @BindView(R.id.tv_water_electricity) // 水电费
    TextView tvWaterElectricity;
    @BindView(R.id.tv_warm) // 供暖
    TextView tvWarm;

    /**
     * Property-fee row container; hidden together with vPropertyLine when the fee is empty or "0".
     */
    @BindView(R.id.ll_property_bg)
    LinearLayout llPropertyBg;
    @BindView(R.id.v_property_line)
    View vPropertyLine;
    /**
     * Water and electricity row container; hidden together with vWaterElectricity when that field
     * is empty.
     */
    @BindView(R.id.ll_water_electricity_bg)
    LinearLayout llWaterElectricityBg;
    @BindView(R.id.v_water_electricity)
    View vWaterElectricity;


    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic; // 返回图片

    @BindView(R.id.iv_water_icon)
    ImageView ivWaterIcon;// 水电费
    @BindView(R.id.iv_property_icon)
    ImageView ivPropertyIcon;// 物业费
    @BindView(R.id.iv_plot_ratio_icon)
    ImageView ivPlotRatioIcon;// 容积率

    /**
     * Plot-ratio row container; hidden together with vPlotRatio when the plot-ratio value is
     * empty.
     */
    @BindView(R.id.ll_plot_ratio_bg)
    LinearLayout llPlotRatioBg;
    @BindView(R.id.v_plot_ratio)
    View vPlotRatio;
    /**
     * Presale licence list, fed by mPremitAdapter; hidden when the response has no licences.
     */
    @BindView(R.id.rv_presale_premit)
    RecyclerView rvPresalePremit;


    @BindView(R.id.iv_back_titlebar_share)
    ImageView ivBackTitlebarShare; // 分享
    /**
     * Its checked state is set from is_favorite in setfavorite, and by the favourite request
     * callbacks in favoriteDiscount.
     */
    @BindView(R.id.ck_back_collection)
    CheckBox ckBackCollection; // 收藏
    @BindView(R.id.tv_title) // 楼盘资料标题
    TextView tvTitle;

    /**
     * Gets its click listener only inside setInfoData, and only when at least one coordinate is
     * present, so the map opens only for locatable projects.
     */
    @BindView(R.id.ll_adress_bg)
    LinearLayout llAdressBg;

    /**
     * Configured in initBottomData only after data has loaded, because several of its maps depend
     * on mResponse.
     */
    @BindView(R.id.ll_below_bg) // 底部信息栏
    LeavePhoneNumBottomBar llBelowBg;

    /**
     * Latest successful server response; null until getMoreHouseInfoSuccess runs, which is why
     * most methods guard on it.
     */
    private HouseMoreInfoResponse mResponse;
    /**
     * Starts as the intent extra and is replaced by the server's project id in setInfoData; used
     * in every statistics map.
     */
    private String mProjectId; // 楼盘id
    /**
     * Holds at most the one project id from the intent; passed to the favourite request and to the
     * post-login intent.
     */
    private List<String> mProjectList;
    /**
     * Empty string means "not logged in" to setCollection; refreshed on the "updata_eastate"
     * event.
     */
    private String mUserId;
    private PresalePremitAdapter mPremitAdapter;
    /**
     * Backing list for the collapsed licence view (first licence only); shared by setInfoData and
     * onCheckedChanged.
     */
    private List<EastateRes.LicenseInfo> mLicenseInfoList;
    /**
     * Footer inflated once in initAdapter and attached to the adapter only when there are two or
     * more licences.
     */
    private View mFootView;
    /**
     * Expand/collapse toggle inside mFootView; its check changes drive onCheckedChanged.
     */
    private CheckBox mCkMore;

    private final String mPageName = "p_project_info";

    /**
     * Sends mProjectId, read from the launch intent in handleIntent; the result arrives in
     * getMoreHouseInfoSuccess or getMoreHouseInfoFail.
     */
    @Override
    public void loadData() {
        mPresenter.getMoreHouseInfo(mProjectId);
    }

    @Override
    protected IHouseDetailInfoMorePresenter createPresenter(IBaseView baseView) {
        return new HouseDetailInfoMorePresenter(this);
    }

    /**
     * Always allocates mProjectList, even with no intent, so later size checks never see null.
     */
    @Override
    protected void handleIntent(Intent intent) {
        mProjectList = new ArrayList<>();
        if (intent != null) {
            mProjectId = intent.getStringExtra("project");
            // An empty or missing id leaves mProjectList empty and registers nothing with
            // DisturbTipsHelper.
            if (!TextUtils.isEmpty(mProjectId)) {
                mProjectList.add(mProjectId);
                // Records this project so the back button can decide whether to show the service
                // tips dialog.
                DisturbTipsHelper.getDisturbTipsHelper().addProjectIdsForBase(mProjectId);
            }
        }
        // Reads the stored user id with an empty-string default, so toString never runs on null.
        mUserId = SPUtils.get(this, SPUtils.USER_ID, "").toString();
    }

    @Override
    public void initVariables() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_house_detail_information_more;
    }

    /**
     * mLicenseInfoList must exist before data arrives. initAdapter must run before initListener,
     * because it creates mCkMore, which initListener needs.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mLicenseInfoList = new ArrayList<>();
        initAdapter();
        initListener();
    }

    /**
     * Called after setInfoData, so mProjectId already holds the server's id and mResponse is set
     * for the pay_info checks below.
     */
    private void initBottomData() {
        llBelowBg.setFragmentManager(getSupportFragmentManager());
        // These two op codes are the same ones chosen per coupon state in setOnLeavePhoneEntry
        // (900309 with pay_info, 900308 without).
        llBelowBg.setOpTypes("900308", "900309", mProjectId);

        // Pay info comes from stored preferences here, not from mResponse, unlike the fromItem
        // choice in the leave-phone maps.
        llBelowBg.setPayInfo((String) SPUtils.get("pay_info", ""));
        llBelowBg.setPageName(mPageName);
        llBelowBg.setSendType("1");

        // Each setter below builds a fresh statistics map that the bottom bar uses for the
        // matching action.
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }

    /**
     * Statistics context for the bottom bar's help-find-room action, which leads to
     * p_help_find_room.
     */
    private void setOnFindRoom() {
        Map<String, Object> findRoomMap = new HashMap<>();
        findRoomMap.put("fromPage", mPageName);
        findRoomMap.put("fromModule", "m_bottom_bar");
        findRoomMap.put("fromItem", "i_help_find_room");
        findRoomMap.put("toPage", "p_help_find_room");
        findRoomMap.put("project_id", mProjectId);
        llBelowBg.setOnFindRoom(findRoomMap);
    }

    /**
     * fromItem depends on whether the response carries a non-empty pay_info: "i_get_discount" if
     * it does, otherwise "i_order_view".
     */
    private void setOnLeavePhoneConfirm() {
        Map<String, Object> leavePhoneConfirmMap = new HashMap<>();
        leavePhoneConfirmMap.put("fromPage", mPageName);// 当前页面路径
        leavePhoneConfirmMap.put("toPage", mPageName); // 目标页面路径
        if (mResponse != null && !TextUtils.isEmpty(mResponse.getPay_info())) {
            leavePhoneConfirmMap.put("fromItem", "i_get_discount");
        } else {
            leavePhoneConfirmMap.put("fromItem", "i_order_view");
        }
        leavePhoneConfirmMap.put("fromModule", "m_bottom_bar");
        leavePhoneConfirmMap.put("project_id", mProjectId);
        llBelowBg.setOnLeavePhoneConfirmMap(leavePhoneConfirmMap);
    }

    /**
     * Statistics for opening the leave-phone entry. The fromItem put a few lines down is a default
     * that the branch below always replaces.
     */
    private void setOnLeavePhoneEntry() {
        Map<String, Object> leavePhoneEntryMap = new HashMap<>();
        leavePhoneEntryMap.put("fromPage", mPageName);
        leavePhoneEntryMap.put("fromModule", "m_bottom_bar");
        leavePhoneEntryMap.put("fromItem", "i_order_view");
        leavePhoneEntryMap.put("toPage", mPageName);
        leavePhoneEntryMap.put("project_id", mProjectId);
        // 根据有无优惠券改变跳转类型
        if (mResponse != null && !TextUtils.isEmpty(mResponse.getPay_info())) {
            leavePhoneEntryMap.put("fromItem", "i_get_discount");
            leavePhoneEntryMap.put("op_type", "900309");
        } else {
            leavePhoneEntryMap.put("fromItem", "i_order_view");
            leavePhoneEntryMap.put("op_type", "900308");
        }
        // login_state is 1 for logged in and 2 otherwise.
        if (LoginManager.isLogin()) {
            leavePhoneEntryMap.put("login_state", 1);
        } else {
            leavePhoneEntryMap.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(leavePhoneEntryMap);
    }

    /**
     * Minimal context for the online-consult action: only page name and project id.
     */
    private void setOnLineMap() {
        Map<String, Object> onLineMap = new HashMap<>();
        onLineMap.put("fromPage", mPageName);
        onLineMap.put("project_id", mProjectId);

        llBelowBg.setOnLineMap(onLineMap);
    }

    /**
     * Statistics context for the bottom bar's phone-call action.
     */
    private void setOnTelPhoneMap() {
        Map<String, Object> telPhoneMap = new HashMap<>();
        telPhoneMap.put("fromPage", mPageName);
        telPhoneMap.put("fromModule", "m_bottom_bar");
        telPhoneMap.put("fromItem", "i_dial_service_call");
        telPhoneMap.put("toPage", mPageName);
        telPhoneMap.put("project_id", mProjectId);

        llBelowBg.setOnTelPhoneMap(telPhoneMap);
    }

    /**
     * The licence list uses a vertical LinearLayoutManager; the adapter starts empty until
     * setInfoData supplies data.
     */
    private void initAdapter() {
        rvPresalePremit.setLayoutManager(new LinearLayoutManager(this));
        mPremitAdapter = new PresalePremitAdapter();
        rvPresalePremit.setAdapter(mPremitAdapter);

        // 添加Footer
        mFootView = LayoutInflater.from(this).inflate(R.layout.item_presale_premit_footview, rvPresalePremit, false);
        // Inflated with the RecyclerView as parent but not attached, so it gets proper layout
        // params; the adapter adds it later as a footer when needed.
        mCkMore = (CheckBox) mFootView.findViewById(R.id.ck_more);
    }

    /**
     * The address row, hot-type text and hot-type arrow are absent here; setInfoData attaches
     * their listeners only when their data exists.
     */
    private void initListener() {
        ivBackPic.setOnClickListener(this);
        ivPlotRatioIcon.setOnClickListener(this);
        ivPropertyIcon.setOnClickListener(this);
        ivWaterIcon.setOnClickListener(this);
        ivBackTitlebarShare.setOnClickListener(this);
        ckBackCollection.setOnClickListener(this);
        // Uses the check-change callback, not clicks, so a fold or unfold is reported even when
        // the state changes another way.
        mCkMore.setOnCheckedChangeListener(this);
    }

    /**
     * Maps is_favorite: 1 unchecks, 2 checks. Any other value leaves the checkbox as it was.
     */
    private void setfavorite() {
        if (mResponse != null) {
            int isFavorite = mResponse.getIs_favorite();
            if (1 == isFavorite) {
                ckBackCollection.setChecked(false);
            } else if (2 == isFavorite) {
                ckBackCollection.setChecked(true);
            }
        }
    }

    /**
     * Fills every row from mResponse. Each text row is a SpanUtils span: a fixed prefix, then the
     * value in the color_3e4a59 color.
     */
    private void setInfoData() {
        if (mResponse != null) {
            // Replaces the intent's id with the server's, so later statistics and intents use the
            // id the server returned.
            mProjectId = mResponse.getProject_id();
            String projectName = mResponse.getName();

            // The share and favourite buttons become visible only once data exists.
            ivBackTitlebarShare.setVisibility(View.VISIBLE);
            ckBackCollection.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.house_information);
            // 特价图标
            int isSpecialPriceHosue = Integer.parseInt(mResponse.getIs_special_price_house());
            if (1 == isSpecialPriceHosue) {
                ivSpecialIcon.setVisibility(View.VISIBLE);
            } else {
                ivSpecialIcon.setVisibility(View.GONE);
            }

            //楼盘名称
            tvHouseName.setText(projectName);

            // 标签
            List<String> colorLabels = new ArrayList<>();
            List<String> tags = mResponse.getTag();
            // && binds tighter than ||, so the tag row shows when there is at least one tag or
            // when a sale status exists.
            if (tags != null && tags.size() > 0 && tags.size() != 0 ||
                    mResponse.getStatus() != null) {

                if (flHouseTag != null) {
                    flHouseTag.setVisibility(View.VISIBLE);
                }

                String cooperationTag = mResponse.getCooperation_tag();

                EastateRes res = new EastateRes();
                EastateRes.StatusInfo statusInfo = null;
                // Copies the response status into an EastateRes.StatusInfo (an inner class, so it
                // is built through an EastateRes instance); its value drives the adapter's
                // sell-status styling.
                if (mResponse.getStatus() != null) {
                    statusInfo = res.new StatusInfo();
                    statusInfo.value = mResponse.getStatus().getValue();
                    statusInfo.name = mResponse.getStatus().getName();
                }
                HouseDetailTagAdapter detailTagAdapter = new HouseDetailTagAdapter(this);
                detailTagAdapter.setCooperationtag(cooperationTag);

                // Label order is status name first, then cooperation tag, then the plain tags; for
                // example status "On sale", tag "Hot" gives ["On sale", "Hot"].
                if (statusInfo != null) {
                    String value = statusInfo.value;
                    String name = statusInfo.name;
                    detailTagAdapter.setSellStatus(value);
                    colorLabels.clear();
                    colorLabels.add(name);
                }

                if (cooperationTag != null && !TextUtils.isEmpty(cooperationTag)) {
                    colorLabels.add(cooperationTag);
                }
                if (tags != null) {
                    colorLabels.addAll(tags);
                }
                if (flHouseTag != null) {
                    flHouseTag.setAdapter(detailTagAdapter);
                }
                // Labels are handed over after the adapter is set on the layout.
                detailTagAdapter.onlyAddAll(colorLabels);
            } else {
                if (flHouseTag != null) {
                    flHouseTag.setVisibility(View.GONE);
                }
            }

            // Converts each server price entry into EastateRes.PriceInfo; getPrice_info() must not
            // be null for this loop.
            List<EastateRes.PriceInfo> infoList = new ArrayList<>();
            for (HouseMoreInfoResponse.PriceInfoBean bean : mResponse.getPrice_info()) {
                EastateRes res = new EastateRes();
                EastateRes.PriceInfo info = res.new PriceInfo();
                info.highlight = bean.getHighlight();
                info.label = bean.getLabel();
                info.unit = bean.getUnit();
                info.value = String.valueOf(bean.getValue());
                infoList.add(info);
            }

            // One entry fills only the single-price line and hides the total line. Two or more
            // show entry 0 and entry 1, and entries beyond index 1 are not shown. Zero entries
            // leave both views unchanged.
            int sum = infoList.size();
            if (sum > 0 && sum <= 1) {
                tvTotalPrice.setVisibility(View.GONE);
                setSinglePriceData(infoList);
            } else if (sum > 1) {
                tvTotalPrice.setVisibility(View.VISIBLE);
                setSinglePriceData(infoList);

                // The second entry goes to tvTotalPrice with the same styling rules as
                // setSinglePriceData, but the value is never bold.
                EastateRes.PriceInfo info = infoList.get(1);
                int highlight = info.highlight;
                String label = info.label;
                String value = info.value;
                String unit = info.unit;

                SpanUtils mSpanUtil = new SpanUtils();
                // SpanUtils style calls apply to the last appended segment, so label and separator
                // stay default while value (20sp) and unit (12sp) take the color_fa5f35 color.
                if (highlight == 1) {
                    tvTotalPrice.setText(mSpanUtil.append(label).append(" : ").append(value).setFontSize(20, true)
                                    .setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                                    .append(unit).setFontSize(12, true)
                                    .setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                                    .create()
                    );
                } else {
                    // Non-highlighted form: label plus a space, value at 16sp and unit at 12sp,
                    // both in color_3e4a59.
                    tvTotalPrice.setText(mSpanUtil.append(label
                                    + " ").append(value).setFontSize(16, true)
                                    .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                                    .append(unit).setFontSize(12, true)
                                    .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                                    .create()
                    );
                }
            }

            // 开放时间
            String openTime = mResponse.getCurrent_open_time();
            SpanUtils utils = new SpanUtils();
            // A null, empty or "0" open time shows the "undetermined" string instead.
            if (openTime != null && !TextUtils.isEmpty(openTime) && !openTime.equals("0")) {
                tvOpenTime.setText(utils.append(getResources().getString(R.string.open_time))
                        .append(openTime)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create()
                );
            } else {
                tvOpenTime.setText(utils.append(getResources().getString(R.string.open_time))
                        .append(getResources().getString(R.string.undetermined))
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create()
                );
            }

            //楼盘地址
            String homeAddress = mResponse.getAddress();
            String lat = mResponse.getLat();
            String lng = mResponse.getLng();
            SpanUtils spanUtils = new SpanUtils();
            // Without an address, the placeholder text is shown and the map icon hidden, whatever
            // the coordinates.
            if (homeAddress != null && !TextUtils.isEmpty(homeAddress)) {
                // Only when both lat and lng are empty is the map link dropped; if either one is
                // present, the icon and click listener are enabled.
                if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)) {
                    ivAdressIcon.setVisibility(View.GONE);
                    tvAdress.setText(spanUtils.append(getResources().getString(R.string.house_adress))
                            .append(homeAddress)
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                            .create()
                    );
                } else {
                    ivAdressIcon.setVisibility(View.VISIBLE);
                    tvAdress.setText(spanUtils.append(getResources().getString(R.string.house_adress))
                            .append(homeAddress)
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                            .create()
                    );
                    // Set only here, so tapping the address does nothing when there are no
                    // coordinates.
                    llAdressBg.setOnClickListener(this);
                }

            } else {
                ivAdressIcon.setVisibility(View.GONE);
                tvAdress.setText(spanUtils.append(getResources().getString(R.string.house_adress))
                        .append(getResources().getString(R.string.to_be_supplemented))
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create()
                );
            }

            //热门户型
            List<String> hotHouseType = mResponse.getMain_room_type();
            SpanUtils su = new SpanUtils();
            // Joins types with a leading space each, e.g. ["3 rooms", "4 rooms"] becomes " 3 rooms
            // 4 rooms", which also separates the text from the prefix.
            if (hotHouseType != null && hotHouseType.size() != 0) {
                String strHotHouse = "";
                for (int i = 0; i < hotHouseType.size(); i++) {
                    strHotHouse += " " + hotHouseType.get(i);
                }
                ivHotRightIcon.setVisibility(View.VISIBLE);
                tvHotType.setText(su.append(getResources().getString(R.string.hot_type))
                        .append(strHotHouse)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create()
                );

                // The text and the arrow lead to the house-type list only when types exist.
                tvHotType.setOnClickListener(this);
                ivHotRightIcon.setOnClickListener(this);
            } else {
                ivHotRightIcon.setVisibility(View.GONE);
                tvHotType.setText(su.append(getResources().getString(R.string.hot_type))
                        .append(getResources().getString(R.string.undetermined))
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create()
                );
            }

            //开发商
            String strDevelopers = mResponse.getDeveloper();
            // Developer, project type and live date fall back to placeholder text rather than
            // hiding their rows.
            if (strDevelopers == null || TextUtils.isEmpty(strDevelopers)) {
                strDevelopers = getResources().getString(R.string.to_be_supplemented);
            }
            tvDevelopers.setText(new SpanUtils().append("开  发  商：")
                    .append(strDevelopers)
                    .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                    .create());

            //制作时间
            String makeTime = mResponse.getLive_date();
            // A live date of "0" counts as unknown, the same as null or empty.
            if (makeTime == null || TextUtils.isEmpty(makeTime) || "0".equals(makeTime)) {
                makeTime = getResources().getString(R.string.undetermined);
            }
            tvMakeHouseTime.setText(new SpanUtils().append(getResources().getString(R.string.make_time_room))
                    .append(makeTime)
                    .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                    .create());

            //楼盘类型
            String houseType = mResponse.getProject_type().getName();
            // getProject_type() is dereferenced directly above, so the response must always carry
            // a project type object.
            if (houseType == null || TextUtils.isEmpty(houseType)) {
                houseType = getResources().getString(R.string.undetermined);
            }
            tvType.setText(new SpanUtils().append("类         型：")
                    .append(houseType)
                    .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                    .create());

            //装修类型
            String decoratType = mResponse.getDecorate();
            // Decoration, property term, greening, parking, property company and heating rows are
            // hidden entirely when their value is empty.
            if (decoratType == null || TextUtils.isEmpty(decoratType)) {
                tvDecoration.setVisibility(View.GONE);
            } else {
                tvDecoration.setVisibility(View.VISIBLE);
                tvDecoration.setText(new SpanUtils().append("装         修：")
                        .append(decoratType)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create());
            }

            //产权年限
            String ageLimitType = mResponse.getProperty_right();
            if (ageLimitType == null || TextUtils.isEmpty(ageLimitType)) {
                tvAgeLimit.setVisibility(View.GONE);
            } else {
                tvAgeLimit.setVisibility(View.VISIBLE);
                // Appends the year unit to the raw value, e.g. "70" shows as "70年".
                tvAgeLimit.setText(new SpanUtils().append("产权年限：")
                        .append(ageLimitType + "年")
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create());
            }

            //容积率
            String far = mResponse.getFar();
            String cityFar = mResponse.getCity_far();
            // The plot-ratio row and its divider share one visibility. The info icon shows only if
            // a city plot ratio exists, because that value is what the tip dialog displays.
            if (far == null || TextUtils.isEmpty(far)) {
                llPlotRatioBg.setVisibility(View.GONE);
                vPlotRatio.setVisibility(View.GONE);
            } else {
                llPlotRatioBg.setVisibility(View.VISIBLE);
                vPlotRatio.setVisibility(View.VISIBLE);
                tvPlotRatio.setText(new SpanUtils().append("容  积  率：")
                        .append(far + "  ")
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create());

                if (cityFar == null || TextUtils.isEmpty(cityFar)) {
                    ivPlotRatioIcon.setVisibility(View.GONE);
                } else {
                    ivPlotRatioIcon.setVisibility(View.VISIBLE);
                }
            }

            //绿化率
            String greenCoverage = mResponse.getGreening();
            if (greenCoverage == null || TextUtils.isEmpty(greenCoverage)) {
                tvGreenRatio.setVisibility(View.GONE);
            } else {
                tvGreenRatio.setVisibility(View.VISIBLE);
                tvGreenRatio.setText(new SpanUtils().append("绿  化  率：")
                        .append(greenCoverage)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create());
            }

            //车位比
            String parkingRatio = mResponse.getCar_space();
            if (parkingRatio == null || TextUtils.isEmpty(parkingRatio)) {
                tvCarRatio.setVisibility(View.GONE);
            } else {
                tvCarRatio.setVisibility(View.VISIBLE);
                tvCarRatio.setText(new SpanUtils().append("车  位  比：")
                        .append(parkingRatio)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create());
            }

            //物业公司
            String propertyCompanyStr = mResponse.getProperty_services();
            if (propertyCompanyStr == null || TextUtils.isEmpty(propertyCompanyStr)) {
                tvPropertyCompany.setVisibility(View.GONE);
            } else {
                tvPropertyCompany.setVisibility(View.VISIBLE);
                tvPropertyCompany.setText(new SpanUtils().append("物业公司：")
                        .append(propertyCompanyStr)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create());
            }

            //物业费
            String propertyPriceStr = mResponse.getManage_fee();
            // A fee of "0" hides the row like a missing fee; otherwise the per-m²-per-month unit
            // is appended to the raw number.
            if (propertyPriceStr == null || TextUtils.isEmpty(propertyPriceStr) ||
                    "0".equals(propertyPriceStr)) {
                llPropertyBg.setVisibility(View.GONE);
                vPropertyLine.setVisibility(View.GONE);
            } else {
                llPropertyBg.setVisibility(View.VISIBLE);
                vPropertyLine.setVisibility(View.VISIBLE);
                tvPropertyPrice.setText(new SpanUtils().append("物  业  费：")
                        .append(propertyPriceStr + "元/m²*月  ")
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create());
            }

            //水电费
            String waterElectricityPrice = mResponse.getWater_electricity();
            // The trailing spaces leave room beside the text for the water/electricity info icon
            // in the same row.
            if (waterElectricityPrice == null || TextUtils.isEmpty(waterElectricityPrice)) {
                llWaterElectricityBg.setVisibility(View.GONE);
                vWaterElectricity.setVisibility(View.GONE);
            } else {
                llWaterElectricityBg.setVisibility(View.VISIBLE);
                vWaterElectricity.setVisibility(View.VISIBLE);
                tvWaterElectricity.setText(new SpanUtils().append("水         电：")
                        .append(waterElectricityPrice + "  ")
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create());
            }

            //供暖
            String warmType = mResponse.getHeating();
            if (warmType == null || TextUtils.isEmpty(warmType)) {
                tvWarm.setVisibility(View.GONE);
            } else {
                tvWarm.setVisibility(View.VISIBLE);
                tvWarm.setText(new SpanUtils().append("供         暖：")
                        .append(warmType)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                        .create());
            }

            // Each server licence is converted to an EastateRes.LicenseInfo. getLicense(), and
            // each bean's date and license_desc, must be non-null.
            List<EastateRes.LicenseInfo> entityList = new ArrayList<>();
            for (HouseMoreInfoResponse.LicenseBean bean : mResponse.getLicense()) {
                EastateRes res = new EastateRes();
                EastateRes.LicenseInfo licenseInfo = res.new LicenseInfo();
                licenseInfo.setId(String.valueOf(bean.getId()));
                licenseInfo.setBuilding(bean.getBuilding());

                EastateRes.LisenseDescInfo dateInfo = res.new LisenseDescInfo();
                dateInfo.setName(bean.getDate().getName());
                dateInfo.setValue(bean.getDate().getValue());
                licenseInfo.setDate(dateInfo);

                licenseInfo.setImages(bean.getImages());

                EastateRes.LisenseDescInfo descInfo = res.new LisenseDescInfo();
                descInfo.setValue(bean.getLicense_desc().getValue());
                descInfo.setName(bean.getLicense_desc().getName());
                licenseInfo.setLicenseDesc(descInfo);

                entityList.add(licenseInfo);
            }

            // The project name and id go to the adapter before any data, so rows bound right after
            // can use them.
            if (entityList.size() > 0) {
                rvPresalePremit.setVisibility(View.VISIBLE);
                mPremitAdapter.setProjectName(projectName,mProjectId);
                // With several licences, only the first is shown, and the footer toggle starts in
                // the collapsed "展开" state.
                if (entityList.size() > 1) {
                    EastateRes.LicenseInfo entity = entityList.get(0);
                    mLicenseInfoList.add(entity);
                    mPremitAdapter.setNewData(mLicenseInfoList);
                    if (mFootView != null) {
                        mPremitAdapter.addFooterView(mFootView);
                        mCkMore.setText(new SpanUtils().append("展开").appendImage(R.drawable.ic_down_blue).create());
                    }
                } else {
                    // A single licence is shown as is; the footer is removed in case an earlier
                    // response had added it.
                    mPremitAdapter.setNewData(entityList);
                    if (mFootView != null) {
                        mPremitAdapter.removeFooterView(mFootView);
                    }
                }

            } else {
                rvPresalePremit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats entry 0 of a list the caller guarantees is non-empty; same layout as the total-price
     * line, but the non-highlighted value is also bold.
     */
    private void setSinglePriceData(List<EastateRes.PriceInfo> infoList) {
        EastateRes.PriceInfo info = infoList.get(0);
        int highlight = info.highlight;
        String label = info.label;
        String value = info.value;
        String unit = info.unit;

        SpanUtils mSpanUtil = new SpanUtils();
        if (highlight == 1) {
            tvSinglePrice.setText(mSpanUtil.append(label).append(" : ").append(value).setFontSize(20, true)
                            .setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                            .append(unit).setFontSize(12, true)
                            .setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                            .create()
            );
        } else {
            tvSinglePrice.setText(mSpanUtil.append(label
                            + " ").append(value).setFontSize(16, true)
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                            .setBold().append(unit).setFontSize(12, true)
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                            .create()
            );
        }
    }

    /**
     * Dispatches by view id. Address, hot-type, tip-icon, share and back clicks are each followed
     * by their own statistics call; the favourite click logs inside setCollection.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The project id is always sent; coordinates, name and address are added only when
            // data has loaded.
            case R.id.ll_adress_bg:
                Intent intent = new Intent(this, BigMapActivity.class);
                if (mResponse != null) {
                    intent.putExtra("lat", mResponse.getLat());
                    intent.putExtra("lng", mResponse.getLng());
                    intent.putExtra("buiding_name", mResponse.getName());
                    intent.putExtra("building_address", mResponse.getAddress());
                }
                intent.putExtra("project", mProjectId);
                startActivity(intent);
                buryPointMap();
                break;
            case R.id.tv_hot_type:
            case R.id.iv_hot_right_icon:
                // Variant "A" posts the string event and closes this screen, and this screen's own
                // eventBus handler also finishes on that string. Otherwise it opens
                // HouseDetailActivity at the house-type section.
                if ("A".equals(Constants.AB_HOUSEDETAIL)) {
                    EventBus.getDefault().post("go_house_type_list");
                    finish();
                } else {
                    Intent jumpIntent = new Intent(this, HouseDetailActivity.class);
                    jumpIntent.putExtra("bundle_housedetail_entrance", 2);
                    jumpIntent.putExtra("project", mProjectId);
                    jumpIntent.putExtra(Constants.JUMP_HOUSE_TYPE, 0);
                    startActivity(jumpIntent);
                }
                buryPointMainPushHouseType();
                break;
            // The dialog is shown first and then filled with the city plot ratio; without data it
            // shows unfilled.
            case R.id.iv_plot_ratio_icon:
                TipDialog tipDialog = new TipDialog(HouseDetailInformationMoreActivity.this);
                tipDialog.show();
                if (mResponse != null) {
                    tipDialog.fillData(mResponse.getCity_far());
                }
                buryPointFarIcon();
                break;
            case R.id.iv_property_icon:
                new WuYeDialog(HouseDetailInformationMoreActivity.this).show();
                buryPointWuYenIcon();
                break;
            case R.id.iv_water_icon:
                new ShuiDianDialog(HouseDetailInformationMoreActivity.this).show();
                buryPointShuiDianIcon();
                break;
            case R.id.iv_back_pic:
                // When DisturbTipsHelper asks for it, the back press shows the service tips dialog
                // and logs its display instead of leaving; the page stays open.
                if (DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForBaseProject()) {
                    Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {{
                        put("fromPage", mPageName);
                        put("toPage", mPageName);
                        put("toModule", "m_need_service_windows");
                        put("project_ids", DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForBase());
                    }});
                    // The dialog gets the project ids registered in handleIntent, plus the
                    // fragment manager it uses for further screens.
                    DisturbTipsDialog mDialog = new DisturbTipsDialog(this, mPageName, DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForBase());
                    mDialog.setFragmentManager(getSupportFragmentManager());
                    mDialog.setAnimationEnable(true);
                    mDialog.show();
                    mDialog.setCanceledOnTouchOutside(true);
                } else {
                    // The back statistics event is logged only on this direct-exit path.
                    finish();
                    buryPointBack();
                }
                break;
            case R.id.iv_back_titlebar_share:
                shareSdk();
                buryPointShare();
                break;
            case R.id.ck_back_collection:
                setCollection();
                break;
            default:
                break;
        }
    }

    /**
     * The CheckBox has already toggled its checked state before onClick runs, so isChecked() here
     * is the state the user is asking for.
     */
    private void setCollection() {

        Map<String, Object> collectionMap = new HashMap<>();
        collectionMap.put("fromPage", mPageName);
        collectionMap.put("fromModule", "m_top_bar");
        collectionMap.put("fromItem", "i_collection");

        // An empty stored user id means not logged in: the box is reset, and the login flow is
        // given a HomeActivity intent carrying the favourite op codes and project id to continue
        // with.
        if (TextUtils.isEmpty(mUserId)) {
            collectionMap.put("toPage", "p_user_login");
            ckBackCollection.setChecked(false);
            Intent jumpIntent = new Intent(this, HomeActivity.class);
            jumpIntent.putExtra("bundle_home_entrance", 1);
            jumpIntent.putExtra("ops_type", 3);
            jumpIntent.putExtra("server_op_type", "10032");
            if (mProjectList != null && mProjectList.size() > 0) {
                jumpIntent.putExtra("project_id", mProjectList.get(0));
            }

            // Passes -1 and null as the other two arguments; the jump intent and page name go
            // along with the login check.
            LoginManager.checkLogin(this, -1, jumpIntent, mPageName, null);
        } else {
            // Checked means add favourite (type 1), unchecked means remove (type 2). The status
            // event is posted before the request returns, and onFailed posts the reverse.
            if (ckBackCollection.isChecked()) {
                collectionMap.put("collection_action", 1);
                favoriteDiscount(mProjectList, 1);
                EventBus.getDefault().post(new EventBusBean("is_favorite"));
            } else {
                collectionMap.put("collection_action", 2);
                favoriteDiscount(mProjectList, 2);
                EventBus.getDefault().post(new EventBusBean("no_favorite"));
            }
            // The login path sets toPage to the login page instead; either way one
            // e_click_collection event is logged below.
            collectionMap.put("toPage", mPageName);
            collectionMap.put("project_id", mProjectId);
        }

        Statistics.onEvent("e_click_collection", collectionMap);

    }

    /**
     * Runs on the main thread. "logging_changed" calls updateBottomCouponViews, whose body is
     * empty. "updata_eastate" re-reads the user id so the next favourite click sees the new login
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backFindHouse(EventBusBean eventBusBean) {
        if ("logging_changed".equals(eventBusBean.getKey())) {
            updateBottomCouponViews();
        } else if ("updata_eastate".equals(eventBusBean.getKey())) {
            mUserId = SPUtils.get(this, SPUtils.USER_ID, "").toString();
        }
    }

    /**
     * Closes this screen on the same string that the hot-type "A" variant posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(String session) {
        if ("go_house_type_list".equals(session)) {
            finish();
        }
    }

    private void updateBottomCouponViews() {
    }

    /**
     * Shows a loading indicator, then sends the add (1) or remove (2) request for the given
     * project ids; both callbacks hide the indicator again.
     */
    public void favoriteDiscount(List<String> projectList, final int type) {
        showLoading();
        new EastateModel().favorite(projectList, type, new ICallback<ResponseBean<FavoriteRes>>() {
            @Override
            public void onCompleted(ResponseBean<FavoriteRes> object) {
                hideLoading();
                // On completion, the box is forced to the requested state and a short toast (500
                // ms) confirms, without inspecting the response body.
                if (1 == type) {
                    ckBackCollection.setChecked(true);
                    XToast.showShorter(HouseDetailInformationMoreActivity.this, R.string.collection_success, 500L);
                } else if (2 == type) {
                    ckBackCollection.setChecked(false);
                    XToast.showShorter(HouseDetailInformationMoreActivity.this, R.string.cancel_collection, 500L);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                // On failure, the box goes back to the opposite of the request: type 1 leaves it
                // unchecked, type 2 leaves it checked. The reverse event undoes the one posted in
                // setCollection.
                ckBackCollection.setChecked(type != 1);
                EventBus.getDefault().post(new EventBusBean(type == 1 ? "no_favorite" : "is_favorite"));
                XToast.showShort(HouseDetailInformationMoreActivity.this, msg);
            }
        });
    }

    /**
     * Share content comes from JSON stored under SPUtils.SHARE_HOUSE, not from mResponse.
     */
    private void shareSdk() {
        ShareBean shareBean;
        String sharePutJson = (String) SPUtils.get(this, SPUtils.SHARE_HOUSE, "");
        // With nothing stored, an empty ShareBean is used, so every field below may be null.
        if (!TextUtils.isEmpty(sharePutJson)) {
            shareBean = new Gson().fromJson(sharePutJson, ShareBean.class);

        } else {
            shareBean = new ShareBean();
        }
        String houseUrl = shareBean.houseUrl;
        String houseName = shareBean.houseName;
        String houseSell = shareBean.houseSell;
        String housePhotoPic = shareBean.housePhotoPic;
        String wechatUrl = shareBean.wechatUrl;

        // Each null or empty field is passed as "", so ShareUtils always receives non-null strings
        // and an empty extra map.
        ShareUtils.shareSdk(HouseDetailInformationMoreActivity.this,
                TextUtils.isEmpty(houseUrl) ? "" : houseUrl, TextUtils.isEmpty(houseName) ? "" : houseName,
                TextUtils.isEmpty(houseSell) ? "" : houseSell, TextUtils.isEmpty(housePhotoPic) ? "" : housePhotoPic,
                TextUtils.isEmpty(wechatUrl) ? "" : wechatUrl, mPageName, new HashMap<>());
    }

    /**
     * Rebuilds the full licence list from mResponse on every toggle, so unfolding always shows
     * current data rather than a cached copy.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isUnfold) {
        if (mResponse != null) {
            List<EastateRes.LicenseInfo> entityList = new ArrayList<>();
            for (HouseMoreInfoResponse.LicenseBean bean : mResponse.getLicense()) {
                EastateRes res = new EastateRes();
                EastateRes.LicenseInfo licenseInfo = res.new LicenseInfo();
                licenseInfo.setId(String.valueOf(bean.getId()));
                licenseInfo.setBuilding(bean.getBuilding());

                EastateRes.LisenseDescInfo dateInfo = res.new LisenseDescInfo();
                dateInfo.setName(bean.getDate().getName());
                dateInfo.setValue(bean.getDate().getValue());
                licenseInfo.setDate(dateInfo);

                licenseInfo.setImages(bean.getImages());

                EastateRes.LisenseDescInfo descInfo = res.new LisenseDescInfo();
                descInfo.setValue(bean.getLicense_desc().getValue());
                descInfo.setName(bean.getLicense_desc().getName());
                licenseInfo.setLicenseDesc(descInfo);

                entityList.add(licenseInfo);
            }

            // With one licence or none, the toggle does nothing and logs nothing.
            if (entityList.size() > 1) {

                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", mPageName);
                map.put("fromModule", "m_sale_license");
                map.put("toPage", mPageName);
                map.put("project_id", mProjectId);

                // Unfold shows every licence and switches the footer to "收起" with an up icon; fold
                // shows only the first again.
                if (isUnfold) {
                    mCkMore.setText(new SpanUtils().append("收起").appendImage(R.drawable.ic_up_blue).create());
                    mPremitAdapter.setNewData(entityList);

                    map.put("fromItem", "i_unfold");
                    Statistics.onEvent("e_click_unfold", map);
                } else {
                    // Clears the shared collapsed list before re-adding the first entry, so
                    // repeated folds never duplicate it.
                    mLicenseInfoList.clear();
                    mLicenseInfoList.add(entityList.get(0));
                    mPremitAdapter.setNewData(mLicenseInfoList);
                    mCkMore.setText(new SpanUtils().append("展开").appendImage(R.drawable.ic_down_blue).create());

                    map.put("fromItem", "i_fold");
                    Statistics.onEvent("e_click_fold", map);
                }
            }
        }
    }


    /**
     * The three tip-icon events share the name e_click_project_tip and differ only in fromItem and
     * toModule.
     */
    private void buryPointShuiDianIcon() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_water_electricity_tip");
        map.put("toPage", mPageName);
        map.put("toModule", "m_water_electricity_tip_window");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_tip", map);
    }

    private void buryPointWuYenIcon() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_property_fee_tip");
        map.put("toPage", mPageName);
        map.put("toModule", "m_property_fee_tip_window");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_tip", map);
    }

    private void buryPointFarIcon() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_plot_ratio_tip");
        map.put("toPage", mPageName);
        map.put("toModule", "m_plot_ratio_tip_window");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_tip", map);
    }

    /**
     * Logged after the map screen is started, with p_project_map as the target page.
     */
    private void buryPointMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_address");
        map.put("fromItem", "i_project_address");
        map.put("toPage", "p_project_map");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_address", map);

    }

    /**
     * Logged for both house-type paths, even though variant "A" shows the list by posting an event
     * instead of opening a screen.
     */
    private void buryPointMainPushHouseType() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_view_more_house_type");
        map.put("toPage", "p_house_type_list");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_view_more", map);

    }

    /**
     * Logged after the share panel is requested, with the share-platform window as the target
     * module.
     */
    private void buryPointShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_share");
        map.put("toPage", mPageName);
        map.put("toModule", "m_user_share_platform_window");
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_click_share", map);

    }

    /**
     * Only the direct-exit back path reaches this; the tips-dialog path logs
     * e_show_service_windows instead.
     */
    private void buryPointBack() {

        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_back");
        map.put("toPage", "p_project_details_project");
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_click_back", map);

    }

    /**
     * A null response is ignored, leaving the screen unfilled. The order matters: setInfoData
     * updates mProjectId before initBottomData copies it into the bottom bar's maps.
     */
    @Override
    public void getMoreHouseInfoSuccess(HouseMoreInfoResponse response) {
        if (response != null) {
            mResponse = response;
            setInfoData();
            setfavorite();
            initBottomData();
        }
    }

    /**
     * Shows the presenter's message as a short toast; the views keep whatever they showed before.
     */
    @Override
    public void getMoreHouseInfoFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
