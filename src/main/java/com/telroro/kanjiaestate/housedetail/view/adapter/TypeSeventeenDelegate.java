package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;

/**
 * 楼盘详情B 类型17：成交用户点评的标题（A版 house_detail_deal_user_comment 布局），有点评时点标题看全部成交点评。
 */
public class TypeSeventeenDelegate {
    private static final TypeSeventeenDelegate INSTANCE = new TypeSeventeenDelegate();

    public static TypeSeventeenDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.house_detail_deal_user_comment;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity detail = item.getObjData();
        HouseDetailEntity.OrderCommentBean orderComment = detail.getOrderComment();
        SubItemTextView title = holder.getView(R.id.tv_deal_user_title);
        if (orderComment.getTotal() > 0) {
            title.setTitle(orderComment.getTitle() + " (" + orderComment.getTotal() + ")");
            title.setDetailVisibility(View.VISIBLE);
            String projectId = detail.getProjectInfo().getProjectId();
            title.setTitleOnClickListener(v -> {
                Intent intent = new Intent(context, HouseDetailActivity.class);
                intent.putExtra("project", projectId);
                intent.putExtra(HouseDetailActivity.BUNDLE_HOUSEDETAIL_ENTRANCE, HouseDetailActivity.ENTRANCE_DEAL_COMMENT);
                context.startActivity(intent);
            });
        } else {
            title.setTitle(orderComment.getTitle());
            title.setDetailVisibility(View.GONE);
        }
        holder.setGone(R.id.tv_deal_user_title, true);
        holder.setGone(R.id.view, true);
        holder.setGone(R.id.tv_more_comment, false);
    }
}
