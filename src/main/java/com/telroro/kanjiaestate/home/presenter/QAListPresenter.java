package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The question list (QAListNewFragment): pages of questions and likes.
 */
public class QAListPresenter extends BasePresenter<QAListContract.Model, QAListContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public QAListPresenter(QAListContract.Model model, QAListContract.View rootView) {
        super(model, rootView);
    }

    public void question(String projectId, int page) {
        mModel.question(projectId, "", "", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionRes> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.questionSuccess(response.getData());
                        } else {
                            mRootView.questionaFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.questionaFail(t.getMessage());
                    }
                });
    }

    /**
     * status 1 likes the question, 2 takes the like back; position is handed back with the result.
     */
    public void questionLike(String id, int status, int position) {
        mModel.questionLike(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavorEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavorEntity> response) {
                        if (response.isSuccess() && response.getData() != null && response.getData().favor != null) {
                            response.getData().favor.position = position;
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
