package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.view.AutoTextView;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

/**
 * 楼盘详情B 类型13：一条成交用户点评（A版 house_detail_deal_user_coment_item 布局）。
 */
public class TypeThirteenDelegate {
    private static final TypeThirteenDelegate INSTANCE = new TypeThirteenDelegate();

    public static TypeThirteenDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.house_detail_deal_user_coment_item;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity.DealUserComment comment = item.getObjData();
        holder.setText(R.id.tv_name, comment.getUserName());
        ((AutoTextView) holder.getView(R.id.tv_deal_user_comment)).setText(comment.getComment());
        holder.setText(R.id.tv_time, comment.getCommentDatetime());
        holder.setText(R.id.tv_deal_build_name, comment.getProjectName());
        holder.setText(R.id.tv_num, comment.getLikeCount() > 0 ? comment.getLikeCount() + "" : "");
        holder.setImageResource(R.id.iv_num, comment.isCheckLike() == 1 ? R.drawable.like_click : R.drawable.like_nomal);
        // 1 likes, 2 takes a like back; the page's fragment sends it and hands back the new count.
        holder.getView(R.id.iv_num).setOnClickListener(v -> LoginManager.checkLogin(context, "p_project_details", requestCode ->
                ((HouseDetailActivity) context).getDetailFragment().requestDealUserLike(comment.getId(), comment.isCheckLike() == 1 ? 2 : 1, like -> {
                    comment.setCheckLike(like.getIs_favor());
                    holder.setText(R.id.tv_num, like.getLike_num());
                    holder.setImageResource(R.id.iv_num, like.getIs_favor() == 1 ? R.drawable.like_click : R.drawable.like_nomal);
                })));
        HouseDetailEntity.EmployeeInfoBean employee = comment.getEmployeeInfo();
        if (employee != null) {
            holder.setText(R.id.tv_counselor_name, employee.getEmployeeName());
            holder.getView(R.id.tv_counselor_name).setOnClickListener(v ->
                    FragmentUtils.skipCounselorDetail(context, "p_project_details_project", employee.getEmployeeId()));
        } else {
            holder.setText(R.id.tv_counselor_name, "");
            holder.getView(R.id.tv_counselor_name).setOnClickListener(null);
        }
        holder.setGone(R.id.iv_user_photo, !TextUtils.isEmpty(comment.getUserImg()));
        if (!TextUtils.isEmpty(comment.getUserImg())) {
            ImageView photo = holder.getView(R.id.iv_user_photo);
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                    .loadImage(context, GlideImageHelper.loadImage(comment.getUserImg(), photo));
            photo.setOnClickListener(v -> {
                ArrayList<String> photos = new ArrayList<>();
                photos.add(comment.getUserImg());
                Intent intent = new Intent(context, ShowUserCommentPhotoActivity.class);
                intent.putExtra("currentPhotoIndex", 0);
                intent.putStringArrayListExtra("photoUrls", photos);
                context.startActivity(intent);
            });
        }
    }
}
