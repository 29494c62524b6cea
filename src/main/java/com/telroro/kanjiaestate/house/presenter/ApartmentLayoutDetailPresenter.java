package com.telroro.kanjiaestate.house.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Arrays;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ApartmentLayoutDetailPresenter extends BasePresenter<HouseContract.Model, HouseContract.DetailView> {
    private final RxErrorHandler mErrorHandler;

    @Inject
    public ApartmentLayoutDetailPresenter(HouseContract.Model model, HouseContract.DetailView rootView,
                                          RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void requestHouseTypeDetail(String houseId, String roomType) {
        mModel.houseTypeDetail(houseId, roomType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showContent())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseTypeDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseTypeDetailEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.showHouseTypeDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The project's house types (status, filter, sort as the page gives them); houseId is the one shown.
     */
    public void requestRoomLayouts(String projectId, String roomType, String status, String filter, String sort,
                                   String houseId) {
        mModel.roomLayouts(projectId, roomType, status, filter, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseLayoutEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseLayoutEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.showRoomLayouts(response.getData());
                        }
                    }
                });
    }

    /**
     * state true collects the house types (status 1), false un-collects them (status 2).
     */
    public void updateCollection(String[] houses, boolean state) {
        mModel.collect(Arrays.asList(houses), state ? 1 : 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseTypeDetailFavoriteEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseTypeDetailFavoriteEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showCollectionResult(response.getData().status);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
