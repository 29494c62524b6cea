package com.telroro.kanjiaestate.guide.report.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.guide.report.bean.ReportEntity;
import com.telroro.kanjiaestate.guide.report.bean.ReportRequest;
import com.telroro.kanjiaestate.guide.report.contract.ReportContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The find-house report made from the robot's answers: requestReport for the loading page,
 * loadReportData for each page of the report page.
 */
public class ReportPresenter extends BasePresenter<ReportContract.Model, ReportContract.ReportContractView> {
    private final RxErrorHandler mErrorHandler;

    @Inject
    public ReportPresenter(ReportContract.Model model, ReportContract.ReportContractView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void requestReport(ReportRequest request) {
        mRootView.showLoading();
        mModel.getReport(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReportEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ReportEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showReport(response.getData());
                        } else {
                            mRootView.showLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadFailed();
                    }
                });
    }

    public void loadReportData(ReportRequest request) {
        mRootView.onLoadingStart();
        mModel.getReport(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::onLoadingEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReportEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ReportEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showReportData(response.getData());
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
