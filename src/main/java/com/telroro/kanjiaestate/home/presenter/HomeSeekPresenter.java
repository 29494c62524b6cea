/*
 * Drives the search screen: it loads search conditions that the view shows as hot words, and
 * fetches building suggestions for a typed keyword, both through the contract's model. Each
 * request runs on IO with results on the main thread, is bound to the view's lifecycle, and
 * reports stream errors through the shared RxErrorHandler.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.home.contract.HomeSeekContract;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HomeSeekPresenter extends BasePresenter<HomeSeekContract.Model, HomeSeekContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public HomeSeekPresenter(HomeSeekContract.Model model, HomeSeekContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loading is shown in doOnSubscribe, which runs on the main thread because of the second
     * subscribeOn, and hidden in doFinally, which runs after success, error or disposal.
     */
    public void loadSeekCondition() {
        mModel.searchEastateCondition()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSeekConditionStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSeekLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSeekCondition((BaseResponse<HouseConditionEntity>) o);
                    }

                    public void handleSeekCondition(BaseResponse<HouseConditionEntity> response) {
                        if (mRootView == null)
                            return;
                        // A failed reply passes the server message to showLoadError, while a
                        // stream error, handled below, passes an empty message after the handler's
                        // default reporting.
                        if (response.isSuccess()) {
                            mRootView.showHotWords(response.getData());
                        } else {
                            mRootView.showLoadError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadError("");
                    }
                });
    }

    private void onSeekConditionStart(Disposable disposable) {
        mRootView.showLoading();
    }

    /**
     * Empty hooks for the subscribe and finally stages of the suggestion request; they touch no
     * state.
     */
    private static void onSuggestStart(Disposable disposable) {
    }

    private static void onSuggestFinish() {
    }

    private void hideSeekLoading() {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the collaborators after the base teardown, so none are kept once the presenter is
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 搜索页suggest
     */
    public void suggestBuildings(String key) {
        // Each call issues its own request; earlier requests for other keywords stay subscribed
        // until they finish or the lifecycle ends, so replies are handled in the order they
        // arrive.
        mModel.suggestByKeyword(key)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSuggestStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onSuggestFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSuggestBuildings((BaseResponse<SuggestBuildingInfoRes>) o);
                    }

                    public void handleSuggestBuildings(BaseResponse<SuggestBuildingInfoRes> response) {
                        // The data is forwarded whether or not the reply reports success.
                        mRootView.showSuggestBuildings(response.getData());
                    }
                });
    }
}
