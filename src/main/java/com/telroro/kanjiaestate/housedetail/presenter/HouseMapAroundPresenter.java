/*
 * Fetches pop-up data and, when it holds a complete servant pop entry, shows that entry on the
 * bound view together with the order flag. loadPopUp runs the request on an IO thread with delayed
 * retries and disposes it when the fragment's view is destroyed. Its loading hooks do nothing, so
 * no indicator appears. Failed responses, incomplete data and stream errors change nothing on the
 * view; errors go only to RxErrorHandler.
 */
package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract2.HouseMapView;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract2.MapAroundModel;
import com.telroro.kanjiaestate.intelligence.model.entities.PopBEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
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

@ActivityScope
public class HouseMapAroundPresenter extends BasePresenter<MapAroundModel, HouseMapView> {

    /**
     * Receives every stream error through the subscriber's default onError, since loadPopUp does
     * not override it.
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
    public HouseMapAroundPresenter(MapAroundModel model, HouseMapView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadPopUp() {
        // Keeps the same threading and retry shape as the other loads: the request runs on IO, up
        // to three resubscriptions two seconds apart, and results arrive on the main thread. Here
        // the loading hooks are no-ops, and the stream is disposed at FragmentEvent.DESTROY_VIEW.
        mModel.getPopUp().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The raw subscriber yields Object, so the item is cast to the response
                        // type.
                        handleResponse((BaseResponse<PopBEntity>) o);
                    }

                    private void handleResponse(BaseResponse<PopBEntity> response) {
                        // Each level from the data down to the servant pop info must be non-null;
                        // if any is missing, or the response is not a success, the view is not
                        // called at all.
                        if (response.isSuccess() && response.getData() != null && response.getData().getPopupInfo() != null
                            && response.getData().getPopupInfo().getEmployeePopupInfo() != null
                            && response.getData().getPopupInfo().getEmployeePopupInfo().getServantPopInfo() != null) {
                            // getHasOrder is passed along as returned, with no null check of its
                            // own.
                            mRootView.showServantPop(response.getData().getPopupInfo().getEmployeePopupInfo().getServantPopInfo(),
                                    response.getData().getHasOrder());
                        }
                    }
                });
    }

    /**
     * No-op hooks that keep the chain the same shape as the other presenters while showing
     * nothing.
     */
    private static void showLoading(Disposable disposable) {
        return;
    }

    private static void hideLoading() {
        return;
    }
}
