package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.utils.JumpUtils;

/**
 * The B list's hot words (hot_tag): each word opening its link.
 */
public class HouseStrategyItemType {
    private static HouseStrategyItemType instance;

    public static HouseStrategyItemType getInstance() {
        if (instance == null) {
            instance = new HouseStrategyItemType();
        }
        return instance;
    }

    public int getLayoutId() {
        return R.layout.item_house_list_b_module;
    }

    public void convert(BaseViewHolder helper, Context context, HouseListBEntity item, String pageName) {
        if (!(item.getObjData() instanceof HouseListBEntity.HotTag)) {
            return;
        }
        HouseListBEntity.HotTag hotTag = (HouseListBEntity.HotTag) item.getObjData();
        helper.setGone(R.id.tv_title, false);
        helper.setGone(R.id.tv_sub_title, false);
        helper.setGone(R.id.iv_image, false);
        LinearLayout items = helper.getView(R.id.ll_items);
        items.removeAllViews();
        for (HouseListBEntity.HotTagItem tag : hotTag.getList()) {
            TextView textView = new TextView(context);
            textView.setText(tag.getTitle());
            textView.setOnClickListener(v -> JumpUtils.jump(context, tag.getUrl()));
            items.addView(textView);
        }
    }
}
