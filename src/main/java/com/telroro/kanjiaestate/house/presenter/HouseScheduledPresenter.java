/*
 * Drives the house reservation screen: it fetches marketing control data for a chosen unit and
 * shows it, then creates a reservation order from the user's selection and records the outcome
 * with HouseScheduledTracker. Both requests run on an IO thread, are retried through
 * RetryWithDelay, show the loading view when subscribed and hide it when they end, and are bound
 * to the view's lifecycle. Failures reported inside a response become a message on the view, while
 * thrown errors go to the injected RxErrorHandler.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.housescheduled.HouseScheduledModel;
import com.telroro.kanjiaestate.house.contract.housescheduled.HouseScheduledView;
import com.telroro.kanjiaestate.house.model.entity.CreateReservationOrderEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeMarketingControlEntity;
import com.telroro.kanjiaestate.tracking.event.HouseScheduledTracker;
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

public class HouseScheduledPresenter extends BasePresenter<HouseScheduledModel, HouseScheduledView> {
    @Inject
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    @Inject
    public HouseScheduledPresenter(HouseScheduledModel model, HouseScheduledView rootView) {
        super(model, rootView);
    }

    /**
     * 请求户型营销控制信息
     */
    public void requestHouseTypeMarketingControl(String projectId, String houseTypeId, String roomId, String buildingName,
                                                 String unitName, String floorName) {
        // doOnSubscribe sits before subscribeOn(mainThread), so the loading view is shown on the
        // main thread while the request itself is subscribed on IO; RetryWithDelay(3, 2)
        // resubscribes up to three times, two seconds apart, before an error reaches the
        // subscriber.
        mModel.getHouseTypeMarketingControl(projectId, houseTypeId, roomId, buildingName, unitName, floorName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {showLoading(disposable);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {hideLoading();})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseTypeMarketingControlEntity>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<HouseTypeMarketingControlEntity> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<HouseTypeMarketingControlEntity> response) {
                        // Success passes the data on as it is, without a null check; any other
                        // result shows the server's message.
                        if (response.isSuccess()) {
                            mRootView.showMarketingControl(response.getData());
                        } else {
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

    public void createReservationOrder(String sourceType, HouseTypeMarketingControlEntity.SelectInfo select) {

        // The selection is copied into final locals so the response callback can report the same
        // values to the tracker after the request completes.
        final String projectId = select.getProjectId();
        final String houseTypeId = select.getHouseTypeId();
        final String roomId = select.getRoomId();
        final String buildingName = select.getBuildingName();
        final String unitName = select.getUnitName();
        final String floor = select.getFloorName();
        final String roomName = select.getRoomName();
        mModel.createReservationOrder(projectId, houseTypeId, roomId, buildingName, unitName, floor, roomName, sourceType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {showLoadingForOrder(disposable);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {hideLoadingForOrder();})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreateReservationOrderEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreateReservationOrderEntity> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<CreateReservationOrderEntity> response) {
                        // An order counts as created only when the response succeeds and carries
                        // data; its booking id is shown and tracked with status "1", while any
                        // other result shows the message and is tracked with booking id "-1" and
                        // status "2". A thrown error reaches only the RxErrorHandler and is not
                        // tracked.
                        if (response.isSuccess() && response.getData() != null) {
                            String bookingNum = response.getData().getBookingId();
                            mRootView.showBookingSuccess(bookingNum);
                            HouseScheduledTracker.trackCreateOrder(projectId, houseTypeId, buildingName, floor, unitName, roomName, bookingNum,
                                    sourceType, "1");
                        } else {
                            mRootView.showMessage(response.getMsg());
                            HouseScheduledTracker.trackCreateOrder(projectId, houseTypeId, buildingName, floor, unitName, roomName, "-1",
                                    sourceType,"2");
                        }
                    }
                });
    }

    /**
     * Paired with hideLoadingForOrder through doOnSubscribe and doFinally, so the loading view is
     * hidden after success, error or disposal.
     */
    private void showLoadingForOrder(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoadingForOrder() {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the held references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
