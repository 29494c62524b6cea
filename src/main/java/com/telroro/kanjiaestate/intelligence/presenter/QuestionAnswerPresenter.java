package com.telroro.kanjiaestate.intelligence.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 房问答：按搜索词、楼盘、标签分页查问题，点赞回答
 */
@FragmentScope
public class QuestionAnswerPresenter extends BasePresenter<QuestionAnswerContract.Model, QuestionAnswerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public QuestionAnswerPresenter(QuestionAnswerContract.Model model, QuestionAnswerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param search    搜索词
     * @param projectId 楼盘 id，为空时查全城
     * @param type      标签
     * @param page      页号
     */
    public void question(String search, String projectId, String type, int page) {
        mModel.question(search, projectId, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionRes> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.questionSuccess(response.getData());
                        } else {
                            mRootView.questionaFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.questionaFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * @param id   回答 id
     * @param type 1 点赞 2 取消
     */
    public void questionLike(String id, int type) {
        mModel.questionLike(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavorEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavorEntity> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess() && response.getData() != null && response.getData().favor != null) {
                            mRootView.questionLikeSuccess(response.getData());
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
