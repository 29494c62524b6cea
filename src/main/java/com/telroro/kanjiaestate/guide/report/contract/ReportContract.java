package com.telroro.kanjiaestate.guide.report.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.guide.report.bean.ReportEntity;
import com.telroro.kanjiaestate.guide.report.bean.ReportRequest;

import io.reactivex.Observable;

public interface ReportContract {

    /** The report page takes pages of it; the loading page takes the first and opens the report. */
    interface ReportContractView extends IView {
        default void showReportData(ReportEntity data) {
        }

        default void showMoreData(ReportEntity data) {
        }

        default void onLoadError() {
        }

        default void onLoadingStart() {
        }

        default void onLoadingEnd() {
        }

        default void onReportUpdated(ReportEntity page) {
        }

        default void showReport(ReportEntity report) {
        }

        default void showLoadFailed() {
        }
    }

    interface Model extends IModel {
        Observable<BaseResponse<ReportEntity>> getReport(ReportRequest request);
    }
}
