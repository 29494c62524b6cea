/*
 * Runs a reservation form. The form shows a client count and a per-capita saving loaded through
 * the presenter, collects a gender, a date from a picker and a project picked on a search screen,
 * then passes them to the discount dialog flow. initData starts the load. getPrivateCarSuccess
 * stores the returned entity, and the two guarantee links later read their URLs from it. The
 * picker writes mTime and mEventTime, the search result writes mBuildingId and mBuildingDesc, and
 * submit sets mGender. These fields feed both the discount request and the statistics maps, so
 * submit validates them before setDiscountLogic runs.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.di.component.DaggerPrivateCarComponent;
import com.telroro.kanjiaestate.home.di.module.PrivateCarModule;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.telroro.kanjiaestate.home.presenter.PrivateCarPresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.widget.textview.RiseNumberTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PrivateCarFragment extends AppSupportFragment<PrivateCarPresenter>
    implements PrivateCarContract.View {

    private static final int REQUEST_CODE_SEARCH = 1;//项目搜索界面请求码
    public static final String BUNDLE_BUILDING_ID = "building_id";//项目编号
    public static final String BUNDLE_BUILDING_DESC = "building_desc";//项目描述
    public static final String CONSTANTS_PAGE_NAME = "p_reservation_car_see_house";
    /**
     * Empty until a search result arrives. onFragmentResult falls back to empty when a key is
     * missing, so these never become null and are tested with TextUtils.isEmpty.
     */
    private String mBuildingId = "";
    private String mBuildingDesc = "";
    /**
     * Recomputed on every submit, with -1 meaning no radio button is checked.
     */
    private int mGender;//性别：1：男 2：女
    private String mTime;//打的时间
    /**
     * Null until a date is picked, which is why the statistics maps check it for null before
     * adding see_house_time.
     */
    private String mEventTime; //预约看房时间

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;//标题栏
    @BindView(R.id.tv_private_car_time)
    TextView mPrivateCarTime;//打车时间（点击后选择）
    @BindView(R.id.tv_private_car_building_search)
    TextView mPrivateCarBuildingSearch;//搜索界面
    @BindView(R.id.tv_client_count)
    RiseNumberTextView mTvClientCount;//累计客户数介绍
    @BindView(R.id.tv_money_per_capita)
    TextView mTvMoneyPerCapita;//人均省钱数介绍
    @BindView(R.id.rg_private_car_gender)
    RadioGroup mRgPrivateCarGender;//男女来客
    @BindView(R.id.tv_ok)
    TextView mTvOk;//确认

    private TimePickerView mPvTime;//时间选择器
    /**
     * Null until getPrivateCarSuccess runs, so the two guarantee link handlers check it before
     * reading URLs.
     */
    private PrivateCarEntity mPrivateCarEntity;//专车信息Entity

    public static PrivateCarFragment newInstance() {
        return new PrivateCarFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which initData calls to load the header data.
        DaggerPrivateCarComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .privateCarModule(new PrivateCarModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_private_car, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Shows the "0元" placeholder at once so the text is filled before the presenter answers.
        setMoneyPerCapita(null);
        initTimeCheck();
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {//左侧返回按钮
                    onBackPressedSupport();
                }
            }
        });

        //获取专车信息
        mPresenter.initPrivateCar();
    }

    /**
     * 初始化时间选择器
     */
    private void initTimeCheck() {

        //预约日期范围：明天起到30天之内
        Calendar startDate = Calendar.getInstance();
        // Calendar.add rolls over months and years. Opened on 1 March, the picker allows 2 March
        // through 31 March.
        startDate.add(Calendar.DAY_OF_YEAR, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 30);

        //时间选择器
        mPvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The display text uses the Chinese year/month/day form, while mEventTime uses the
                // dashed form that goes into the statistics maps.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                mTime = format.format(date);
                mPrivateCarTime.setText(mTime);

                SimpleDateFormat eventFormat = new SimpleDateFormat("yyyy-MM-dd");
                mEventTime = eventFormat.format(date);
            }
        })
            .setSubmitColor(getResources().getColor(R.color.colorKanJia))//确定按钮文字颜色
            .setCancelColor(getResources().getColor(R.color.colorKanJia))//取消按钮文字颜色
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .build();
    }

    /**
     * A single handler for all five bound views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tv_private_car_time, R.id.tv_private_car_building_search, R.id.tv_private_car_support_all, R.id.tv_private_car_support_detail, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_private_car_time://选择时间
                mPvTime.show();
                break;
            case R.id.tv_private_car_building_search://搜索项目
                // Passes the current search text so the search screen opens prefilled. Its result
                // comes back through onFragmentResult under REQUEST_CODE_SEARCH.
                startForResult(PrivateCarSearchFragment.newInstance(mPrivateCarBuildingSearch.getText().toString().trim()), REQUEST_CODE_SEARCH);
                buryPointJumpPrivateCarSearchFragment();
                break;
            case R.id.tv_ok://确定按钮
                submit();
                break;
            case R.id.tv_private_car_support_all://全部保障
                // A missing entity (not loaded yet, or the load failed) and an empty URL are both
                // treated as a failed jump and only show a toast.
                if (mPrivateCarEntity != null && !TextUtils.isEmpty(mPrivateCarEntity.getGuaranteeUrl())) {
                    goWebViewActivity(mPrivateCarEntity.getGuaranteeUrl());//跳转Web页
                    buryPointSupportAll(mPrivateCarEntity.getGuaranteeUrl());

                } else {
                    ToastUtils.showShort("全部保障跳转失败");
                }
                break;
            case R.id.tv_private_car_support_detail://详情条款
                if (mPrivateCarEntity != null && !TextUtils.isEmpty(mPrivateCarEntity.getDetailUrl())) {
                    goWebViewActivity(mPrivateCarEntity.getDetailUrl());//跳转Web页
                    buryPointSupportDetail(mPrivateCarEntity.getDetailUrl());

                } else {
                    ToastUtils.showShort("详情条款跳转失败");
                }
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Reset before reading the group so a choice cleared since the last submit is not reused.
        mGender = -1;
        switch (mRgPrivateCarGender.getCheckedRadioButtonId()) {
            case R.id.rb_gender_men:
                mGender = 1;
                break;
            case R.id.rb_gender_women:
                mGender = 2;
                break;
        }
        String timeText = mPrivateCarTime.getText().toString();
        // The combined check comes first, so with neither gender nor date set only the general
        // toast shows, not two separate ones.
        if (mGender == -1 && TextUtils.isEmpty(timeText)) {
            ToastUtils.showShort(R.string.private_car_nomal_toast);
            return;
        }
        if (mGender == -1) {
            ToastUtils.showShort(R.string.private_car_gender_toast);
            return;
        }
        if (TextUtils.isEmpty(timeText)) {
            ToastUtils.showShort(R.string.private_car_date_toast);
            return;
        }

        // Reached only with a gender and a date. The project is optional, so mBuildingId and
        // mBuildingDesc may still be empty here.
        setDiscountLogic();
        //神策数据统计
        buryPointOrder();
    }

    private void setDiscountLogic() {
        // Builds the request from the current gender and project text. The confirm-statistics map
        // is built now, so it records the state at this call. cancelDisturb calls this again
        // later.
        DialogRequestBean.RequrieInfo requrieInfo = new DialogRequestBean.RequrieInfo();
        requrieInfo.setSexType(mGender);
        requrieInfo.setProjectDesc(mBuildingDesc);
        DiscountUtils.setDiscount(getContext(), getFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
            DiscountFactory.makeDiscountForSeeHouseSex("900088", mBuildingId, mGender, CONSTANTS_PAGE_NAME,
                new DialogRequestBean(requrieInfo), buryPointOrderLeaveConfirm()));
    }

    /**
     * 确认留电埋点参数
     */
    private Map buryPointOrderLeaveConfirm() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", CONSTANTS_PAGE_NAME);
        map.put("toPage", CONSTANTS_PAGE_NAME);
        map.put("fromItem", "i_confirm_leave_phone");
        // The project id wins over the free text: query is added only when no id is set, unlike
        // buryPointOrder, which may send both.
        if (mEventTime != null && !TextUtils.isEmpty(mEventTime)) {
            map.put("see_house_time", mEventTime);
        }
        if (!TextUtils.isEmpty(mBuildingId)) {
            map.put("project_id", mBuildingId);
        } else if (!TextUtils.isEmpty(mBuildingDesc)) {
            map.put("query", mBuildingDesc);
        }
        map.put("gender", mGender);
        return map;
    }

    /**
     * 免打扰弹窗，确认后重新走优惠逻辑
     */
    private void cancelDisturb() {
        // When the do-not-disturb dialog is confirmed, the discount flow reruns with whatever the
        // fields hold at that moment.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", CONSTANTS_PAGE_NAME);
        map.put("toPage", CONSTANTS_PAGE_NAME);
        PublicDialogUtils.createDisturbDialog(getContext(), getFragmentManager(), map,
            new PublicDialogUtils.onDisturbYesListener() {
                @Override
                public void disturbYesListener() {
                    setDiscountLogic();
                }
            });
    }

    /**
     * 留电入口点击埋点
     */
    private void buryPointOrder() {
        // Runs after setDiscountLogic returns and records the entry click. login_state is 1 when
        // logged in and 2 otherwise.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", CONSTANTS_PAGE_NAME);
        map.put("toPage", CONSTANTS_PAGE_NAME);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("op_type", "900088");
        if (mEventTime != null && !TextUtils.isEmpty(mEventTime)) {
            map.put("see_house_time", mEventTime);
        }
        if (!TextUtils.isEmpty(mBuildingId)) {
            map.put("project_id", mBuildingId);
        }
        if (!TextUtils.isEmpty(mBuildingDesc)) {
            map.put("query", mBuildingDesc);
        }
        map.put("gender", mGender);

        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }

        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes the whole host activity, not just this fragment.
        _mActivity.finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getPrivateCarSuccess(PrivateCarEntity privateCarEntity) {
        // Stored before the header texts change, and the getters are called directly, so a null
        // entity here would throw.
        mPrivateCarEntity = privateCarEntity;//保存privateCarEntity
        setClientCount(privateCarEntity.getTotalPeople());
        setMoneyPerCapita(privateCarEntity.getAverageSaveMoney());

    }

    /**
     * 设置累计客户数文本
     *
     * @param totalPeople 累计客户数
     */
    private void setClientCount(String totalPeople) {
        // An empty value shows "0" with no animation. Any other value must parse as a decimal
        // integer, because Integer.valueOf throws NumberFormatException otherwise. For "1200", the
        // view counts up to 1200 over two seconds.
        if (TextUtils.isEmpty(totalPeople)) {
            mTvClientCount.setText("0");
        } else {
            mTvClientCount.withNumber(Integer.valueOf(totalPeople));//设置目标值
            mTvClientCount.setDuration(2000L);//设置动画时长
            mTvClientCount.start();//开启动画
        }
    }

    /**
     * 设置人均省钱文本
     *
     * @param averageSaveMoney 人均省钱
     */
    private void setMoneyPerCapita(String averageSaveMoney) {
        // Both null and empty fall back to "0元" before being placed into the string resource's
        // format argument.
        if (TextUtils.isEmpty(averageSaveMoney)) {
            averageSaveMoney = "0元";
        }
        mTvMoneyPerCapita.setText(getString(R.string.private_car_money_per_capita, averageSaveMoney));
    }

    @Override
    public void getPrivateCarFail(String error, int error_code) {
        // Only shows the error. mPrivateCarEntity keeps its earlier value, so the links keep
        // whatever state they had.
        ToastUtils.showLong(error);
    }

    /**
     * 处理回调
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Cancelled results and results without a bundle leave the project fields unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_SEARCH://搜索项目
                    mBuildingId = data.getString(BUNDLE_BUILDING_ID, "");
                    mBuildingDesc = data.getString(BUNDLE_BUILDING_DESC, "");
                    // Only the description is shown. The id is kept for the discount request and
                    // statistics.
                    mPrivateCarBuildingSearch.setText(mBuildingDesc);
                    break;
            }
        }
    }

    /**
     * 点击'全部保障'跳转事件埋点
     */
    private void buryPointSupportAll(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", CONSTANTS_PAGE_NAME);
        map.put("fromModule", "m_brisano_security");
        map.put("fromItem", "i_brisano_security_entry");
        map.put("toPage", "p_webview");
        // A null URL is sent as an empty string so the event always carries to_url.
        map.put("to_url", url == null ? "" : url);
        Statistics.onEvent("e_click_brisano_security_entry", map);
    }

    /**
     * 点击'详情条款'跳转事件埋点
     */
    private void buryPointSupportDetail(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", CONSTANTS_PAGE_NAME);
        map.put("fromModule", "m_brisano_security");
        map.put("fromItem", "i_view_the_details");
        map.put("toPage", "p_webview");
        map.put("to_url", url == null ? "" : url);
        // Unlike the "全部保障" event, this one also carries a type field.
        map.put("type", "7");
        Statistics.onEvent("e_cilck_view_the_details", map);
    }

    /**
     * 跳转项目搜索界面事件埋点
     */
    private void buryPointJumpPrivateCarSearchFragment() {
        // Sent right after the search screen is started, with p_select_project as the target page.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", CONSTANTS_PAGE_NAME);
        map.put("fromItem", "i_search_project_entry");
        map.put("toPage", "p_select_project");
        Statistics.onEvent("e_click_search_project_entry", map);
    }

    private void goWebViewActivity(String agreementUrl) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        // The URL travels to WebActivity as an intent extra under the key web_view_url.
        intent.putExtra("web_view_url", agreementUrl);
        startActivity(intent);
    }
}
