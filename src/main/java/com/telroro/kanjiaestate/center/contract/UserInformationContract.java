package com.telroro.kanjiaestate.center.contract;

import android.content.Intent;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 我的个人信息 (UserInformationFragment): avatar, sex and WeChat binding.
 */
public interface UserInformationContract {

    interface View extends IView {
        void readGoActivityForResult(Intent intent, int requestCode);

        /** WeChat is bound under uuid. */
        void refreshUI(String uuid);

        void bindWeChatFail(String errorCode);

        CenterActivity getCenterActivity();

        RxPermissions getRxPermissions();

        void setUserPhoto(String user_avatar_url);

        void setUserSex(String user_sex);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserInformationEntity>> uploadPhoto(File file);

        Observable<BaseResponse<UpdateInformationBean>> updateInformation(String nickname, String sex, String avatar);

        Observable<BaseResponse<UserInformationBindWechatEntity>> bindWechat(Map<String, Object> wechatInfo);
    }
}
