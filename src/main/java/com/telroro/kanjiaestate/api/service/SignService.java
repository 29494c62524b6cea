/*
 * Retrofit interface for booking, payment, signing and refund calls, each a POST returning an
 * RxJava Observable of BaseResponse. Three calls, fetching the booking sheet, fetching pay info
 * and reporting the payment result, share BookingIdRequest. Four calls, the contract result, the
 * signed confirmation, the refund info and submitting a refund, share RefundInfoRequest. Prepay,
 * user info and contract detail each have their own request type.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.sign.model.entity.BookingIdRequest;
import com.telroro.kanjiaestate.sign.model.entity.CommitUserInfoEntity;
import com.telroro.kanjiaestate.sign.model.entity.CommitUserInfoRequest;
import com.telroro.kanjiaestate.sign.model.entity.ContractDetailEntity;
import com.telroro.kanjiaestate.sign.model.entity.ContractDetailRequest;
import com.telroro.kanjiaestate.sign.model.entity.ContractResultEntity;
import com.telroro.kanjiaestate.sign.model.entity.InspectionBookingSheetEntity;
import com.telroro.kanjiaestate.sign.model.entity.PayInfo;
import com.telroro.kanjiaestate.sign.model.entity.PrepayEntity;
import com.telroro.kanjiaestate.sign.model.entity.PrepayRequest;
import com.telroro.kanjiaestate.sign.model.entity.RefundInfoEntity;
import com.telroro.kanjiaestate.sign.model.entity.RefundInfoRequest;
import com.telroro.kanjiaestate.sign.model.entity.SignedConfirmationEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The payment notice and the refund submission return an untyped BaseResponse, so callers can
 * check only the common response fields; every other call wraps its own entity type.
 */
public interface SignService {
    /**
     * 获取预约单
     */
    @POST("/v5/user/inspection-booking-sheet")
    Observable<BaseResponse<InspectionBookingSheetEntity>> inspectionBookingSheet(@Body BookingIdRequest params);

    /**
     * 获取支付信息
     */
    @POST("/v5/pay/get-pay-info")
    Observable<BaseResponse<PayInfo>> getPayInfo(@Body BookingIdRequest params);

    /**
     * 通知后台支付结果
     */
    @POST("/v5/user/payment-notice-background-results")
    Observable<BaseResponse> notice(@Body BookingIdRequest params);
    /**
     * 获取预支付信息
     */
    @POST("/v5/pay/get-prepay")
    Observable<BaseResponse<PrepayEntity>> getPrepay(@Body PrepayRequest params);

    /**
     * 获取签约结果
     */
    @POST("/v5/user/contract-result")
    Observable<BaseResponse<ContractResultEntity>> contractResult(@Body RefundInfoRequest params);

    /**
     * 获取签约确认书信息
     */
    @POST("/v5/user/signed-confirmation")
    Observable<BaseResponse<SignedConfirmationEntity>> getSignedConfirmation(@Body RefundInfoRequest params);
    /**
     * 获取退款信息
     */
    @POST("/v5/user/refund-info")
    Observable<BaseResponse<RefundInfoEntity>> getRefundInfo(@Body RefundInfoRequest params);

    /**
     * 提交用户信息
     */
    @POST("/v5/user/add-user-info")
    Observable<BaseResponse<CommitUserInfoEntity>> commitUserInfo(@Body CommitUserInfoRequest params);


    /**
     * 提交退款信息
     */
    @POST("/v5/user/submit-refund-info")
    Observable<BaseResponse> commitRefund(@Body RefundInfoRequest params);

    /**
     * 获取合同详情
     */
    @POST("/v5/user/contract-details")
    Observable<BaseResponse<ContractDetailEntity>> getContractDetail(@Body ContractDetailRequest params);
}
