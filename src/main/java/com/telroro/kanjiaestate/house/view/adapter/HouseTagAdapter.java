/*
 * Binds marketing modules to selectable tag rows and tracks one selected row by adapter position,
 * -1 meaning none. toggleSelection changes the selection and rebinds every row. bindModule then
 * sets each row's text, its enabled and selected state and an optional badge. It also clears the
 * selection when the selected row turns out to be disabled. tagType is only stored for callers to
 * read.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeMarketingControlEntity;

public class HouseTagAdapter extends BaseQuickAdapter {
    /**
     * Adapter position of the selected row, or -1; only toggleSelection and bindModule change it.
     */
    private int selectedPosition = -1;
    private int tagType;

    @Override
    protected void convert(BaseViewHolder helper, Object mod) {
        HouseTypeMarketingControlEntity.Module item = (HouseTypeMarketingControlEntity.Module) mod;
        bindModule(helper, item);
    }

    public HouseTagAdapter(int tagType) {
        super(R.layout.item_house_scheduled_module);
        this.tagType = tagType;
    }

    public int getTagType() {
        return tagType;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Tapping the selected row again clears it: with 3 selected, toggle(3) gives -1 and toggle(5)
     * gives 5. Every row is rebound so the old row loses its highlight.
     */
    public void toggleSelection(int pos) {
        if (selectedPosition == pos) {
            selectedPosition = -1;
        } else {
            selectedPosition = pos;
        }
        notifyDataSetChanged();
    }

    protected void bindModule(BaseViewHolder holder, HouseTypeMarketingControlEntity.Module module) {
        if (module != null) {
            TextView textView = holder.getView(R.id.content);
            textView.setText(module.getName());
            // status 2: the module is disabled and loses any selection
            if (module.getStatus() == 2) {
                // Clearing here changes adapter state during binding, so getSelectedPosition reads
                // -1 once the disabled row has been bound.
                if (holder.getAdapterPosition() == selectedPosition) {
                    selectedPosition = -1;
                }
                textView.setEnabled(false);
                textView.setSelected(false);
            } else {
                textView.setEnabled(true);

                if (holder.getAdapterPosition() == selectedPosition) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
            ImageView label = holder.getView(R.id.label);
            // Any positive label shows the drawable from getLabelBadge; zero or less hides the
            // view, which is needed since holders are reused.
            if (module.getLabel() > 0) {
                label.setImageResource(module.getLabelBadge());
                label.setVisibility(View.VISIBLE);
            } else {
                label.setVisibility(View.GONE);
            }
        }
    }
}
