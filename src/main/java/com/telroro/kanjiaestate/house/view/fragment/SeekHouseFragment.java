/*
 * Drives a "help me find a home" request screen. The presenter loads filter options into
 * refreshUI, which fills a price range bar, a district bottom sheet and two tag groups; the user
 * then leaves a phone number so discount can post the chosen criteria. An A/B flag read at
 * construction picks one of two contact forms: one needs an SMS code and logs in through the
 * presenter, the other only asks for a phone number. Selections are kept as index sets into the
 * loaded filter lists, and handleFilterCondition turns them into id lists for the request and into
 * a condition map for the result screen. Most steps also report analytics events that carry the
 * same criteria.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.di.component.DaggerSeekHouseComponent;
import com.telroro.kanjiaestate.house.di.module.SeekHouseModule;
import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.house.presenter.SeekHousePresenter;
import com.telroro.kanjiaestate.house.view.adapter.SeekHouseAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.inputfilter.MinMaxInputFilter;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 帮我找房
 */
@EPageView(pageName = "p_help_find_room")
@SensorsDataFragmentTitle(title = "帮我找房")
public class SeekHouseFragment extends AppSupportFragment<SeekHousePresenter> implements SeekHouseContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rsb_price)
    RangeSeekBar mPriceBar;
    @BindView(R.id.et_mobile)
    EditText mMobileText;
    @BindView(R.id.et_captcha)
    EditText mCaptchaText;
    @BindView(R.id.rl_price)
    RelativeLayout mPriceLayout;
    @BindView(R.id.rl_district)
    RelativeLayout mDistrictLayout;
    @BindView(R.id.rl_room_type)
    RelativeLayout mRoomTypeLayout;
    @BindView(R.id.rl_special)
    RelativeLayout mSpecialLayout;
    @BindView(R.id.tv_price)
    TextView mPriceText;
    @BindView(R.id.tv_district)
    TextView mDistrictText;
    @BindView(R.id.tfl_room_type)
    TagFlowLayout mRoomTypeFlow;
    @BindView(R.id.tfl_special)
    TagFlowLayout mSpecialFlow;
    @BindView(R.id.tv_count_down)
    TextView mCountDown;
    @BindView(R.id.iv_clear_mobile)
    ImageView mClearMobile;
    @BindView(R.id.iv_clear_mobile_new)
    ImageView mNewClearMobile;
    @BindView(R.id.btn_confirm)
    TextView mConfirmButton;
    @BindView(R.id.layout_contact)
    RelativeLayout mContactLayout;
    @BindView(R.id.layout_contact_new)
    RelativeLayout mNewContactLayout;
    @BindView(R.id.et_mobile_new)
    EditText mNewMobileText;
    private PageStateLayout mPageStateLayout;
    /**
     * Countdown on the code button; it is created on each code request and cancelled in both
     * onStop and onDestroy.
     */
    private TimeCount mTime;

    /**
     * Options last passed to refreshUI; handleFilterCondition and the district sheet resolve the
     * selected indexes against its lists.
     */
    private RequireOptionsEntity.Filter mFilterRecord;

    /**
     * Current budget bounds, in the same units as the seek bar. The seek bar listener and the
     * price dialog write them, and discount sends them as strings.
     */
    private int mMinPrice;
    private int mMaxPrice;

    private String mNewMobile = "";
    private String mMobile = "";
    private String mCaptcha = "";
    /**
     * Account number prefilled into the code form; it is cleared as soon as the field's text stops
     * matching it.
     */
    private String mInitialMobile;

    /**
     * Selected positions, not ids, in the matching filter list. The room-type and special sets are
     * shared by reference with their TagClickListener, while mDistrictSet is replaced as a whole
     * when the sheet is confirmed.
     */
    private Set<Integer> mDistrictSet = new HashSet<>();
    private Set<Integer> mRoomTypeSet = new HashSet<>();
    private Set<Integer> mSpecialSet = new HashSet<>();

    /**
     * Ids rebuilt from the sets on every handleFilterCondition call; the analytics methods may add
     * a "0" placeholder to any empty list.
     */
    private List<String> mDistricts = new ArrayList<>();
    private List<String> mOtherRequirements = new ArrayList<>();
    private List<String> mHouseTypes = new ArrayList<>();

    private Dialog mLoadingDialog;
    private BottomSheetDialog mBottomSheetDialog;
    private long mTimeEnd;
    private long mTimeStart;
    private final String mPageName = "p_help_find_room";
    /**
     * Fixed when the instance is created. true selects the code form, and both the op type and the
     * "A"/"B" analytics value follow from it.
     */
    private boolean mHasVerificationCode = ABTestHelper.hasHelpFindRoomCode(mPageName);
    /**
     * Sent as the op type both in the discount request and in the analytics events.
     */
    private String mOpType = mHasVerificationCode ? "900083" : "900338";

    public SeekHouseFragment() {
    }

    public static SeekHouseFragment newInstance() {
        return new SeekHouseFragment();
    }

    /**
     * Injection sets mPresenter, which initData uses, so it has to run before initData.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSeekHouseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .seekHouseModule(new SeekHouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_seek, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        mTimeStart = System.currentTimeMillis();
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only title bar action 2 is handled, and it acts like the back key.
        mTitleBar.setListener((view, i, v) -> {
            if (i == 2) {
                onBackPressedSupport();
            }
        });
        mPageStateLayout = new PageStateLayout.Builder(mContext)
                .initPage(_mActivity).create();

        mLoadingDialog = new LoadingDialog(mContext);

        initListener();

        // Runs after initListener so that prefilling the number already goes through the watchers.
        initContactView(LoginManager.isLogin());

        // The options arrive later in refreshUI; until then mFilterRecord is null and no sheet or
        // tags exist.
        mPresenter.getRequireOptions();
    }

    private void initListener() {
        mMobileText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // The captcha row is shown again whenever the text is not exactly the prefilled
                // 11-character number.
                mMobile = text.toString();
                int itemCount = text.toString().length();
                if (itemCount > 0) {
                    mClearMobile.setVisibility(View.VISIBLE);
                } else {
                    // Always true here, since this branch is only reached when the length is not
                    // above zero; emptying the field ends the prefilled state.
                    if (itemCount == 0) {
                        mInitialMobile = "";
                    }
                    mClearMobile.setVisibility(View.INVISIBLE);
                }
                // Any edit that makes the text differ from the prefilled number clears it, so the
                // code becomes required from then on.
                if (!TextUtils.isEmpty(mInitialMobile) && !mInitialMobile.equals(mMobile)) {
                    mInitialMobile = "";
                }
                // The captcha row is hidden only while the field holds the prefilled account
                // number: mInitialMobile is non-empty and contains "*", and the text is exactly 11
                // characters. Once the field has been emptied or changed, mInitialMobile stays ""
                // and the row stays visible, even if the same digits are typed again.
                if (TextUtils.isEmpty(mInitialMobile) || !mInitialMobile.contains("*") || itemCount != 11) {
                    mCountDown.setVisibility(View.VISIBLE);
                    mCaptchaText.setVisibility(View.VISIBLE);
                } else {
                    mCountDown.setVisibility(View.GONE);
                    mCaptchaText.setVisibility(View.GONE);
                }
            }
        });
        mCaptchaText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                mCaptcha = text.toString();
            }
        });
        mNewMobileText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // Only the clear icon depends on this field; what it holds is checked at submit
                // time.
                mNewMobile = text.toString();
                int itemCount = text.toString().length();
                if (itemCount > 0) {
                    mNewClearMobile.setVisibility(View.VISIBLE);
                } else {
                    mNewClearMobile.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 初始化联系方式
     */
    private void initContactView(boolean isLogin) {
        // The A/B flag picks which of the two contact layouts is visible; the other one stays
        // hidden for the fragment's lifetime.
        if (mHasVerificationCode) { //带验证码的联系方式
            mContactLayout.setVisibility(View.VISIBLE);
            mNewContactLayout.setVisibility(View.GONE);
        } else {
            mContactLayout.setVisibility(View.GONE);
            mNewContactLayout.setVisibility(View.VISIBLE);
        }
        if (isLogin) {
            if (mHasVerificationCode) {
                // mInitialMobile is assigned before setText on purpose: the watcher then sees
                // matching text and can hide the captcha row for a masked 11-character number.
                mInitialMobile = LoginManager.getUserInfo().mobile;
                mMobileText.setText(mInitialMobile);
                mMobileText.setSelection(mMobileText.getText().length());
            } else {
                // In the form without a code, the account number is only placed in the field; the
                // submit branch later spots it by its "*".
                mNewMobileText.setText(LoginManager.getUserInfo().mobile);
                mNewMobileText.setSelection(mNewMobileText.getText().length());
            }
        }
    }

    @OnClick({R.id.tv_count_down, R.id.tv_price, R.id.btn_confirm, R.id.rl_district, R.id.iv_clear_mobile, R.id.iv_clear_mobile_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_count_down:
                // checkMobile shows its own toast on failure, so nothing else needs reporting
                // here.
                if (checkMobile(mMobile)) {
                    // A new 60-unit countdown is bound to the button for each request, and focus
                    // moves to the code field.
                    mTime = new TimeCount(60L, mCountDown);
                    mTime.start();
                    mCaptchaText.requestFocus();
                    mPresenter.getVerificationCode(mMobile);
                }
                break;
            case R.id.tv_price:
                buryPointClickEditTotalBudgetEntry();
                showTips(R.layout.dialog_house_seek_price,
                        holder -> {
                            EditText minText = (EditText) holder.getView(R.id.et_min_price);
                            EditText maxText = (EditText) holder.getView(R.id.et_max_price);
                            // Reads the range back from the label. For example "50万-不限" becomes
                            // "50-不限" once "万" is removed, and splits into "50" and "不限";
                            // checkInputPrice then maps "不限" to 1000.
                            String text = mPriceText.getText().toString().trim().replace("万", "");
                            if (!TextUtils.isEmpty(text) && text.contains("-")) {
                                String[] priceStrings = text.split("-");
                                if (priceStrings != null && priceStrings.length == 2) {
                                    minText.setText(priceStrings[0]);
                                    minText.setSelection(priceStrings[0].length());
                                    maxText.setText(priceStrings[1]);
                                    maxText.setSelection(priceStrings[1].length());
                                }
                            }
                            //设置最大输入限制
                            minText.setFilters(new InputFilter[]{new MinMaxInputFilter(0, 1000)});
                            maxText.setFilters(new InputFilter[]{new MinMaxInputFilter(0, 1000)});
                        },
                        (holder, v, dialog) -> {
                            switch (v.getId()) {
                                case R.id.btn_confirm:
                                    // mMinPrice and mMaxPrice are only updated when the check
                                    // passes; the seek bar is then moved to the new range.
                                    if (checkInputPrice((EditText) holder.getView(R.id.et_min_price), (EditText) holder.getView(R.id.et_max_price), (TextView) holder.getView(R.id.tv_error_tips))) {
                                        mPriceBar.setProgress(mMinPrice, mMaxPrice);
                                        dialog.dismiss();
                                        buryPointClickConfirm();
                                    }
                                    break;
                                case R.id.btn_close:
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        },
                        true,
                        R.id.btn_close,
                        R.id.btn_confirm);
                break;
            case R.id.btn_confirm:
                // Blocks repeat taps on the button for 2000 ms, since each accepted tap can send a
                // request.
                CommonUtils.handleDoubleClick(mConfirmButton, 2000L);
                if (mHasVerificationCode) { //提交按钮，判断是否登录，没有登录走登录流程，登录成功之后重新提交
                    if (LoginManager.isLogin()) {
                        // && binds tighter than ||. The request goes out either for the unchanged
                        // prefilled 11-character number without a code, or for any number that
                        // passes checkMobile together with a 4-character code.
                        if (!TextUtils.isEmpty(mInitialMobile) && mMobile.length() == 11
                                || checkMobile(mMobile) && checkCaptcha(mCaptcha)) {
                            submit();
                        }
                    } else {
                        // When not logged in, this logs in with the number and code; loginSuccess
                        // then submits.
                        login();
                    }
                } else { //无验证码时只需输入手机号
                    if (LoginManager.isLogin()) {
                        // A number containing "*" counts as the unchanged account number, and
                        // empty mobile and captcha are sent in its place.
                        if (!mNewMobile.contains("*")) {
                            // An 11-character number is sent without the format check; any other
                            // length goes through checkMobile, which shows the matching toast and
                            // passes only a number it accepts.
                            if (mNewMobile.length() == 11) {
                                discount(mNewMobile, "");
                            } else if (checkMobile(mNewMobile)) {
                                discount(mNewMobile, "");
                            }
                        } else { //已登录且手机号未修改，使用账号手机号
                            discount("", "");
                        }
                    } else {
                        if (mNewMobile.length() == 11) {
                            discount(mNewMobile, "");
                        } else if (checkMobile(mNewMobile)) {
                            discount(mNewMobile, "");
                        }

                    }
                }
                // Logged on every tap, even when validation stopped the request.
                buryPointClickLeavePhoneEntry();
                break;
            case R.id.rl_district:
                // Does nothing while no districts have loaded, because mBottomSheetDialog is still
                // null.
                setBottomSheetDialog(true);
                break;
            case R.id.iv_clear_mobile:
                // Cleared before the text is emptied so the captcha row returns and the code
                // becomes mandatory again.
                mInitialMobile = "";
                mMobileText.setText("");
                mCaptchaText.setText("");
                break;
            case R.id.iv_clear_mobile_new:
                mNewMobileText.setText("");
                break;

            default:
                break;
        }
    }

    private void login() {
        if (checkMobile(mMobile) && checkCaptcha(mCaptcha)) {
            mPresenter.login(mMobile, mCaptcha);
        }
    }

    /**
     * 判断手机号是否合法
     */
    private boolean checkMobile(String mobile) {
        // Shorter numbers get a length toast; numbers of 11 or more characters are passed to
        // EditUtils.isPhoneNO.
        if (mobile.length() < 11) {
            ToastUtils.showShort(R.string.phone_number_show_right_number);
            return false;
        }

        if (!EditUtils.isPhoneNO(mobile)) {
            ToastUtils.showShort(R.string.phone_number_not_legal);
            return false;
        }
        return true;
    }

    /**
     * 判断验证码是否合法
     */
    private boolean checkCaptcha(String captcha) {
        // Only the length is checked: the code must be exactly 4 characters.
        if (captcha.length() != 4) {
            ToastUtils.showShort(R.string.vertify_code_show_right);
            return false;
        }

        return true;
    }

    private boolean checkInputPrice(EditText minText, EditText maxText, TextView errorTips) {
        String minString = minText.getText().toString().trim();
        String maxString = maxText.getText().toString().trim();
        // "不限" (no limit) in the max field stands for 1000, the top of the input filter's range.
        if ("不限".equals(maxString)) {
            maxString = "1000";
        }

        // RegexUtils.isZh flags text written in Chinese characters, for example a "不限" left in the
        // min field.
        if (RegexUtils.isZh(minString) || RegexUtils.isZh(maxString)) {
            errorTips.setText("* 总价预算仅支持输入数字");
            return false;
        }

        if (!TextUtils.isEmpty(minString) && !TextUtils.isEmpty(maxString)) {

            // Equal bounds are accepted; only min above max is refused.
            if (Integer.parseInt(minString) > Integer.parseInt(maxString)) {
                errorTips.setText("* 最高价格不能低于最低价格");
                return false;
            }

            // The fields are written only once both bounds are present and in order, so a rejected
            // input leaves the previous range in place.
            mMinPrice = Integer.parseInt(minString);
            mMaxPrice = Integer.parseInt(maxString);
            return true;
        } else {
            errorTips.setText("* 请输入价格");
            return false;
        }
    }

    private void submit() {
        // LoginManager.checkLogin runs the callback once the user is logged in.
        LoginManager.checkLogin(mContext, mPageName, result -> {
            //已登录，提交
            if (!TextUtils.isEmpty(mInitialMobile)) {
                mMobile = "";
                mCaptcha = "";
            }
            discount(mMobile, mCaptcha);
        });
    }

    private void discount(String mobile, String captcha) {
        // The dialog is dismissed again in both onCompleted and onFailed.
        showLoadingDialog(true);
        // Rebuilds mDistricts, mHouseTypes and mOtherRequirements from the index sets, which also
        // clears any "0" placeholders an analytics call added earlier.
        handleFilterCondition();
        OrderLookRequest.Requrie requrie = new OrderLookRequest.Requrie();
        requrie.min_price = mMinPrice + "";
        requrie.max_price = mMaxPrice + "";
        // Ids are joined with commas, for example ["3","7"] becomes "3,7"; an empty list passes
        // through StringUtil.convertListToString as is.
        requrie.district_ids = StringUtil.convertListToString(mDistricts, ",");
        requrie.summary = StringUtil.convertListToString(mHouseTypes, ",");
        requrie.app_help_special = StringUtil.convertListToString(mOtherRequirements, ",");
        new UserModel().discount(
                requrie,
                "",
                mOpType,
                mobile,
                captcha,
                new ICallback<ResponseBean<DiscountBean>>() {
                    @Override
                    public void onCompleted(ResponseBean<DiscountBean> result) {
                        // The result is saved before any code is inspected, so this also happens
                        // for error codes.
                        LoginManager.saveDiscountParameter(result);
                        showLoadingDialog(false);
                        String orderId = result.data != null ? result.data.getOrderId() : "";
                        // Reported state is "3" for code 7002, "2" for 7001 and "1" for any other
                        // code; onFailed also reports "2".
                        if (result.code == 7002) {
                            buryPointLeavePhoneState(result.code, orderId, "3");
                        } else if (result.code == 7001) {
                            buryPointLeavePhoneState(result.code, orderId, "2");
                        } else {
                            buryPointLeavePhoneState(result.code, orderId, "1");
                        }
                        // 1107 gets a toast asking for the number to be typed in by hand, 7001
                        // shows the server's errMsg in a TipDialog, and every other code shows the
                        // success dialog.
                        if (result.code == 1107) { //用户在其他设备登录
                            showMessage("请手动输入联系方式，当前账号可能因在其他设备上登录而失效");
                        } else if (result.code == 7001) {
                            TipDialog dialog = new TipDialog(mContext);
                            dialog.show();
                            dialog.fillData(result.errMsg);
                        } else {
                            showTips(R.layout.dialog_house_seek_scan, new OnBindViewListener() {
                                        @Override
                                        public void bindView(BindViewHolder holder) {
                                            holder.setText(R.id.tv_content, "您的购房需求已收到，我们将尽快安排专业咨询师1v1为您推荐优质房源");
                                        }
                                    },
                                    (holder, v, dialog) -> {
                                        switch (v.getId()) {
                                            case R.id.btn_scan:
                                                buryPointClickViewResultEntry();
                                                // Passes a freshly built condition map, keyed price,
                                                // district, room_type and special, to the result
                                                // screen.
                                                start(SeekHouseResultFragment.newInstance(handleFilterCondition()));
                                                dialog.dismiss();
                                                break;
                                            case R.id.btn_close:
                                                dialog.dismiss();
                                                break;
                                            default:
                                                break;
                                        }
                                    }, false,
                                    R.id.btn_close,
                                    R.id.btn_scan);

                        }
                        // Setting the prefilled number back runs the watcher again, which restores
                        // mMobile after submit blanked it and keeps the captcha row hidden.
                        if (mMobileText != null && !TextUtils.isEmpty(mInitialMobile)) {
                            mMobileText.setText(mInitialMobile);
                        }

                        // The code is cleared after every response, so each new request needs a
                        // new code.
                        if (mCaptchaText != null) {
                            mCaptchaText.setText("");
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        showLoadingDialog(false);
                        if (mMobileText != null && !TextUtils.isEmpty(mInitialMobile)) {
                            mMobileText.setText(mInitialMobile);
                        }

                        if (mCaptchaText != null) {
                            mCaptchaText.setText("");
                        }
                        // A failed call is logged with error code -1 and order id "-1".
                        buryPointLeavePhoneState(-1, "", "2");
                    }
                }
        );
    }

    private HashMap<String, List<Condition>> handleFilterCondition() {
        // Keys are added only for criteria that have something selected, so the map can be empty.
        HashMap<String, List<Condition>> paramsMap = new HashMap<>(4);

        mDistricts.clear();
        mHouseTypes.clear();
        mOtherRequirements.clear();
        // 总价预算
        if (mMinPrice > 0 || mMaxPrice > 0) {
            List<Condition> priceList = new ArrayList<>();
            // Reads mFilterRecord, which refreshUI sets, so this relies on the options having
            // loaded.
            if (mMaxPrice >= mFilterRecord.getPrice().getMax()) {
                priceList.add(new Condition(String.valueOf(mMinPrice), mMinPrice + "万"));
                priceList.add(new Condition("0", "不限"));
            } else {
                priceList.add(new Condition(String.valueOf(mMinPrice), String.valueOf(mMinPrice)));
                priceList.add(new Condition(String.valueOf(mMaxPrice), mMaxPrice + "万"));
            }
            paramsMap.put("price", priceList);
        }
        // 区域
        if (mDistrictSet.size() > 0) {
            List<Condition> districtList = new ArrayList<>();
            // HashSet iteration order decides the order of the ids. The indexes refer to the
            // district list after refreshUI removed its leading "0" entry.
            for (Integer index : mDistrictSet) {
                Condition condition = mFilterRecord.getDistricts().get(index);
                districtList.add(condition);
                mDistricts.add(condition.getId());
            }
            paramsMap.put("district", districtList);
        }
        // 户型
        if (mRoomTypeSet.size() > 0) {
            List<Condition> roomTypeList = new ArrayList<>();
            for (Integer index : mRoomTypeSet) {
                Condition condition = mFilterRecord.getRoomTypes().get(index);
                // The "0" (不限) entry is skipped. If only 不限 was picked, room_type is still put,
                // but with an empty list and no ids.
                if (condition != null && "0".equals(condition.getId())) {
                    continue;
                }
                roomTypeList.add(condition);
                mHouseTypes.add(condition.getId());
            }
            paramsMap.put("room_type", roomTypeList);
        }
        // 特殊需求
        if (mSpecialSet.size() > 0) {
            List<Condition> specialList = new ArrayList<>();
            for (Integer index : mSpecialSet) {
                // Same as for room types: 不限 adds no id, and the key can end up holding an empty
                // list.
                Condition condition = mFilterRecord.getSpecials().get(index);
                if (condition != null && "0".equals(condition.getId())) {
                    continue;
                }
                specialList.add(condition);
                mOtherRequirements.add(condition.getId());
            }
            paramsMap.put("special", specialList);
        }
        return paramsMap;
    }

    @Override
    public void refreshUI(RequireOptionsEntity.Filter filter) {
        if (null != filter) {
            // Stored before the district list is edited below, and that edit goes through the same
            // list object, so mFilterRecord sees it too.
            mFilterRecord = filter;
            // 设置总价预算
            if (null != filter.getPrice()) {
                RequireOptionsEntity.Price price = filter.getPrice();
                mMinPrice = price.getMin();
                mMaxPrice = price.getCurrent();
                // The starting label always shows "min-current万", for example "0-300万", even when
                // current equals the maximum.
                mPriceText.setText(String.format("%s-%s万", mMinPrice, mMaxPrice));
                mPriceBar.setRange(price.getMin(), price.getMax());
                mPriceBar.setProgress(price.getMin(), price.getCurrent());

                mPriceBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                        // Each move overwrites the budget bounds. A maximum at the top of the
                        // range is shown as 不限: on a 0 to 1000 bar, 200 to 1000 reads "200万-不限"
                        // and 200 to 500 reads "200-500万".
                        mMinPrice = (int) min;
                        mMaxPrice = (int) max;
                        if (null != mPriceText) {
                            mPriceText.setText(String.format("%s-%s",
                                    mMaxPrice >= price.getMax() ? mMinPrice + "万" : mMinPrice,
                                    (mMaxPrice >= price.getMax() ? "不限" : mMaxPrice + "万")));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }
                });

                mPriceLayout.setVisibility(View.VISIBLE);
            } else {
                mPriceLayout.setVisibility(View.GONE);
            }
            // 设置期望区域
            if (null != filter.getDistricts() && filter.getDistricts().size() > 0) {
                //移除"不限"选项
                if ("0".equals(filter.getDistricts().get(0).getId())) {
                    filter.getDistricts().remove(0);
                }
                // The sheet is built after the removal because it reads the district list from
                // mFilterRecord.
                mBottomSheetDialog = createBottomSheetDialog();
                mDistrictLayout.setVisibility(View.VISIBLE);
            } else {
                mDistrictLayout.setVisibility(View.GONE);
            }
            // 设置户型
            if (null != filter.getRoomTypes() && filter.getRoomTypes().size() > 0) {
                SeekHouseAdapter mAdapter = new SeekHouseAdapter(mContext, filter.getRoomTypes());
                mRoomTypeFlow.setAdapter(mAdapter);

                //默认选择不限
                if ("0".equals(filter.getRoomTypes().get(0).getId())) {
                    mAdapter.setSelectedList(0);
                }

                // The listener changes the same set object the fragment reads in
                // handleFilterCondition.
                mRoomTypeFlow.setOnTagClickListener(new TagClickListener(mRoomTypeSet));
                mRoomTypeLayout.setVisibility(View.VISIBLE);
            } else {
                mRoomTypeLayout.setVisibility(View.GONE);
            }
            // 设置特殊需求
            if (null != filter.getSpecials() && filter.getSpecials().size() > 0) {
                SeekHouseAdapter mAdapter = new SeekHouseAdapter(mContext, filter.getSpecials());
                mSpecialFlow.setAdapter(mAdapter);

                //默认选择不限
                if ("0".equals(filter.getSpecials().get(0).getId())) {
                    mAdapter.setSelectedList(0);
                }

                mSpecialFlow.setOnTagClickListener(new TagClickListener(mSpecialSet));
                mSpecialLayout.setVisibility(View.VISIBLE);
            } else {
                mSpecialLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loginSuccess() {
        // Treating the logged-in account's number as prefilled lets submit send empty mobile and
        // captcha.
        mInitialMobile = LoginManager.getUserInfo().mobile;
        submit();

        // Links analytics to the new user id, then tells the other screens through EventBus that
        // the login state changed.
        SensorsDataAPI.sharedInstance(mContext).login(LoginManager.getUserInfo().user_id);
        EventBus.getDefault().post(new EventBusBean("logging_changed"));
        EventBus.getDefault().post(new EventBusBean("updata_eastate"));
        EventBus.getDefault().post(new EventBusBean("updata_usercenter"));
        EventBus.getDefault().post(new EventBusBean("add_user_browse"));
        EventBus.getDefault().post(new EventBusBean("user_comment_like"));
        EventBus.getDefault().post(new EventBusBean("consultant_comment_like"));
    }

    private BottomSheetDialog createBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_house_seek_district_sheet, null);

        TagFlowLayout tagFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.tfl_district);
        SeekHouseAdapter mAdapter = new SeekHouseAdapter(mContext, mFilterRecord.getDistricts());
        tagFlowLayout.setAdapter(mAdapter);

        final TextView notcheck = (TextView) contentView.findViewById(R.id.tv_not_check);
        // The 不限 link clears the sheet's selection and turns blue; picking any tag turns it grey
        // again.
        notcheck.setOnClickListener((view) -> {
            mAdapter.setSelectedList(new HashSet<>());
            notcheck.setTextColor(Color.parseColor("#47B3E3"));
        });

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                notcheck.setTextColor(Color.parseColor("#77808A"));
                // Returning true marks the click as handled by this listener, while TagFlowLayout
                // still toggles the tag's selection.
                return true;
            }
        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
            // Cancel resets the adapter to the last confirmed set, so edits made in the sheet are
            // dropped.
            mAdapter.setSelectedList(mDistrictSet);
            setBottomSheetDialog(false);
        });

        contentView.findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
            // Only confirm copies the sheet's selection into mDistrictSet and refreshes the label.
            mDistrictSet = tagFlowLayout.getSelectedList();
            setDistrictResult();
            setBottomSheetDialog(false);
        });

        // Closing with back or an outside tap also discards the unconfirmed selection.
        bottomSheetDialog.setOnCancelListener(dialog -> {
            mAdapter.setSelectedList(mDistrictSet);
        });

        bottomSheetDialog.setContentView(contentView);
        return bottomSheetDialog;
    }

    private void setBottomSheetDialog(boolean isShow) {
        if (null != mBottomSheetDialog) {
            // Any call that does not ask for a show while the sheet is hidden dismisses it,
            // including a show request while it is already open.
            if (isShow && !mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.show();
            } else {
                mBottomSheetDialog.dismiss();
            }
        }
    }

    private void setDistrictResult() {
        StringBuffer buffer = new StringBuffer();
        if (mDistrictSet.size() > 0) {
            List<Condition> districts = mFilterRecord.getDistricts();
            Iterator<Integer> iterator = mDistrictSet.iterator();
            while (iterator.hasNext()) {
                // Names are joined with the full-width comma "，" in the set's iteration order, and
                // the trailing one is removed below; for example two districts A and B give "A，B".
                Condition condition = districts.get(iterator.next());
                buffer.append(condition.getName() + "，");
            }
        }
        if (!TextUtils.isEmpty(buffer) && buffer.charAt(buffer.length() - 1) == '，') {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        // No districts selected shows 不限 in grey.
        if (TextUtils.isEmpty(buffer)) {
            mDistrictText.setText("不限");
            mDistrictText.setTextColor(Color.parseColor("#A9BACF"));
        } else {
            mDistrictText.setText(buffer);
            mDistrictText.setTextColor(Color.parseColor("#3E4A59"));
        }
    }

    /**
     * Shared tag handler for the room-type and special groups; it edits the set passed in and
     * pushes it back to the adapter.
     */
    private static class TagClickListener implements TagFlowLayout.OnTagClickListener {

        private Set<Integer> mSet;

        public TagClickListener(Set<Integer> set) {
            mSet = set;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            TagFlowLayout tagFlowLayout = (TagFlowLayout) parent;
            Condition condition = (Condition) tagFlowLayout.getAdapter().getItem(position);
            if (condition != null) {
                // Picking id "0" (不限) makes it the only selection. Picking any other option drops
                // position 0 when 不限 sits there, and toggles the clicked position.
                if ("0".equals(condition.getId())) {
                    mSet.clear();
                    mSet.add(position);
                } else {
                    // Position 0 is only dropped when it really holds the 不限 entry, so a list
                    // without 不限 keeps it as a normal option.
                    Condition first = (Condition) tagFlowLayout.getAdapter().getItem(0);
                    if (mSet.contains(0) && first != null && "0".equals(first.getId())) {
                        mSet.remove(0);
                    }

                    if (mSet.contains(position)) {
                        mSet.remove(position);
                    } else {
                        mSet.add(position);
                    }
                }
            }
            // The adapter is updated with the edited set itself, so the view and the fragment's
            // set stay the same.
            tagFlowLayout.getAdapter().setSelectedList(mSet);
            return true;
        }
    }

    @Override
    public void showLoading() {
        if (null != mPageStateLayout) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (null != mPageStateLayout) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the countdown here means it does not keep running while the screen is in the
        // background.
        if (null != mTime) {
            mTime.cancel();
        }
        mTimeEnd = System.currentTimeMillis();
        // The view time is measured from the latest onStart, so every visible span is reported
        // separately.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("toPage", mPageName);
            put("view_time", mTimeEnd - mTimeStart);
        }});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mTime) {
            mTime.cancel();
        }
    }

    private void showLoadingDialog(boolean isShow) {
        // Same toggle rule as setBottomSheetDialog: anything other than showing a hidden dialog
        // dismisses it.
        if (isShow && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    private void buryPointClickViewResultEntry() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("fromPage", mPageName);
        properties.put("fromModule", "m_leave_phone_success_window");
        properties.put("fromItem", "i_view_result_entry");
        properties.put("toPage", "p_project_search_result_list");
        Statistics.onEvent("e_click_view_result_entry", properties);
    }

    /**
     * Builds a centered dialog 254 wide with a 0.6 dim. Only clicks on the ids passed in reach
     * listener, and outCancel decides whether a tap outside closes it.
     */
    private void showTips(@LayoutRes int resId, OnBindViewListener bindViewListener, OnViewClickListener listener, boolean outCancel, int... ids) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(getFragmentManager());
        SimpleDialog dialog = builder.setLayoutRes(resId)
                .setGravity(Gravity.CENTER)
                .setTag("connoisseur_order")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(outCancel)
                .setOnBindViewListener(bindViewListener)
                .addOnClickListener(ids)
                .setOnViewClickListener(listener)
                .create();
        dialog.show();
    }

    private void buryPointClickEditTotalBudgetEntry() {
        Statistics.onEvent("e_click_edit_total_budget_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_total_budget");
                put("fromItem", "i_edit_total_budget_entry");
                put("toPage", mPageName);
                put("toModule", "m_edit_total_budget_windows");
            }
        });
    }

    private void buryPointClickConfirm() {
        Statistics.onEvent("e_click_confirm", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_edit_total_budget_windows");
                put("fromItem", "i_total_budget");
                put("toPage", mPageName);
                // Records the label as it is when the dialog closes, for example "200-500万".
                put("total_budget", mPriceText.getText().toString().trim());
            }
        });
    }

    private void buryPointClickLeavePhoneEntry() {
        // Called to refresh the id lists; an empty list is then reported as ["0"].
        handleFilterCondition();
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromItem", "i_leave_phone_entry");
        params.put("toPage", mPageName);
        params.put("op_type", mOpType);
        if (LoginManager.isLogin()) {
            params.put("login_state", 1);
        } else {
            params.put("login_state", 2);
        }
        params.put("total_budget", mPriceText.getText().toString().trim());
        // The placeholder "0" stays in the list until the next handleFilterCondition call clears
        // it.
        if (mDistricts.size() == 0) {
            mDistricts.add("0");
        }
        params.put("district", mDistricts);
        if (mHouseTypes.size() == 0) {
            mHouseTypes.add("0");
        }
        params.put("house_type", mHouseTypes);
        if (mOtherRequirements.size() == 0) {
            mOtherRequirements.add("0");
        }
        params.put("other_requirement", mOtherRequirements);
        params.put("abtest_name", "help_find_room_code");
        params.put("abtest_value", mHasVerificationCode ? "A" : "B");
        //提交按钮埋点
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }

    private void buryPointLeavePhoneState(int errorCode, String orderId, String leavePhoneState) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromItem", "i_confirm_leave_phone");
        params.put("toPage", mPageName);
        // A missing or empty order id is reported as "-1".
        if (orderId != null && !TextUtils.isEmpty(orderId)) {
            params.put("order_id", orderId);
        } else {
            params.put("order_id", "-1");
        }
        params.put("leave_phone_state", leavePhoneState);
        params.put("op_type", mOpType);
        params.put("error_code", errorCode);
        params.put("total_budget", mPriceText.getText().toString().trim());
        if (mDistricts.size() == 0) {
            mDistricts.add("0");
        }
        params.put("district", mDistricts);
        if (mHouseTypes.size() == 0) {
            mHouseTypes.add("0");
        }
        params.put("house_type", mHouseTypes);
        if (mOtherRequirements.size() == 0) {
            mOtherRequirements.add("0");
        }
        params.put("other_requirement", mOtherRequirements);
        params.put("abtest_name", "help_find_room_code");
        params.put("abtest_value", mHasVerificationCode ? "A" : "B");
        //提交订单埋点
        Statistics.onEvent("e_click_confirm_leave_phone", params);
    }
}
