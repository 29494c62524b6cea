package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.view.AutoTextView;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * 楼盘详情B 类型8：咨询师点评（A版 house_detail_comment 布局），点标题看全部点评，点头像看咨询师。
 */
public class TypeEightDelegate {
    private static final TypeEightDelegate INSTANCE = new TypeEightDelegate();

    public static TypeEightDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.house_detail_comment;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity.ConsultantReviewInfo review = item.getObjData();
        String projectId = ((Activity) context).getIntent().getStringExtra("project");
        if (review.getCount() > 0) {
            holder.setText(R.id.tv_counselor_item_title, review.getTitle() + " (" + review.getCount() + ")");
            holder.setGone(R.id.tv_all_comment, true);
            holder.getView(R.id.tv_all_comment).setOnClickListener(v -> openComments(context, projectId));
        } else {
            holder.setText(R.id.tv_counselor_item_title, review.getTitle());
            holder.setGone(R.id.tv_all_comment, false);
        }
        LinearLayout cards = holder.getView(R.id.ll_counselor);
        cards.removeAllViews();
        HouseDetailEntity.EmployeeInfoBean employee = review.getEmployeeInfo();
        if (employee == null) {
            return;
        }
        View card = LayoutInflater.from(context).inflate(R.layout.house_detail_counselor_comment_item, cards, false);
        ImageView head = card.findViewById(R.id.iv_head);
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                .loadImage(context, GlideImageHelper.loadAvatar(employee.getAvatar(), head));
        ((TextView) card.findViewById(R.id.tv_name)).setText(employee.getEmployeeName());
        ((TextView) card.findViewById(R.id.tv_time)).setText(review.getUpdateDatetime());
        TextView likes = card.findViewById(R.id.tv_num);
        ImageView like = card.findViewById(R.id.iv_num);
        likes.setText(review.getLikeNum());
        like.setImageResource(review.getIsFavor() == 1 ? R.drawable.like_click : R.drawable.like_nomal);
        // 1 likes, 2 takes a like back; the page's fragment sends it and hands back the new count.
        like.setOnClickListener(v -> LoginManager.checkLogin(context, "p_project_details", code ->
                ((HouseDetailActivity) context).getDetailFragment().requestCounselorLike(review.getId(), review.getIsFavor() == 1 ? 2 : 1, liked -> {
                    review.setIsFavor(liked.getFavor().getIs_favor());
                    likes.setText(String.valueOf(liked.getFavor().getLike_show()));
                    like.setImageResource(liked.getFavor().getIs_favor() == 1 ? R.drawable.like_click : R.drawable.like_nomal);
                })));
        ((AutoTextView) card.findViewById(R.id.tv_counselor_comment)).setText(review.getReview());
        head.setOnClickListener(v -> FragmentUtils.skipCounselorDetail(context, "p_project_details", employee.getEmployeeId()));
        cards.addView(card);
    }

    private void openComments(Context context, String projectId) {
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra("project", projectId);
        intent.putExtra(HouseDetailActivity.BUNDLE_HOUSEDETAIL_ENTRANCE, HouseDetailActivity.ENTRANCE_CONSULTANT_COMMENT);
        context.startActivity(intent);
    }
}
