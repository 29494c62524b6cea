package com.telroro.kanjiaestate.guide.report.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.guide.report.contract.ReportContract;
import com.telroro.kanjiaestate.guide.report.model.ReportModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportModule {
    private ReportContract.ReportContractView view;

    public ReportModule(ReportContract.ReportContractView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ReportContract.ReportContractView provideReportView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public ReportContract.Model provideReportModel(ReportModel model) {
        return model;
    }
}
