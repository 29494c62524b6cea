/*
 * Loads the floor-plan data for a house in a city, narrowed by sale status, room count, filter and
 * sort, and shows it on the bound view. loadLayout runs the model request on an IO thread with
 * delayed retries and handles the response on the main thread, wrapping it in the view's loading
 * state. A successful payload goes to showHouseLayout. A failed response shows only the server
 * message, while a stream error shows the load-error state.
 */
package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.contract.layout.HouseLayoutModel;
import com.telroro.kanjiaestate.housedetail.contract.layout.HouseLayoutView;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;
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
 * 户型
 */
@ActivityScope
public class HouseLayoutPresenter extends BasePresenter<HouseLayoutModel, HouseLayoutView> {
    /**
     * Given to the ErrorHandleSubscriber so that stream errors are reported centrally.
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
    public HouseLayoutPresenter(HouseLayoutModel model, HouseLayoutView rootView) {
        super(model, rootView);
    }

    /**
     * All six arguments go to the model exactly as given; this method neither checks nor rewrites
     * them.
     */
    public void loadLayout(String houseId, String cityId, String saleStatus, String roomCount, String filter, String sort) {
        // The IO subscribeOn, nearest the source, runs the request; the later main-thread
        // subscribeOn runs only doOnSubscribe, so showLoading touches views on the UI thread.
        // Since doOnSubscribe sits after retryWhen, up to three retries two seconds apart reuse
        // one indicator, and doFinally hides it once on any ending, including lifecycle disposal.
        mModel.getHouseLayout(houseId, cityId, saleStatus, roomCount, filter, sort).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // Raw subscriber: the Object item is cast to the response type.
                        handleResponse(((BaseResponse<HouseLayoutEntity>) o));
                    }

                    private void handleResponse(BaseResponse<HouseLayoutEntity> response) {
                        if (response.isSuccess()) {
                            // Null data on a success is silently skipped.
                            if (mRootView != null && response.getData() != null) {
                                mRootView.showHouseLayout(response.getData());
                            }

                        } else {
                            if (mRootView != null) {
                                // A failed response only shows its message; the view is not put
                                // into its error state, unlike the error path below.
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Called after RxErrorHandler has been notified.
                        mRootView.showLoadError();
                    }
                });
    }

    private void showLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoading() {
        mRootView.hideLoading();
    }

    public interface LayoutCallback {
        void onComplete();
    }
}
