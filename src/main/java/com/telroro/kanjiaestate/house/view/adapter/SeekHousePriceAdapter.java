package com.telroro.kanjiaestate.house.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.Condition;

/**
 * The budget choices of the help-me-find B page, three a row; one at most is chosen.
 */
public class SeekHousePriceAdapter extends BaseQuickAdapter<Condition, BaseViewHolder> {

    public SeekHousePriceAdapter() {
        super(R.layout.item_house_seek_price);
    }

    /** The tapped choice is the only one that may stay chosen. */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i != position) {
                getData().get(i).setSelect(false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Condition item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.tv_name).setSelected(item.getSelect());
    }
}
