package com.telroro.kanjiaestate.robot.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.RobotService;
import com.telroro.kanjiaestate.robot.contract.SmartRobotContract;
import com.telroro.kanjiaestate.robot.model.entity.CityListRequest;
import com.telroro.kanjiaestate.robot.model.entity.DialogueUploadRequest;
import com.telroro.kanjiaestate.robot.model.entity.FaqResponse;
import com.telroro.kanjiaestate.robot.model.entity.FaqsListRequest;
import com.telroro.kanjiaestate.robot.model.entity.FaqsRecordRequest;
import com.telroro.kanjiaestate.robot.model.entity.RobotInfo;
import com.telroro.kanjiaestate.robot.model.entity.RobotListResponse;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class SmartRobotModel extends BaseModel implements SmartRobotContract.Model {
    @Inject
    public SmartRobotModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private RobotService service() {
        return mRepositoryManager.obtainRetrofitService(RobotService.class);
    }

    @Override
    public Observable<BaseResponse<FaqResponse>> getFaqsList(String sessionId, String version, String cityId) {
        return service().getFaqsList(new FaqsListRequest(sessionId, version, cityId));
    }

    @Override
    public Observable<BaseResponse<RobotInfo>> getCitys(String cityId, String sessionId) {
        return service().getCitys(new CityListRequest(cityId, sessionId));
    }

    @Override
    public Observable<BaseResponse<RobotListResponse>> getFaqsRecord(String cityId) {
        return service().getFaqsRecord(new FaqsRecordRequest(cityId));
    }

    @Override
    public Observable<BaseResponse> uploadDialogue(HashMap<String, List<String>> filter) {
        return service().uploadDialogue(new DialogueUploadRequest(filter));
    }
}
