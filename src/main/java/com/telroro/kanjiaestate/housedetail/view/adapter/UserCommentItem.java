/*
 * Shows the user-comment block of the house-detail list. handleConvert sets the title and review
 * count, adds one inflated row per comment to a LinearLayout, and wires taps for like,
 * write-comment and see-all. The context and the HouseDetailFragment taken from a
 * HouseDetailActivity are stored in fields during the bind, and every row and click handler later
 * reads them from there. The isShowAgain flag ties getLayoutId to handleConvert: getLayoutId
 * clears it, and only the first bind after that does any work.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.view.AutoTextView;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 用户点评
 */
public class UserCommentItem implements SubItemInterface<HouseDetailEntity> {

    /**
     * Assigned on each full bind and used later by row inflation, image loading, login checks and
     * activity starts.
     */
    private Context mContext;
    /**
     * Assigned only when the bind context is a HouseDetailActivity; the like, scroll,
     * write-comment and see-all handlers all read the project id or list from it.
     */
    private HouseDetailFragment houseDetailFragment;
    /**
     * Fetched from the app component the first time a row is built, then reused for every later
     * row.
     */
    private ImageLoader mImageLoader;
    /**
     * True after a full bind; getLayoutId resets it to false.
     */
    private boolean isShowAgain;

    /**
     * Instances are only created through newInstance.
     */
    private UserCommentItem() {
    }

    public static UserCommentItem newInstance() {
        return new UserCommentItem();
    }

    /**
     * Clearing isShowAgain here lets the next handleConvert run a full bind again.
     */
    @Override
    public int getLayoutId() {
        isShowAgain = false;
        return R.layout.house_detail_user_comment_item_new;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, HouseDetailEntity item) {
        // Rows are appended with addView, so a second full bind would duplicate every comment row;
        // later binds return here instead.
        if (isShowAgain) {
            return;
        }
        isShowAgain = true;

        mContext = context;

        if (mContext instanceof HouseDetailActivity) {
            houseDetailFragment = ((HouseDetailActivity) context).getHouseDetailFragment();
        }
        // objData must hold a UserReviewInfo; the cast below is not type-checked.
        if (item.getObjData() != null) {
            HouseDetailEntity.UserReviewInfo userReviewInfo = (HouseDetailEntity.UserReviewInfo) item.getObjData();
            List<HouseDetailEntity.UserDetailInfo> userDetailInfos = userReviewInfo.getUserDetailList();
            // With a total of 12 and the title "T", the header reads "T (12)", the all-comments
            // link is shown and both become clickable. With a total of 0, only "T" is shown, the
            // link is hidden and no title click is set.
            if ((userReviewInfo.getUserReviewTotal()) > 0) {
                helper.setText(R.id.tv_counselor_item_title, userReviewInfo.getUserReviewTitle() + " (" + userReviewInfo.getUserReviewTotal() + ")");
                helper.setGone(R.id.tv_all_comment, true);
                initTitleClick(helper);
            } else {
                helper.setText(R.id.tv_counselor_item_title, userReviewInfo.getUserReviewTitle());
                helper.setGone(R.id.tv_all_comment, false);
            }
            // The loop index becomes each row's position for tracking. An empty or null list shows
            // the no-comment text and hides the all-comments link, even when the total is above
            // zero.
            if (userDetailInfos != null && userDetailInfos.size() > 0) {
                LinearLayout linearLayout = helper.getView(R.id.ll_counselor);
                for (int i = 0; i < userDetailInfos.size(); i++) {
                    linearLayout.addView(getItem(i, userDetailInfos.get(i)));
                }
            } else {
                helper.setVisible(R.id.tv_no_comment, true);
                helper.setGone(R.id.tv_all_comment, false);
            }
        }
        // 点击写点评
        initCommentClick(helper);
    }

    /**
     * Builds a single comment row: avatar, name, optional status badge, time, like count, and
     * foldable content. It also attaches the like and fold handlers, which capture position and
     * userDetailInfo.
     */
    private View getItem(final int position, final HouseDetailEntity.UserDetailInfo userDetailInfo) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.house_detail_user_comment_item, null);
        ImageView iv_head = v.findViewById(R.id.iv_head);
        ImageView iv_zan = v.findViewById(R.id.iv_num);
        TextView tv_name = v.findViewById(R.id.tv_name);
        TextView tv_top_num = v.findViewById(R.id.tv_best_comment);
        TextView tv_time = v.findViewById(R.id.tv_time);
        TextView tv_zan = v.findViewById(R.id.tv_num);
        AutoTextView tv_content = v.findViewById(R.id.tv_counselor_comment);

        // Lazy lookup; mContext must already be set by handleConvert.
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleBlueAvatar(userDetailInfo.getUserAvatar(), iv_head));

        tv_name.setText(userDetailInfo.getUserName());
        // The badge appears only when a status exists and its name is non-empty; otherwise it is
        // GONE and takes no space.
        if (userDetailInfo.getUserStatus() != null && !TextUtils.isEmpty(userDetailInfo.getUserStatus().getName())) {
            tv_top_num.setText(userDetailInfo.getUserStatus().getName());
            tv_top_num.setVisibility(View.VISIBLE);
        } else {
            tv_top_num.setVisibility(View.GONE);
        }

        tv_time.setText(userDetailInfo.getUserCreateTime());
        tv_zan.setText(userDetailInfo.getUserLikeNum());

        tv_content.setText(userDetailInfo.getUserContent());

        // 1是点赞 2是取消赞
        if (userDetailInfo.getUserIsLike()) {
            // The liked state pairs the like_click icon with one text color, and the else branch
            // pairs like_nomal with another; clickLike uses the same two pairs.
            iv_zan.setImageResource(R.drawable.like_click);
            tv_zan.setTextColor(0xfffa5f35);
        } else {
            iv_zan.setImageResource(R.drawable.like_nomal);
            tv_zan.setTextColor(0xff031a1f);
        }

        // The tap first passes a login check. Inside the callback, the current getUserIsLike value
        // picks the request: liked sends 2, not liked sends 1. The same code also goes to tracking
        // along with the row position. clickLike writes the server's state back into
        // userDetailInfo, so the next tap reads the updated value.
        iv_zan.setOnClickListener(v1 -> LoginManager.checkLogin(mContext, "p_project_details_project", new OnLoginListener() {
            @Override
            public void onLoginComplete(int code) {
                if (userDetailInfo.getUserIsLike()) {
                    clickLike(userDetailInfo.getUserId(), 2, tv_zan, iv_zan, userDetailInfo);
                    HouseDetailBuryPointUtils.buryPointUserClickLike(userDetailInfo.getUserId(), "2", position + "");
                } else {
                    clickLike(userDetailInfo.getUserId(), 1, tv_zan, iv_zan, userDetailInfo);
                    HouseDetailBuryPointUtils.buryPointUserClickLike(userDetailInfo.getUserId(), "1", position + "");
                }
            }
        }));

        // Fold and unfold each send a tracking event for this row.
        tv_content.setOnClickCallBack(new AutoTextView.ClickCallBack() {
            @Override
            public void clickFold(int offsetHeight) {
                HouseDetailBuryPointUtils.buryPointConfirmUserCommentClickUnFold(position, userDetailInfo.getUserId());
                // When folding shrinks the text by offsetHeight pixels, the list scrolls up by
                // that amount. For example, 120 gives smoothScrollBy(0, -120). A zero or negative
                // offset causes no scroll.
                if (offsetHeight > 0) {
                    houseDetailFragment.rvHousedetail.smoothScrollBy(0, -offsetHeight);
                }
            }

            @Override
            public void clickUnfold(int offsetHeight) {
                HouseDetailBuryPointUtils.buryPointConfirmUserCommentClickFold(position, userDetailInfo.getUserId());
            }
        });

        return v;
    }

    /**
     * 点击评论
     */
    private void initCommentClick(BaseViewHolder helper) {
        // Both the placeholder area and the prompt text open the same login-gated write flow.
        helper.getView(R.id.view_counselor).setOnClickListener(v -> clickWriteComment());
        helper.getView(R.id.tv_say_some).setOnClickListener(v -> clickWriteComment());
    }

    /**
     * Set only when the total is above zero. The title sends "1" and the all-comments link sends
     * "2" to the same tracking call before opening the full list.
     */
    private void initTitleClick(BaseViewHolder helper) {
        helper.getView(R.id.tv_counselor_item_title).setOnClickListener(v -> {
            clickTitle();
            HouseDetailBuryPointUtils.buryPointConfirmUserCommentClickMore("1");
        });

        helper.getView(R.id.tv_all_comment).setOnClickListener(v -> {
            clickTitle();
            HouseDetailBuryPointUtils.buryPointConfirmUserCommentClickMore("2");
        });
    }

    /**
     * 写点评
     */
    private void clickWriteComment() {
        // Passes the project id and page name to the login check. Only after login completes does
        // the listener start UserHouseCommentActivity with the project id and the source page.
        LoginManager.checkLogin(mContext, 3, "10012", houseDetailFragment.mProjectId, "p_project_details", new OnLoginListener() {
            @Override
            public void onLoginComplete(int code) {
                // 跳转到写点评
                Intent writeComment = new Intent(mContext, UserHouseCommentActivity.class);
                writeComment.putExtra("project", houseDetailFragment.mProjectId);
                writeComment.putExtra("comment_topage", "p_project_details");
                mContext.startActivity(writeComment);
            }
        });
        // Recorded on every tap once checkLogin returns, separate from the listener.
        HouseDetailBuryPointUtils.buryPointWriteComment();
    }

    /**
     * Sends the like or unlike through the fragment's userClickLike. When the response carries a
     * favor object, the row takes the server's count and is_favor. An is_favor of 1 shows the
     * liked icon and color; any other value shows the unliked pair. A null favor leaves the row
     * unchanged.
     */
    private void clickLike(String id, int isLike, final TextView tv_num, final ImageView iv_zan, final HouseDetailEntity.UserDetailInfo userDetailInfo) {
        houseDetailFragment.userClickLike(id, isLike, usercommentClickLikeEntity -> {
            if (usercommentClickLikeEntity.getFavor() != null) {
                tv_num.setText(usercommentClickLikeEntity.getFavor().getLike_num());
                userDetailInfo.setUserIsLike(usercommentClickLikeEntity.getFavor().getIs_favor());
                if (usercommentClickLikeEntity.getFavor().getIs_favor() == 1) {
                    iv_zan.setImageResource(R.drawable.like_click);
                    tv_num.setTextColor(0xfffa5f35);
                } else {
                    iv_zan.setImageResource(R.drawable.like_nomal);
                    tv_num.setTextColor(0xff031a1f);
                }
            }
        });
    }

    /**
     * 跳转全部用户点评
     */
    private void clickTitle() {

        // Opens HouseDetailActivity again for the same project, with the entrance set to
        // ENTRANCE_USER_COMMENT under "bundle_housedetail_entrance".
        Intent itemIntent = new Intent(mContext, HouseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("project", houseDetailFragment.mProjectId);
        bundle.putInt("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_USER_COMMENT);
        itemIntent.putExtras(bundle);
        mContext.startActivity(itemIntent);
    }
}
