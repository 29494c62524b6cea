/*
 * Shows the signed-in user's profile, read from SPUtils preferences in initData, and routes each
 * edit. Avatar taps open a camera/gallery chooser, and the results come back through
 * onActivityResult to the presenter for cropping and upload. Name edits open
 * ModifyUserNameFragment and return through onFragmentResult, while sex edits go through the
 * presenter, which calls back setUserSex. Wechat binding runs through ShareSDK: authorize
 * registers this fragment as PlatformActionListener, the callbacks post messages to UIHandler, and
 * handleMessage passes the user map to the presenter, which answers through refreshUI or
 * bindWeChatFail. Logout is confirmed in a dialog and then posts a "logout" EventBus event, and
 * every tap is also logged through Statistics.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.di.component.DaggerUserInformationComponent;
import com.telroro.kanjiaestate.center.di.module.UserInformationModule;
import com.telroro.kanjiaestate.center.presenter.UserInformationPresenter;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.OutLoginDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mob.tools.utils.UIHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的个人信息界面
 */

@EPageView(pageName = "p_user_info")
@SensorsDataFragmentTitle(title = "我的个人信息")
public class UserInformationFragment extends AppSupportFragment<UserInformationPresenter> implements UserInformationContract.View,
        CommonTitleBar.OnTitleBarListener, PlatformActionListener, Handler.Callback {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.v_line_user_information)
    View vLineUserInformation;
    @BindView(R.id.v_user_name)
    View vUserName;
    @BindView(R.id.v_user_sex)
    View vUserSex;
    @BindView(R.id.v_user_phone)
    View vUserPhone;
    @BindView(R.id.tv_wechat_title)
    TextView tvWechatTitle;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.iv_head_arrow)
    ImageView ivHeadArrow;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.tv_user_bind_wechat)
    TextView mBindWechat;
    private String[] sex;
    /**
     * Created in initData after the user data is filled in; showLoading and hideLoading check it
     * for null, so they do nothing before it exists.
     */
    private PageStateLayout mPageStateLayout;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Returned to the presenter by getRxPermissions and set to null in killMyself, so after that
     * the getter returns null.
     */
    @Inject
    RxPermissions mRxPermissions; // 请求权限
    //请求码
    public static final int REQUEST_CODE_TAKE_PHOTO = 1;
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 2;
    public static final int REQUEST_CODE_CROP_PHOTO = 3;
    //类型
    public static final int TAKE_PHOTO = 0;
    public static final int CHOOSE_PHOTO = 1;
    //修改用户名请求码
    private static final int MODIFYUSERNAME_REQUESTCODE = 0;

    /**
     * Union id read from preferences in initUserData; a non-empty value shows the row as bound and
     * makes handleMessage skip binding.
     */
    private String mUUid;

    public static UserInformationFragment newInstance() {
        return new UserInformationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Besides the rest of the graph, this injects mImageLoader, which initUserData needs when
        // initData runs.
        DaggerUserInformationComponent
                .builder()
                .appComponent(appComponent)
                .userInformationModule(new UserInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化个人信息数据
        initUserData();
        // Built after initUserData has filled the views; until this line runs, the loading calls
        // are no-ops.
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        initListener();
        if (mPresenter != null) {
            mPresenter.initFileCache();
            mPresenter.initServerPicker();
        }
    }

    /**
     * 初始化个人信息数据
     */
    private void initUserData() {
        // Stored sex 1 maps to sexArray[0] and stored sex 2 maps to sexArray[1]; index 0 of the
        // stored value has no array entry.
        String[] sexArray = getResources().getStringArray(R.array.user_sex);
        String user_phone = SPUtils.get(mContext, SPUtils.USER_MOBILE, "").toString();
        String user_avatar_url = (String) SPUtils.get(mContext, SPUtils.USER_AVATAR_URL, "");
        String user_avatar = (String) SPUtils.get(mContext, SPUtils.USER_AVATAR, "");
        String user_nickName = (String) SPUtils.get(mContext, SPUtils.USER_NICK_NAME, "");
        // Defaults to 0 when nothing is stored, which shows the "not filled" text; any value other
        // than 0, 1 or 2 leaves the text the layout gave it.
        int user_sex = (int) SPUtils.get(mContext, SPUtils.USER_SEX, 0);
        mUUid = (String) SPUtils.get(mContext, SPUtils.USER_UNIONID, "");

        bindWechat(mUUid);

        // The avatar comes from the USER_AVATAR value; later changes arrive through setUserPhoto.
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(user_avatar, ivUserPhoto));
        // With no nickname stored, the phone number stands in as the display name, so a user with
        // phone "138..." and empty nickname sees the number twice.
        if (!TextUtils.isEmpty(user_nickName)) {
            tvUserName.setText(user_nickName);
        } else {
            tvUserName.setText(user_phone);
        }

        if (user_sex == 0) {
            tvUserSex.setText(R.string.not_fill);
        } else if (user_sex == 1) {
            tvUserSex.setText(sexArray[0]);
        } else if (user_sex == 2) {
            tvUserSex.setText(sexArray[1]);
        }

        tvCallPhone.setText(user_phone);
    }

    /**
     * A non-empty uuid greys the row and disables both views, so taps on tvWechatTitle no longer
     * reach onViewClicked; an empty uuid restores the enabled "go bind" state.
     */
    private void bindWechat(String uuid) {
        if (!TextUtils.isEmpty(uuid)) {
            mBindWechat.setBackgroundColor(0xFFFFFFFF);
            mBindWechat.setTextColor(Color.parseColor("#AAAAAA"));
            mBindWechat.setText(R.string.binded);
            mBindWechat.setEnabled(false);
            tvWechatTitle.setEnabled(false);
        } else {
            mBindWechat.setBackgroundResource(R.color.unbind_wechat_textview_bg);
            mBindWechat.setText(R.string.go_bind);
            mBindWechat.setEnabled(true);
            tvWechatTitle.setEnabled(true);
        }
    }

    private void initListener() {
        titleBar.setListener(this);
    }

    /**
     * Only action 2 is handled; every other title-bar action is ignored.
     */
    @Override
    public void onClicked(View v, int action, String tag) {
        // 标题栏左侧按钮
        if (action == 2) {
            onBackPressedSupport();
        }
    }

    @OnClick({R.id.v_line_user_information, R.id.v_user_name, R.id.v_user_sex, R.id.v_user_phone, R.id.tv_wechat_title, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_line_user_information:
                buryPointUserAvatar();
                modifyAvatar();
                break;
            case R.id.v_user_name:
                buryPointUserName();
                startForResult(ModifyUserNameFragment.newInstance(), MODIFYUSERNAME_REQUESTCODE);
                break;
            case R.id.v_user_sex:
                buryPointUserSex();
                if (mPresenter != null) {
                    mPresenter.setSex();
                }
                break;
            case R.id.tv_wechat_title:
                // The loading view shown here is hidden again by handleMessage or onError once
                // ShareSDK answers; the entry event is logged whether or not Wechat is installed.
                if (CommonUtils.isWeixinAvilible(mContext)) {
                    showLoading();
                    authorize();
                } else {
                    showMessage("您的手机没有安装微信");
                }
                buryPointWechatEntry();
                break;
            case R.id.btn_logout:
                // The logout event is logged when the confirm dialog appears, before the user
                // chooses; the confirm and cancel choices log their own events.
                logout();
                buryPointLogOut();
                break;
        }
    }

    /**
     * 微信入口
     */
    private void buryPointWechatEntry() {
        // Each call builds a fresh map through an anonymous HashMap subclass with an instance
        // initializer.
        Statistics.onEvent("e_click_relate_wechat_entry", new HashMap<String, Object>() {{
            put("fromPage", "p_user_info");
            put("toPage", "p_user_info");
        }});
    }

    /**
     * 微信绑定确认
     */
    private void buryPointWechatConfirm(final String isSuccess, final String error) {
        // isSuccess is "1" from refreshUI and "2" from bindWeChatFail; error_code is added only
        // when non-empty, so success reports, which pass "", never carry it.
        Statistics.onEvent("e_click_confirm_relate_wechat", new HashMap<String, Object>() {{
            put("fromPage", "p_user_info");
            put("fromItem", "i_relate_wechat");
            put("toPage", "p_user_info");
            put("is_success", isSuccess);
            if (!TextUtils.isEmpty(error)) {
                put("error_code", error);
            }
        }});
    }

    /**
     * 用户性别
     */
    private void buryPointUserSex() {
        Statistics.onEvent("e_click_edit_user_sexal", new HashMap<String, Object>() {{
            put("fromPage", "p_user_info");
            put("fromItem", "i_edit_user_sexal");
            put("toPage", "p_user_info");
            put("toModule", "m_select_sex_window");
        }});
    }

    /**
     * 用户名称
     */
    private void buryPointUserName() {
        Statistics.onEvent("e_click_edit_user_name", new HashMap<String, Object>() {{
            put("fromPage", "p_user_info");
            put("fromItem", "i_edit_user_name");
            put("toPage", "p_edit_user_name");
        }});
    }

    /**
     * 修改头像
     */
    private void buryPointUserAvatar() {
        Statistics.onEvent("e_click_edit_user_avatar", new HashMap<String, Object>() {{
            put("fromPage", "p_user_info");
            put("fromItem", "i_edit_user_avatar");
            put("toPage", "p_user_info");
            put("toModule", "m_choice_photo_window");
        }});
    }

    /**
     * 退出登录
     */
    private void buryPointLogOut() {
        Statistics.onEvent("e_click_content", new HashMap<String, Object>() {{
            put("fromPage", "p_user_info");
            put("fromItem", "i_logout");
            put("toPage", "p_user_info");
            put("toModule", "m_logout_tip_window");
        }});
    }

    /**
     * 退出登录确认
     */
    private void buryPointLogoutOK() {
        Statistics.onEvent("e_click_confirm_logout", new HashMap<String, Object>() {{
            put("fromPage", "p_user_info");
            put("fromModule", "m_logout_tip_window");
            put("fromItem", "i_confirm_logout");
            put("toPage", "p_user_center");
        }});
    }

    /**
     * 退出登录取消
     */
    private void buryPointLogoutCancel() {
        Statistics.onEvent("e_click_cancel_logout", new HashMap<String, Object>() {{
            put("fromPage", "p_user_info");
            put("fromModule", "m_logout_tip_window");
            put("fromItem", "i_cancel_logout");
            put("toPage", "p_user_info");
        }});
    }

    /**
     * Clears any still-valid authorization first so showUser always asks the user again, and sets
     * the listener before showUser so onComplete, onError and onCancel reach this fragment.
     */
    private void authorize() {
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(this);
        plat.SSOSetting(true); //设置false表示使用sso授权方式
        plat.showUser(null);
    }

    /**
     * The dialog is created before the listener is attached, and the listener captures the final
     * dialog so both buttons can dismiss it.
     */
    private void logout() {
        OutLoginDialog.Builder builder = new OutLoginDialog.Builder(mContext);
        final OutLoginDialog dialog = builder.create();
        builder.setButtonClickListener(new OutLoginDialog.ButtonClickListener() {
            @Override
            public void setOKOnclicklistner() {
                buryPointLogoutOK();
                dialog.dismiss();
                EventBus.getDefault().post(new EventBusBean("logout"));
                // Leaves the screen after posting the event, by popping this fragment or finishing
                // the activity.
                onBackPressedSupport();
            }

            @Override
            public void setNoOnclickListner() {
                buryPointLogoutCancel();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 修改头像
     */
    private void modifyAvatar() {
        // The tapped item index is compared with TAKE_PHOTO and CHOOSE_PHOTO; each presenter call
        // is skipped when there is no presenter.
        new AlertDialog.Builder(mContext)
                .setTitle("图片来源")
                .setItems(new String[]{"相机", "图库"}, (dialog, which) -> {
                    switch (which) {
                        case TAKE_PHOTO:
                            if (mPresenter != null) {
                                mPresenter.takePhotoForCamera();
                            }
                            break;
                        case CHOOSE_PHOTO:
                            if (mPresenter != null) {
                                mPresenter.takePhotoForAlbum();
                            }
                            break;
                    }
                }).show();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false without a fragment manager so the caller handles back itself. With more
        // than one back-stack entry this fragment is popped; with one entry (this screen alone)
        // the activity is finished.
        if (getFragmentManager() == null) {
            return false;
        }
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            killMyself();
        }
        return true;
    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null)
            mPageStateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null)
            mPageStateLayout.hide();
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
        // Drops the permissions helper before finishing, so getRxPermissions returns null
        // afterwards.
        mRxPermissions = null;
        _mActivity.finish();
    }

    /**
     * mPresenter需要跳转activity返回结果
     */
    @Override
    public void readGoActivityForResult(Intent intent, int requestCode) {
        // Starting from the fragment makes the result come back to this fragment's
        // onActivityResult, where the REQUEST_CODE constants are matched.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 刷新UI
     */
    @Override
    public void refreshUI(String uuid) {
        // Shows the bound state for the new uuid and logs a successful confirm.
        bindWechat(uuid);
        buryPointWechatConfirm("1", "");
    }

    @Override
    public void bindWeChatFail(String errorCode) {
        buryPointWechatConfirm("2", errorCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results return early, and each case below still requires RESULT_OK, so any
        // other result code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        //操作取消
        if (resultCode == RESULT_CANCELED)
            return;
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                try {
                    if (resultCode == RESULT_OK) {
                        if (mPresenter != null)
                            mPresenter.startPhotoZoom(350);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_CODE_CHOOSE_PHOTO://打开相册后返回
                if (resultCode == RESULT_OK) {
                    // 判断手机系统版本号
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // 4.4及以上系统使用这个方法处理图片
                        if (mPresenter != null)
                            mPresenter.handleImageOnKitKat(data);
                    } else {// 4.4以下系统使用这个方法处理图片
                        if (mPresenter != null)
                            mPresenter.handleImageBeforeKitKat(data);
                    }
                }
                break;
            case REQUEST_CODE_CROP_PHOTO:
                try {
                    if (resultCode == RESULT_OK) {
                        if (mPresenter != null)
                            mPresenter.uploadPhoto();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public CenterActivity getCenterActivity() {
        // Throws ClassCastException if the host activity is not a CenterActivity.
        return (CenterActivity) _mActivity;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * 设置头像
     */
    @Override
    public void setUserPhoto(String user_avatar_url) {
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(user_avatar_url, ivUserPhoto));
    }

    /**
     * 设置用户性别
     */
    @Override
    public void setUserSex(String user_sex) {
        Preconditions.checkNotNull(user_sex);
        tvUserSex.setText(user_sex);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only an OK result for the name request updates the label, taking the new name from the
        // "username" entry of the returned bundle.
        if (requestCode == MODIFYUSERNAME_REQUESTCODE && resultCode == RESULT_OK) {
            tvUserName.setText(data.getString("username"));
        }
    }

    /**
     * 登录 --> 获取用户信息
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Wraps the user-info map in a message with what 5 and sends it through UIHandler to
        // handleMessage, where the view work and binding happen.
        Message msg = Message.obtain();
        msg.what = 5;
        msg.obj = res;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        hideLoading();
        showMessage("发生错误");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Message 3 makes handleMessage hide the loading view and drop the cached Wechat
        // authorization.
        UIHandler.sendEmptyMessage(3, this);
        showMessage("授权取消");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Every message hides the loading view first. Message 3 removes the account, and message 5
     * binds the returned map only when no union id was stored and a presenter exists. Returning
     * false leaves the message unmarked as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        hideLoading();
        switch (msg.what) {
            case 3: {
                Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                plat.removeAccount(true);
            }
            break;
            case 5: {
                HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                if (TextUtils.isEmpty(mUUid) && mPresenter != null) {
                    mPresenter.bindWechat(map);
                }
            }
            break;
        }
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posted on every stop, so listeners for "updata_Information" can refresh after this
        // screen has been left or covered.
        EventBus.getDefault().post(new EventBusBean("updata_Information"));
    }
}
