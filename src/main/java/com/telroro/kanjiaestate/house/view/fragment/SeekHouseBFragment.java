/*
 * Collects a house-hunting requirement (focus-house types, one price band, districts, room types
 * and service providers) and hands it to the presenter and a discount endpoint. initView asks the
 * presenter for options, and showRequireOptions builds each section from them and stores the
 * filter. Selection sets hold positions into that filter's lists, and collectConditions turns them
 * into value lists. Most selection changes re-run requestFilteredHouses, whose result reaches
 * showHelpFindRoomResult and sets up the provider check boxes. Confirm tracks the click, runs a
 * login request, and on success opens the result page and posts the discount request, whose
 * response code picks a toast, a tip dialog or the leave-phone dialog.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CommonService;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.di.component.DaggerSeekHouseComponent;
import com.telroro.kanjiaestate.house.di.module.SeekHouseModule;
import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.telroro.kanjiaestate.house.model.entity.HelpFindRoomResultEntity;
import com.telroro.kanjiaestate.house.model.entity.HelpFindRoomResultRequest;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.house.presenter.SeekHousePresenter;
import com.telroro.kanjiaestate.house.view.adapter.FocusHouseAdapterB;
import com.telroro.kanjiaestate.house.view.adapter.SeekHouseAdapter;
import com.telroro.kanjiaestate.house.view.adapter.SeekHousePriceAdapter;
import com.telroro.kanjiaestate.house.view.itemtype.CarLoginPhoneItemView;
import com.telroro.kanjiaestate.house.view.view.SeekHouseDistrictBottomSheetDialog;
import com.telroro.kanjiaestate.leavephone.helper.LeavePhoneDialog;
import com.telroro.kanjiaestate.leavephone.helper.LeavePhoneTracker;
import com.telroro.kanjiaestate.leavephone.listener.LeavePhoneSuccessListener;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.login.config.LoginConfig;
import com.telroro.kanjiaestate.login.request.LoginRequest;
import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.statistics.helper.FilterStateUtils;
import com.telroro.kanjiaestate.utils.ClickUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import android.support.design.widget.BottomSheetDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 找房b页面
 */
public class SeekHouseBFragment extends BaseMvpFragment<SeekHousePresenter> implements SeekHouseContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.btn_confirm)
    TextView mConfirmButton;
    @BindView(R.id.iv_banner)
    ImageView mBannerImage;
    @BindView(R.id.rv_focus_house)
    RecyclerView mFocusHouseView;
    /**
     * Shown only while logged in. Its phone selector opens a type-1 login and refreshes itself on
     * success.
     */
    @BindView(R.id.view_car_login)
    CarLoginPhoneItemView viewCarLogin;
    /**
     * Stays null until showRequireOptions gets a non-empty focus-house list. requestDiscount uses
     * that null to send focus_house_type as null.
     */
    FocusHouseAdapterB focusHouseAdapter;
    /**
     * Created in initView. Only toggleLoadingDialog touches it, and it is dismissed when a
     * discount response or error arrives.
     */
    private Dialog loadingDialog;
    @BindView(R.id.tfl_room_type)
    TagFlowLayout tflRoomType;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    /**
     * Check box for the first service provider from the last find-room result. Its id and title
     * are firstProviderId and firstProviderTitle.
     */
    @BindView(R.id.cb_brisano)
    CheckBox cbBrisano;
    /**
     * Check box for the second service provider. It is shown only when the result lists at least
     * two providers.
     */
    @BindView(R.id.cb_developer)
    CheckBox cbDeveloper;
    @BindView(R.id.tv_dv_title)
    TextView tvDvTitle;
    private PageStateLayout pageStateLayout;
    /**
     * Created only when the filter has districts. While null, toggleDistrictDialog does nothing,
     * so tapping tv_district has no effect.
     */
    private BottomSheetDialog districtDialog;
    /**
     * Positions into filter.getDistricts(). The linked set keeps tap order, so district values and
     * the joined district names follow that order.
     */
    private Set<Integer> selectedDistrictIds = new LinkedHashSet<>();
    /**
     * Positions into filter.getRoomTypes(). A plain hash set, so tap order is not kept.
     */
    private Set<Integer> selectedRoomTypeIds = new HashSet<>();
    /**
     * Values of the selected focus-house items. Both item clicks and the adapter's onSelect
     * callback add to it.
     */
    private List<String> focusHouseValues = new ArrayList<>();
    /**
     * Cleared and rebuilt by every collectConditions call. The two trackers may append a
     * placeholder, which stays until the next rebuild.
     */
    private List<String> districtValues = new ArrayList<>();
    private List<String> roomTypeValues = new ArrayList<>();
    /**
     * Holds at most one entry: the value of the chosen price item. onPriceClick clears it before
     * adding.
     */
    private List<String> priceValues = new ArrayList<>();
    /**
     * Together with minPrice and maxPrice, copied from the chosen price item. Deselecting resets
     * them to "", 0 and 0, and an empty name leaves the price key out of collectConditions.
     */
    private String priceName;
    private int minPrice;
    private int maxPrice;
    /**
     * Assigned in showRequireOptions before any tag or district listener exists. Selected
     * positions can therefore always be resolved against it.
     */
    private RequireOptionsEntity.Filter filter;
    /**
     * Provider ids and titles are refreshed by each non-empty showHelpFindRoomResult. The
     * check-box listeners read them to build tips and the id list.
     */
    private int firstProviderId;
    private int secondProviderId;
    private String firstProviderTitle;
    private String secondProviderTitle;
    SeekHousePriceAdapter priceAdapter;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_focus_house_title)
    TextView tvFocusHouseTitle;
    @BindView(R.id.tv_focus_house_select)
    TextView tvFocusHouseSelect;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.tv_district_title)
    TextView tvDistrictTitle;
    @BindView(R.id.tv_district_select)
    TextView tvDistrictSelect;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_room_type_title)
    TextView tvRoomTypeTitle;
    @BindView(R.id.tv_room_type_select)
    TextView tvRoomTypeSelect;
    //页面来源
    private final String pageId = "p_help_find_room";
    /**
     * Sent with both login requests, the discount request and every tracking event.
     */
    private String opType = "900083";
    /**
     * Copied from the latest find-room result and passed unchanged as give_dev_project in the
     * discount request.
     */
    private String giveDevProject;
    /**
     * Set to the login request's login type after a confirm login succeeds, and reset to 0 when
     * the phone selector is used. It is passed to LeavePhoneTracker.
     */
    private int leavePhoneType;
    /**
     * Set true by the district dialog's save. updateDistrictText sets it false once the saved
     * districts give no text. It decides whether confirm restores savedDistrictIds or falls back
     * to position 0.
     */
    private boolean isDistrictSaved;
    /**
     * Snapshot of selectedDistrictIds taken at save. The dialog's confirm restores it.
     */
    private Set<Integer> savedDistrictIds = new LinkedHashSet<>();
    //已选服务商
    private List<String> serviceProviderIds = new ArrayList<>();

    /**
     * Placeholder sent for an empty selection: in the distribution field, in focus_house_type, and
     * in tracking for room types and the copied lists.
     */
    private final String noLimitValue = "-1";
    /**
     * Id of the "all" entry in the district and room-type lists. collectConditions and
     * updateDistrictText skip entries with this id. It is also the district placeholder in
     * tracking and the id of the single focus-house condition.
     */
    private final String allValue = "0";
    /**
     * When focusHouseValues holds this value, the provider section is hidden and
     * requestFilteredHouses sends nothing.
     */
    private final String focusHouseTypeValue = "3";
    private final String oneValue = "1";


    public static SeekHouseBFragment newInstance() {
        return new SeekHouseBFragment();
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that receives this view,
        // then injects this fragment.
        DaggerSeekHouseComponent.builder()
                .appComponent(appComponent)
                .seekHouseModule(new SeekHouseModule(SeekHouseBFragment.this))
                .build()
                .inject(SeekHouseBFragment.this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_seek_house_b, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Forwards title-bar clicks to onTitleBarClick, which only reacts to position 2.
        mTitleBar.setListener(this::onTitleBarClick);

        pageStateLayout = new PageStateLayout.Builder(mContext)
                .setActivity(mActivity)
                .build();

        loadingDialog = new LoadingDialog(mContext);

        //选择服务商
        initCheckBoxListeners();

        // The answer comes back through showRequireOptions, which builds every selection section.
        mPresenter.requestRequireOptions();

        if (LoginState.isLogin()) {
            viewCarLogin.setVisibility(View.VISIBLE);
        } else {
            viewCarLogin.setVisibility(View.GONE);
        }
        viewCarLogin.setOnPhoneSlectListener(new CarLoginPhoneItemView.OnPhoneSelectListener() {
            @Override
            public void onPhoneSelect() {
                FilterStateUtils.onPhoneSelectClick();
                //清除填写手机号的方式
                leavePhoneType = 0;
                LoginBuilder.create(mContext)
                        .setType(1)
                        .setTitle(getString(R.string.login_title))
                        .setSubmitText(getString(R.string.onekey_submit))
                        .setPageId(pageId)
                        .setOpType(opType)
                        .setCancelable(true)
                        .setLoginSuccessListener(new LoginCallbacks.LoginSuccessListener() {
                            @Override
                            public void onLoginSuccess() {
                                // Null-checked because the login can finish after the bound view
                                // field has been cleared.
                                if (viewCarLogin != null)
                                    viewCarLogin.refresh();

                            }
                        })
                        .start();
            }
        });
    }

    /**
     * Only position 2 is handled, and it finishes the page. All other title-bar positions are
     * ignored.
     */
    private void onTitleBarClick(View view, int position, String title) {
        if (position == 2) {
            finishPage();
        }
    }

    //注册服务商点击
    private void initCheckBoxListeners() {
        if (cbBrisano != null) {
            cbBrisano.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        addProviderId(firstProviderId);
                        cbDeveloper.setClickable(true);
                        if (cbDeveloper != null && cbDeveloper.isChecked()) {
                            tvTips.setText("*温馨提示：提交需求后将由" + firstProviderTitle + "和" + secondProviderTitle + "为您提供专业服务");
                        } else {
                            // Once cbBrisano is the only checked box, it is locked so it can't be
                            // unchecked.
                            cbBrisano.setClickable(false);
                            // Both checked gives a tip naming both titles. Only cbBrisano checked
                            // names the first title.
                            tvTips.setText("*温馨提示：提交需求后将由" + firstProviderTitle + "为您提供专业服务");
                        }
                    } else {
                        removeProviderId(firstProviderId);
                        // After cbBrisano is unchecked, cbDeveloper is locked so the remaining
                        // provider cannot be unchecked too.
                        cbDeveloper.setClickable(false);
                        if (cbDeveloper != null && !cbDeveloper.isChecked()) {
                            tvTips.setText("*温馨提示：提交需求后将由" + firstProviderTitle + "为您提供专业服务");
                        } else {
                            // Reached when cbDeveloper is still checked, so the tip names only the
                            // second provider.
                            tvTips.setText("*温馨提示：提交需求后将由" + secondProviderTitle + "为您提供专业服务");
                        }
                    }
                    syncFilterState();
                }
            });
            cbDeveloper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        addProviderId(secondProviderId);
                        // With both boxes checked, cbBrisano can be unchecked again.
                        cbBrisano.setClickable(true);
                        if (cbBrisano != null && cbBrisano.isChecked()) {
                            tvTips.setText("*温馨提示：提交需求后将由" + firstProviderTitle + "和" + secondProviderTitle + "为您提供专业服务");
                        } else {
                            tvTips.setText("*温馨提示：提交需求后将由" + secondProviderTitle + "为您提供专业服务");
                        }
                    } else {
                        removeProviderId(secondProviderId);
                        // cbBrisano is now the only provider, so it is locked checked and the tip
                        // names only the first title.
                        cbBrisano.setClickable(false);
                        tvTips.setText("*温馨提示：提交需求后将由" + firstProviderTitle + "为您提供专业服务");
                    }
                    syncFilterState();
                }
            });
        }
    }

    /**
     * Ids are kept as decimal strings, e.g. 12 becomes "12". Duplicates are ignored, so a check
     * event plus an explicit add for the same provider leaves one entry.
     */
    private void addProviderId(int id) {
        if (serviceProviderIds.contains("" + id)) {
            return;
        }
        serviceProviderIds.add("" + id);
    }

    /**
     * Removes the matching string if present. An absent id is a no-op.
     */
    private void removeProviderId(int id) {
        if (serviceProviderIds.contains("" + id)) {
            serviceProviderIds.remove("" + id);
        }
    }

    @OnClick({R.id.tv_district, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The confirm event is posted before tracking and login, whatever the login
                // outcome.
                EventBus.getDefault().post(new EventBusBean(Constants.CONFIRM_EVENT));
                //请求接口屏蔽快速点击
                ClickUtils.disableClick(mConfirmButton, 2000L);
                // Runs before login starts. Besides tracking, it fills empty district and room type
                // lists with placeholder values.
                trackLeavePhoneEntryClick();
                // A type-3 login request. Only its success callback continues the flow; there is
                // no failure path here.
                LoginRequest loginRequest = LoginBuilder.createRequest(mContext);
                loginRequest.setType(3)
                        .setTitle(getString(R.string.order_help_house))
                        .setSubmitText(getString(R.string.onekey_submit))
                        .setPageId(pageId)
                        .setOpType(opType)
                        .setLoginSuccessListener(new LoginCallbacks.LoginSuccessListener() {
                            @Override
                            public void onLoginSuccess() {
                                // Records how the phone was supplied in this login, for
                                // LeavePhoneTracker in the confirm tracking.
                                leavePhoneType = loginRequest.getLoginType();
                                if (viewCarLogin != null) {
                                    viewCarLogin.setVisibility(View.VISIBLE);
                                    viewCarLogin.refresh();
                                }
                                // collectConditions rebuilds districtValues and roomTypeValues
                                // here, dropping the placeholders the entry tracker added.
                                // requestDiscount then collects again before building its request.
                                startFragment(SeekHouseResultFragment.newInstance(collectConditions()));
                                requestDiscount();
                            }
                        })
                        .start();
                break;
            case R.id.tv_district:
                // Opens the district sheet. It does nothing if the filter had no districts.
                toggleDistrictDialog(true);
                break;
        }

    }

    /**
     * Refreshes the value lists first so the request reflects the current selections. With focus
     * type focusHouseTypeValue selected it sends nothing, and the provider section stays hidden.
     * The result arrives in showHelpFindRoomResult.
     */
    private void requestFilteredHouses() {
        collectConditions();
        if (focusHouseValues != null && focusHouseValues.size() > 0 && focusHouseValues.contains(focusHouseTypeValue))
            return;
        HelpFindRoomResultRequest.Filter filter = new HelpFindRoomResultRequest.Filter();
        filter.district = districtValues;
        filter.room_type = roomTypeValues;
        filter.price_list = priceValues;
        mPresenter.requestFindRoomResult(filter);
    }

    /**
     * Collects conditions again so the district and room-type strings match the current selection.
     * Values are joined with ",", e.g. ["12","15"] gives "12,15". Prices go as strings, so no
     * chosen price sends "0" and "0".
     */
    private void requestDiscount() {
        collectConditions();
        OrderLookRequest.Requrie requrie = new OrderLookRequest.Requrie();
        requrie.district_ids = StringUtil.convertListToString(districtValues, ",");
        requrie.summary = StringUtil.convertListToString(roomTypeValues, ",");
        requrie.min_price = minPrice + "";
        requrie.max_price = maxPrice + "";
        OrderLookRequest request = new OrderLookRequest();
        request.require = requrie;
        request.source = "";
        request.op_type = opType;
        request.is_selected = 1;
        // focus_house_type is null when no focus-house options were shown, since the adapter is
        // then never created. An empty choice is sent as noLimitValue.
        request.focus_house_type = focusHouseAdapter != null ? (focusHouseValues.isEmpty() ? noLimitValue : StringUtil.convertListToString(focusHouseValues, ",")) : null;
        // Provider ids are joined the same way, e.g. ["5","8"] gives "5,8". An empty list sends
        // noLimitValue.
        request.distribution = serviceProviderIds.isEmpty() ? noLimitValue : StringUtil.convertListToString(serviceProviderIds, ",");
        request.give_dev_project = giveDevProject;
        // The request runs on the io scheduler. The later subscribeOn(mainThread) makes the
        // doOnSubscribe step run on the main thread, and observeOn delivers results and errors on
        // the main thread so views can be touched.
        ArmsUtils.obtainAppComponentFromContext(BaseApplication.getInstance())
                .repositoryManager().obtainRetrofitService(CommonService.class)
                .discount(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> ignoreDisposable(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onFinish())
                .subscribe(new ErrorHandleSubscriber(RxErrorHandler.builder()
                        .with(BaseApplication.getInstance())
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                                // On any error the loading dialog is dismissed and tracking runs
                                // with no response. The trackers then record "-1" for the order
                                // id, states and business type, and -1 for the error code.
                                toggleLoadingDialog(false);
                                trackConfirmLeavePhoneClick(null, "");
                            }
                        }).build()) {
                    @Override
                    public void onNext(Object o) {
                        // ErrorHandleSubscriber is used as a raw type, so the item is cast to the
                        // response type here.
                        BaseResponse<DiscountBean> response = (BaseResponse<DiscountBean>) o;
                        handleDiscountResponse(response);
                    }

                    private void handleDiscountResponse(BaseResponse<DiscountBean> response) {
                        //save loginState
                        LoginState.saveFromResponse(response);
                        toggleLoadingDialog(false);
                        // Every code reaches the same tracking call with the order id from the
                        // response data.
                        if (response.getCode() == 7002) {
                            trackConfirmLeavePhoneClick(response, response.getData().getOrderId());
                        } else if (response.getCode() == 7001) {
                            trackConfirmLeavePhoneClick(response, response.getData().getOrderId());
                        } else {
                            trackConfirmLeavePhoneClick(response, response.getData().getOrderId());
                        }
                        // Only 1107 and 7001 get their own message here. Any other code, 7002
                        // included, falls through to the success dialog.
                        if (response.getCode() == 1107) {
                            showToast("请手动输入联系方式，当前账号可能因在其他设备上登录而失效");
                        } else if (response.getCode() == 7001) {
                            TipDialog tipDialog = new TipDialog(mContext);
                            tipDialog.show();
                            tipDialog.fillData(response.getMsg());
                        } else {
                            // The success text depends on the chosen providers. No ids keeps the
                            // default text, and two ids give the combined text. A single id of "1"
                            // or "-1" keeps the default text; any other single id, e.g. ["8"],
                            // gives the developer text.
                            String subText = BaseApplication.getInstance().getResources().getString(R.string.suc_content_brisano_house);
                            if (serviceProviderIds != null && serviceProviderIds.size() > 0) {
                                String id = serviceProviderIds.get(0);
                                if (serviceProviderIds.size() == 2) {
                                    subText = BaseApplication.getInstance().getResources().getString(R.string.suc_content_kfs_brisano_help_house);
                                } else {
                                    if ("1".equals(id) || "-1".equals(id)) {
                                        subText = BaseApplication.getInstance().getResources().getString(R.string.suc_content_brisano_house);
                                    } else {
                                        subText = BaseApplication.getInstance().getResources().getString(R.string.suc_content_kfs_help_house);
                                    }
                                }
                            }
                            LoginConfig loginConfig = new LoginConfig.Builder()
                                    .setIcon(R.drawable.ic_house_list_recommend_success)
                                    .setTitle(BaseApplication.getInstance().getResources().getString(R.string.abtest_commit_success))
                                    .setContent(subText)
                                    .build();
                            // After the user leaves a phone number in this dialog, a view-result
                            // click is tracked.
                            LeavePhoneDialog.show(mActivity, getFragmentManager(), pageId, opType, loginConfig, -1, new LeavePhoneSuccessListener() {
                                @Override
                                public void onLeavePhoneSuccess() {
                                    trackViewResultClick();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Builds the map passed to the result page under keys focus_house, price, district and
     * room_type. A key is present only when its section has a selection. It clears districtValues
     * and roomTypeValues and refills them from the selected positions. Entries with id allValue
     * are skipped, so a selection of only "all" gives an empty list under its key.
     */
    private HashMap<String, List<Condition>> collectConditions() {
        HashMap<String, List<Condition>> stringListHashMap = new HashMap<>(4);

        List<Condition> conditionsFocus;
        List<Condition> conditions;
        districtValues.clear();
        roomTypeValues.clear();
        if (focusHouseValues.size() > 0) {
            String name = "";
            conditionsFocus = new ArrayList<>();
            // All focus values become one Condition whose first argument is allValue and whose
            // second is the comma-joined values. For example, ["1","2"] gives one condition
            // holding "1,2".
            Condition value = new Condition(allValue, StringUtil.convertListToString(focusHouseValues, ","), name);
            conditionsFocus.add(value);
            stringListHashMap.put("focus_house", conditionsFocus);
        }
        // Uses the single chosen price value, or "" when none is stored.
        String priceValue = priceValues != null && priceValues.size() > 0 ? priceValues.get(0) : "";

        if (!TextUtils.isEmpty(priceName)) {
            conditions = new ArrayList<>();
            Condition val = new Condition(priceValue, priceName, "");
            conditions.add(val);
            stringListHashMap.put("price", conditions);
        }

        if (selectedDistrictIds.size() > 0) {
            conditions = new ArrayList<>();
            for (Integer index : selectedDistrictIds) {
                // Positions come from the district tag listener, so they index the same list the
                // dialog was set up with.
                Condition district = filter.getDistricts().get(index);
                if (district != null && allValue.equals(district.getId())) {
                    continue;
                }
                conditions.add(district);
                //保存地区ids
                districtValues.add(district.getValue());
            }
            stringListHashMap.put("district", conditions);
        }
        if (selectedRoomTypeIds.size() > 0) {
            conditions = new ArrayList<>();
            for (Integer index : selectedRoomTypeIds) {
                // Positions come from the room-type tag listener, bound to the same
                // filter.getRoomTypes() list that feeds the adapter.
                Condition roomType = filter.getRoomTypes().get(index);
                if (roomType != null && allValue.equals(roomType.getId())) {
                    continue;
                }
                conditions.add(roomType);
                roomTypeValues.add(roomType.getValue());
            }
            stringListHashMap.put("room_type", conditions);
        }
        // Every call stores the collected conditions as JSON under SPUtils.getKey(), replacing the
        // previous value.
        SPUtils.put(SPUtils.getKey(), GsonUtils.toJson(stringListHashMap));
        return stringListHashMap;
    }

    /**
     * Returns at once on null options. Each section is shown only when its data is non-empty, and
     * hidden otherwise. With a null filter, this.filter and the filter sections are left
     * unchanged.
     */
    @Override
    public void showRequireOptions(RequireOptionsEntity options) {
        if (options == null)
            return;
        RequireOptionsEntity.HelpBanner banner = options.getHelpBanner();
        if (banner != null) {
            ViewGroup.LayoutParams layoutParams = mBannerImage.getLayoutParams();
            // The banner spans the screen width less 20dp on each side, at 0.36 of that width.
            // Example: a 1080px screen with 20dp = 60px gives (1080 - 120) * 0.36 = 345.6, cut to
            // 345px.
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20) * 2) * 0.36);
            mBannerImage.setLayoutParams(layoutParams);

            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, GlideImageHelper.loadImage(banner.getImgUrl(), mBannerImage));
            // A click handler is added only when there is a jump URL.
            if (!TextUtils.isEmpty(banner.getJumpUrl())) {
                mBannerImage.setOnClickListener(view -> onBannerClick(banner, view));
            }
        }

        if (options.getFocusHouses() != null && options.getFocusHouses().size() > 0) {
            ArmsUtils.configRecyclerView(mFocusHouseView, new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            focusHouseAdapter = new FocusHouseAdapterB(options.getFocusHouses());
            focusHouseAdapter.setOnItemClickListener((adapter, view, position) -> onFocusHouseClick(adapter, view, position));
            mFocusHouseView.setAdapter(focusHouseAdapter);
            // Values the adapter reports through onSelect are appended with no duplicate check.
            focusHouseAdapter.setOnSelectListener(new FocusHouseAdapterB.OnFocusHouseSelectListener() {
                @Override
                public void onSelect(String value) {
                    focusHouseValues.add(value);
                }
            });
            tvFocusHouseTitle.setVisibility(View.VISIBLE);
            tvFocusHouseSelect.setVisibility(View.VISIBLE);
            mFocusHouseView.setVisibility(View.VISIBLE);
        } else {
            tvFocusHouseTitle.setVisibility(View.GONE);
            tvFocusHouseSelect.setVisibility(View.GONE);
            mFocusHouseView.setVisibility(View.GONE);
        }

        RequireOptionsEntity.Filter filter = options.getFilter();
        if (filter != null) {
            this.filter = filter;

            if (filter.getPriceInfo() != null && filter.getPriceInfo().size() > 0) {
                // Price items are laid out three per row.
                ArmsUtils.configRecyclerView(rvPrice, new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
                priceAdapter = new SeekHousePriceAdapter();
                priceAdapter.setNewData(filter.getPriceInfo());
                priceAdapter.setOnItemClickListener((adapter, view, position) -> onPriceClick(adapter, view, position));
                rvPrice.setAdapter(priceAdapter);
                tvPriceTitle.setVisibility(View.VISIBLE);
                rvPrice.setVisibility(View.VISIBLE);
            } else {
                tvPriceTitle.setVisibility(View.GONE);
                rvPrice.setVisibility(View.GONE);
            }

            if (filter.getDistricts() != null && filter.getDistricts().size() > 0) {
                // The sheet is built once per options response, and its tag listener writes into
                // selectedDistrictIds.
                districtDialog = createDistrictDialog();
                tvDistrictTitle.setVisibility(View.VISIBLE);
                tvDistrictSelect.setVisibility(View.VISIBLE);
                tvDistrict.setVisibility(View.VISIBLE);
            } else {
                tvDistrictTitle.setVisibility(View.GONE);
                tvDistrictSelect.setVisibility(View.GONE);
                tvDistrict.setVisibility(View.GONE);
            }

            if (filter.getRoomTypes() != null && filter.getRoomTypes().size() > 0) {
                SeekHouseAdapter roomTypeAdapter = new SeekHouseAdapter(mContext, filter.getRoomTypes());
                tflRoomType.setAdapter(roomTypeAdapter);
                // Room types use the multi-select mode of TagSelectListener, which also saves the
                // filter state on each tap.
                tflRoomType.setOnTagClickListener(new TagSelectListener(false, selectedRoomTypeIds));
                tvRoomTypeTitle.setVisibility(View.VISIBLE);
                tvRoomTypeSelect.setVisibility(View.VISIBLE);
                tflRoomType.setVisibility(View.VISIBLE);
            } else {
                tvRoomTypeTitle.setVisibility(View.GONE);
                tvRoomTypeSelect.setVisibility(View.GONE);
                tflRoomType.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Hands the banner's jump URL to JumpUtils.
     */
    private void onBannerClick(RequireOptionsEntity.HelpBanner banner, View view) {
        JumpUtils.jump(mContext, banner.getJumpUrl());
    }

    /**
     * Toggles the tapped item's selection and its value in focusHouseValues. Deselecting is
     * ignored while the item is the only selected value, so once a type is chosen at least one
     * stays. Afterwards, either the provider section is hidden or the houses are re-requested, and
     * the state is saved.
     */
    private void onFocusHouseClick(BaseQuickAdapter adapter, View view, int position) {
        RequireOptionsEntity.FocusHouse newItem = (RequireOptionsEntity.FocusHouse) adapter.getItem(position);
        if (newItem != null && focusHouseAdapter != null) {
            if (newItem.isSelectItem()) {
                if (focusHouseValues != null && focusHouseValues.size() == 1 && focusHouseValues.contains(newItem.getValue())) {

                } else {
                    newItem.setSelectItem(false);
                    // 更新数据
                    if (focusHouseValues.contains(newItem.getValue())) {
                        focusHouseValues.remove(newItem.getValue());
                    }
                }

            } else {
                newItem.setSelectItem(true);
                // 更新数据
                if (!focusHouseValues.contains(newItem.getValue())) {
                    focusHouseValues.add(newItem.getValue());
                }
            }
        }
        focusHouseAdapter.notifyDataSetChanged();
        if (focusHouseValues.contains(focusHouseTypeValue)) {
            // When focusHouseTypeValue is chosen, providers are dropped. The visibility check
            // makes this happen once, until a later result shows the section again.
            if (tvDvTitle.getVisibility() == View.VISIBLE) {
                serviceProviderIds.clear();
                tvDvTitle.setVisibility(View.GONE);
                cbBrisano.setVisibility(View.GONE);
                cbDeveloper.setVisibility(View.GONE);
            }
        } else {
            // Other focus selections re-request matching houses, which refreshes the provider
            // check boxes.
            requestFilteredHouses();
        }
        syncFilterState();

    }

    /**
     * Price is single-choice. Tapping the chosen item clears the price state; tapping another
     * replaces it. Example: an item with min 100 and max 200 sets minPrice 100 and maxPrice 200,
     * later sent as "100" and "200".
     */
    private void onPriceClick(BaseQuickAdapter adapter, View view, int position) {
        Condition item = (Condition) adapter.getItem(position);
        if (item != null && priceAdapter != null) {
            // The adapter is told which position was tapped before the item's select flag is
            // flipped below.
            priceAdapter.setSelectedPosition(position);
            if (item.getSelect()) {
                priceValues.clear();
                minPrice = 0;
                maxPrice = 0;
                priceName = "";
                item.setSelect(false);
            } else {
                priceValues.clear();
                priceValues.add(item.getValue());
                minPrice = item.getMinPrice();
                maxPrice = item.getMaxPrice();
                priceName = item.getName();
                item.setSelect(true);
            }
            priceAdapter.notifyDataSetChanged();

            requestFilteredHouses();

        }
        syncFilterState();
    }

    /**
     * Null results are ignored. A non-empty provider list shows one box per provider, using only
     * the first two. cbBrisano is always checked and locked, and cbDeveloper keeps its previous
     * checked state. An empty list hides the section and clears the ids.
     */
    @Override
    public void showHelpFindRoomResult(HelpFindRoomResultEntity result) {
        if (result == null)
            return;
        giveDevProject = result.getGiveDevProject();
        List<HelpFindRoomResultEntity.ServiceProvidersInfo> serviceProvidersList = result.getServiceProvidersList();
        if (serviceProvidersList != null && serviceProvidersList.size() > 0) {
            tvDvTitle.setVisibility(View.VISIBLE);
            // With one provider, only cbBrisano is shown. It is checked and made unclickable below,
            // so that provider is always included.
            if (serviceProvidersList.size() == 1) {
                cbBrisano.setVisibility(View.VISIBLE);
                cbDeveloper.setVisibility(View.GONE);
                firstProviderTitle = serviceProvidersList.get(0).getTitle();
                firstProviderId = serviceProvidersList.get(0).getValue();
                cbBrisano.setText(firstProviderTitle);
            } else {
                if (cbDeveloper.isChecked()) {
                    cbBrisano.setClickable(true);
                } else {
                    cbBrisano.setClickable(false);
                }
                cbBrisano.setVisibility(View.VISIBLE);
                cbDeveloper.setVisibility(View.VISIBLE);
                firstProviderTitle = serviceProvidersList.get(0).getTitle();
                firstProviderId = serviceProvidersList.get(0).getValue();
                secondProviderTitle = serviceProvidersList.get(1).getTitle();
                secondProviderId = serviceProvidersList.get(1).getValue();
                cbBrisano.setText(firstProviderTitle);
                cbDeveloper.setText(secondProviderTitle);
            }
            // The ids are rebuilt from scratch. setChecked(true) on an already-checked box fires
            // no change event, so the first id is added explicitly rather than left to the
            // listener.
            serviceProviderIds.clear();
            cbBrisano.setChecked(true);
            cbBrisano.setClickable(false);
            addProviderId(firstProviderId);
            // The second id is added only if cbDeveloper was already checked from an earlier
            // result.
            if (serviceProvidersList.size() > 1 && cbDeveloper.isChecked()) {
                addProviderId(secondProviderId);
            }
        } else {
            serviceProviderIds.clear();
            tvDvTitle.setVisibility(View.GONE);
            cbBrisano.setVisibility(View.GONE);
            cbDeveloper.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the district list and three callbacks. Tag taps update selectedDistrictIds live. Save
     * snapshots it, updates the text and re-requests. Confirm throws away unsaved taps, restoring
     * the snapshot or position 0, then closes and re-requests.
     */
    private BottomSheetDialog createDistrictDialog() {
        SeekHouseDistrictBottomSheetDialog dialog = SeekHouseDistrictBottomSheetDialog.create(mContext);
        dialog.setup(mContext, filter.getDistricts(), new SeekHouseDistrictBottomSheetDialog.DistrictDialogListener() {
            @Override
            public void onInitTags(TagFlowLayout tflDistrict) {
                tflDistrict.setOnTagClickListener(new TagSelectListener(true, selectedDistrictIds));
            }

            @Override
            public void onConfirm(SeekHouseAdapter adapter) {
                if (isDistrictSaved) {
                    selectedDistrictIds.clear();
                    selectedDistrictIds.addAll(savedDistrictIds);
                    adapter.setSelectedList(selectedDistrictIds);
                } else {
                    selectedDistrictIds.clear();
                    // With nothing saved, the selection falls back to position 0 alone, the same
                    // fallback TagSelectListener uses.
                    selectedDistrictIds.add(0);
                    adapter.setSelectedList(selectedDistrictIds);
                }
                toggleDistrictDialog(false);
                requestFilteredHouses();
            }

            @Override
            public void onSave(TagFlowLayout tflDistrict) {
                isDistrictSaved = true;
                savedDistrictIds.clear();
                savedDistrictIds.addAll(selectedDistrictIds);
                updateDistrictText();
                toggleDistrictDialog(false);
                requestFilteredHouses();
                // Only save stores the filter state. Confirm and the tag taps in this dialog do
                // not.
                syncFilterState();
            }
        });
        return dialog;
    }

    /**
     * Shows the sheet only when asked and not already showing. Every other call, including a show
     * request while it is showing, dismisses it.
     */
    private void toggleDistrictDialog(boolean show) {
        if (districtDialog != null) {
            if (show && !districtDialog.isShowing()) {
                districtDialog.show();
            } else {
                districtDialog.dismiss();
            }
        }
    }

    /**
     * Joins the names of the selected non-"all" districts with "、", e.g. positions {2, 5} named A
     * and B give "A、B". The trailing separator is removed. An empty result shows "不限" in grey and
     * clears isDistrictSaved, so the next confirm falls back to position 0.
     */
    private void updateDistrictText() {
        StringBuilder stringBuilder = new StringBuilder();
        if (selectedDistrictIds.size() > 0) {
            List<Condition> districts = filter.getDistricts();
            for (Integer index : selectedDistrictIds) {
                if (!allValue.equals(districts.get(index).getId()))
                    stringBuilder.append(districts.get(index).getName() + "、");
            }
        }
        if (!TextUtils.isEmpty(stringBuilder) && stringBuilder.charAt(stringBuilder.length() - 1) == '、') {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        if (TextUtils.isEmpty(stringBuilder)) {
            tvDistrict.setText("不限");
            tvDistrict.setTextColor(Color.parseColor("#A9BACF"));
            isDistrictSaved = false;
        } else {
            tvDistrict.setText(stringBuilder);
            tvDistrict.setTextColor(Color.parseColor("#031A1F"));
        }
    }

    @Override
    public void showLoading() {
        // Does nothing until initView has built the page-state layout.
        if (pageStateLayout != null) {
            pageStateLayout.showLoading();
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void showError() {
        if (pageStateLayout != null) {
            pageStateLayout.showError();
        }
    }

    @Override
    public void showToast(String text) {
        // A null text throws here instead of showing an empty toast.
        Preconditions.checkNotNull(text);
        ToastUtils.showShort(text);
    }

    /**
     * Follows the same show-or-dismiss rule as toggleDistrictDialog. Any exception from show or
     * dismiss is printed and swallowed, so the caller's flow continues.
     */
    private void toggleLoadingDialog(boolean show) {
        try {
            if (show && !loadingDialog.isShowing()) {
                loadingDialog.show();
            } else {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracked from the leave-phone success dialog's callback.
     */
    private void trackViewResultClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", pageId);
        map.put("fromModule", "m_leave_phone_success_window");
        map.put("fromItem", "i_view_result_entry");
        map.put("toPage", "p_project_search_result_list");
        EventTracker.track("e_click_view_result_entry", map);
    }

    private void trackLeavePhoneEntryClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", pageId);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", pageId);
        map.put("op_type", opType);
        // login_state is 1 when logged in and 2 otherwise.
        if (LoginState.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        // Empty district and room type lists are filled in place with placeholders (allValue for
        // districts, noLimitValue for room types). The other lists are copied before filling.
        if (districtValues.size() == 0) {
            districtValues.add(allValue);
        }
        map.put("district", districtValues);

        if (roomTypeValues.size() == 0) {
            roomTypeValues.add(noLimitValue);
        }
        map.put("house_type", roomTypeValues);

        map.put("attention_house_types", orNoLimit(focusHouseValues));
        map.put("whole_price", orNoLimit(priceValues));
        map.put("service_provider_ids", orNoLimit(serviceProviderIds));

        EventTracker.track("e_click_leave_phone_entry", map);
    }

    /**
     * Takes a null response on the error path. Missing values become "-1", or -1 for error_code,
     * and a null or empty order id is sent as "-1". It fills district and room-type placeholders
     * the same way as the entry tracker, then reports leavePhoneType to LeavePhoneTracker.
     */
    private void trackConfirmLeavePhoneClick(BaseResponse<DiscountBean> response, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", pageId);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", pageId);
        if (orderId != null && !TextUtils.isEmpty(orderId)) {
            map.put("order_id", orderId);
        } else {
            map.put("order_id", "-1");
        }
        map.put("op_type", opType);
        map.put("leave_phone_state", response == null ? "-1" : response.getData().getLeavePhoneState() + "");
        map.put("error_code", response == null ? -1 : response.getCode());
        map.put("business_type", response == null ? "-1" : response.getData().getBusinessType() + "");
        //地区
        if (districtValues.size() == 0) {
            districtValues.add(allValue);
        }
        map.put("district", districtValues);
        //厅室
        if (roomTypeValues.size() == 0) {
            roomTypeValues.add(noLimitValue);
        }
        map.put("house_type", roomTypeValues);
        //房源类型
        map.put("attention_house_types", orNoLimit(focusHouseValues));
        //价格
        map.put("whole_price", orNoLimit(priceValues));
        //服务商
        map.put("service_provider_ids", orNoLimit(serviceProviderIds));
        EventTracker.track("e_click_confirm_leave_phone", map);
        LeavePhoneTracker.track(leavePhoneType, pageId, opType, response != null ? response.getData().getLeavePhoneState() + "" : "-1");

    }

    /** A copy of the list for tracking, holding noLimitValue when the list is empty. */
    private List<String> orNoLimit(List<String> values) {
        List<String> copy = new ArrayList<>(values);
        if (copy.size() == 0) {
            copy.add(noLimitValue);
        }
        return copy;
    }

    //保存条件筛选
    private void syncFilterState() {
        FilterStateUtils.save(focusHouseValues, priceValues, roomTypeValues, districtValues, serviceProviderIds);
    }

    /**
     * No-op target for doOnSubscribe.
     */
    private static void ignoreDisposable(Disposable disposable) {
    }

    /**
     * No-op target for doFinally.
     */
    private static void onFinish() {
    }

    /**
     * Handles taps on both tag layouts and writes the tapped positions into the shared set it is
     * given. Tapping an entry whose id is allValue leaves only that position selected. Other taps
     * toggle their position.
     */
    private class TagSelectListener implements TagFlowLayout.OnTagClickListener {
        private Set<Integer> selectedIds;
        private boolean singleSelect;

        public TagSelectListener(boolean singleSelect, Set<Integer> selectedIds) {
            this.selectedIds = selectedIds;
            this.singleSelect = singleSelect;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            TagFlowLayout tagFlowLayout = (TagFlowLayout) parent;
            Condition roomType = (Condition) tagFlowLayout.getAdapter().getItem(position);
            if (roomType != null) {
                if (allValue.equals(roomType.getId())) {
                    selectedIds.clear();
                    selectedIds.add(position);
                } else {
                    // Set.remove(Object) with an autoboxed 0 removes position 0, not the first
                    // element. With singleSelect, a specific tap drops position 0: from {0},
                    // tapping 3 gives {3}, and tapping 5 then gives {3, 5}.
                    if (singleSelect && selectedIds.contains(0)) {
                        selectedIds.remove(0);
                    }
                    if (selectedIds.contains(position)) {
                        selectedIds.remove(position);
                        // With singleSelect, emptying the set falls back to {0}, e.g. {5} with 5
                        // tapped again becomes {0}. Without singleSelect the set may stay empty.
                        if (selectedIds.size() == 0 && singleSelect) {
                            selectedIds.add(0);
                        }
                    } else {
                        selectedIds.add(position);
                    }
                }
            }
            // The layout redraws from the shared set, and the houses are re-requested on every
            // tap.
            tagFlowLayout.getAdapter().setSelectedList(selectedIds);
            requestFilteredHouses();
            // Only the room-type layout saves the filter state here. District state is saved by
            // the dialog's save.
            if (!singleSelect)
                syncFilterState();
            return true;
        }
    }

}
