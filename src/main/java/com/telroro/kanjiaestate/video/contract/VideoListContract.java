/*
 * Declares the two sides of the video list screen. The View receives page results and like results
 * through callbacks, and the Model returns RxJava Observables of BaseResponse for loading a page
 * and for sending a like status.
 */
package com.telroro.kanjiaestate.video.contract;

import android.content.Context;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * <p>
 * ================================================
 */
public interface VideoListContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Context getContext();

        /**
         * Receives the entity for a loaded page; a failed load uses the no-argument callback
         * below.
         */
        void getPageDataSuccess(VideoListEntity data);

        void getPageDataFail();

        void getUploadLikeSuccess(FavorEntity favor);

        void getUploadHasLiked();
    }

    // 必须要Model了,用于请求服务器数据主要是Rxjava的各种变换,数据的获取,本地文件的存储,和联网请求等
    interface Model extends IModel {
        /**
         * page and offset are passed as strings; videoId may be null.
         */
        Observable<BaseResponse<VideoListEntity>> getVideoList(String page, String offset, @Nullable String videoId);
        Observable<BaseResponse<FavorEntity>> videoLike(String objectId, int status);
    }
}
