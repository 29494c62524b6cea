/*
 * Runs a phone-number login screen: the user enters a number, requests a verification code, types
 * it in and taps login, while the MVP presenter does the requests and calls back into the
 * ILoginView methods. Every text change in the two inputs restyles the login button and shows or
 * hides the clear icon. A login click first fills mMap with statistics fields, and the success or
 * failure callback then adds login_state to that same map and sends the event, so the click must
 * come before either callback. On success a discount dialog is shown, and once its success
 * listener fires the screen closes after a delay.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ILoginView;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ILoginPresenter;
import com.telroro.kanjiaestate.presenter.LoginPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.Map;

@EPageView(pageName = "p_activity_link")
public class LoginJingDongActivity extends MvpActivity<ILoginPresenter> implements ILoginView,TextWatcher {
    /**
     * Page name shared by every statistics map this screen builds, used as both fromPage and
     * toPage.
     */
    private final String mPageName = "p_activity_link";

    @BindView(R.id.et_identity_phone)
    EditText etIdentityPhone;

    @BindView(R.id.tv_identity_code)
    TextView tvIdentityCode;

    @BindView(R.id.et_identity_input_code)
    EditText etIdentityInputCode;

    @BindView(R.id.bt_card)
    Button btCard;

    @BindView(R.id.ctv_agree_call)
    CheckedTextView ctvAgreeCall;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;

    /**
     * Countdown on the code text view, kept so onDestroy can cancel it.
     */
    private TimeCount time;

    private Handler mHandler;
    /**
     * Statistics map for the login click; buriedPoint rebuilds it on every login click, and
     * loginSuccess or loginFail completes it.
     */
    private Map mMap;

    @Override
    public int bindLayout() {
        return R.layout.activity_login_jing_dong;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mHandler = new Handler();

        initListener();
    }

    /**
     * Both inputs share this activity as their TextWatcher, so an edit in either field runs the
     * same showBtnColor check over both fields.
     */
    private void initListener() {
        //提交对单输入框完成是否赋值或者变色做判断
        etIdentityPhone.addTextChangedListener(this);
        etIdentityInputCode.addTextChangedListener(this);
    }

    @OnClick({R.id.tv_identity_code, R.id.iv_phone_clear, R.id.bt_card, R.id.ctv_agree_call, R.id.iv_close})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_identity_code: //获取验证码
                // With no connection only a toast is shown. Otherwise the number must pass
                // checkPhone before focus moves to the code field, the countdown starts and the
                // presenter requests a code for the trimmed number.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    if (checkPhone(etIdentityPhone)) {
                        requestFocus();

                        // A new TimeCount is made on each valid request and replaces the earlier
                        // reference held in time.
                        time = new TimeCount(60, tvIdentityCode);
                        time.start();
                        mPresenter.getCapture(etIdentityPhone.getText().toString().trim());
                    }
                }

                //京东登录设置获取验证码点击埋点
                Map<String, Object> mapIdentify = new HashMap<>();
                // This click event is sent whether or not a code was actually requested, including
                // when there is no network or the number is invalid.
                mapIdentify.put("fromPage", mPageName);
                mapIdentify.put("fromItem", "i_get_identify");
                mapIdentify.put("toPage", mPageName);
                Statistics.onEvent("e_click_get_identify", mapIdentify);
                break;
            case R.id.iv_phone_clear: //清空电话号码输入框
                etIdentityPhone.setText("");
                break;
            case R.id.bt_card: //登录

                // A login click with no connection shows a toast, but buriedPoint still runs
                // below, so mMap is rebuilt on every login click.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    // The presenter gets the untrimmed text of both fields, with an empty string
                    // and null in the other two slots.
                    mPresenter.login(this, 2, etIdentityPhone.getText().toString(), "", etIdentityInputCode.getText().toString(), null);
                }
                //京东登录设置登录点击埋点
                buriedPoint();
                break;
            case R.id.ctv_agree_call: //确认授权复选框
                // Flips the checkbox by hand; its state feeds check_state, the discount's
                // checkState and the confirm map's login_state.
                if (ctvAgreeCall.isChecked()) {
                    ctvAgreeCall.setChecked(false);
                } else {
                    ctvAgreeCall.setChecked(true);
                }
                break;
            case R.id.iv_close: //关闭按钮
                finish();
                break;
        }
    }

    /**
     * 设置登录点击埋点
     */
    private void buriedPoint(){
        // A new map is made on each click, so a later callback reports the fields of the most
        // recent login click.
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_confirm_login");
        mMap.put("toPage", mPageName);

        // check_state is 1 when the box is ticked, with op_type 10040 added, and 2 otherwise; if
        // the checkbox is not bound, neither key is set.
        if (ctvAgreeCall !=null) {
            if (ctvAgreeCall.isChecked()) {
                mMap.put("check_state", 1);
                mMap.put("op_type", "10040");
            } else {
                mMap.put("check_state", 2);
            }
        }
    }

    /**
     * 验证电话号码
     *
     * @param editText 电话号码输入框
     */
    private boolean checkPhone(EditText editText) {
        // A trimmed length under 11 fails first with the incomplete message. For example, '
        // 1380013 ' trims to 7 characters and stops here, while 11 or more characters go on to the
        // EditUtils format check.
        if (editText.getText().toString().trim().length() < 11) {
            XToast.showShort(this, R.string.phone_number_not_complete);
            return false;
        }

        if (!EditUtils.isPhoneNO(editText.getText().toString().trim())) {
            XToast.showShort(this, R.string.phone_number_not_legal);
            return false;
        }

        return true;
    }

    /**
     * 让验证码输入框获取焦点
     */
    private void requestFocus() {
        // The focusable flags are set before requestFocus so the call can take effect even if the
        // field was not focusable.
        etIdentityInputCode.setFocusable(true);
        etIdentityInputCode.setFocusableInTouchMode(true);
        etIdentityInputCode.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        showBtnColor();
    }


    /**
     * 根据用户输入内容决定按钮样式（背景，点击状态）
     */
    private void showBtnColor() {

        // The active selector is used only when both fields are non-empty. For example, phone
        // '138' with an empty code keeps the bg_jingdong_bt_shap background, while the clear icon
        // still shows because the phone field has text.
        if (TextUtils.isEmpty(etIdentityPhone.getText().toString()) || TextUtils.isEmpty(etIdentityInputCode.getText().toString())) {
            btCard.setBackgroundResource(R.drawable.bg_jingdong_bt_shap);
        } else {
            btCard.setBackgroundResource(R.drawable.bt_login_jingdong_selector);

        }

        //清除按钮是否显示
        if (TextUtils.isEmpty(etIdentityPhone.getText().toString())) {
            ivPhoneClear.setVisibility(View.GONE);
        } else {
            ivPhoneClear.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void loginSuccess(LoginRes loginRes) {

        //设置登录成功打点统计
        mMap.put("login_state", 1);
        // Sends the login event with login_state 1 added to the fields buriedPoint set on the
        // click.
        Statistics.onEvent("e_click_confirm_login", mMap);

            int checkState;
            // 1 means ticked and 2 unticked, the same coding used for check_state.
            if(ctvAgreeCall.isChecked()) {
                checkState = 1;
            } else {
                checkState = 2;
            }

            // Shows the discount dialog built from the jingdong abtest text, with a login discount
            // carrying op code 10040, the check state, this page's name and the confirm-click map.
            DiscountUtils.setDiscount(this, getSupportFragmentManager()
                    , DiscountDialogFactory.makeDiscountDialogForSub(0, "", "",
                            0, R.string.abtest_content_jingdong, "")
                    , DiscountFactory.makeDiscountForLogin("10040",
                            checkState, "", null,mPageName,buryPointOrderLeaveConfirm()));

            // The listener is registered on DiscountUtils; on success the activity finishes 2000
            // ms later through mHandler.
            DiscountUtils.setOnDiscountSuccessListener(new DiscountUtils.onDiscountSuccessListener() {
                @Override
                public void onDiscountSuccess() {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                }
            });


    }

    /**
     * 设置优惠信息确认 控件的埋点
     */
    private Map buryPointOrderLeaveConfirm(){

        Map mapOrderConfirm = new HashMap();

        mapOrderConfirm.put("fromPage", mPageName);
        mapOrderConfirm.put("toPage", mPageName);
        mapOrderConfirm.put("fromItem", "i_confirm_leave_phone");
        // Here login_state reflects the checkbox, 1 for ticked and 2 for not, rather than the
        // login result.
        if (ctvAgreeCall.isChecked()){
            mapOrderConfirm.put("login_state", 1);
        } else {
            mapOrderConfirm.put("login_state", 2);
        }

        return mapOrderConfirm;
    }


    @Override
    public void loginFail(String message) {
        XToast.showShort(this, message);
        //设置登录失败打点统计
        mMap.put("login_state", 2);
        // Failure reuses the click's map with login_state 2, under the same event name as success.
        Statistics.onEvent("e_click_confirm_login", mMap);
    }

    @Override
    public void sendCodeSuccess() {
        // A successful send shows a plain Toast with a fixed message, while failures show the
        // presenter's message through XToast.
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendCodeFail(String message) {
        XToast.showShort(this, message);
    }

    @Override
    protected ILoginPresenter createPresenter(IBaseView baseView) {
        // The presenter is built with this activity as its view; the baseView argument is not
        // used.
        return new LoginPresenter(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // time stays null until a code has been requested, so it is cancelled only if a countdown
        // was started.
        if (time != null) {
            time.cancel();
        }
    }


}
