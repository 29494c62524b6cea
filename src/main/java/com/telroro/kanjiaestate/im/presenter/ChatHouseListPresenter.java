package com.telroro.kanjiaestate.im.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.im.contract.ChatHouseListContract;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseListEntity;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The lists of houses that may be sent into a chat, a page (from 0) at a time.
 */
public class ChatHouseListPresenter extends BasePresenter<ChatHouseListContract.Model, ChatHouseListContract.View> {
    private final RxErrorHandler mErrorHandler;

    @Inject
    public ChatHouseListPresenter(ChatHouseListContract.Model model, ChatHouseListContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getBrowseHistory(int page, String imId) {
        load(1, page, imId);
    }

    public void getFavoriteList(int page, String imId) {
        load(2, page, imId);
    }

    public void getChatUpList(int page, String imId) {
        load(3, page, imId);
    }

    public void getSecondChatUpList(int page, String imId) {
        load(4, page, imId);
    }

    public void getSecondAgentList(int page, String imId) {
        load(5, page, imId);
    }

    private void load(int type, int page, String imId) {
        mModel.getChatHouseList(type, page + 1, imId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatHouseListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatHouseListEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.showChatHouseList(response.getData());
                        } else {
                            mRootView.onLoadError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onLoadError();
                    }
                });
    }
}
