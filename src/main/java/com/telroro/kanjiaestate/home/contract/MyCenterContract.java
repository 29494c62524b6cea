package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * The user-centre tab (MyCenterFragment).
 */
public interface MyCenterContract {

    interface View extends IView {
        void getGridConfigSuccess(UserCenterEntity data);

        void getGridConfigFail(String message);

        void myCollectionSuccess(CollectionRes collectionRes);

        void myCollectionFail(String message);

        void userInfoSuccess(LoginRes loginRes);

        /** The coupon dialog of the user centre, shown once some time after the tab shows. */
        void showTips();

        boolean isDisplay();
    }

    interface Model extends IModel {
        Observable updateInformation(String nickname, String image, String sex);

        Observable userInfo();

        Observable myCollection();

        Observable getGridConfig();

        Observable addBrowse(List<String> ids);
    }
}
