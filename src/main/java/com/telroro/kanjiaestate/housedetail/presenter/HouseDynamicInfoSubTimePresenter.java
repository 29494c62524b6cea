/*
 * Fetches a time list for a house and city and passes it to the bound view's showTimes. loadTimes
 * sends the model request on an IO thread with delayed retries, shows the loading state once on
 * the main thread, and hides it however the stream ends. A failed response shows the server's
 * message and then the error state; a stream error shows only the error state. onDestroy clears
 * the injected helpers after the base teardown.
 */
package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.contract.time.SubTimeModel;
import com.telroro.kanjiaestate.housedetail.contract.time.SubTimeView;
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

@ActivityScope
public class HouseDynamicInfoSubTimePresenter extends BasePresenter<SubTimeModel, SubTimeView> {
    /**
     * Passed into the subscriber so that thrown errors are reported through the shared handler.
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
    public HouseDynamicInfoSubTimePresenter(SubTimeModel model, SubTimeView rootView) {
        super(model, rootView);
    }

    public void loadTimes(String houseId, String cityId) {
        // Both subscribeOn calls matter: the IO one, nearest the model, runs the request, and the
        // main-thread one runs doOnSubscribe so showLoading is safe for views. With doOnSubscribe
        // below retryWhen, up to three retries two seconds apart do not re-show the indicator. The
        // lifecycle binding disposes the stream when the view ends, and doFinally still hides the
        // indicator.
        mModel.getTimeList(houseId, cityId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // Cast needed because the subscriber is raw and receives Object.
                        handleResponse(((BaseResponse<TimesEntity>) o));
                    }

                    private void handleResponse(BaseResponse<TimesEntity> response) {
                        if (response.isSuccess()) {
                            // A success without data leaves the view untouched apart from hiding
                            // the loader.
                            if (mRootView != null && response.getData() != null) {
                                mRootView.showTimes(response.getData());
                            }

                        } else {
                            if (mRootView != null) {
                                // On a failed response the user first sees the server message,
                                // then the error state; the order is the call order here.
                                mRootView.showMessage(response.getMsg());
                                mRootView.showLoadError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Forwards the throwable to RxErrorHandler, then flags the load as failed
                        // if a view exists.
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
        // Releases this presenter's references to the injected objects once super.onDestroy has
        // run.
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
