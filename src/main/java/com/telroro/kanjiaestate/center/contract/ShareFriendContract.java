package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 分享给好友 (ShareFriendFragment): the app's share card from the user centre's configuration.
 */
public interface ShareFriendContract {

    interface View extends IView {
        void shareFriendSuccess(UserCenterEntity userCenterEntity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserCenterEntity>> getUserCenter();
    }
}
