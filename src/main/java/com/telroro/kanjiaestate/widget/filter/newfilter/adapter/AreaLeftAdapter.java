/*
 * Renders a left-hand list of category names with one row highlighted at a time and reports row
 * clicks to an OnLeftItemClickListener. A fixed four-entry flag array holds the highlight. The
 * constructor marks row 0, onItemClick moves the mark to the clicked row, and resetSelection moves
 * it back to row 0. Each change is followed by a full rebind, during which renderItem reads the
 * flag at the row's adapter position.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.adapter;

import android.view.View;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

public class AreaLeftAdapter extends BaseQuickAdapter<String,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * One flag per row, indexed by adapter position; after each method here exactly one entry is
     * true, and rows past its four entries have no flag of their own.
     */
    private boolean[] selectedFlags;
    private OnLeftItemClickListener leftItemClickListener;

    public AreaLeftAdapter(){
        super(R.layout.item_filter_area_left);
        this.selectedFlags = new boolean[]{true, false, false, false};
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String data) {
        renderItem(helper,data);
    }

    protected void renderItem(@NonNull BaseViewHolder helper, String category){
        TextView textView = helper.getView(R.id.tv_name);
        View v_line = helper.getView(R.id.view_line);
        ConstraintLayout cl_item = helper.getView(R.id.cl_item);
        textView.setText(category);
        // A highlighted row shows the line view, the accent text colour and a white background;
        // any other row hides the line and uses the plain text colour on a grey background.
        if(selectedFlags[helper.getAdapterPosition()]){
            v_line.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color._00C0EB));
            cl_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
        }else {
            v_line.setVisibility(View.GONE);
            textView.setTextColor(mContext.getResources().getColor(R.color._031A1F));
            cl_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_f3f6f9));
        }
    }

    public void setOnLeftItemClickListener(OnLeftItemClickListener leftItemClickListener){
        this.leftItemClickListener = leftItemClickListener;
    }

    public void resetSelection(){
        for (int i = 0; i < selectedFlags.length; i++) {
            if(0 == i){
                selectedFlags[i] = true;
            }else {
                selectedFlags[i] = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < selectedFlags.length; i++) {
            if(i == position){
                selectedFlags[i] = true;
            }else {
                selectedFlags[i] = false;
            }
        }
        // The listener fires even when the clicked row was already selected, and it fires before
        // the rebind, so it gets the new position while the rows still show the previous
        // highlight.
        if(null != leftItemClickListener){
            leftItemClickListener.onItemSelected(position);
        }
        notifyDataSetChanged();
    }

    public interface OnLeftItemClickListener{
        void onItemSelected(int itemPos);
    }
}
