package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.PushSettingContract;
import com.telroro.kanjiaestate.home.model.entity.ArithmeticEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Reads and sets the personalised-recommendation switch.
 */
public class PushSettingPresenter extends BasePresenter<PushSettingContract.Model, PushSettingContract.PushSettingView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PushSettingPresenter(PushSettingContract.Model model, PushSettingContract.PushSettingView rootView) {
        super(model, rootView);
    }

    public void loadArithmetic() {
        mModel.loadArithmetic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArithmeticEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArithmeticEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.onArithmeticLoaded(response.getData());
                        } else {
                            mRootView.showError(response.getMsg(), response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(t.getMessage(), -1);
                    }
                });
    }

    /**
     * "1" turns the recommendation on, "2" off.
     */
    public void updateArithmetic(String isArithmetic) {
        mModel.updateArithmetic(isArithmetic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArithmeticEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArithmeticEntity> response) {
                        if (!response.isSuccess()) {
                            mRootView.showError(response.getMsg(), response.getCode());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
