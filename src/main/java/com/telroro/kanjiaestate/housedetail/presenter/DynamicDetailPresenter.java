package com.telroro.kanjiaestate.housedetail.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.DynamicDetailResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.contract.DynamicDetailContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads one news item and switches the project's favourite for DynamicDetailFragment.
 */
@FragmentScope
public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.Model, DynamicDetailContract.DynamicDetailView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.Model model, DynamicDetailContract.DynamicDetailView rootView) {
        super(model, rootView);
    }

    public void requestDynamicDetail(String newsId) {
        mModel.dynamicDetail(newsId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DynamicDetailResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DynamicDetailResponse> response) {
                        if (response.isSuccess()) {
                            mRootView.showDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.showNoNetwork(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showNoNetwork(t.getMessage());
                    }
                });
    }

    public void changeFavorite(String projectId, int status) {
        mModel.favorite(projectId, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavoriteRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavoriteRes> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showFavoriteResult(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
