package com.telroro.kanjiaestate.home.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The user centre: its entries, the user's profile, and the coupon dialog shown once a while after
 * the tab shows.
 */
public class MyCenterPresenter extends BasePresenter<MyCenterContract.Model, MyCenterContract.View> {
    /** How long the tab must stay in view before the coupon dialog shows. */
    private static final long DIALOG_SHOW_DELAY = 5000L;

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mShowTips;

    public MyCenterPresenter(MyCenterContract.Model model, MyCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows the dialog after the delay, unless it was shown already in this run of the app.
     */
    /** After a login from another page: the user centre reloads the user's data. */
    public static void refreshUserData() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.telroro.kanjiaestate.bean.EventBusBean("login_dialog_update_user"));
    }

    public void registerDialogShowTimingCallback(Context context) {
        unregisterDialogShowTimingCallback();
        if (ArmsUtils.obtainAppComponentFromContext(context).extras().get("flag_myCenter_first_show_dialog") != null) {
            return;
        }
        mShowTips = () -> {
            if (mRootView != null) mRootView.showTips();
        };
        mHandler.postDelayed(mShowTips, DIALOG_SHOW_DELAY);
    }

    public void unregisterDialogShowTimingCallback() {
        if (mShowTips != null) {
            mHandler.removeCallbacks(mShowTips);
            mShowTips = null;
        }
    }

    public void getGridConfig() {
        mModel.getGridConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserCenterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserCenterEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.getGridConfigSuccess(response.getData());
                        } else {
                            mRootView.getGridConfigFail(response.getMsg());
                        }
                    }
                });
    }

    public void userInfo() {
        mModel.userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginRes> response) {
                        if (response.isSuccess()) {
                            mRootView.userInfoSuccess(response.getData());
                        }
                    }
                });
    }

    public void myCollection() {
        mModel.myCollection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionRes> response) {
                        if (response.isSuccess()) {
                            mRootView.myCollectionSuccess(response.getData());
                        } else {
                            mRootView.myCollectionFail(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the stored name, sex and avatar to the server; the stored profile then follows the
     * server's answer.
     */
    public void updateInformation(String nickName, String gender, String photo, Activity activity) {
        mModel.updateInformation(nickName, photo, gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            SPUtils.put(activity, SPUtils.USER_NICK_NAME, nickName);
                            userInfo();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unregisterDialogShowTimingCallback();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
