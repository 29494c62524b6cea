package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class AdviceFeedBackPresenter extends BasePresenter<AdviceFeedBackContract.Model, AdviceFeedBackContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public AdviceFeedBackPresenter(AdviceFeedBackContract.Model model, AdviceFeedBackContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Sends the suggestion; the view hears of it once the server has stored it.
     */
    public void commitData(String title, String content) {
        mModel.commitData(title, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AdviceFeedBackEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AdviceFeedBackEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.getCommitData();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
