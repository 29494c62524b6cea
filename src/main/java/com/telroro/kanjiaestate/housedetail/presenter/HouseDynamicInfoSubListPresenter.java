/*
 * Loads the latest news list for a city and delivers it to the bound fragment view. loadNews runs
 * the model request on an IO thread, retries it, and on the main thread passes a successful
 * payload to showNews, or calls showLoadError on a failed response or an error. The flag argument
 * is sent to the model and also decides whether a loading indicator appears. Hiding the indicator
 * happens on every outcome.
 */
package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.contract.news.NewsModel;
import com.telroro.kanjiaestate.housedetail.contract.news.NewsView;
import com.telroro.kanjiaestate.housedetail.model.entity.NewsEntity;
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

/**
 * 最新动态
 */
@ActivityScope
public class HouseDynamicInfoSubListPresenter extends BasePresenter<NewsModel, NewsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public HouseDynamicInfoSubListPresenter(NewsModel model, NewsView rootView) {
        super(model, rootView);
    }

    public void loadNews(String cityId, String flag) {
        // doOnSubscribe sits below retryWhen, so showLoading runs once per call rather than once
        // per retry. The second subscribeOn moves that callback to the main thread while the
        // request itself stays on IO. The chain is disposed when the fragment's view is destroyed,
        // and doFinally still calls hideLoading at that point.
        this.mModel.getNewList(cityId, flag).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
            HouseDynamicInfoSubListPresenter.this.showLoading(flag, disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> HouseDynamicInfoSubListPresenter.this.hideLoading()).compose(RxLifecycleUtils.bindUntilEvent(this.mRootView, FragmentEvent.DESTROY_VIEW)).subscribe(new ErrorHandleSubscriber<BaseResponse<NewsEntity>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<NewsEntity> response) {
                if (response.isSuccess()) {
                    // A success with null data leaves the view untouched apart from hiding the
                    // loader.
                    if (HouseDynamicInfoSubListPresenter.this.mRootView != null && response.getData() != null) {
                        HouseDynamicInfoSubListPresenter.this.mRootView.showNews(response.getData());
                    }
                } else if (HouseDynamicInfoSubListPresenter.this.mRootView != null) {
                    HouseDynamicInfoSubListPresenter.this.mRootView.showLoadError();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Reports the error to RxErrorHandler first, then marks the load as failed if a
                // view is still attached.
                super.onError(t);
                if (HouseDynamicInfoSubListPresenter.this.mRootView != null) {
                    HouseDynamicInfoSubListPresenter.this.mRootView.showLoadError();
                }
            }
        });
    }

    /**
     * Only a flag of "1" shows the loading view; any other value, including null, skips it.
     * Example: loadNews(city, "2") fetches without an indicator, yet hideLoading still runs when
     * the stream ends.
     */
    private void showLoading(String refreshType, Disposable disposable) {
        if ("1".equals(refreshType)) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoading() {
        this.mRootView.hideLoading();
    }
}
