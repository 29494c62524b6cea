package com.telroro.kanjiaestate.im.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandChatContract;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerChatEntity;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The chat's buy-house demand card: the choices the consultant's city offers, then the viewing
 * order made from the chosen ones.
 */
public class BuyHouseDemandChatPresenter extends BasePresenter<BuyHouseDemandChatContract.Model, BuyHouseDemandChatContract.View2> {
    private final RxErrorHandler mErrorHandler;

    @Inject
    public BuyHouseDemandChatPresenter(BuyHouseDemandChatContract.Model model, BuyHouseDemandChatContract.View2 rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getFilterData(String imId) {
        mModel.getFilterData(imId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyHouseFilyerChatEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyHouseFilyerChatEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.showFilterData(response.getData());
                        } else {
                            mRootView.showRootView();
                        }
                    }
                });
    }

    public void orderLook(OrderLookRequest request) {
        mModel.orderLook(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DiscountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DiscountBean> response) {
                        if (response.isSuccess()) {
                            mRootView.onOrderLookSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
