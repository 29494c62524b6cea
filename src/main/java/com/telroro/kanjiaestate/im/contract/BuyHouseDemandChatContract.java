package com.telroro.kanjiaestate.im.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerChatEntity;

import io.reactivex.Observable;

/**
 * The buy-house demand card a consultant sends into a chat: its choices, and the viewing order it
 * makes.
 */
public interface BuyHouseDemandChatContract {

    interface View2 extends IView {
        void showFilterData(BuyHouseFilyerChatEntity entity);

        void showRootView();

        void onOrderLookSuccess(DiscountBean discountBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<BuyHouseFilyerChatEntity>> getFilterData(String imId);

        Observable<BaseResponse<DiscountBean>> orderLook(OrderLookRequest request);
    }
}
