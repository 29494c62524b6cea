/*
 * Loads one trip's detail for the bound view. requestTripDetail asks the model for the record by
 * id, retries failed requests, shows a loading indicator while the call runs and delivers the
 * result on the main thread. A successful response hands its data to the view. An unsuccessful one
 * puts the view in its error state and shows the server message. Errors thrown by the stream go to
 * the injected RxErrorHandler through ErrorHandleSubscriber, and the subscription ends when the
 * fragment view is destroyed.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.TripDetailContract;
import com.telroro.kanjiaestate.center.model.entity.TripDetailEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TripDetailPresenter extends BasePresenter<TripDetailContract.Model, TripDetailContract.View> {
    /**
     * Injected by field after construction; each ErrorHandleSubscriber passes stream errors to it.
     */
    @Inject
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    @Inject
    public TripDetailPresenter(TripDetailContract.Model model, TripDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The id is passed unchanged to the model, and nothing here checks it for null or empty.
     */
    public void requestTripDetail(String id) {
        // doFinally runs on completion, on error and on disposal, so the loading indicator is also
        // hidden when the lifecycle binding cancels the request at DESTROY_VIEW.
        mModel.tripDetail(id).observeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//请求失败重连次数与重连时间间隔
                .doOnSubscribe(disposable -> showLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TripDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TripDetailEntity> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<TripDetailEntity> response) {
                        // On failure getData is not read; the view is switched to its error state
                        // first and then shown getMsg.
                        if (response.isSuccess()) {
                            mRootView.showTripDetail(response.getData());
                        } else {
                            mRootView.showTripDetailError();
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
