/*
 * Tab strip where the item at selectedPosition is drawn bold with a coloured bottom bar. The
 * adapter registers itself as the list's item-click handler, records the tapped position, redraws
 * and forwards the position to the ItemSelectListener.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

public class AllFilterSwitchAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private ItemSelectListener listener;
    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    private int selectedPosition = 0;

    public AllFilterSwitchAdapter() {
        super(R.layout.item_filter_all_switch);

        setOnItemClickListener(this);
    }

    /**
     * An overload taking ItemSelectListener, not the base-class setter; it sets only the outer
     * callback and keeps this adapter as the click handler.
     */
    public void setOnItemClickListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, String title) {
        TextView tvContent = holder.getView(R.id.tv_content);

        View bootomView = holder.getView(R.id.v_bottom_divider);
        tvContent.setText(title);

        // The else branch resets colour, bold and bar, so a recycled view loses an old highlight.
        if (holder.getAdapterPosition() == selectedPosition) {
            tvContent.setTextColor(mContext.getResources().getColor(R.color._031A1F));
            tvContent.getPaint().setFakeBoldText(true);
            bootomView.setBackgroundResource(R.drawable.shape_solid00c0eb_radius2);
        } else {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.color_8D9799));
            tvContent.getPaint().setFakeBoldText(false);
            bootomView.setBackgroundResource(R.color.color_ffffff);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        // A full redraw is needed so that the previously selected tab loses its highlight; the
        // listener is told afterwards.
        notifyDataSetChanged();

        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public interface ItemSelectListener {
        void onItemClick(int position);
    }

}
