/*
 * Shows whether the app holds location, camera, storage-read and microphone permissions, and lets
 * the user change each one by tapping its status label. onResume re-reads every group through
 * isPermissionGranted and repaints the four labels with updatePermissionState, so a change made in
 * the system settings page shows up when the user comes back. A tap on a label opens the app's
 * system details page when its group is already held, and otherwise asks for the group through
 * PermissionUtil. Checks and requests share the RxPermissions instance built in initView, so
 * initView must run before either can give a real answer.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Acts as its own title-bar listener and click listener, so initView registers this one object for
 * the bar and for all four labels.
 */
public class PrivacyPermissionSettingFragment extends BaseMvpFragment implements View.OnClickListener,
        CommonTitleBar.OnTitleBarListener {
    //定位权限
    public static final String[] locatePermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    //相机权限
    public static final String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };
    //相册权限
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    //麦克风权限
    public static final String[] audioPermissions = {
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Built in initView and null until then; isPermissionGranted treats a null instance as "not
     * granted".
     */
    private RxPermissions permissions;
    /**
     * The generated PrivacyPermissionSettingFragment_ViewBinding assigns these views and sets them
     * back to null in unbind, which is why updatePermissionState checks for null.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_locate_state)
    TextView mLocateState;
    @BindView(R.id.tv_camera_state)
    TextView mCameraState;
    @BindView(R.id.tv_album_state)
    TextView mAlbumState;
    @BindView(R.id.tv_mike_state)
    TextView mMikeState;

    public static PrivacyPermissionSettingFragment newInstance() {
        return new PrivacyPermissionSettingFragment();
    }
    /**
     * Does nothing, so nothing is injected into this fragment and it has no presenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privacy_permission_setting, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTitleBar.setListener(this);

        // Must be created here, before the checks in onResume and before any click, because both
        // read this field.
        permissions = new RxPermissions(this);

        // All four labels share one listener, and onClick tells them apart by view id.
        mLocateState.setOnClickListener(this);
        mCameraState.setOnClickListener(this);
        mAlbumState.setOnClickListener(this);
        mMikeState.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so the labels pick up changes the user made in
        // the settings page that onClick opened.
        updatePermissionState(mLocateState, isPermissionGranted(locatePermissions));
        updatePermissionState(mCameraState, isPermissionGranted(cameraPermissions));
        updatePermissionState(mAlbumState, isPermissionGranted(storagePermissions));
        updatePermissionState(mMikeState, isPermissionGranted(audioPermissions));
    }

    /**
     * Paints a label as granted (text 已允许 in color_8d9799) or not granted (text 去设置 in
     * color_00C0EB). A null label, as after the bindings are cleared, is skipped without error.
     */
    public void updatePermissionState(TextView tvState, boolean isPermission){
        if (tvState != null){
            tvState.setText(isPermission ? "已允许" : "去设置");
            if (isPermission){
                tvState.setTextColor(getResources().getColor(R.color.color_8d9799));
            } else {
                tvState.setTextColor(getResources().getColor(R.color.color_00C0EB));
            }
        }
    }

    //判断是否拥有权限
    public boolean isPermissionGranted(String[] locationPermissions) {
        // Returns true only when every permission in the array is granted, and one missing entry
        // gives false. For example, fine location granted but coarse denied gives false for
        // locatePermissions. A null array or a RxPermissions not yet built gives false, while an
        // empty array skips the loop and gives true.
        if (permissions == null || locationPermissions == null) return false;
        for (String permission : locationPermissions) {
            if (!permissions.isGranted(permission)) return false;
        }
        return true;
    }

    @Override
    public void onClicked(View v, int position, String title) {
        // Only title-bar position 2 is handled, and it goes back; every other position is ignored.
        switch (position) {
            case 2 :
                onBackPressed();
        }
    }


    @Override
    public void onClick(View view) {
        // Every branch follows the same pattern for its own label and group. An already held group
        // can only be withdrawn in the system, so the tap opens the app's details settings page
        // and returns. Otherwise the group is requested, and the callbacks update only that label.
        switch (view.getId()) {
            case R.id.tv_locate_state :
            {
                // The whole group is checked, so if only one of the two location permissions is
                // missing, the request asks for both again.
                if (isPermissionGranted(locatePermissions)){
                    mContext.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                    return;
                }

                // Both location permissions go in one request. Success marks the label granted,
                // "ask never again" starts the settings intent, and a plain denial leaves the
                // label as it is.
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Only the label changes here; the next onResume re-checks the real state
                        // anyway.
                        updatePermissionState(mLocateState, true);
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                        // Once the system stops showing the prompt, the settings page is the only
                        // place where the user can grant it.
                        mContext.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permission) {

                    }
                } , permissions, RxErrorHandler.builder().with(BaseApplication.getInstance()).responseErrorListener((context, t) -> {

                    // A new RxErrorHandler is built on each tap, and it passes request errors,
                    // with the context it supplies, to the handler for this label.
                    handleLocateError(context, t);
                }).build() , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);


            }
            break;
            // Same flow as location, for CAMERA alone; success marks only mCameraState as granted.
            case R.id.tv_camera_state :
            {
                if (isPermissionGranted(cameraPermissions)) {
                    mContext.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                    return;
                }
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        updatePermissionState(mCameraState, true);
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                        mContext.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permission) {

                    }
                } , permissions, RxErrorHandler.builder().with(BaseApplication.getInstance()).responseErrorListener((context, t) -> {
                    handleCameraError(context, t);
                }).build() , Manifest.permission.CAMERA);

            }
            break;
            // Same flow for READ_EXTERNAL_STORAGE, which backs the album label.
            case R.id.tv_album_state :
            {
                if (isPermissionGranted(storagePermissions)){
                    mContext.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                    return;
                }
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        updatePermissionState(mAlbumState, true);
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                        mContext.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permission) {

                    }
                } , permissions, RxErrorHandler.builder().with(BaseApplication.getInstance()).responseErrorListener((context, t) -> {
                    handleAlbumError(context, t);
                }).build() , Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            break;
            // Same flow for RECORD_AUDIO, behind the microphone label.
            case R.id.tv_mike_state :
            {
                if (isPermissionGranted(audioPermissions)){
                    mContext.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                    return;
                }
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        updatePermissionState(mMikeState, true);
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                        mContext.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permission) {

                    }
                } , permissions, RxErrorHandler.builder().with(BaseApplication.getInstance()).responseErrorListener((context, t) -> {
                    handleMikeError(context, t);
                }).build() , Manifest.permission.RECORD_AUDIO);
            }
            break;
        }
    }

    private static void handleLocateError(Context context, Throwable t) {

    }

    private static void handleCameraError(Context context, Throwable t) {

    }

    private static void handleAlbumError(Context context, Throwable t) {

    }

    private static void handleMikeError(Context context, Throwable t) {

    }
}
