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
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.view.AutoTextView;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 楼盘详情B 类型16：用户点评（A版 house_detail_user_comment_item_new 布局）：每条点评一行，
 * 点"全部"看所有用户点评，点"说两句"登录后写点评。
 */
public class TypeSixteenDelegate {
    private static final TypeSixteenDelegate INSTANCE = new TypeSixteenDelegate();

    public static TypeSixteenDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.house_detail_user_comment_item_new;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity.UserReviewInfo review = item.getObjData();
        String projectId = ((Activity) context).getIntent().getStringExtra("project");
        List<HouseDetailEntity.UserDetailInfo> comments = review.getUserDetailList();
        boolean hasComments = comments != null && comments.size() > 0;
        if (review.getUserReviewTotal() > 0) {
            holder.setText(R.id.tv_counselor_item_title, review.getUserReviewTitle() + " (" + review.getUserReviewTotal() + ")");
        } else {
            holder.setText(R.id.tv_counselor_item_title, review.getUserReviewTitle());
        }
        holder.setGone(R.id.tv_all_comment, review.getUserReviewTotal() > 0 && hasComments);
        holder.setGone(R.id.tv_no_comment, !hasComments);
        holder.getView(R.id.tv_all_comment).setOnClickListener(v -> {
            Intent intent = new Intent(context, HouseDetailActivity.class);
            intent.putExtra("project", projectId);
            intent.putExtra(HouseDetailActivity.BUNDLE_HOUSEDETAIL_ENTRANCE, HouseDetailActivity.ENTRANCE_USER_COMMENT);
            context.startActivity(intent);
        });
        holder.getView(R.id.tv_say_some).setOnClickListener(v ->
                LoginManager.checkLogin(context, 3, "10012", projectId, "p_project_details", code -> {
                    Intent writeComment = new Intent(context, UserHouseCommentActivity.class);
                    writeComment.putExtra("project", projectId);
                    writeComment.putExtra("comment_topage", "p_project_details");
                    context.startActivity(writeComment);
                }));
        LinearLayout rows = holder.getView(R.id.ll_counselor);
        rows.removeAllViews();
        if (!hasComments) {
            return;
        }
        for (HouseDetailEntity.UserDetailInfo comment : comments) {
            View row = LayoutInflater.from(context).inflate(R.layout.house_detail_user_comment_item, rows, false);
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                    .loadImage(context, GlideImageHelper.loadAvatar(comment.getUserAvatar(), (ImageView) row.findViewById(R.id.iv_head)));
            ((TextView) row.findViewById(R.id.tv_name)).setText(comment.getUserName());
            ((TextView) row.findViewById(R.id.tv_time)).setText(comment.getUserCreateTime());
            TextView likes = row.findViewById(R.id.tv_num);
            ImageView like = row.findViewById(R.id.iv_num);
            likes.setText(comment.getUserLikeNum());
            like.setImageResource(comment.getUserIsLike() ? R.drawable.like_click : R.drawable.like_nomal);
            // 1 likes, 2 takes a like back; the page's fragment sends it and hands back the new count.
            like.setOnClickListener(v -> LoginManager.checkLogin(context, "p_project_details", code ->
                    ((HouseDetailActivity) context).getDetailFragment().requestUserLike(comment.getUserId(), comment.getUserIsLike() ? 2 : 1, liked -> {
                        if (liked.getFavor() == null) return;
                        comment.setUserIsLike(liked.getFavor().getIs_favor());
                        likes.setText(liked.getFavor().getLike_num());
                        like.setImageResource(liked.getFavor().getIs_favor() == 1 ? R.drawable.like_click : R.drawable.like_nomal);
                    })));
            ((AutoTextView) row.findViewById(R.id.tv_counselor_comment)).setText(comment.getUserContent());
            rows.addView(row);
        }
    }
}
