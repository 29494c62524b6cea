package com.telroro.kanjiaestate.im.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.IMService;
import com.telroro.kanjiaestate.im.contract.ChatHouseListContract;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseListEntity;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseListRequest;

import javax.inject.Inject;

import io.reactivex.Observable;

public class ChatHouseListModel extends BaseModel implements ChatHouseListContract.Model {
    @Inject
    public ChatHouseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ChatHouseListEntity>> getChatHouseList(int type, int page, String imId) {
        return mRepositoryManager.obtainRetrofitService(IMService.class).getChatHouseList(new ChatHouseListRequest(type, page, imId));
    }
}
