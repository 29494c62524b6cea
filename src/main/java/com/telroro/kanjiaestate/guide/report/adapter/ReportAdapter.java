package com.telroro.kanjiaestate.guide.report.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.guide.report.bean.ReportEntity;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import java.util.List;

/**
 * The rows of the find-house report (see ReportEntity for the types); a project row opens the
 * project's page.
 */
public class ReportAdapter extends BaseMultiItemQuickAdapter<ReportEntity, BaseViewHolder> {
    private final Activity activity;

    public ReportAdapter(Activity activity, List<ReportEntity> data) {
        super(data);
        this.activity = activity;
        addItemType(0, R.layout.item_report_text);
        addItemType(1, R.layout.item_report_text);
        addItemType(2, R.layout.item_report_text);
        addItemType(3, R.layout.item_report_text);
        addItemType(4, R.layout.item_report_project);
        addItemType(5, R.layout.item_report_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportEntity item) {
        switch (item.getItemType()) {
            case 0:
                ReportEntity.NewHouseSign sign = (ReportEntity.NewHouseSign) item.getItem();
                helper.setText(R.id.tv_report_text, activity.getString(R.string.report_new_house_sign, sign.cityName, sign.avgPrice, sign.projectNum));
                break;
            case 1:
                helper.setText(R.id.tv_report_text, ((ReportEntity) item.getItem()).getInformationDesc());
                break;
            case 2:
                StringBuilder chart = new StringBuilder();
                for (ReportEntity.ChartPoint point : (List<ReportEntity.ChartPoint>) item.getItem()) {
                    chart.append(point.name).append("  ").append(point.value).append('\n');
                }
                helper.setText(R.id.tv_report_text, chart.toString().trim());
                break;
            case 3:
                helper.setText(R.id.tv_report_text, (String) item.getItem());
                break;
            case 4:
                ReportEntity.ProjectBean project = (ReportEntity.ProjectBean) item.getItem();
                boolean precise = project instanceof ReportEntity.PreciseMatchingProjectListBean;
                helper.setGone(R.id.tv_report_heading, project.isFirst());
                helper.setText(R.id.tv_report_heading, activity.getString(precise ? R.string.report_precise_heading : R.string.report_recommend_heading, project.getTotal()));
                helper.setText(R.id.tv_report_project_name, project.name);
                helper.setText(R.id.tv_report_project_area, project.tradeAreaDesc);
                helper.setText(R.id.tv_report_project_price, project.priceDesc);
                helper.getConvertView().setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(project.projectId)) {
                        FragmentUtils.houseDetail(activity, project.projectId);
                    }
                });
                break;
            case 5:
                helper.setText(R.id.tv_report_text, R.string.report_projects_title);
                break;
        }
    }
}
