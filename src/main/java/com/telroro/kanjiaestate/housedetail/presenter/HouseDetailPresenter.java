package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads a project's detail page and sends its collect and like requests.
 */
@FragmentScope
public class HouseDetailPresenter extends BasePresenter<HouseDetailContract.Model, HouseDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HouseDetailPresenter(HouseDetailContract.Model model, HouseDetailContract.View rootView) {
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
     * 楼盘详情
     */
    public void getHouseDetailData(String projectId) {
        mModel.getHouseDetailData(projectId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseDetailEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getHouseDetailDataSuccess(response.getData());
                        } else {
                            mRootView.getHouseDetailDataError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getHouseDetailDataError();
                    }
                });
    }

    /**
     * 楼盘详情头部图片
     */
    public void getHouseDetailHeadData(String projectId) {
        mModel.getHouseDetailHeadData(projectId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EastateImageResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EastateImageResponse> response) {
                        if (response.isSuccess()) {
                            mRootView.getHouseDetailHeadDataSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * 收藏 status 1, 取消收藏 status 2
     */
    public void favorite(String projectId, int status) {
        mModel.favorite(projectId, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavoriteRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavoriteRes> response) {
                        if (response.isSuccess()) {
                            mRootView.favoriteSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 用户评论点赞
     */
    public void userLike(String id, int status) {
        mModel.userLike(id, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserLikeEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.userLikeSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 成交评论点赞
     */
    public void dealUserLike(String id, int status) {
        mModel.dealUserLike(id, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DealUserLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DealUserLikeEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.dealUserLikeSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 顾问点评点赞
     */
    public void counselorLike(String id, int status) {
        mModel.counselorLike(id, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CounselorLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CounselorLikeEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.counselorLikeSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
