/*
 * Fetches a project's synopsis through the model and hands the result to the view.
 * loadHouseSynopsis builds one RxJava chain: the request runs on the IO scheduler and is retried
 * on error, the loading indicator is shown when the chain is subscribed and hidden when the stream
 * ends, and results arrive on the main thread. The chain is bound to the view's lifecycle. A
 * successful response goes to showSynopsis, and a failed one sends its message to showError.
 * onDestroy lets the base presenter tear down first and then drops the extra references.
 */
package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.contract.synopsis.HouseSynopsisModel;
import com.telroro.kanjiaestate.housedetail.contract.synopsis.HouseSynopsisView;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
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
 * Description :楼盘简介
 */
public class HouseSynopsisPresenter extends BasePresenter<HouseSynopsisModel, HouseSynopsisView> {
    /**
     * Passed to each ErrorHandleSubscriber so that stream errors reach the app-wide handler; it is
     * set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    /**
     * 构造方法
     * @param model 楼盘简介model
     * @param rootView 楼盘简介View
     */
    @Inject
    public HouseSynopsisPresenter(HouseSynopsisModel model, HouseSynopsisView rootView) {
        super(model, rootView);
    }

    /**
     * 简介数据
     * @param projectId 项目id
     */
    public void loadHouseSynopsis(String projectId) {
        // The first subscribeOn puts the request on the IO pool. The later subscribeOn(mainThread)
        // makes the subscription step, and so showLoading in doOnSubscribe, run on the main
        // thread. RetryWithDelay(3, 2) resubscribes to the request after an error, with 3 as the
        // retry count and 2 as the delay in seconds.
        mModel.houseSynopsisReq(projectId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        onResponse(baseResponse);
                    }

                    // onNext receives a raw BaseResponse, so this helper reads it through an
                    // unchecked generic conversion and treats getData as HouseSynopsisRes. A
                    // response whose isSuccess is false sends its message to showError instead.
                    public void onResponse(BaseResponse<HouseSynopsisRes> response) {
                        if (response.isSuccess()) {
                            mRootView.showSynopsis(response.getData());
                        } else {
                            mRootView.showError(response.getMsg());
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
        // Runs after super.onDestroy, so the base teardown completes before these references are
        // cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
