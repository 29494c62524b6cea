package com.telroro.kanjiaestate.housedetail.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.contract.HouseDynamicInfoContract;
import com.telroro.kanjiaestate.housedetail.model.entity.ProjectStatusEntity;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the project's status and switches its favourite for HouseDynamicInfoFragment.
 */
@FragmentScope
public class HouseDynamicInfoPresenter extends BasePresenter<HouseDynamicInfoContract.Model, HouseDynamicInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public HouseDynamicInfoPresenter(HouseDynamicInfoContract.Model model, HouseDynamicInfoContract.View rootView) {
        super(model, rootView);
    }

    public void requestProjectStatus(String projectId) {
        mModel.projectStatus(projectId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProjectStatusEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProjectStatusEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.showProjectStatus(response.getData());
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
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
                            mRootView.onFavoriteResult(response.getData());
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });
    }
}
