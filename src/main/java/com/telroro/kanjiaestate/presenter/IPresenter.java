package com.telroro.kanjiaestate.presenter;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter of the old MVP stack, and the presenter contract of each screen. onDestroy is called
 * when the screen goes, to drop the requests still pending.
 */
public interface IPresenter {

    void onDestroy();

    interface IEmptyReqPresenter extends IPresenter {
        void emptyReq();
    }

    interface IRegisterPresenter extends IPresenter {
        void getCaptrue(String phone);

        void hasRegist(String phone);

        void register(String phone, String captcha, String password);
    }

    interface ILoginPresenter extends IPresenter {
        void getCapture(String phone);

        void login(Context context, int type, String mobile, String password, String captcha, HashMap<String, Object> wechatInfo);
    }

    interface IForgetPassWordPresenter extends IPresenter {
        void getCaptrue(String phone);

        void forgetPassWord(String phone, String captcha, String newPassword);
    }

    interface ICollectionPresenter extends IPresenter {
        void colllection();

        void favorite(List<String> projectIds, int status);
    }

    interface ISubHousePrsenter extends IPresenter {
        void subHouse(int page);
    }

    interface INewsContentPresenter extends IPresenter {
        void newsContent(String projectId);
    }

    interface ITripListPresenter extends IPresenter {
        void tripList(int page);
    }

    interface ITripDetailPresenter extends IPresenter {
        void tripDetail(String orderId);
    }

    interface IServiceListPresenter extends IPresenter {
        void serviceList(int page);
    }

    interface IServiceDetailPresenter extends IPresenter {
        void serviceDetail(String orderId);
    }

    interface IWriteCommentPresenter extends IPresenter {
        void writeComment(String projectId, String userStatus, String content, String rate, List<String> images);
    }

    interface IHouseDetailInfoMorePresenter extends IPresenter {
        void getMoreHouseInfo(String projectId);
    }

    interface IDealStoryListPresenter extends IPresenter {
        void dealStoryListUpLoad(int page);
    }

    interface IMyHouseCommentPresenter extends IPresenter {
        void myHouseCommentReq(int page);
    }

    interface IMyPraiseGetPresenter extends IPresenter {
        void myPraiseGetReq(int page);

        void userLike(String commentId, int status);
    }

    interface IHouseTypePresenter extends IPresenter {
        void houseType(String projectId, String status, String roomType);
    }

    interface IUserCommentPresenter extends IPresenter {
        void userComment(String projectId, String type, String orderValue, int page);

        void userLike(String commentId, int status);
    }
}
