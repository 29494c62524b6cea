/*
 * Displays consultant tags as labels, giving tags flagged as a good skill a light-blue background
 * and all others the plain tag background.
 */
package com.telroro.kanjiaestate.adapter.intelligence;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.model.entities.Tag;

public class ConsultantLabelsAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {
    public ConsultantLabelsAdapter() {
        super(R.layout.rv_item_intelligence_consultant_labels);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tag item) {
        TextView textView = helper.getView(R.id.tv_consultant_label);
        // Both branches set a background so a recycled label never keeps the previous tag's
        // colour; the text below is reset for the same reason.
        if (item.isGoodSkill) {
            textView.setBackground(mContext.getDrawable(R.drawable.bg_consultant_tag_light_blue));
        } else {
            textView.setBackground(mContext.getDrawable(R.drawable.bg_consultant_tag));
        }
        // A null or empty tag clears the text view's text.
        if (!TextUtils.isEmpty(item.tag)) {
            textView.setText(item.tag);
        } else {
            textView.setText("");
        }
    }
}
