package com.telroro.kanjiaestate.im.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseListEntity;

import io.reactivex.Observable;

public interface ChatHouseListContract {

    interface View extends IView {
        void showChatHouseList(ChatHouseListEntity entity);

        void onLoadError();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ChatHouseListEntity>> getChatHouseList(int type, int page, String imId);
    }
}
