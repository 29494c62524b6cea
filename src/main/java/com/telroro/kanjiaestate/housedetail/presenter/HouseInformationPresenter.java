/*
 * Drives a house detail screen: it loads the house information by id and changes favorites for a
 * list of house ids. loadHouseInformation runs the model request on an IO thread with delayed
 * retries and shows data on the main thread. A failed response shows only the server message, and
 * a stream error switches the view to its no-network state. operateFavorite uses the same pipeline
 * and shares the view's loading indicator, but it reports its outcome through a FavoriteCallback
 * instead of the view.
 */
package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.contract.information.HouseDetailView;
import com.telroro.kanjiaestate.housedetail.contract.information.HouseInformationModel;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseInformationEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 房源信息
 */
@ActivityScope
public class HouseInformationPresenter extends BasePresenter<HouseInformationModel, HouseDetailView> {
    /**
     * Shared by both subscribers; each onError reports to it through super.onError before its own
     * handling.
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
    public HouseInformationPresenter(HouseInformationModel model, HouseDetailView rootView) {
        super(model, rootView);
    }

    public void loadHouseInformation(String houseId) {
        // The model request runs on IO because that subscribeOn is nearest the source; the
        // main-thread subscribeOn applies to doOnSubscribe, so the loading view is shown on the UI
        // thread. RetryWithDelay(3, 2) allows up to three resubscriptions, two seconds apart, and
        // the indicator stays up across them because doOnSubscribe is below retryWhen. doFinally
        // hides it on success, on error or when the lifecycle disposes the stream.
        mModel.getHouseInformationData(houseId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so the Object item is cast back to the response
                        // type.
                        handleResponse(((BaseResponse<HouseInformationEntity>) o));
                    }

                    private void handleResponse(BaseResponse<HouseInformationEntity> response) {
                        if (response.isSuccess()) {
                            // A success with null data changes nothing on the view beyond hiding
                            // the loader.
                            if (mRootView != null && response.getData() != null) {
                                mRootView.showHouseInformation(response.getData());
                            }

                        } else {
                            // A failed response shows the message only; the screen does not switch
                            // to an error or no-network state.
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Any stream error, whatever its cause, switches the view to its
                        // no-network state after RxErrorHandler has seen it.
                        mRootView.showNoNetwork();
                    }
                });
    }

    private void showLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoading() {
        mRootView.hideLoading();
    }

    /**
     * 操作收藏
     */
    public void operateFavorite(List<String> houseIds, int act, FavoriteCallback callback) {
        // house ids and act pass to the model unchanged. The chain has the same threading and
        // retry shape as the information load, so a favorite request shows the same view indicator
        // once and hides it when the stream ends.
        mModel.operationFavorite(houseIds, act).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showFavoriteLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideFavoriteLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse(((BaseResponse<FavoriteRes>) o));
                    }

                    private void handleResponse(BaseResponse<FavoriteRes> response) {
                        // Success needs both a success flag and non-null data. Example: a success
                        // response with null data calls onFailure with that response's message.
                        if (response.isSuccess() && response.getData() != null) {
                            // The callback may be null; the request still runs, and its result is
                            // dropped.
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (callback != null) {
                            // Throwable.getMessage may return null, so onFailure can receive null
                            // here.
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Result hook for operateFavorite; its methods are called on the main thread, since results
     * are observed there.
     */
    public interface FavoriteCallback {
        void onSuccess();

        void onFailure(String msg);
    }

    /**
     * Uses the same showLoading as the information load, so the view cannot tell the two requests
     * apart.
     */
    private void showFavoriteLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideFavoriteLoading() {
        mRootView.hideLoading();
    }
}
