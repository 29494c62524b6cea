package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;

/**
 * 楼盘详情B 类型18：成交用户点评的底栏（与标题同一布局），"查看更多"打开全部成交点评。
 */
public class TypeEighteenDelegate {
    private static final TypeEighteenDelegate INSTANCE = new TypeEighteenDelegate();

    public static TypeEighteenDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.house_detail_deal_user_comment;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        holder.setGone(R.id.tv_deal_user_title, false);
        holder.setGone(R.id.view, false);
        holder.setGone(R.id.tv_more_comment, true);
        String projectId = ((Activity) context).getIntent().getStringExtra("project");
        holder.getView(R.id.tv_more_comment).setOnClickListener(v -> {
            Intent intent = new Intent(context, HouseDetailActivity.class);
            intent.putExtra("project", projectId);
            intent.putExtra(HouseDetailActivity.BUNDLE_HOUSEDETAIL_ENTRANCE, HouseDetailActivity.ENTRANCE_DEAL_COMMENT);
            context.startActivity(intent);
        });
    }
}
