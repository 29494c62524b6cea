/*
 * Renders collected comment, intelligence and Q&A entries in one layout. Each row shows the
 * author's avatar, nickname, time and content, a linked-item line styled by its union type, an
 * optional rejection reason, and a divider on all rows but the last. Binding the last row records
 * its update time, which getUpdateDatetime exposes. Tapping a row opens its jump URL and sends a
 * tracking event. Its kind depends on listType, set through setListType, and for other list types
 * on the entry's own type.
 */
package com.telroro.kanjiaestate.center.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.analytics.event.CommentContentTracker;
import com.telroro.kanjiaestate.analytics.event.IntelligenceTracker;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.center.model.entity.CommentIntelligenceEntity;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentIntelligenceAndQaAdapter extends BaseQuickAdapter<CommentIntelligenceEntity.CollectionIntelligenceInfo, BaseViewHolder> {
    /**
     * Set only when the last row is bound, and null until then.
     */
    private String updateDatetime;
    /**
     * Stays 0 until setListType is called, which selects the non-intelligence tracking branch.
     */
    private int listType;

    public CommentIntelligenceAndQaAdapter() {
        super(R.layout.item_comment_intelligence_and_qa);
    }

    @Override
    protected void convert(final BaseViewHolder holder, CommentIntelligenceEntity.CollectionIntelligenceInfo bean) {
        bindItem(holder, bean);
    }


    protected void bindItem(BaseViewHolder holder, CommentIntelligenceEntity.CollectionIntelligenceInfo bean) {
        ImageView icon = holder.getView(R.id.iv_photo);
        // getUserInfo and, below, getUnionInfo are used without checks, so each entry must carry
        // both.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, GlideImageHelper.buildAvatarConfig(bean.getUserInfo().getAvatar(), icon));
        holder.setText(R.id.tv_name, bean.getUserInfo().getNickname());
        holder.setText(R.id.tv_time, bean.getDatetime());
        holder.setText(R.id.tv_content, bean.getContent());
        TextView tvQa = holder.getView(R.id.tv_qa);
        CommentIntelligenceEntity.UnionInfo unionInfo = bean.getUnionInfo();
        int type = unionInfo.getType();
        String unionDesc = unionInfo.getUnionDesc();
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_card_link);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; otherwise the icon would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Union type 5 gets the link icon and a colored label. Every other type clears the icon
        // explicitly, because the TextView may be reused from a type 5 row.
        if (type == 5) {
            tvQa.setCompoundDrawables(drawable, null, null, null);
            tvQa.setText(new SpanUtils()
                    .append(unionDesc)
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorKanJia))
                    .create());
        } else {
            tvQa.setText(unionDesc);
            tvQa.setCompoundDrawables(null, null, null, null);
        }
        String refuseReason = bean.getRefuseReason();
        TextView tvRejectTxt = holder.getView(R.id.tv_reject_txt);
        // A null or empty reason hides the line, so a recycled row does not keep an old reason.
        if (!TextUtils.isEmpty(refuseReason)) {
            tvRejectTxt.setVisibility(View.VISIBLE);
            tvRejectTxt.setText(refuseReason);
        } else {
            tvRejectTxt.setVisibility(View.GONE);
        }
        View vDiv = holder.getView(R.id.v_div);
        // With 10 items only the row at position 9 hides its divider and stores its update time.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            updateDatetime = bean.getUpdateDatetime();
            vDiv.setVisibility(View.GONE);
        } else {
            vDiv.setVisibility(View.VISIBLE);
        }
        // Captured at bind time for tracking, so if rows move without rebinding the reported
        // position is the old one.
        final int position = holder.getLayoutPosition();
        ConstraintLayout clItemBg = holder.getView(R.id.cl_item_bg);
        clItemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jump(mContext, bean.getJumpUrl());

                // listType 2 tracks an intelligence click with a one-element id list, or with an
                // empty list when the id is empty.
                if (2 == listType) {
                    List<String> ids = new ArrayList<>();
                    if (!TextUtils.isEmpty(bean.getId())) {
                        ids.add(bean.getId());
                    }
                    IntelligenceTracker.trackItemClick(position, ids);
                } else {
                    String type = bean.getType();
                    String id = bean.getId();
                    // Only types 1, 2 and 8 are tracked, and each parses the id with
                    // Integer.valueOf, so these types need a numeric id; other types only jump.
                    switch (type) {
                        case "1":
                            CommentContentTracker.trackQaClick(position, Integer.valueOf(id));
                            break;
                        case "2":
                            CommentContentTracker.trackKnowledgeClick(position, Integer.valueOf(id));
                            break;
                        case "8":
                            CommentContentTracker.trackNewsClick(position, Integer.valueOf(id));
                            break;
                    }
                }
            }
        });
    }

    public String getUpdateDatetime() {
        // Returns an empty string instead of null when no last row has been bound yet.
        return updateDatetime == null ? "" : updateDatetime;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }
}
