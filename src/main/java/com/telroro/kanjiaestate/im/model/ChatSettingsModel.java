/*
 * Network data source for the chat settings screen. Each method gets the IMService interface from
 * the repository manager, wraps its arguments in a request object and returns the service's
 * Observable unchanged, so subscribing, threading and error handling are left to the caller.
 * ChatSettingsModel_MembersInjector fills the Gson and Application fields after construction, and
 * onDestroy clears them.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.IMService;
import com.telroro.kanjiaestate.im.contract.ChatSettingsContract;
import com.telroro.kanjiaestate.im.model.entity.ChatBlackReasonEntity;
import com.telroro.kanjiaestate.im.model.entity.ImSettingsEntity;
import com.telroro.kanjiaestate.im.model.entity.ReportDisturbRequest;
import com.telroro.kanjiaestate.im.model.entity.UserBlacklistRequest;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ChatSettingsModel extends BaseModel implements ChatSettingsContract.ChatSettingsDataSource {
    /**
     * Set by ChatSettingsModel_MembersInjector.injectMGson after the constructor has run, so it is
     * still null inside the constructor.
     */
    Gson mGson;
    Application mApplication;

    public ChatSettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so any code that reads these fields after onDestroy sees
        // null.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ChatBlackReasonEntity>> loadBlackReasons() {
        return mRepositoryManager.obtainRetrofitService(IMService.class).getBlackReason();
    }

    @Override
    public Observable<BaseResponse<ImSettingsEntity>> removeBlacklist(String imId) {
        // The one-argument UserBlacklistRequest carries only the IM id, while addBlacklist uses
        // the three-argument form that also carries a reason id and a remark.
        return mRepositoryManager.obtainRetrofitService(IMService.class).removeBlacklist(new UserBlacklistRequest(imId));
    }

    @Override
    public Observable<BaseResponse<ImSettingsEntity>> addBlacklist(String imId, String reasonId, String remark) {
        return mRepositoryManager.obtainRetrofitService(IMService.class).addBlacklist(new UserBlacklistRequest(imId, reasonId, remark));
    }

    @Override
    public Observable<BaseResponse<ImSettingsEntity>> reportDisturbStatus(String id, boolean isDisturb) {
        return mRepositoryManager.obtainRetrofitService(IMService.class).reportDisturbStatus(new ReportDisturbRequest(id, isDisturb));
    }
}
