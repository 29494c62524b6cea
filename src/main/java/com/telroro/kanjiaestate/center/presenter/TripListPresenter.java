/*
 * Fetches one page of the trip list for the bound view, using the same request pattern as the
 * detail presenter: retry on failure, a loading indicator around the call, results on the main
 * thread and errors routed to the RxErrorHandler. Unlike the detail screen, it binds the stream
 * with bindToLifecycle, so disposal follows the view's matching lifecycle event. An unsuccessful
 * response calls showNoNet with the server message before also showing that message.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.TripListContract;
import com.telroro.kanjiaestate.center.model.entity.TripListEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TripListPresenter extends BasePresenter<TripListContract.Model, TripListContract.View2> {
    /**
     * Passed to each ErrorHandleSubscriber as the target for stream errors.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TripListPresenter(TripListContract.Model model, TripListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * page is forwarded unchanged to tripList, and no range check is made here.
     */
    public void requestTripList(int page) {
        mModel.tripList(page).observeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//请求失败重连次数与重连时间间隔
                .doOnSubscribe(disposable -> showLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TripListEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TripListEntity> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<TripListEntity> response) {
                        // On failure the same server message reaches the view twice, once through
                        // showNoNet and once through showMessage.
                        if (response.isSuccess()) {
                            mRootView.showTripList(response.getData());
                        } else {
                            mRootView.showNoNet(response.getMsg());
                            mRootView.showMessage(response.getMsg());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the held references after the base cleanup, so no request should be started after
        // this point.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
