/*
 * Loads the licence list for one house and city and hands it to the bound view. loadLicenses asks
 * the model for the data on an IO thread and wraps the request in the view's loading state. The
 * result is delivered on the main thread: a successful payload goes to showLicenses, and a failed
 * response or a stream error ends in showLoadError. The subscription follows the view's lifecycle.
 */
package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.contract.license.LicenseModel;
import com.telroro.kanjiaestate.housedetail.contract.license.LicenseView;
import com.telroro.kanjiaestate.housedetail.model.entity.LicensesEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 证照（房源）
 */
@ActivityScope
public class HouseDynamicInfoSubLicensePresenter extends BasePresenter<LicenseModel, LicenseView> {
    /**
     * Handed to the ErrorHandleSubscriber, whose onError passes stream errors on to this shared
     * handler.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public HouseDynamicInfoSubLicensePresenter(LicenseModel model, LicenseView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the base teardown finishes first; afterwards this
        // presenter no longer holds the Application or the other injected objects.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadLicenses(String cityId, String houseId) {
        // The first subscribeOn puts the model request on IO, and the later
        // subscribeOn(mainThread) governs only doOnSubscribe, so showLoading touches the view on
        // the main thread. Because doOnSubscribe sits below retryWhen, the indicator is shown once
        // even when RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart.
        // doFinally hides it on success, on error or on disposal.
        mModel.getLicenseList(cityId, houseId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so each item arrives as Object and is cast to the
                        // response type.
                        handleResponse(((BaseResponse<LicensesEntity>) o));
                    }

                    private void handleResponse(BaseResponse<LicensesEntity> response) {
                        if (response.isSuccess()) {
                            // A success with null data calls nothing on the view; only hideLoading
                            // runs.
                            if (mRootView != null && response.getData() != null) {
                                mRootView.showLicenses(response.getData());
                            }

                        } else {
                            if (mRootView != null) {
                                mRootView.showLoadError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError reports the throwable to RxErrorHandler before the view is
                        // marked as failed.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showLoadError();
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoading() {
        mRootView.hideLoading();
    }
}
