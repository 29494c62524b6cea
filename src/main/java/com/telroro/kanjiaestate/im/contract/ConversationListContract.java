package com.telroro.kanjiaestate.im.contract;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.im.model.entity.ConversationListEntity;
import com.telroro.kanjiaestate.im.model.entity.NewsInfoResponse;

import io.reactivex.Observable;

public interface ConversationListContract {

    interface ConversationListDataSource extends IModel {
        Observable<BaseResponse<ConversationListEntity>> getConversationListByIds(String ids);

        Observable<BaseResponse<NewsInfoResponse>> getConversationNewsInfo();
    }
}
