package com.telroro.kanjiaestate.video.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 视频列表：分页拉取视频（首次请求带上城市偏移量和定位的视频 id），点赞 / 取消点赞
 */
@FragmentScope
public class VideoListPresenter extends BasePresenter<VideoListContract.Model, VideoListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoListPresenter(VideoListContract.Model model, VideoListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param page        页号
     * @param offset      城市视频偏移量
     * @param showLoading 是否显示加载框
     * @param videoId     定位的视频 id，可为空
     */
    public void getPageListData(String page, String offset, boolean showLoading, String videoId) {
        mModel.getVideoList(page, offset, videoId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (showLoading && mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoListEntity> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            mRootView.getPageDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.getPageDataFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.getPageDataFail();
                        }
                    }
                });
    }

    /**
     * @param id     视频 id
     * @param status 1 点赞 2 取消点赞
     */
    public void uploadLike(String id, int status) {
        mModel.videoLike(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavorEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavorEntity> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            mRootView.getUploadLikeSuccess(response.getData());
                        } else if (response.getCode() == 1020) {
                            // 已赞过：撤回本地加的一次
                            mRootView.getUploadHasLiked();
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
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
