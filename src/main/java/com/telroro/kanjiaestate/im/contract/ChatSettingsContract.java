package com.telroro.kanjiaestate.im.contract;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.im.model.entity.ChatBlackReasonEntity;
import com.telroro.kanjiaestate.im.model.entity.ImSettingsEntity;

import io.reactivex.Observable;

public interface ChatSettingsContract {

    interface ChatSettingsDataSource extends IModel {
        Observable<BaseResponse<ChatBlackReasonEntity>> loadBlackReasons();

        Observable<BaseResponse<ImSettingsEntity>> removeBlacklist(String imId);

        Observable<BaseResponse<ImSettingsEntity>> addBlacklist(String imId, String reasonId, String remark);

        Observable<BaseResponse<ImSettingsEntity>> reportDisturbStatus(String id, boolean isDisturb);
    }
}
