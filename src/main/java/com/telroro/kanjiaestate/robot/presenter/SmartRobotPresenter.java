package com.telroro.kanjiaestate.robot.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.robot.contract.SmartRobotContract;
import com.telroro.kanjiaestate.robot.model.entity.FaqResponse;
import com.telroro.kanjiaestate.robot.model.entity.RobotInfo;
import com.telroro.kanjiaestate.robot.model.entity.RobotListResponse;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The robot's questions, the chosen city's choices, the user's stored answers, and storing them.
 */
public class SmartRobotPresenter extends BasePresenter<SmartRobotContract.Model, SmartRobotContract.View> {
    private final RxErrorHandler mErrorHandler;

    @Inject
    public SmartRobotPresenter(SmartRobotContract.Model model, SmartRobotContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void requestFaq(String sessionId, String version, String cityId) {
        mModel.getFaqsList(sessionId, version, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FaqResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FaqResponse> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.onFaqSuccess(response.getData());
                        } else {
                            mRootView.onFaqFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFaqFailed();
                    }
                });
    }

    public void requestRobotInfo(String cityId, String sessionId) {
        mModel.getCitys(cityId, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RobotInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RobotInfo> response) {
                        if (response.isSuccess()) {
                            mRootView.onRobotInfoSuccess(response.getData());
                        } else {
                            mRootView.onRobotInfoFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRobotInfoFailed();
                    }
                });
    }

    public void requestRobotList(String cityId) {
        mModel.getFaqsRecord(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RobotListResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RobotListResponse> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.onRobotListSuccess(response.getData());
                        } else {
                            mRootView.onRobotListFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRobotListFailed();
                    }
                });
    }

    public void submitIntention(HashMap<String, List<String>> filter) {
        mModel.uploadDialogue(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }
}
