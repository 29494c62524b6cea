package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.TripListContract;
import com.telroro.kanjiaestate.center.model.entity.TripListEntity;
import com.jess.arms.b.d_2;
import com.jess.arms.http.imageloader.c_2;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TripListPresenter extends BasePresenter<TripListContract.Model, TripListContract.View2> {
    RxErrorHandler errorHandler;
    d_2 appManager;
    c_2 imageLoader;
    Application application;

    public TripListPresenter(TripListContract.Model model, TripListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Loads one page of trips. Retry, loading and error handling work as in the detail request.
     * The lifecycle binding here takes only the view, with no explicit FragmentEvent.
     */
    public void requestTripList(int page) {
        mModel.tripList(page).observeOn(io.reactivex.h.a_2.b())
                .retryWhen(new RetryWithDelay(3, 2))//请求失败重连次数与重连时间间隔
                .doOnSubscribe(disposable -> showLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(com.jess.arms.c.h.a(mRootView))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TripListEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TripListEntity> response) {
                        handleResponse(response);
                    }

                    // When the reply is not marked success, the server message goes to both the
                    // list error state and showMessage.
                    public void handleResponse(BaseResponse<TripListEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.showTripList(response.getData());
                        } else {
                            mRootView.showTripListError(response.getMsg());
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) {
        mRootView.b_();
    }

    private void hideLoading() {
        mRootView.f();
    }

    /**
     * Clears the injected fields after the base call has run.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
