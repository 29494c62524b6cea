package com.telroro.kanjiaestate.adapter.housecomment;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;

import java.util.ArrayList;

/**
 * Rows of a project's user reviews: who, stars, text, photos (a tap opens them full screen), date
 * and the like count. A tap on the like hands the review id and the like status to send (1 like,
 * 2 take back) to the listener.
 */
public class UserCommentAdapter extends BaseQuickAdapter<UserCommentRes.UserInfo, BaseViewHolder> {
    private OnCheckItemListener mListener;
    private String mProjectId;

    public interface OnCheckItemListener {
        void onItemClick(String userId, int isFavor, int position, CheckBox ckAskCardLikePic, TextView tvAskCardLikeNum);
    }

    public UserCommentAdapter() {
        super(R.layout.item_user_comment);
    }

    public void setOnItemClickLitener(OnCheckItemListener listener) {
        mListener = listener;
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UserCommentRes.UserInfo item) {
        helper.setText(R.id.tv_user_name, item.user_name)
                .setText(R.id.tv_comment_content, item.comment)
                .setText(R.id.tv_comment_time, item.create_datetime)
                .setText(R.id.tv_like_num, String.valueOf(item.like_num))
                .setRating(R.id.rb_comment_score, item.score);
        Glide.with(mContext).load(item.user_avatar)
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.details_accountbitmap_big).error(R.drawable.details_accountbitmap_big))
                .into((ImageView) helper.getView(R.id.iv_user_avatar));
        final CheckBox ckLike = helper.getView(R.id.ck_like);
        final TextView tvLikeNum = helper.getView(R.id.tv_like_num);
        ckLike.setBackgroundResource(item.is_like == 1 ? R.drawable.icon_like_blue : R.drawable.icon_like);
        tvLikeNum.setTextColor(mContext.getResources().getColor(item.is_like == 1 ? R.color.color_fa5f35 : R.color.colorText));
        helper.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(item.comment_id, item.is_like == 1 ? 2 : 1, helper.getLayoutPosition(), ckLike, tvLikeNum);
                    // the next tap sends the other status
                    item.is_like = item.is_like == 1 ? 2 : 1;
                }
            }
        });
        LinearLayout llPics = helper.getView(R.id.ll_comment_pics);
        llPics.removeAllViews();
        final ArrayList<String> images = item.images == null ? new ArrayList<String>() : item.images;
        llPics.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        int size = ConvertUtils.dp2px(80);
        for (int i = 0; i < images.size(); i++) {
            final int index = i;
            ImageView pic = new ImageView(mContext);
            pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = ConvertUtils.dp2px(6);
            llPics.addView(pic, params);
            Glide.with(mContext).load(images.get(i)).apply(new RequestOptions().placeholder(R.drawable.image_placeholder)).into(pic);
            pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
                    intent.putStringArrayListExtra("photoUrls", images);
                    intent.putExtra("currentPhotoIndex", index);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
