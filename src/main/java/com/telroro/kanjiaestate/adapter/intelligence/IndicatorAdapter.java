/*
 * Draws one indicator dot per item, showing the selected drawable only for the item at
 * selectIndex.
 */
package com.telroro.kanjiaestate.adapter.intelligence;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

public class IndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first dot appears selected until setSelectIndex is called.
     */
    private int selectIndex;

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // A full refresh redraws both the old and the new selected dot.
        notifyDataSetChanged();
    }

    public IndicatorAdapter() {
        super(R.layout.rv_item_intelligence_indicators);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.imageView);
        if (selectIndex == helper.getAdapterPosition()) {
            imageView.setImageResource(R.drawable.bg_indicator_selected);
        } else {
            imageView.setImageResource(R.drawable.bg_indicator_not_selected);
        }
    }
}
