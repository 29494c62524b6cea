package com.telroro.kanjiaestate.house.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.BindPhoneContract;
import com.telroro.kanjiaestate.house.model.entity.HelpFindRoomResultEntity;
import com.telroro.kanjiaestate.house.model.entity.HelpFindRoomResultRequest;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 帮我找房: the options to choose from, then an SMS login before the demand is sent (A page,
 * SeekHouseFragment); the B page (SeekHouseBFragment) shows the options with a banner, focus
 * types and budget choices, and the service providers that serve the chosen conditions. Each page
 * overrides the callbacks it uses.
 */
public interface SeekHouseContract {
    interface View extends IView {
        default void refreshUI(RequireOptionsEntity.Filter filter) {
        }

        default void loginSuccess() {
        }

        default void showRequireOptions(RequireOptionsEntity options) {
        }

        default void showHelpFindRoomResult(HelpFindRoomResultEntity result) {
        }

        default void onEmpty() {
        }

        default void showError() {
        }

        default void showToast(String text) {
        }

        @Override
        default void showMessage(String message) {
            showToast(message);
        }
    }

    interface Model extends BindPhoneContract.Model {
        Observable<BaseResponse<RequireOptionsEntity>> getRequireOptions();

        Observable<BaseResponse<HelpFindRoomResultEntity>> getHelpFindRoomResult(HelpFindRoomResultRequest.Filter filter);
    }
}
