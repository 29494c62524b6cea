package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.JumpUtils;

/**
 * The B list's developer row (singleBrand): the developer with its logo, opening the developer's page, and its projects, each opening the project.
 */
public class SingleBrandItemType {
    private static SingleBrandItemType instance;

    public static SingleBrandItemType getInstance() {
        if (instance == null) {
            instance = new SingleBrandItemType();
        }
        return instance;
    }

    public int getLayoutId() {
        return R.layout.item_house_list_b_module;
    }

    public void convert(BaseViewHolder helper, Context context, HouseListBEntity item, String pageName) {
        if (!(item.getObjData() instanceof HouseListBEntity.SingleBrand)) {
            return;
        }
        HouseListBEntity.SingleBrand brand = (HouseListBEntity.SingleBrand) item.getObjData();
        helper.setText(R.id.tv_title, brand.getDeveloperName());
        helper.getView(R.id.tv_title).setOnClickListener(v -> JumpUtils.jump(context, brand.getDeveloperUrl()));
        helper.setText(R.id.tv_sub_title, brand.getDeveloperDesc());
        helper.setGone(R.id.tv_sub_title, true);
        helper.setGone(R.id.iv_image, true);
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                GlideImageHelper.buildHouseImageConfig(brand.getDeveloperLogo(), (ImageView) helper.getView(R.id.iv_image)));
        LinearLayout items = helper.getView(R.id.ll_items);
        items.removeAllViews();
        for (HouseListBEntity.ProjectListEntity project : brand.getProjectList()) {
            TextView textView = new TextView(context);
            textView.setText(project.getName() + " " + project.getDistrictName());
            textView.setOnClickListener(v -> FragmentUtils.houseDetail(context, project.getProjectId()));
            items.addView(textView);
        }
    }
}
