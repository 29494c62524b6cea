/*
 * Row under a feed card that shows a tag, a release time and a like button with its count. Tapping
 * the heart or the count runs doLike, after a login check when the user is signed out. doLike
 * flips isLike, adjusts peopleNum, redraws the icon and text, then calls the presenter and records
 * a tracking event. bind redraws the same fields from the view model, so the values changed
 * locally survive rebinding.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.widget.speeddialog.UiUtils;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BasePresenterViewHolder;

/**
 * 用户点赞
 */
public final class UserLikeItemType extends IntelligenceViewModel<UserLikeItemType.UserLikeViewHolder> {
    private String tag;
    private String releaseTime;
    private int peopleNum;
    /**
     * 1 means liked. doLike writes 1 or 2, and bind draws any value other than 1 as not liked.
     */
    private int isLike;
    public String employeeId;
    private boolean haveRelatedBuilding;

    public UserLikeItemType() {
    }

    public UserLikeItemType(String tag, String releaseTime, int peopleNum, int isLike, String employeeId, boolean haveRelatedBuilding) {
        this.tag = tag;
        this.releaseTime = releaseTime;
        this.peopleNum = peopleNum;
        this.isLike = isLike;
        this.employeeId = employeeId;
        this.haveRelatedBuilding = haveRelatedBuilding;
    }

    @NonNull
    @Override
    public UserLikeViewHolder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
        return new UserLikeViewHolder(view, adapter);
    }

    @LayoutRes
    @Override
    public int layoutResID() {
        return R.layout.item_intelligence_user_like;
    }

    @Override
    public int viewType() {
        return 10;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public static final class UserLikeViewHolder extends BasePresenterViewHolder<UserLikeItemType, IntelligencePresenter> {
        public TextView tvTag;
        public View verticalLine;
        public TextView tvReleaseTime;
        public ImageView ivUserLike;
        public TextView tvUserLike;
        public LinearLayout rootLayout;

        public UserLikeViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            rootLayout = itemView.findViewById(R.id.ll_root);
            tvTag = itemView.findViewById(R.id.tv_tag);
            verticalLine = itemView.findViewById(R.id.v_vertical_line);
            tvReleaseTime = itemView.findViewById(R.id.tv_release_time);
            ivUserLike = itemView.findViewById(R.id.iv_user_like);
            tvUserLike = itemView.findViewById(R.id.tv_user_like);
            ivUserLike.setOnClickListener(this);
            tvUserLike.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View view, @NonNull UserLikeItemType viewModel) {
            switch (view.getId()) {
                case R.id.iv_user_like:
                case R.id.tv_user_like:
                    CommonUtils.handleDoubleClick(view, 1000);
                    // A signed-in user likes at once. Otherwise checkLogin gets the page source
                    // from fragmentPageType and a callback that runs doLike on the same view model
                    // without reading the status it receives.
                    boolean isLogin = LoginManager.isLogin();
                    if (isLogin) {
                        doLike(viewModel, false);
                    } else {
                        //登录
                        LoginManager.checkLogin(mAdapter.mContext, IntelligenceTrance.getFromPage(viewModel.fragmentPageType), status -> {
                            doLike(viewModel, false);
                        });
                    }

                    break;
                default:
            }
        }

        public void doLike(@NonNull UserLikeItemType viewModel, boolean isFromDetail) {
            // Toggles from the current state: isLike 1 becomes 2, and any other value becomes 1.
            // Example: isLike 1 with peopleNum 5 gives status 2, peopleNum 4, the empty icon and
            // the text for 4. isLike 0 with 5 gives status 1, peopleNum 6 and the animated filled
            // icon.
            int status = getStatus(viewModel.isLike);
            updateUserItemData(viewModel, status);
            setUserLikeImg(mAdapter.mContext, status);
            setUserLikeText(mAdapter.mContext, viewModel.peopleNum);
            // The view model and views are already updated when the presenter is called, so it
            // receives the new isLike together with the row's position and card type.
            getPresenter().like(viewModel.infoID, viewModel.isLike, viewModel.position, viewModel.cardType);
            // isFromDetail only picks the click position in the event: 2 when true, 1 otherwise.
            IntelligenceTrance.buryPointUserLike(viewModel, String.valueOf(status), getClickPos(isFromDetail));
        }

        /**
         * 更新点赞的数据
         */
        private void updateUserItemData(UserLikeItemType viewModel, int status) {
            viewModel.isLike = status;
            // Unliking never lets the count fall below zero, for example when peopleNum was
            // already 0.
            if (status == 1) {
                viewModel.peopleNum += 1;
            } else {
                viewModel.peopleNum -= 1;
                if (viewModel.peopleNum < 0) viewModel.peopleNum = 0;
            }
        }

        private void setUserLikeImg(Context context, int status) {
            if (status == 1) {
                ivUserLike.setImageResource(R.drawable.ic_user_like_full);
                // Only the change to liked animates; unliking just swaps the drawable.
                ivUserLike.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_like_new));
            } else {
                ivUserLike.setImageResource(R.drawable.ic_user_like_empty);
            }
        }

        public void setUserLikeText(Context context, int peopleNum) {
            // A zero count shows its own string instead of head, number and tail.
            if (peopleNum == 0) {
                tvUserLike.setText(context.getString(R.string.user_like_zero));
            } else {
                tvUserLike.setText(context.getString(R.string.user_like_head) + peopleNum + context.getString(R.string.user_like_tail));
            }
        }

        @Override
        public void bind(@NonNull UserLikeItemType viewModel) {
            // Visibility is set on both branches so that a recycled holder does not keep the
            // previous item's state.
            if (!TextUtils.isEmpty(viewModel.tag)) {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(viewModel.tag);
            } else {
                tvTag.setVisibility(View.GONE);
            }

            //fragmentPageType为3时不需要显示时间线以及竖线
            if (viewModel.fragmentPageType == 3) {
                tvReleaseTime.setVisibility(View.GONE);
                verticalLine.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(viewModel.releaseTime)) {
                    tvReleaseTime.setVisibility(View.VISIBLE);
                    tvReleaseTime.setText(viewModel.releaseTime);
                } else {
                    tvReleaseTime.setVisibility(View.GONE);
                }

                // Reads the tag visibility set just above, so the tag must be bound before this
                // check. The divider appears only when both tag and time are showing.
                if (tvTag.getVisibility() == View.VISIBLE && tvReleaseTime.getVisibility() == View.VISIBLE) {
                    verticalLine.setVisibility(View.VISIBLE);
                } else {
                    verticalLine.setVisibility(View.GONE);
                }
            }
            if (viewModel.isLike == 1) {
                ivUserLike.setImageResource(R.drawable.ic_user_like_full);
            } else {
                ivUserLike.setImageResource(R.drawable.ic_user_like_empty);
            }
            // Same text rules as setUserLikeText.
            if (viewModel.peopleNum == 0) {
                tvUserLike.setText(mAdapter.mContext.getString(R.string.user_like_zero));
            } else {
                tvUserLike.setText(mAdapter.mContext.getString(R.string.user_like_head) + viewModel.peopleNum + mAdapter.mContext.getString(R.string.user_like_tail));
            }

            if (viewModel.haveRelatedBuilding) {
                // The cast requires rootLayout to be the item's root view inside the RecyclerView.
                // Rows with a related building get an 8 dp top margin and others 16 dp. Both
                // branches write the margin because holders are reused.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
                layoutParams.topMargin = UiUtils.dpToPx(mAdapter.mContext, 8);
                rootLayout.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
                layoutParams.topMargin = UiUtils.dpToPx(mAdapter.mContext, 16);
                rootLayout.setLayoutParams(layoutParams);
            }
        }

        private int getClickPos(boolean isFromDetail) {
            int pos = 1;
            if (isFromDetail) {
                pos = 2;
            }
            return pos;
        }

        private int getStatus(int status) {
            if (status == 1) {
                return 2;
            } else {
                return 1;
            }
        }
    }
}
