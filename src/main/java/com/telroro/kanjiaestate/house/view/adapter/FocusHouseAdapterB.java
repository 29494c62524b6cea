package com.telroro.kanjiaestate.house.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;

import java.util.List;

/**
 * The kinds of house to care about on the help-me-find B page, one chip each, chosen ones marked.
 * The select listener hears the values that come chosen from the backend.
 */
public class FocusHouseAdapterB extends BaseQuickAdapter<RequireOptionsEntity.FocusHouse, BaseViewHolder> {

    public interface OnFocusHouseSelectListener {
        void onSelect(String value);
    }

    public FocusHouseAdapterB(List<RequireOptionsEntity.FocusHouse> data) {
        super(R.layout.item_focus_house_b, data);
    }

    public void setOnSelectListener(OnFocusHouseSelectListener listener) {
        for (RequireOptionsEntity.FocusHouse item : getData()) {
            if (item.isSelectItem()) {
                listener.onSelect(item.getValue());
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, RequireOptionsEntity.FocusHouse item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.tv_name).setSelected(item.isSelectItem());
    }
}
