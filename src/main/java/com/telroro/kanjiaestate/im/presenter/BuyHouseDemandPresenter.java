package com.telroro.kanjiaestate.im.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The buy-house demand card: the city's areas and budget to choose from, and the projects that
 * meet the chosen ones.
 */
public class BuyHouseDemandPresenter extends BasePresenter<BuyHouseDemandContract.Model, BuyHouseDemandContract.View> {
    private final RxErrorHandler mErrorHandler;

    @Inject
    public BuyHouseDemandPresenter(BuyHouseDemandContract.Model model, BuyHouseDemandContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getBuyHouseFilter() {
        mModel.getBuyHouseFilter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyHouseFilyerEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyHouseFilyerEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.refreshBuyHouseFilter(response.getData());
                        } else {
                            mRootView.refreshBuyHouseFilterError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.refreshBuyHouseFilterError();
                    }
                });
    }

    public void confirmBuyHouseFilter(BuyHouseDemandRequest.Filter filter) {
        mModel.confirmBuyHouseFilter(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseListEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.refreshHouseData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
