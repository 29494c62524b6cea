/*
 * Drives the user-center tab: it shows the avatar and nickname read from SPUtils, three counter
 * buttons and a four-column tool grid, and sends each tap to a page, a protocol URL or a login
 * prompt. Data comes back from the presenter through the contract callbacks: getGridConfigSuccess
 * fills titles, counts and target URLs, userInfoSuccess saves the user, and showTips opens the
 * coupon dialog. The fields userId, nickName and mUserPhoto cache the stored profile, and
 * initVariables must refresh them before judgeEmpty or isShowNickName render them. The
 * dialog-timing callback is registered on resume or when the tab becomes visible, and unregistered
 * on pause or when it is hidden. EventBus keys re-render the page, switch the A/B layout flag or
 * start a logout.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.app.base.AppBasicFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.LogoutResp;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.telroro.kanjiaestate.home.di.component.DaggerMyCenterComponent;
import com.telroro.kanjiaestate.home.di.module.MyCenterModule;
import com.telroro.kanjiaestate.home.presenter.MyCenterPresenter;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.home.view.adapter.MyCenterGridConfigAdapter;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.LiuHaiPingUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.SingletonPatternUtil;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCenterFragment extends AppBasicFragment<MyCenterPresenter> implements MyCenterContract.View, OnLoginListener {

    @BindView(R.id.ll_user_below_bg)
    public LinearLayout llUserBelowBg;
    @BindView(R.id.iv_fragment_my_photo_user_fragment)
    ImageView ivFragmentMyPhotoUserFragment;
    @BindView(R.id.tv_fragment_my_login_register)
    TextView tvFragmentMyLoginRegister;
    @BindView(R.id.tv_fragment_my_v)
    TextView tvFragmentMyV;
    @BindView(R.id.tv_my_service_num)
    TextView tvMyServiceNum;
    @BindView(R.id.tv_my_service)
    TextView tvMyService;
    @BindView(R.id.tv_my_equity)
    TextView tvMyEquity;
    @BindView(R.id.tv_my_equity_num)
    TextView tvMyEquityNum;
    @BindView(R.id.tv_my_browse)
    TextView tvBrowse;
    @BindView(R.id.tv_my_browse_num)
    TextView tvBrowseNum;
    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.tv_my_red_point)
    View myRedPoint;
    @BindView(R.id.v_top_bg)
    View vTopBg;
    private CollectionRes mCollectionRes;
    private String mUserPhoto;
    private String userId;
    private String nickName;
    /**
     * Adapter of the four-column tool grid; created in initData and refilled only when the grid
     * config returns a non-empty gongge list.
     */
    private MyCenterGridConfigAdapter mUserGongGeAdapter;
    /**
     * Target URLs of the three counter buttons; they stay empty until getGridConfigSuccess fills
     * them from the matching titles, so a tap before that passes the empty string to checkLogin.
     */
    private String myServiceUrl = "";
    private String myEquityUrl = "";
    private String myBrowseUrl = "";
    private String myBannerUrl = "";
    private int prePosition;
    /**
     * A/B layout flag: true hides the red point and requests collections, false shows the red
     * point per isShowRedPoint and reads the banner URL. eventBusReceiver sets it to false only
     * when the posted test type is B.
     */
    private boolean isTestA = true;
    /**
     * Mirror of the stored red_point_on preference, default true; set to false for good once the
     * equity button is tapped in B mode while logged in.
     */
    private boolean isShowRedPoint = true;
    /**
     * Limits the automatic login prompt in setUserVisibleHint to one per fragment instance.
     */
    private boolean isShowLogin = false;
    private int bannerHeight;
    /**
     * Banner height is this fraction of the usable width.
     */
    private double bannerScale = 0.4;//高度与宽度的比例系数

    public static MyCenterFragment newInstance() {
        return new MyCenterFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyCenterComponent
                .builder()
                .appComponent(appComponent)
                .myCenterModule(new MyCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_center, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so profile changes made on other pages, such as a login or an
        // edited nickname, show when the user comes back.
        refresh();
    }

    private void refresh() {
        // Screen width minus 40dp of margins, times bannerScale; e.g. a 1080 px wide screen at
        // density 3 gives (1080 - 120) * 0.4 = 384 px.
        bannerHeight = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) * bannerScale);

        LogUtils.d("layoutParams bannerHeight=======================================" + bannerHeight);

        // The preference defaults to true, so the red point shows in B mode until the user has
        // opened the equity page once.
        isShowRedPoint = (boolean) SPUtils.get("red_point_on", true);

        LogUtils.d("isShowRedPoint=======================================" + isShowRedPoint);

        // Fields must be reloaded from preferences before initView, because its judgeEmpty renders
        // from userId, nickName and mUserPhoto.
        initVariables();
        initView();
        // Pairs with the unregister in onPause; on this path only logged-in users get the timed
        // dialog.
        if (LoginManager.isLogin()) {
            if (mPresenter != null) {
                mPresenter.registerDialogShowTimingCallback(mContext);
            }
        }
    }

    /**
     * Sends the cached nickname and photo with the stored gender to the presenter; runs on
     * updata_Information and login_dialog_update_user events and does nothing while logged out.
     */
    private void updateUserInformation() {
        if (LoginManager.isLogin()) {
            // The gender preference is read as an int with default 0 and turned into its decimal
            // string, e.g. 1 becomes "1".
            String gender = String.valueOf((int) SPUtils.get(getActivity(), SPUtils.USER_SEX, 0));
            mPresenter.updateInformation(nickName, gender, mUserPhoto, getActivity());
        }
    }

    @Override
    public void onPause() {
        // Unregisters before the superclass pause, so the dialog timer cannot fire while the page
        // is in the background.
        if (mPresenter != null) {
            mPresenter.unregisterDialogShowTimingCallback();
        }
        super.onPause();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUserGongGeAdapter = new MyCenterGridConfigAdapter(getActivity());
        RecyclerView rvUserGongGe = getView().findViewById(R.id.rv_user_gongge);
        // Four columns: a list of nine tools lays out as two full rows and one row holding a
        // single item.
        rvUserGongGe.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvUserGongGe.setAdapter(mUserGongGeAdapter);

    }

    /**
     * Asks the presenter for the grid config and user data, then renders the header from the
     * cached fields; the header rendering runs even when no presenter has been injected.
     */
    private void initView() {
        if (mPresenter != null) {
            mPresenter.getGridConfig();
            updateData();
        }

        judgeEmpty();

        setLiuHaiPingUI();

        LogUtils.d("isTestA===================================================" + isTestA);

    }


    @Override
    public void setData(@Nullable Object data) {
        // Data pushed in from the host re-requests user info and reapplies the red-point rule; the
        // argument itself is ignored.
        updateData();
    }

    private void updateData() {
        // Logged-out users get no user-info request here; the grid config from initView still
        // loads, and its counts show as 0.
        if (LoginManager.isLogin()) {
            if (mPresenter != null) {
                mPresenter.userInfo();
                // Collections are requested only in A mode.
                if (isTestA) {
                    mPresenter.myCollection();
                }
            }
        } else {

            LogUtils.d("myCenterBannerBg  login===========================================GONE");
        }


        // In A mode the red point is always hidden; in B mode it follows the stored preference.
        if (isTestA) {
            myRedPoint.setVisibility(View.GONE);

            LogUtils.d("myCenterBannerBg===========================================GONE");
        } else {
            LogUtils.d("myCenterBannerBg===========================================VISIBLE");

            if (isShowRedPoint) {
                myRedPoint.setVisibility(View.VISIBLE);
            } else {
                myRedPoint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Visibility hints use the same register/unregister pairing as resume and pause, and they also
     * refresh the header text.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initVariables();
            isShowNickName();

            //设置个户中心我的的提醒调⻄弹窗
            if (mPresenter != null) {
                mPresenter.registerDialogShowTimingCallback(mContext);
            }

            // Prompts a logged-out user to log in the first time the tab becomes visible; the
            // intent brings them back to HomeActivity with entrance 1, and isShowLogin stops the
            // prompt on later tab switches even if the user declines.
            if(!LoginManager.isLogin()&&!isShowLogin) {
                Intent intent = new Intent(mContext, HomeActivity.class);
                intent.putExtra("bundle_home_entrance", 1);
                LoginManager.checkLogin(mContext,
                        -1, intent, "p_user_center", null);
                isShowLogin = true;
            }
        } else {
            // 清空逻辑
            if (mPresenter != null) {
                mPresenter.unregisterDialogShowTimingCallback();
            }
        }
    }


    /**
     * 初始化变量
     */
    public void initVariables() {
        // Each value is read with an empty-string default and turned into a String, so none of the
        // three fields is null after this call.
        userId = SPUtils.get(getActivity(), SPUtils.USER_ID, "").toString();
        nickName = SPUtils.get(getActivity(), SPUtils.USER_NICK_NAME, "").toString();
        mUserPhoto = SPUtils.get(getActivity(), SPUtils.USER_AVATAR, "").toString();
    }


    /**
     * One handler for the header, the three counters and the settings rows; each branch logs an
     * analytics event, checks login, or both, before leaving the page.
     */
    @OnClick({R.id.tv_fragment_my_login_register, R.id.ll_my_browse_bg, R.id.ll_user_share_bg,
            R.id.ll_user_juli_bg, R.id.tv_fragment_my_v, R.id.ll_my_equity_bg, R.id.ll_my_service_bg, R.id.iv_fragment_my_photo_user_fragment, R.id.ll_user_feedback_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            // 头像区域
            case R.id.tv_fragment_my_login_register:
            // Name and subtitle taps send index 2 and the avatar tap sends index 1 to
            // onEventLogin, then go to profile editing or to login.
            case R.id.tv_fragment_my_v:
                setLoginLogic("2");
                break;
            case R.id.iv_fragment_my_photo_user_fragment:
                setLoginLogic("1");
                break;
            // 我的权益
            case R.id.ll_my_equity_bg:
                // The page is opened, or login is requested, first; the red-point bookkeeping
                // below applies only to logged-in users in B mode.
                checkLogin(myEquityUrl);
                if (LoginManager.isLogin() && !isTestA) {
                    SPUtils.put(getActivity(), "red_point_on", false);
                    isShowRedPoint = false;
                    // Posts the stored test type, default A, on the same key eventBusReceiver
                    // handles, so isTestA is recomputed and initView runs again.
                    EventBus.getDefault().post(new EventBusBean("event_bus_key_guarantee_ab_test", SPUtils.get("ab_test_type", "A").toString()));
                }
                onEventLogin("0", myEquityUrl);
                break;
            // 我的服务
            case R.id.ll_my_service_bg:
                checkLogin(myServiceUrl);
                onEventLogin("1", myServiceUrl);
                break;
            // 我的浏览
            case R.id.ll_my_browse_bg:
                LogUtils.d("myBrowseUrl=============================" + myBrowseUrl);
                // The label comes from the grid config; while it reads 我的浏览 the tap opens
                // BrowseActivity after the login check, otherwise the configured URL is followed,
                // as happens for the 我的订阅 title.
                if (tvBrowse.getText().equals("我的浏览")) {
                    LoginManager.checkLogin(getActivity(), 3, "10022",
                            null, "p_user_center", i -> {
                                Intent intent = new Intent(getActivity(), BrowseActivity.class);
                                getActivity().startActivity(intent);
                            });
                } else {
                    checkLogin(myBrowseUrl);
                }
                onEventLogin("2", myBrowseUrl);
                break;
            //分享赢钱
            case R.id.ll_user_share_bg:
                // Share and about entries need no login; each logs a click event with page and
                // module names and then opens CenterActivity with its entrance code.
                HashMap<String, Object> map = new HashMap<>();
                map.put("fromPage", "p_user_center");
                map.put("fromModule", "m_settled");
                map.put("fromItem", "i_share_entry");
                map.put("toPage", "p_user_share");
                Statistics.onEvent("e_click_share", map);

                Intent intent = new Intent(getActivity(), CenterActivity.class);
                intent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_SHARE);
                startActivity(intent);
                break;
            //关于居理
            case R.id.ll_user_juli_bg:
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("fromPage", "p_user_center");
                map2.put("fromModule", "m_settled");
                map2.put("fromItem", "i_about_brisano");
                map2.put("toPage", "p_about_brisano");
                Statistics.onEvent("e_click_about_brisano", map2);

                Intent intent2 = new Intent(getActivity(), CenterActivity.class);
                intent2.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_ABOUT);
                getActivity().startActivity(intent2);
                break;
            // 意见反馈
            case R.id.ll_user_feedback_bg:
                // The feedback protocol URL is checked for a login requirement; if one is needed
                // the login flow runs and opens the same URL from its callback, otherwise the URL
                // opens at once.
                if (LoginManager.isNeedLogin("estate://app.example/disturb?data={\"is_login\":\"1\"}")) {
                    // PAGE_NAME is a static field, so it stays set to this page for later login
                    // flows until another caller changes it.
                    ShanYanUtils.PAGE_NAME = "p_user_center";
                    LoginManager.checkLogin(view.getContext(), 3, "10023", null,
                            "p_user_center", i -> PageSkipUtils.onSkipByProtocol(mContext, "estate://app.example/disturb?data={\"is_login\":\"1\"}"));
                } else {
                    PageSkipUtils.onSkipByProtocol(mContext, "estate://app.example/disturb?data={\"is_login\":\"1\"}");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a protocol URL, going through login first when PageSkipUtils says the URL needs it;
     * used by the equity, service and browse buttons.
     */
    public void checkLogin(String url) {
        if (PageSkipUtils.isNeedLogin(url)) {
            LoginManager.checkLogin(getActivity(), "p_user_center", i -> {
                PageSkipUtils.onSkipByProtocol(getActivity(), url);
            });
        } else {
            PageSkipUtils.onSkipByProtocol(mContext, url);
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown.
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

    }


    /**
     * 判断userId是不是空
     */
    private void judgeEmpty() {
        // An empty user id means no stored user: the header shows the login prompt, the privacy
        // subtitle and the default avatar; otherwise isShowNickName decides.
        if (TextUtils.isEmpty(userId)) {
            tvFragmentMyLoginRegister.setText("登录/注册");
            tvFragmentMyV.setText("您的手机号不会透露给他人");
            ivFragmentMyPhotoUserFragment.setImageResource(R.drawable.headportrait_personnal);
        } else {
            isShowNickName();
        }
    }

    /**
     * 只要昵称不为空就显示
     */
    private void isShowNickName() {
        // Returns without touching the views when logged out, so the header keeps whatever
        // judgeEmpty or logOut set.
        if (!LoginManager.isLogin()) {
            return;
        }
        // An empty photo keeps the current image; a non-empty one loads as a circle, with the
        // default avatar as placeholder.
        if (!TextUtils.isEmpty(mUserPhoto)) {
            ImageUtils.load(getActivity(), mUserPhoto, new GlideCircleTransform(getActivity()), R.drawable.headportrait_personnal, ivFragmentMyPhotoUserFragment);
        }
        if (!TextUtils.isEmpty(nickName)) {
            tvFragmentMyLoginRegister.setText(nickName);
            tvFragmentMyV.setText("编辑个人资料");
        } else if (!TextUtils.isEmpty(userId) && TextUtils.isEmpty(nickName)) {
            // Logged in with an id but no nickname shows the not_fill_user_name string and still
            // offers profile editing.
            tvFragmentMyLoginRegister.setText(getActivity().getResources().getString(R.string.not_fill_user_name));
            tvFragmentMyV.setText("编辑个人资料");
        } else {
            // With both id and nickname empty, the login texts are restored.
            if (tvFragmentMyLoginRegister != null) {
                tvFragmentMyLoginRegister.setText("登录/注册");
            }
            if (tvFragmentMyV != null) {
                tvFragmentMyV.setText("您的手机号不会透露给他人");
            }
        }
    }

    private void setLiuHaiPingUI() {
        boolean isNotch = LiuHaiPingUtils.hasNotchAtHuawei(getActivity());
        // The second element of the returned array is used as the top spacer height.
        int[] ints = LiuHaiPingUtils.getNotchSizeAtHuawei(getActivity());

        int statusBarHeight =  ints[1];

        // On a notched screen the spacer gets that height; otherwise it is only made visible and
        // keeps its layout height.
        if (isNotch) {
            if (vTopBg != null) {
                vTopBg.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
                vTopBg.setLayoutParams(relativeParams);
            }
        } else {
            if (vTopBg != null) {
                vTopBg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Logs a header-button click; toPage records whether a logged-out user is sent to login or a
     * logged-in one to profile, judged at tap time.
     */
    private void onEventLogin(String fromItemIndex, String toUrl) {
        LogUtils.d("toUrl================================" + toUrl);
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_center");
        map.put("fromModule", "m_user_info_top");
        map.put("fromItem", "i_user_info_top_button");
        map.put("fromItemIndex", fromItemIndex);     //点击 id
        if (!LoginManager.isLogin()) {
            map.put("toPage", "p_user_login");
        } else {
            map.put("toPage", "p_user_info");
        }
        // to_url is added only for counter buttons; setLoginLogic passes null, so its events carry
        // no URL.
        if (null != toUrl) {
            map.put("to_url", toUrl);
        }
        Statistics.onEvent("e_click_user_info_top_button", map);
    }

    // 登录公用
    private void setLoginLogic(String fromItemIndex) {
        onEventLogin(fromItemIndex, null);
        if (LoginManager.isLogin()) {
            Intent intent = new Intent(getActivity(), CenterActivity.class);
            intent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_USER_INFORMATION);
            startActivity(intent);
        } else {
            // Passes this fragment as the listener, so onLoginComplete is called when the login
            // flow ends.
            LoginManager.checkLogin(getActivity(), 3, null, "p_user_center", this);
        }
    }

    /**
     * Walks group1 and matches each tool by its title to one of three fixed slots: equity, browse
     * or service. Two titles share the equity slot and two share the browse slot, so if both
     * appear, the later one in the list wins.
     */
    @Override
    public void getGridConfigSuccess(UserCenterEntity data) {
        if (data != null) {
            List<UserCenterEntity.ToolList> group = data.group1;
            for (int i = 0; i < group.size(); i++) {
                UserCenterEntity.ToolList toolList = group.get(i);
                String name = toolList.getTitle();
                switch (name) {
                    case "我的权益":
                        myEquityUrl = toolList.getUrl();
                        // Unlike the other slots, this count is shown even when logged out.
                        tvMyEquityNum.setText(toolList.getNum());
                        LogUtils.d("getNum===============================" + toolList.getNum());
                        tvMyEquity.setText(toolList.getTitle());
                        break;
                    case "我的浏览":
                        myBrowseUrl = toolList.getUrl();
                        // Counts read 0 for logged-out users, whatever the server returns.
                        tvBrowseNum.setText(LoginManager.isLogin() ? toolList.getNum() : "0");
                        tvBrowse.setText(toolList.getTitle());
                        break;
                    case "我的收藏":
                        myEquityUrl = toolList.getUrl();
                        tvMyEquityNum.setText(LoginManager.isLogin() ? toolList.getNum() : "0");
                        tvMyEquity.setText(toolList.getTitle());
                        break;
                    case "我的服务":
                        myServiceUrl = toolList.getUrl();
                        tvMyServiceNum.setText(LoginManager.isLogin() ? toolList.getNum() : "0");
                        tvMyService.setText(toolList.getTitle());
                        break;
                    case "我的订阅":
                        myBrowseUrl = toolList.getUrl();
                        tvBrowseNum.setText(LoginManager.isLogin() ? toolList.getNum() : "0");
                        tvBrowse.setText(toolList.getTitle());
                        break;
                    default:
                        break;
                }
            }

            // Only B mode reads the jump URL from group2.
            if (!isTestA) {
                myBannerUrl = data.group2.jumpUrl;
            }


            List<UserCenterEntity.ToolList> gongge = data.getGongge();
            // A null or empty gongge list leaves the grid with its previous items.
            if (gongge != null && gongge.size() > 0) {
                if (mUserGongGeAdapter != null) {
                    mUserGongGeAdapter.setNewData(gongge);
                }
            }
        }
    }

    /**
     * On failure the message is toasted and the area below the header is hidden.
     */
    @Override
    public void getGridConfigFail(String message) {
        XToast.showShort(getActivity(), message);
        if (llUserBelowBg != null) {
            llUserBelowBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void myCollectionSuccess(CollectionRes collectionRes) {
    }

    @Override
    public void myCollectionFail(String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public void userInfoSuccess(LoginRes loginRes) {
        // A null result is ignored; otherwise LoginManager stores the returned user.
        if (loginRes != null) {
            LoginManager.saveUser(loginRes);
        }
    }


    /**
     * 设置个人中心顶部的弹框
     */
    @Override
    public void showTips() {
        // Returns early once the fragment is detached, since the dialog needs the host activity's
        // fragment manager.
        if (getActivity() == null || mContext == null) {
            return;
        }
        if (isDisplay() && LoginManager.isLogin()) {
            // Sets the flag in the app component's extras cache that this dialog has been shown;
            // logOut removes it again.
            ArmsUtils.obtainAppComponentFromContext(mContext).extras()
                    .put("flag_myCenter_first_show_dialog", true);

            buryPointExposure();

            // The coupon dialog and a see-house discount with code 900401 are passed to
            // DiscountUtils together with the confirm analytics map.
            DiscountUtils.setDiscount(mContext, getActivity().getSupportFragmentManager(),
                    DiscountDialogFactory.makeDiscountDialogForShowCoupon(R.drawable.ic_mycenter_coupon, "", "",
                            R.drawable.ic_mycenter_coupon_success, this.getString(R.string.order_success),
                            this.getString(R.string.dialog_coupon_success_content_qa_detail), "",
                            getString(R.string.dialog_coupon_title_mycenter), this.getString(R.string.dialog_coupon_content_mycenter),
                            getString(R.string.dialog_coupon_bt_txt_mycenter), 1),
                    DiscountFactory.makeDiscountForSeeHouse("900401",
                            "", "p_user_center", buryPointConfirm()));
        }
    }

    private static void buryPointExposure() {
        // Uses an anonymous HashMap subclass with an initializer block to fill the exposure
        // event's parameters.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromPage", "p_user_center");
                put("fromModule", "m_reconfirm");
                put("toPage", "p_user_center");
            }
        });
    }


    @Override
    public boolean isDisplay() {
        // True only when the fragment is visible and its user-visible hint is set, which
        // setUserVisibleHint changes; showTips uses this to hold back the dialog on a hidden tab.
        return isVisible() && getUserVisibleHint();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLoginComplete(int requestCode) {
        // Only request code 2001 shows the success toast.
        if (requestCode == 2001) {
            XToast.makeText(getActivity(), "登录成功", Toast.LENGTH_SHORT).show();
        }
    }

    // 更新登录布局, 判断是否显示昵称还是显示登录/注册
    private void updateView() {
        // Called for phone_number events; it renders from the cached fields without reloading them
        // from preferences.
        isShowNickName();
    }

    // 处理个人中心相关的 EventBus 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean busBean) {

        // Keys are checked one after another without else, and each check matches a different key,
        // so an event runs only its own branch. getKey must not be null for this first check.
        if (busBean.getKey().equals("updata_Information")) {
            updateUserInformation();
        }

        if ("city_changed".equals(busBean.getKey())) {
            updateData();
        }

        if ("event_bus_key_guarantee_ab_test".equals(busBean.getKey())) {
            // Any type other than B, including A, sets A mode; e.g. B gives false, and initView
            // then shows the red point per the preference.
            isTestA = !busBean.getString().equals("B") ? true : false;
            initView();
        }

        if ("phone_number".equals(busBean.getKey())) {
            updateView();
        }

        if ("logout".equals(busBean.getKey())) {
            // logout shows a success toast after signing out; re_login signs out silently.
            logOut(true);
        }

        if ("re_login".equals(busBean.getKey())) {
            logOut(false);

        }

        if ("updata_usercenter".equals(busBean.getKey())) {
            updateData();
        }

        if ("update_usercenter_states".equals(busBean.getKey())) {
            // Grid counts are reloaded only for logged-in users.
            if (LoginManager.isLogin()) {
                mPresenter.getGridConfig();
            }
        }

        // 点击弹框登录后，刷新userView
        if ("login_dialog_update_user".equals(busBean.getKey())) {
            // refresh reloads the cached fields before updateUserInformation sends them.
            refresh();
            updateUserInformation();
        }
    }


    public void logOut(boolean isShowTips) {
        // The analytics identity is reset before the server call, so this happens even when the
        // server logout fails.
        SensorsDataAPI.sharedInstance(getActivity()).logout();  // 退出时重置identify

        // Logs out on the server with the stored id; local state is cleared only in onCompleted,
        // while onFailed just shows the message and leaves the preferences untouched.
        new UserModel().quitLogin((String) SPUtils.get(getActivity(), SPUtils.USER_ID, ""), new ICallback<ResponseBean<LogoutResp>>() {
            @Override
            public void onCompleted(ResponseBean<LogoutResp> logoutResp) {

                SPUtils.put(getActivity(), "login_success_flag", false);

                DisturbTipsHelper.initDisturbTipsHelper();

                // Strings are reset to empty and the numeric flags to -1; initVariables reads the
                // string keys back with empty-string defaults.
                SPUtils.put(getActivity(), SPUtils.USER_PHONE, "");
                SPUtils.put(getActivity(), SPUtils.USER_ID, "");
                SPUtils.put(getActivity(), SPUtils.USER_NICK_NAME, "");
                SPUtils.put(getActivity(), SPUtils.USER_MOBILE, "");
                SPUtils.put(getActivity(), SPUtils.USER_AVATAR, "");
                SPUtils.put(getActivity(), SPUtils.USER_SEX, -1);
                SPUtils.put(getActivity(), SPUtils.USER_AVATAR_URL, "");
                SPUtils.put(getActivity(), SPUtils.USER_UNIONID, "");
                SPUtils.put(getActivity(), SPUtils.CAN_ORDER, -1);
                SPUtils.put(getActivity(), "is_coupon", -1);
                SPUtils.put(getActivity(), "didi_coupon", -1);
                // Other screens learn of the logout through logout_success.
                EventBus.getDefault().post(new EventBusBean("logout_success"));

                // The cached fields are emptied so that judgeEmpty in initView shows the login
                // prompt and the default avatar.
                nickName = "";
                mUserPhoto = "";
                userId = "";

                tvMyServiceNum.setText("0");
                tvMyEquityNum.setText("0");
                tvBrowseNum.setText("0");
                SingletonPatternUtil.getInstance().clear();
                initView();
                if (isShowTips)
                    XToast.showShort(getActivity(), "退出成功!");

                Cache<String, Object> extras = ArmsUtils.obtainAppComponentFromContext(mContext).extras();
                // Removes the detail-page view count and the coupon-dialog flag, so the next user
                // starts from scratch.
                extras.remove("qa_detail_numbers");  // 清除详情页浏览次数
                extras.remove("flag_myCenter_first_show_dialog");
            }

            @Override
            public void onFailed(String message) {
                XToast.showShort(getActivity(), message);

            }
        });
    }

    /**
     * Analytics map for the leave-phone confirm in the coupon flow; a new map is built on each
     * showTips call.
     */
    private Map buryPointConfirm() {
        Map map = new HashMap();
        map.put("fromPage", "p_user_center");
        map.put("toPage", "p_user_center");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_reconfirm");
        return map;
    }


}
