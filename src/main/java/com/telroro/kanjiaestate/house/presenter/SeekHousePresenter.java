package com.telroro.kanjiaestate.house.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.presenter.BindPhonePresenter;
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.model.entity.HelpFindRoomResultEntity;
import com.telroro.kanjiaestate.house.model.entity.HelpFindRoomResultRequest;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SeekHousePresenter extends BasePresenter<SeekHouseContract.Model, SeekHouseContract.View> {
    private final RxErrorHandler mErrorHandler;

    @Inject
    public SeekHousePresenter(SeekHouseContract.Model model, SeekHouseContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getRequireOptions() {
        mModel.getRequireOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RequireOptionsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RequireOptionsEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.refreshUI(response.getData().getFilter());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getVerificationCode(String mobile) {
        mModel.sendCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void login(String mobile, String captcha) {
        mModel.login(BindPhonePresenter.LOGIN_TYPE_CAPTCHA, mobile, captcha, "", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            LoginManager.saveUserInfo(response.getData());
                            mRootView.loginSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** The B page's options: all of them go to the page, which shows the sections it gets. */
    public void requestRequireOptions() {
        mModel.getRequireOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RequireOptionsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RequireOptionsEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showRequireOptions(response.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /** The service providers (and the developer's projects) for the conditions chosen so far. */
    public void requestFindRoomResult(HelpFindRoomResultRequest.Filter filter) {
        mModel.getHelpFindRoomResult(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HelpFindRoomResultEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HelpFindRoomResultEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.showHelpFindRoomResult(response.getData());
                        } else {
                            mRootView.showToast(response.getMsg());
                        }
                    }
                });
    }
}
