/*
 * Binds building search results into list rows. Each row shows the item's desc as its name. When
 * the item's total is positive, the row also shows a "约N条" count label and is 60dp tall; otherwise
 * the label is hidden and the row is 45dp.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.yongchun.library.utils.ScreenUtils;

/**
 * 私有车区楼盘搜索Adapter
 */
public class PrivateCarSearchAdapter extends BaseQuickAdapter<PrivateCarSearchEntity.BuildingEntity, BaseViewHolder> {
    public PrivateCarSearchAdapter() {
        super(R.layout.item_private_car_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateCarSearchEntity.BuildingEntity item) {
        if (item != null) {
            View itemView = helper.itemView;
            ViewGroup.LayoutParams params = itemView.getLayoutParams();

            // Both branches set the label's visibility and the row height, because a recycled row
            // may still carry the other state. For example, total 0 hides the label and sets 45dp,
            // while total 12 shows "约12条" at 60dp.
            if (item.total <= 0) {
                helper.setVisible(R.id.tv_total, false);
                params.height = ScreenUtils.dip2px(itemView.getContext(), 45);
            } else {
                params.height = ScreenUtils.dip2px(itemView.getContext(), 60);
                String total = String.format("约%d条", item.total);
                helper.setText(R.id.tv_total, total);

                helper.setVisible(R.id.tv_total, true);
            }

            helper.setText(R.id.tv_name, item.desc);
        }
    }
}
