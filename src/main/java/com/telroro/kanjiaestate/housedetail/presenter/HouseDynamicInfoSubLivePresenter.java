/*
 * Fetches a time list for a house in a city and shows it through the bound view's showTimes.
 * loadTimes sends the model request on an IO thread with delayed retries and shows the loading
 * state once, on the main thread. It handles the response there: a successful payload is
 * displayed, and a failed response or an error becomes showLoadError. The stream is bound to the
 * view's lifecycle, and onDestroy clears the injected helpers.
 */
package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.contract.live.LiveTimeModel;
import com.telroro.kanjiaestate.housedetail.contract.live.LiveTimeView;
import com.telroro.kanjiaestate.housedetail.model.entity.TimesEntity;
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
 * 直播
 */
@ActivityScope
public class HouseDynamicInfoSubLivePresenter extends BasePresenter<LiveTimeModel, LiveTimeView> {
    /**
     * Supplies the ErrorHandleSubscriber below; errors reach it through super.onError.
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
    public HouseDynamicInfoSubLivePresenter(LiveTimeModel model, LiveTimeView rootView) {
        super(model, rootView);
    }

    public void loadTimes(String houseId, String cityId) {
        // The IO subscribeOn is nearest the source, so the request runs there, while the
        // main-thread subscribeOn affects only the doOnSubscribe above it. retryWhen resubscribes
        // a failed request up to 3 times with a 2 second delay before the error reaches the
        // subscriber. The indicator is shown once and hidden by doFinally on every ending,
        // including lifecycle disposal.
        mModel.getTimeList(houseId, cityId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The raw ErrorHandleSubscriber delivers Object, so the cast restores the
                        // response type.
                        handleResponse(((BaseResponse<TimesEntity>) o));
                    }

                    private void handleResponse(BaseResponse<TimesEntity> response) {
                        if (response.isSuccess()) {
                            // Null data on a success is ignored; neither showTimes nor an error
                            // state is triggered.
                            if (mRootView != null && response.getData() != null) {
                                mRootView.showTimes(response.getData());
                            }

                        } else {
                            if (mRootView != null) {
                                mRootView.showLoadError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to RxErrorHandler first; the view then gets showLoadError
                        // only if it is still attached.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showLoadError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the injected objects stop being referenced by this
        // presenter.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private void showLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoading() {
        mRootView.hideLoading();
    }
}
