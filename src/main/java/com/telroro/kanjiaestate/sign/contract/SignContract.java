package com.telroro.kanjiaestate.sign.contract;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.sign.model.entity.CommitUserInfoEntity;
import com.telroro.kanjiaestate.sign.model.entity.ContractDetailEntity;
import com.telroro.kanjiaestate.sign.model.entity.ContractResultEntity;
import com.telroro.kanjiaestate.sign.model.entity.InspectionBookingSheetEntity;
import com.telroro.kanjiaestate.sign.model.entity.PayInfo;
import com.telroro.kanjiaestate.sign.model.entity.SignedConfirmationEntity;

public interface SignContract {

    /** What the signing steps show: each screen takes the replies of its own step. */
    interface View extends IView {
        void showContractDetail(ContractDetailEntity detail);

        void showBookingSheet(InspectionBookingSheetEntity sheet);

        void onUserInfoCommitted(CommitUserInfoEntity entity);

        void showPayInfo(PayInfo payInfo);

        void showSignedConfirmation(SignedConfirmationEntity confirmation);

        void showContractResult(ContractResultEntity result);
    }
}
