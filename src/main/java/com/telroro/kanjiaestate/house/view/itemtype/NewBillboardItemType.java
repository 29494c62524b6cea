package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.utils.JumpUtils;

/**
 * The B list's developers row (multipleBrands): each developer with its number of projects, opening the developer's page.
 */
public class NewBillboardItemType {
    private static NewBillboardItemType instance;

    public static NewBillboardItemType getInstance() {
        if (instance == null) {
            instance = new NewBillboardItemType();
        }
        return instance;
    }

    public int getLayoutId() {
        return R.layout.item_house_list_b_module;
    }

    public void convert(BaseViewHolder helper, Context context, HouseListBEntity item, String pageName) {
        if (!(item.getObjData() instanceof HouseListBEntity.MultipleBrand)) {
            return;
        }
        HouseListBEntity.MultipleBrand brands = (HouseListBEntity.MultipleBrand) item.getObjData();
        helper.setGone(R.id.tv_title, false);
        helper.setGone(R.id.tv_sub_title, false);
        helper.setGone(R.id.iv_image, false);
        LinearLayout items = helper.getView(R.id.ll_items);
        items.removeAllViews();
        for (HouseListBEntity.MultipleBrandItem brand : brands.getMultipleBrandItems()) {
            TextView textView = new TextView(context);
            textView.setText(brand.getDeveloperName() + " " + brand.getProjectNum());
            textView.setOnClickListener(v -> JumpUtils.jump(context, brand.getDeveloperUrl()));
            items.addView(textView);
        }
    }
}
