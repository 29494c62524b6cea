/*
 * Sends a user comment, or a like on a comment, through the model and reports each result to the
 * view. submitComment and submitLike build the same kind of RxJava chain: the request runs on the
 * IO scheduler, a loading indicator is shown on the main thread at subscription and hidden when
 * the stream ends, results come back on the main thread, and the stream is bound to the view's
 * lifecycle. A failed comment goes to showError, and a failed like goes to the separate
 * showLikeError. Both flows drive the view's single showLoading and hideLoading.
 */
package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.contract.usercomment.UserCommentModel;
import com.telroro.kanjiaestate.housedetail.contract.usercomment.UserCommentView;
import com.telroro.kanjiaestate.housedetail.model.entity.UserCommentRes;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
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

/**
 * Description :用户评论列表
 */
public class UserCommentPresenter extends BasePresenter<UserCommentModel, UserCommentView> {
    @Inject
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    //构造方法
    @Inject
    public UserCommentPresenter(UserCommentModel model, UserCommentView rootView) {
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
     * 提交评论
     * @param projectId 项目id
     * @param message 评论信息
     * @param username 用户名
     * @param gradeTag 评价等级
     */
    public void submitComment(String projectId, String message, String username , int gradeTag) {
        // The four arguments go to the model as given, with gradeTag as an int rating, and nothing
        // here checks them. The chain has no retry, so one failure ends it in the error handler.
        mModel.userComment(projectId, message, username, gradeTag).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showCommentLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCommentLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        onResponse(response);
                    }

                    // The raw BaseResponse from onNext is read through an unchecked generic
                    // conversion. getData is taken as UserCommentRes and passed to showComment as
                    // it is, even when it is null.
                    public void onResponse(BaseResponse<UserCommentRes> response) {
                        if (response.isSuccess()) {
                            mRootView.showComment(response.getData());
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Called from doOnSubscribe on the main thread. It calls the same view method as showLoading
     * below, so comment and like requests share one indicator.
     */
    private void showCommentLoading(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideCommentLoading() {
        mRootView.hideLoading();
    }

    /**
     * 提交点赞
     * @param commentId 评论id
     * @param likeStatus 点赞状态
     */
    public void submitLike(String commentId, int likeStatus) {
        // likeStatus goes to the model as an int state. This chain matches submitComment, so when
        // a like and a comment are in flight together they share the view's one loading indicator,
        // and whichever finishes first hides it.
        mModel.userLike(commentId, likeStatus).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        onResponse(response);
                    }

                    // A failure here goes to showLikeError rather than showError, so the view can
                    // handle like errors apart from comment errors.
                    public void onResponse(BaseResponse<UserLikeEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.showLike(response.getData());
                        } else {
                            mRootView.showLikeError(response.getMsg());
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
}
