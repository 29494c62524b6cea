package com.telroro.kanjiaestate.sign.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.sign.contract.SignContract;
import com.telroro.kanjiaestate.sign.model.ContractResultModel;
import com.telroro.kanjiaestate.sign.model.InformationConfirmModel;
import com.telroro.kanjiaestate.sign.model.PaymentWayModel;
import com.telroro.kanjiaestate.sign.model.entity.CommitUserInfoRequest;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The signing steps: the contract's state, the buyer's data, paying the deposit (through the pay
 * stand-in, which leaves it unpaid) and confirming the contract's data.
 */
public class SignPresenter extends BasePresenter<IModel, SignContract.View> {
    private final RxErrorHandler mErrorHandler;
    private final ContractResultModel mContractResultModel;
    private final InformationConfirmModel mInformationConfirmModel;
    private final PaymentWayModel mPaymentWayModel;

    @Inject
    public SignPresenter(SignContract.View rootView, RxErrorHandler errorHandler, ContractResultModel contractResultModel,
                         InformationConfirmModel informationConfirmModel, PaymentWayModel paymentWayModel) {
        super(rootView);
        this.mErrorHandler = errorHandler;
        this.mContractResultModel = contractResultModel;
        this.mInformationConfirmModel = informationConfirmModel;
        this.mPaymentWayModel = paymentWayModel;
    }

    private <T> void request(Observable<BaseResponse<T>> observable, Consumer<T> onData) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            try {
                                onData.accept(response.getData());
                            } catch (Exception e) {
                                onError(e);
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private static <R> Observable<BaseResponse<R>> failed(BaseResponse<?> response) {
        return Observable.just((BaseResponse<R>) response);
    }

    public void loadContractDetail(String bookingId) {
        request(mContractResultModel.getContractDetail(bookingId), mRootView::showContractDetail);
    }

    public void loadBookingSheet(String bookingId) {
        request(mInformationConfirmModel.inspectionBookingSheet(bookingId), mRootView::showBookingSheet);
    }

    public void commitUserInfo(CommitUserInfoRequest request) {
        request(mInformationConfirmModel.commitUserInfo(request), mRootView::onUserInfoCommitted);
    }

    public void loadPayInfo(String bookingId) {
        request(mPaymentWayModel.getPayInfo(bookingId), mRootView::showPayInfo);
    }

    /** Opens the payment, lets the server hear how the pay app came back, then reads the new state. */
    public void pay(String bookingId, String payType) {
        request(mPaymentWayModel.getPrepay(bookingId, payType)
                        .flatMap(prepay -> mPaymentWayModel.notice(bookingId))
                        .flatMap(notice -> mContractResultModel.contractResult(bookingId)),
                mRootView::showContractResult);
    }

    public void loadSignedConfirmation(String bookingId) {
        request(mInformationConfirmModel.getSignedConfirmation(bookingId), mRootView::showSignedConfirmation);
    }

    /** The buyer confirms the contract's data; the reply tells the state it moved to. */
    public void confirmContract(CommitUserInfoRequest request, String bookingId) {
        request(mInformationConfirmModel.commitUserInfo(request)
                        .flatMap(committed -> committed.isSuccess()
                                ? mContractResultModel.contractResult(bookingId)
                                : failed(committed)),
                mRootView::showContractResult);
    }
}
