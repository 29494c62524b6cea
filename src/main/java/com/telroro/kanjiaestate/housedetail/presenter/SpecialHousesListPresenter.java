/*
 * Requests one page of discounted listings for a city and shows it on the view. loadSpecialHouses
 * runs the model call on the IO scheduler, shows loading when subscribed, hides it when the stream
 * finishes, and delivers on the main thread until the view's lifecycle ends. A success with
 * non-null data reaches showSpecialHouses. A failed or empty response, or a stream error, is shown
 * through showError. Every view call here first checks that the view is not null.
 */
package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.housedetail.contract.specialhouses.SpecialHousesListModel;
import com.telroro.kanjiaestate.housedetail.contract.specialhouses.SpecialHousesListView;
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

/**
 * Description :特卖房源列表
 */
public class SpecialHousesListPresenter extends BasePresenter<SpecialHousesListModel, SpecialHousesListView> {
    @Inject
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    //构造方法
    @Inject
    public SpecialHousesListPresenter(SpecialHousesListModel model, SpecialHousesListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取特卖房源列表
     * @param cityId 城市id
     * @param page 页数
     * @param count
     */
    public void loadSpecialHouses(String cityId, int page, String count) {
        // page is an int while count passes through as a string, and both reach the model
        // unchanged. This chain has no retry step, so one failure ends the stream in onError.
        mModel.getSpecialHouseList(cityId, page, count).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        onResponse(response);
                    }

                    public void onResponse(BaseResponse<SpecialHouseRes> response) {
                        // Data is shown only when both conditions hold. A success whose data is
                        // null falls to the else branch and shows the response message as an
                        // error.
                        if (response.isSuccess() && response.getData() != null) {
                            SpecialHouseRes bean = response.getData();
                            // The view reference can be null once the presenter is torn down, so
                            // this call and the other view calls check it first.
                            if (mRootView != null) {
                                mRootView.showSpecialHouses(bean);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showError(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super hands the error to the injected RxErrorHandler, and then the view
                        // also receives the throwable's message, which may be null.
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showError(e.getMessage());
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    /**
     * Runs from doFinally on the main thread after completion, error or disposal, so the indicator
     * is hidden on every ending.
     */
    private void hideLoading() {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }
}
