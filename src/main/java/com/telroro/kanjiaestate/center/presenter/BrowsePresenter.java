package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.center.contract.BrowseContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BrowsePresenter extends BasePresenter<BrowseContract.Model, BrowseContract.View> {
    /** The kind of history asked for: the projects browsed. */
    private static final String BROWSE_PROJECT = "1";
    private RxErrorHandler mErrorHandler;

    @Inject
    public BrowsePresenter(BrowseContract.Model model, BrowseContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void browse() {
        mModel.browse(BROWSE_PROJECT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionRes> response) {
                        if (response.isSuccess()) {
                            mRootView.browseSuccess(response.getData());
                        } else {
                            mRootView.browseFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.browseFail(t.getMessage() == null ? "" : t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
