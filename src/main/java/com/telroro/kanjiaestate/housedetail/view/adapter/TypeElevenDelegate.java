package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * 楼盘详情B 类型11：咨询顾问（A版 house_detail_counselor 布局），每位顾问一行，点击看顾问详情。
 */
public class TypeElevenDelegate {
    private static final TypeElevenDelegate INSTANCE = new TypeElevenDelegate();

    public static TypeElevenDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.house_detail_counselor;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity.RecommendConsultant consultant = item.getObjData();
        holder.setText(R.id.tv_item_title, consultant.getRecommendConsultantTitle());
        LinearLayout rows = holder.getView(R.id.ll_counselor);
        rows.removeAllViews();
        for (HouseDetailEntity.ConsultantInfo info : consultant.getConsultantInfoList()) {
            View row = LayoutInflater.from(context).inflate(R.layout.house_detail_counselor_item, rows, false);
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                    .loadImage(context, GlideImageHelper.loadAvatar(info.getEmployeeAvatar(), (ImageView) row.findViewById(R.id.iv_head)));
            ((TextView) row.findViewById(R.id.tv_name)).setText(info.getEmployeeName());
            TextView school = row.findViewById(R.id.tv_school);
            school.setText(info.getEmployeeSchool());
            school.setVisibility(TextUtils.isEmpty(info.getEmployeeSchool()) ? View.GONE : View.VISIBLE);
            TextView message = row.findViewById(R.id.tv_see_build);
            message.setText(info.getEmployeeMsg());
            message.setVisibility(TextUtils.isEmpty(info.getEmployeeMsg()) ? View.GONE : View.VISIBLE);
            row.setOnClickListener(v -> FragmentUtils.skipCounselorDetail(context, "p_project_details_project", info.getEmployeeId()));
            rows.addView(row);
        }
    }
}
