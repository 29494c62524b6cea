/*
 * Binds one deal-user comment row: reviewer avatar and name, like count and state, optional photo,
 * project name, counselor name, time and a foldable comment text. The row index comes from the
 * adapter position relative to the fragment's section title and is captured once per bind for
 * every event log. Liking goes through clickLike, which asks LoginManager for a logged-in user,
 * has HouseDetailFragment send the like or unlike, and updates the row from the returned count and
 * state. Other taps navigate away: the photo opens a viewer, another project's name opens its
 * detail page, and a counselor's name opens that counselor's page.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.view.AutoTextView;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

/**
 * Each list gets its own item. fromItemIndex and houseDetailFragment are overwritten on each bind of
 * that list's comment rows.
 */
public class DealUserCommentItem  implements SubItemInterface<HouseDetailEntity> {
    private static DealUserCommentItem dealUserCommentItem = new DealUserCommentItem();
    private ImageLoader mImageLoader;
    /**父节点位置*/
    private int fromItemIndex;
    private HouseDetailFragment houseDetailFragment;

    private DealUserCommentItem() {
    }

    public static DealUserCommentItem newInstance(){
        return new DealUserCommentItem();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_detail_deal_user_coment_item;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, HouseDetailEntity item) {
        if (item == null || item.getObjData() == null) {
            return;
        }
        // Requires the context to be HouseDetailActivity, or the cast throws ClassCastException.
        // The fragment is stored in the field that the fold callback and clickLike read later.
        houseDetailFragment = ((HouseDetailActivity) context).getHouseDetailFragment();
        String mProjectId = houseDetailFragment.mProjectId;
        /** 减去占位的条目**/
        fromItemIndex = helper.getAdapterPosition() - houseDetailFragment.dealUserTitleIndex - 1;
        // Each listener captures this per-row copy, because the field changes whenever another row
        // binds.
        final int itemIndex = fromItemIndex;

        HouseDetailEntity.DealUserComment dealUserComment = (HouseDetailEntity.DealUserComment) item.getObjData();
        // Returns before any view is set when employee info is missing. The photo and counselor
        // handlers below read the employee id from it.
        if (dealUserComment.getEmployeeInfo() == null) return;
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }

        mImageLoader.loadImage(context, ImageConfigFactory.makeConfigForConsultantCircleBlueAvatar(dealUserComment.getAvatar(), (ImageView) helper.getView(R.id.iv_head)));
        //点赞数量
        if (dealUserComment.getLikeCount() > 0) {
            // Only a positive count is shown. A zero count leaves the text empty, so only the icon
            // appears.
            helper.setText(R.id.tv_num, "" + dealUserComment.getLikeCount());
        } else {
            helper.setText(R.id.tv_num, "");
        }
        //是否点赞
        if (dealUserComment.isCheckLike() == 1) {
            helper.setImageResource(R.id.iv_num, R.drawable.like_click);
            helper.setTextColor(R.id.tv_num, 0xffFA5F35);
        } else {
            helper.setImageResource(R.id.iv_num, R.drawable.like_nomal);
            helper.setTextColor(R.id.tv_num, 0xff031A1F);
        }
        helper.getView(R.id.iv_num).setOnClickListener(v -> {
                // Restores the field before clickLike, which reads fromItemIndex; binds of other
                // rows may have overwritten it since this row was bound.
                fromItemIndex = itemIndex;
                // Sends status 2 (unlike) when already liked and 1 (like) otherwise. The count and
                // icon views are passed so the response can update them in place.
                if (dealUserComment.isCheckLike() == 1) {
                     clickLike(context,dealUserComment.getId(), 2, (TextView) helper.getView(R.id.tv_num), (ImageView) helper.getView(R.id.iv_num), dealUserComment);
                } else {
                    clickLike(context,dealUserComment.getId(), 1, (TextView) helper.getView(R.id.tv_num), (ImageView) helper.getView(R.id.iv_num), dealUserComment);
                }
        });

        //显示图片
        if (StringUtils.isEmpty(dealUserComment.getUserImg())) {
            // setGone with false hides the photo and true shows it.
            helper.setGone(R.id.iv_user_photo, false);
        } else {
            helper.setGone(R.id.iv_user_photo, true);
            mImageLoader.loadImage(context, ImageConfigFactory.makeConfigForUserImage(dealUserComment.getUserImg(), (ImageView) helper.getView(R.id.iv_user_photo)));
            // The viewer gets a one-element URL list and opens it at index 0.
            helper.getView(R.id.iv_user_photo).setOnClickListener(v -> {
                ArrayList<String> list = new ArrayList<>();
                list.add(dealUserComment.getUserImg());
                Intent intent = new Intent(context, ShowUserCommentPhotoActivity.class);
                intent.putExtra("currentPhotoIndex", 0);
                intent.putStringArrayListExtra("photoUrls", list);
                context.startActivity(intent);
                HouseDetailBuryPointUtils.buryPointDealUserClickBigPic(itemIndex, dealUserComment.getEmployeeInfo().getEmployeeId(), dealUserComment.getId());
            });
        }

        //项目名称
        if (dealUserComment.getProjectName().length() > 6) {
            // Names longer than 6 characters are cut: an 8-character name shows its first 6
            // characters followed by "..".
            helper.setText(R.id.tv_deal_build_name, dealUserComment.getProjectName().substring(0, 6) + "..");
        } else {
            helper.setText(R.id.tv_deal_build_name, dealUserComment.getProjectName());
        }

        // A comment on another project gets a highlighted name that opens that project's detail
        // page. On the current project, the listener is cleared, because a recycled view may still
        // hold the link from an earlier row.
        if (!mProjectId.equals(dealUserComment.getProjectId())) {
            TextView tvDealBuildName = helper.getView(R.id.tv_deal_build_name);
            tvDealBuildName.setTextColor(0xff00C0EB);
            tvDealBuildName.setOnClickListener(v -> {
                FragmentUtils.houseDetail(context, dealUserComment.getProjectId());
                HouseDetailBuryPointUtils.buryPointDealUserClickBuild(itemIndex, dealUserComment.getProjectId());
            });
        } else {
            TextView tvDealBuildName = helper.getView(R.id.tv_deal_build_name);
            tvDealBuildName.setTextColor(0xff031A1F);
            tvDealBuildName.setOnClickListener(null);
        }

        //置业顾问
        if (dealUserComment.getEmployeeInfo() != null && !StringUtils.isEmpty(dealUserComment.getEmployeeInfo().getEmployeeName())) {
            helper.setGone(R.id.tv_counselor,true);
            // Header types "0" and "50" are treated as ordinary users: the name shows in the
            // default color with no tap action. Any other type links to the counselor detail page.
            if (!dealUserComment.getEmployeeInfo().getHeaderType().equals("0") && !dealUserComment.getEmployeeInfo().getHeaderType().equals("50")) {
                helper.setText(R.id.tv_counselor_name,dealUserComment.getEmployeeInfo().getEmployeeName());
                helper.getView(R.id.tv_counselor_name).setOnClickListener(v -> {
                    FragmentUtils.skipCounselorDetail(context, "p_project_details_project", dealUserComment.getEmployeeInfo().getEmployeeId());
                    HouseDetailBuryPointUtils.buryPointDealUserClickCounselor(itemIndex, dealUserComment.getEmployeeInfo().getEmployeeId());
                });
            } else {//普通用户
                helper.setText(R.id.tv_counselor_name,dealUserComment.getEmployeeInfo().getEmployeeName());
                helper.setTextColor(R.id.tv_counselor_name,0xff031A1F);
                helper.getView(R.id.tv_counselor_name).setOnClickListener(null);
            }
        }else {
            helper.setGone(R.id.tv_counselor,false);
        }
        // The server's datetime string is shown as is, with no formatting.
        helper.setText(R.id.tv_time,dealUserComment.getCommentDatetime());

        AutoTextView tv_deal_user_comment = helper.getView(R.id.tv_deal_user_comment);
        tv_deal_user_comment.setText(dealUserComment.getComment());
        tv_deal_user_comment.setOnClickCallBack(new AutoTextView.ClickCallBack() {
            @Override
            public void clickFold(int moveY) {
                // On fold, a positive moveY scrolls the fragment's list up by that amount. The
                // fragment is read from the field at fold time.
                if (moveY>0)
                    houseDetailFragment.rvHousedetail.smoothScrollBy(0,-moveY);
                HouseDetailBuryPointUtils.buryPointDealUserClickFold(itemIndex, dealUserComment.getId());
            }
            @Override
            public void clickUnfold(int moveY) {
                HouseDetailBuryPointUtils.buryPointDealUserClickUnFold(itemIndex, dealUserComment.getId());
            }
        });
        helper.setText(R.id.tv_name,dealUserComment.getUserName());
    }
    private void clickLike(Context context,String id, final int status, TextView tvNum, ImageView ivNum, HouseDetailEntity.DealUserComment dealUserComment) {
        // Taken before the asynchronous login check and request, so the log reports the row that
        // was tapped even if other rows bind meanwhile.
        final int itemIndex = fromItemIndex;

        LoginManager.checkLogin(context, "p_project_details", new OnLoginListener() {
            @Override
            public void onLoginComplete(int requestCode) {
                houseDetailFragment.dealUserClickLike(id, status, dealUserLikeEntity -> {
                    // A null response leaves the views unchanged, but the like event is still
                    // logged below.
                    if (dealUserLikeEntity != null) {
                        tvNum.setText(dealUserLikeEntity.getLike_num());
                        // Stores the new state on the comment so the next tap on this row sends
                        // the opposite status.
                        dealUserComment.setCheckLike(dealUserLikeEntity.getIs_favor());
                        if (dealUserLikeEntity.getIs_favor() == 1) {
                            ivNum.setImageResource(R.drawable.like_click);
                            tvNum.setTextColor(0xffFA5F35);
                        } else {
                            ivNum.setImageResource(R.drawable.like_nomal);
                            tvNum.setTextColor(0xff031A1F);
                        }
                    }
                    HouseDetailBuryPointUtils.buryPointDealUserClickLike(itemIndex, "" + status, id);
                });
            }
        });
    }
}
