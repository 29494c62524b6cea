package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The private-car page's figures and links.
 */
public class PrivateCarPresenter extends BasePresenter<PrivateCarContract.Model, PrivateCarContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PrivateCarPresenter(PrivateCarContract.Model model, PrivateCarContract.View rootView) {
        super(model, rootView);
    }

    public void initPrivateCar() {
        mModel.getPrivateCar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrivateCarEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrivateCarEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getPrivateCarSuccess(response.getData());
                        } else {
                            mRootView.getPrivateCarFail(response.getMsg(), response.getCode());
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
