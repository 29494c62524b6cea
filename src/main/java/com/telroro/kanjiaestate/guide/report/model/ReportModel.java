package com.telroro.kanjiaestate.guide.report.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.RobotService;
import com.telroro.kanjiaestate.guide.report.bean.ReportEntity;
import com.telroro.kanjiaestate.guide.report.bean.ReportRequest;
import com.telroro.kanjiaestate.guide.report.contract.ReportContract;

import javax.inject.Inject;

import io.reactivex.Observable;

public class ReportModel extends BaseModel implements ReportContract.Model {
    @Inject
    public ReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ReportEntity>> getReport(ReportRequest request) {
        return mRepositoryManager.obtainRetrofitService(RobotService.class).getReport(request);
    }
}
