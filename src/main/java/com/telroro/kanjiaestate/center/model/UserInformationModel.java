package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.model.entity.UserInfoBindWechatReqest;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class UserInformationModel extends BaseModel implements UserInformationContract.Model {

    @Inject
    public UserInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The picture goes as the multipart part "file".
     */
    @Override
    public Observable<BaseResponse<UserInformationEntity>> uploadPhoto(File file) {
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        return mRepositoryManager.obtainRetrofitService(CenterService.class).uploadphoto(parts);
    }

    @Override
    public Observable<BaseResponse<UpdateInformationBean>> updateInformation(String nickname, String sex, String avatar) {
        UpdateUserInformationReq req = new UpdateUserInformationReq();
        req.username = nickname;
        req.sex = sex;
        req.avatar = avatar;
        return mRepositoryManager.obtainRetrofitService(CenterService.class).updateInformation(req);
    }

    @Override
    public Observable<BaseResponse<UserInformationBindWechatEntity>> bindWechat(Map<String, Object> wechatInfo) {
        UserInfoBindWechatReqest req = new UserInfoBindWechatReqest();
        req.wechat_info = wechatInfo;
        req.unionid = wechatInfo == null || wechatInfo.get("unionid") == null ? "" : String.valueOf(wechatInfo.get("unionid"));
        return mRepositoryManager.obtainRetrofitService(CenterService.class).bindWechat(req);
    }
}
