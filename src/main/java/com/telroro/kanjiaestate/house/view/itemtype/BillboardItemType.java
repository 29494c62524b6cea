package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.JumpUtils;

/**
 * The B list's ranking (billboard): its title opening the whole list, and its projects in rank order, each opening the project.
 */
public class BillboardItemType {
    private static BillboardItemType instance;

    public static BillboardItemType getInstance() {
        if (instance == null) {
            instance = new BillboardItemType();
        }
        return instance;
    }

    public int getLayoutId() {
        return R.layout.item_house_list_b_module;
    }

    public void convert(BaseViewHolder helper, Context context, HouseListBEntity item, String pageName) {
        if (!(item.getObjData() instanceof HouseListBEntity.Billboard)) {
            return;
        }
        HouseListBEntity.Billboard billboard = (HouseListBEntity.Billboard) item.getObjData();
        helper.setText(R.id.tv_title, billboard.getTitle());
        helper.getView(R.id.tv_title).setOnClickListener(v -> JumpUtils.jump(context, billboard.getUrl()));
        helper.setGone(R.id.tv_sub_title, false);
        helper.setGone(R.id.iv_image, false);
        LinearLayout items = helper.getView(R.id.ll_items);
        items.removeAllViews();
        for (HouseListBEntity.BillboardListEntity project : billboard.getBillboardList()) {
            TextView textView = new TextView(context);
            textView.setText(project.getRankNum() + " " + project.getName() + " " + project.getDistrictName());
            textView.setOnClickListener(v -> FragmentUtils.houseDetail(context, project.getProjectId()));
            items.addView(textView);
        }
    }
}
