/*
 * Shows the user's share link as a QR code and opens a share panel for other apps. Dagger injects
 * the presenter in setupFragmentComponent. The layout is inflated in initView, then initData
 * creates the loading layout and the title bar listener. shareFriendSuccess caches the share info
 * and draws the QR code. The share button reads that cache, so a tap before any data has arrived
 * only records the analytics event.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.di.component.DaggerShareFriendComponent;
import com.telroro.kanjiaestate.center.di.module.ShareFriendModule;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.presenter.ShareFriendPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.QRCode;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享给朋友
 */
@EPageView(pageName = "p_user_share")
@SensorsDataFragmentTitle(title = "分享给好友")
public class ShareFriendFragment extends AppSupportFragment<ShareFriendPresenter> implements ShareFriendContract.View {

    /**
     * Filled by the ButterKnife binding class and set back to null by its unbind.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * 分享码
     */
    @BindView(R.id.iv_share_code)
    ImageView ivShareCode;
    /**
     * 加载
     */
    private PageStateLayout mPageStateLayout;

    /**
     * Null until shareFriendSuccess receives share info. While it is null, shareSdk does nothing.
     */
    private UserCenterEntity.ShareAppInfo mShareAppInfo;

    public static ShareFriendFragment newInstance() {
        return new ShareFriendFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is given this fragment as the contract view, so the injected presenter can
        // call back into it.
        DaggerShareFriendComponent.builder()
                .appComponent(appComponent)
                .shareFriendModule(new ShareFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_friend, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPageStateLayout = new PageStateLayout.Builder(mContext)
                .initPage(_mActivity)
                .create();
        // Only action 2 is handled. Any other title bar action is ignored.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button of the title bar
                if (action == 2) {
                    onBackPressedSupport();
                }
            }
        });
    }

    /**
     * This does nothing, so any object passed here is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The null check skips the call if initData has not created the layout yet. hideLoading is
        // guarded the same way.
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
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
        // Finishes the whole host activity, not just this fragment.
        _mActivity.finish();
    }

    @Override
    public void shareFriendSuccess(UserCenterEntity userCenterEntity) {
        // If the response has no share info, nothing is cached or redrawn, and any earlier QR code
        // and cached info stay as they were.
        UserCenterEntity.ShareAppInfo shareAppInfo = userCenterEntity.getShareApp();
        if (shareAppInfo != null) {
            mShareAppInfo = shareAppInfo;
            getShareInfo(shareAppInfo);
        }
    }

    /**
     * 获取分享数据
     */
    private void getShareInfo(UserCenterEntity.ShareAppInfo shareAppInfo) {
        String shareCodeUrl = shareAppInfo.getUrl();
        // Encodes the share URL, with 500 passed as the size and the launcher icon decoded from
        // resources as the centre logo.
        Bitmap shareCodeBitmap = QRCode.createQRCodeWithLogo(shareCodeUrl,500, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_app));
        ivShareCode.setImageBitmap(shareCodeBitmap);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.bt_other_share_type})
    public void onClick(View view) {
        // Switches on the view id. bt_other_share_type is the only id bound to this handler.
        switch (view.getId()) {
            case R.id.bt_other_share_type:
                // 分享
                shareSdk();
                // 埋点
                buryPointShareEntry();
                // Sharing and the analytics event both run on every tap, even when no share info
                // is cached.
                break;
        }
    }

    /**
     * 分享
     */
    private void shareSdk() {
        if(mShareAppInfo != null) {
            // The URL, title, content and image URL all come from the cached info, so a share
            // reflects the latest successful response. An empty map and an empty string are passed
            // along with them.
            HashMap map = new HashMap<>();
            ShareUtils.shareSdk(mContext,mShareAppInfo.getUrl(),mShareAppInfo.getTitle(),
                    mShareAppInfo.getContent(),mShareAppInfo.getImageurl(),"","p_user_share", map);
        }
    }

    /**
     * 埋点
     */
    private void buryPointShareEntry() {
        // Records a click on i_share in p_user_share that opens the share platform window in the
        // same page. Statistics receives it as event e_click_share.
        Map<String, Object> properties = new HashMap<>();
        properties.put("fromPage", "p_user_share");
        properties.put("fromItem", "i_share");
        properties.put("toPage", "p_user_share");
        properties.put("toModule", "m_user_share_platform_window");
        Statistics.onEvent("e_click_share", properties);
    }

}
