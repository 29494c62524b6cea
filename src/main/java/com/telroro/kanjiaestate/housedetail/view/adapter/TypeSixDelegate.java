package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 楼盘详情B 类型6：保障与专享服务（A版 house_detail_brisano_service 布局）。点一项服务显示它的说明和按钮文字，
 * 按钮留下这项服务的线索（类型 1、2、3、7 的 op_type 同 A 版 BrisanoServiceItem）。
 */
public class TypeSixDelegate {
    private static final TypeSixDelegate INSTANCE = new TypeSixDelegate();

    public static TypeSixDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.house_detail_brisano_service;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity detail = item.getObjData();
        HouseDetailEntity.GuaranteeInfo guaranteeInfo = detail.getGuaranteeInfo();
        holder.setText(R.id.tv_item_title, guaranteeInfo.getGuaranteeTitle());
        holder.getView(R.id.tv_see_detail).setOnClickListener(v -> PageSkipUtils.onSkipByProtocol(context, guaranteeInfo.getGuaranteeToUrl()));
        LinearLayout services = holder.getView(R.id.ll_brisano_service);
        services.removeAllViews();
        List<HouseDetailEntity.GuaranteeDetailInfo> list = guaranteeInfo.getGuaranteeInfoList();
        for (HouseDetailEntity.GuaranteeDetailInfo info : list) {
            View row = LayoutInflater.from(context).inflate(R.layout.house_detail_brisano_item, services, false);
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                    .loadImage(context, GlideImageHelper.loadImage(info.getGuaranteeListIcon(), (ImageView) row.findViewById(R.id.iv_icon)));
            ((TextView) row.findViewById(R.id.tv_content)).setText(info.getGuaranteeListTitle());
            row.setOnClickListener(v -> showService(holder, context, detail, info));
            services.addView(row);
        }
        if (list.size() > 0) {
            showService(holder, context, detail, list.get(0));
        }
    }

    private void showService(BaseViewHolder holder, Context context, HouseDetailEntity detail, HouseDetailEntity.GuaranteeDetailInfo info) {
        holder.setText(R.id.tv_juliver_service_content, info.getGuaranteeListDesc());
        holder.setText(R.id.bt_click, info.getButtonText());
        int type = info.getGuaranteeListType();
        String opType = type == 1 ? "900411" : type == 2 ? "900394" : type == 3 ? "900395" : type == 7 ? "900396" : null;
        holder.getView(R.id.bt_click).setOnClickListener(opType == null ? null : v -> DiscountUtils.setDiscount(context,
                ((HouseDetailActivity) context).getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForGetBrisanoService(R.drawable.ic_house_detail_coupon, info.getButtonText(), info.getGuaranteeListDesc(),
                        R.drawable.ic_house_detail_coupon_success, "提交成功", "稍后客服将回电为您服务，请留意来电！", info.getGuaranteeListDesc()),
                DiscountFactory.makeDiscountForBrisanoService(opType, detail.getProjectInfo().getProjectId(), "p_project_details", null)));
    }
}
