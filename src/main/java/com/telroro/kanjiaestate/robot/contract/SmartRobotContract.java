package com.telroro.kanjiaestate.robot.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.robot.model.entity.FaqResponse;
import com.telroro.kanjiaestate.robot.model.entity.RobotInfo;
import com.telroro.kanjiaestate.robot.model.entity.RobotListResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public interface SmartRobotContract {

    interface View extends IView {
        void onFaqSuccess(FaqResponse item);

        void onFaqFailed();

        void onRobotInfoSuccess(RobotInfo item);

        void onRobotInfoFailed();

        void onRobotListSuccess(RobotListResponse item);

        void onRobotListFailed();
    }

    interface Model extends IModel {
        Observable<BaseResponse<FaqResponse>> getFaqsList(String sessionId, String version, String cityId);

        Observable<BaseResponse<RobotInfo>> getCitys(String cityId, String sessionId);

        Observable<BaseResponse<RobotListResponse>> getFaqsRecord(String cityId);

        Observable<BaseResponse> uploadDialogue(HashMap<String, List<String>> filter);
    }
}
