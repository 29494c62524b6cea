/*
 * Binds the consultant review block: a title with the review count, a link to all reviews, and a
 * single review card for the listed consultant. handleConvert requires a HouseDetailActivity
 * context and caches the activity, its detail fragment and the project id, which the card's
 * handlers reuse. The card shows the avatar, name, one experience line, review text, tag, time and
 * like state. Its clicks go to the consultant page, to a login-gated like toggle sent through the
 * fragment, to a message dialog, and to fold and unfold tracking. Like isShowAgain in the answer
 * item, the bind guard is set by handleConvert and cleared by getLayoutId.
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

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.view.AutoTextView;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.Map;

public class CounselorCommentItem implements SubItemInterface<HouseDetailEntity> {

    /**
     * Fetched from the app component on the first card build and reused for every later avatar
     * load.
     */
    private ImageLoader mImageLoader;
    private Context mContext;
    /**
     * Page name passed to the consultant detail page and to the message discount setup.
     */
    private String mPageName = "p_project_details_project";
    private HouseDetailActivity houseDetailActivity;
    private HouseDetailFragment houseDetailFragment;

    private String projectId;
    /**
     * Prevents a repeated bind from appending a second card to ll_counselor until getLayoutId
     * clears it.
     */
    private boolean isShowAgain;

    private CounselorCommentItem() {

    }

    public static CounselorCommentItem newInstance() {
        return new CounselorCommentItem();
    }

    @Override
    public int getLayoutId() {
        isShowAgain = false;
        return R.layout.house_detail_comment;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, HouseDetailEntity houseDetailEntity) {
        if (isShowAgain || houseDetailEntity == null || houseDetailEntity.getObjData() == null) {
            return;
        }
        isShowAgain = true;
        mContext = context;
        // The cast is unconditional, so this item may only be bound inside a HouseDetailActivity.
        houseDetailActivity = (HouseDetailActivity) context;
        houseDetailFragment = houseDetailActivity.getHouseDetailFragment();
        projectId = houseDetailFragment.mProjectId;
        // Here objData carries a ConsultantReviewInfo directly rather than a nested
        // HouseDetailEntity.
        HouseDetailEntity.ConsultantReviewInfo consultantReviewInfo = (HouseDetailEntity.ConsultantReviewInfo) houseDetailEntity.getObjData();
        // With a count of 12 the title reads "Title (12)" and the all-reviews link is shown;
        // tracking code "1" marks title clicks and "2" marks link clicks, each sending the
        // employee id or null. A count of 0 hides the link and leaves the title without a
        // listener.
        if (consultantReviewInfo.getCount() > 0) {
            helper.setText(R.id.tv_counselor_item_title, consultantReviewInfo.getTitle() + " (" + consultantReviewInfo.getCount() + ")");
            helper.setGone(R.id.tv_all_comment, true);
            helper.getView(R.id.tv_counselor_item_title).setOnClickListener(v -> {
                HouseDetailBuryPointUtils.buryPointConfirmAllCounselorComment("1", consultantReviewInfo.getEmployeeInfo() == null ? null : consultantReviewInfo.getEmployeeInfo().getEmployeeId());
                clickTitle();
            });
            helper.getView(R.id.tv_all_comment).setOnClickListener(v -> {
                HouseDetailBuryPointUtils.buryPointConfirmAllCounselorComment("2", consultantReviewInfo.getEmployeeInfo() == null ? null : consultantReviewInfo.getEmployeeInfo().getEmployeeId());
                clickTitle();
            });
        } else {
            helper.setText(R.id.tv_counselor_item_title, consultantReviewInfo.getTitle());
            helper.setGone(R.id.tv_all_comment, false);
        }
        // At most one card is built per bind, and only when employee info is present.
        if (consultantReviewInfo.getEmployeeInfo()!=null){
            LinearLayout linearLayout = helper.getView(R.id.ll_counselor);
            View view = getItem(consultantReviewInfo);
            linearLayout.addView(view);
        }
    }

    private View getItem(final HouseDetailEntity.ConsultantReviewInfo consultantReviewInfo) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.house_detail_counselor_comment_item, null);
        ImageView iv_head = inflate.findViewById(R.id.iv_head);
        ImageView iv_num = inflate.findViewById(R.id.iv_num);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView tv_name_down = inflate.findViewById(R.id.tv_name_down);
        TextView tv_best_comment = inflate.findViewById(R.id.tv_best_comment);
        TextView tv_time = inflate.findViewById(R.id.tv_time);
        TextView tv_num = inflate.findViewById(R.id.tv_num);
        TextView tv_information = inflate.findViewById(R.id.tv_information);
        AutoTextView tv_counselor_comment = inflate.findViewById(R.id.tv_counselor_comment);
        // Returns the bare inflated card with nothing filled in when there is no employee info.
        if (consultantReviewInfo.getEmployeeInfo() == null) {
            return inflate;
        }
        final HouseDetailEntity.EmployeeInfoBean employeeInfoBean = consultantReviewInfo.getEmployeeInfo();
        if (mImageLoader == null) {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            mImageLoader = appComponent.imageLoader();
        }
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleBlueAvatar(employeeInfoBean.getAvatar(), iv_head));
        tv_name.setText(employeeInfoBean.getEmployeeName());
        tv_num.setText(consultantReviewInfo.getLikeNum());
        tv_counselor_comment.setText(consultantReviewInfo.getReview());
        if (!TextUtils.isEmpty(consultantReviewInfo.getReviewTag())) {
            tv_best_comment.setText(consultantReviewInfo.getReviewTag());
        } else {
            tv_best_comment.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(consultantReviewInfo.getUpdateDatetime())) {
            tv_time.setText(consultantReviewInfo.getUpdateDatetime());
        } else {
            tv_time.setVisibility(View.GONE);
        }

        // Each count string falls back to 0 unless it is non-empty and all digits. For example,
        // "12" gives 12, while "1.5" or "-3" give 0.
        int seeProjectNum = 0;
        if (TextUtils.isEmpty(employeeInfoBean.getSeeProjectNum())) {
            seeProjectNum = 0;
        } else if (TextUtils.isDigitsOnly(employeeInfoBean.getSeeProjectNum())) {
            seeProjectNum = Integer.parseInt(employeeInfoBean.getSeeProjectNum());
        }
        int seeNum = 0;
        if (!TextUtils.isEmpty(employeeInfoBean.getSeeNum()) && TextUtils.isDigitsOnly(employeeInfoBean.getSeeNum())) {
            seeNum = Integer.parseInt(employeeInfoBean.getSeeNum());
        }

        int orderNum = 0;
        if (!TextUtils.isEmpty(employeeInfoBean.getOrderNum()) && TextUtils.isDigitsOnly(employeeInfoBean.getOrderNum())) {
            orderNum = Integer.parseInt(employeeInfoBean.getOrderNum());
        }

        // Only the first positive count is shown, in the order site visits, then viewings, then
        // answered questions. For example, seeProjectNum 0 and seeNum 8 give "已免费带看8位客户", with the
        // number in dark text between grey text.
        if (seeProjectNum > 0) {
            tv_name_down.setText(new SpanUtils()
                    .append("实地勘察该楼盘")
                    .setForegroundColor(0xFF8D9799)
                    .append(seeProjectNum + "")
                    .setForegroundColor(0xFF031A1F)
                    .append("次")
                    .setForegroundColor(0xFF8D9799)
                    .create());
        } else if (seeNum > 0) {
            tv_name_down.setText(new SpanUtils()
                    .append("已免费带看")
                    .setForegroundColor(0xFF8D9799)
                    .append(seeNum + "")
                    .setForegroundColor(0xFF031A1F)
                    .append("位客户")
                    .setForegroundColor(0xFF8D9799)
                    .create());
        } else if (orderNum > 0) {
            tv_name_down.setText(new SpanUtils()
                    .append("已免费解答")
                    .setForegroundColor(0xFF8D9799)
                    .append(orderNum + "")
                    .setForegroundColor(0xFF031A1F)
                    .append("位客户问题")
                    .setForegroundColor(0xFF8D9799)
                    .create());
        } else {
            tv_name_down.setVisibility(View.GONE);
        }
        // An isFavor of 1 means liked (orange count) and 2 means not liked (dark count).
        if (consultantReviewInfo.getIsFavor() == 1) {
            iv_num.setImageResource(R.drawable.like_click);
            tv_num.setTextColor(0xFFFA5F35);
        } else if (consultantReviewInfo.getIsFavor() == 2) {
            iv_num.setImageResource(R.drawable.like_nomal);
            tv_num.setTextColor(0xFF031A1F);
        } else {
            //其他状态隐藏点赞
            iv_num.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
        }
        // An employee id of "0" leaves the name and avatar without a click action; the id must be
        // non-null, since equals is called on it.
        if (!consultantReviewInfo.getEmployeeInfo().getEmployeeId().equals("0")) {
            tv_name.setOnClickListener(v -> {
                FragmentUtils.skipCounselorDetail(mContext, mPageName, consultantReviewInfo.getEmployeeInfo().getEmployeeId());
                HouseDetailBuryPointUtils.buryPointCounselorCard(consultantReviewInfo.getId(), employeeInfoBean.getEmployeeId(), employeeInfoBean.getEmployeeUrl());
            });
            iv_head.setOnClickListener(v -> {
                FragmentUtils.skipCounselorDetail(mContext, mPageName, consultantReviewInfo.getEmployeeInfo().getEmployeeId());
                HouseDetailBuryPointUtils.buryPointCounselorCard(consultantReviewInfo.getId(), employeeInfoBean.getEmployeeId(), employeeInfoBean.getEmployeeUrl());
            });
        }
        // The like request is sent only after the login check. A stored state of 1 sends type 2 to
        // remove the like, and any other state sends type 1 to add it.
        iv_num.setOnClickListener(v -> {
            LoginManager.checkLogin(mContext, "p_project_details", new OnLoginListener() {
                @Override
                public void onLoginComplete(int result) {
                    if (consultantReviewInfo.getIsFavor() == 1) {
                        //取消点赞
                        clickLike(consultantReviewInfo, 2, tv_num, iv_num);
                    } else {
                        //添加点赞
                        clickLike(consultantReviewInfo, 1, tv_num, iv_num);
                    }
                }
            });
        });
        tv_information.setOnClickListener(v -> {
            HouseDetailBuryPointUtils.buryPointCounselorLeaveEntry("900247", employeeInfoBean.getEmployeeId());
            // The consultant's view and order counts are passed as strings, so a null value
            // becomes the text "null".
            EmployeeEntity entity = new EmployeeEntity(employeeInfoBean.getAvatar(), employeeInfoBean.getEmployeeName()
                    , "" + employeeInfoBean.getSeeNum(), "" + employeeInfoBean.getOrderNum(), "");
            // Op type 900247 is used both for the entry tracking and for the discount request,
            // together with the confirm tracking map.
            setDiscountOrder(entity, "900247", HouseDetailBuryPointUtils.buryPointCounselorLeaveConfirm(employeeInfoBean.getEmployeeId()));
        });

        tv_counselor_comment.setOnClickCallBack(new AutoTextView.ClickCallBack() {
            @Override
            public void clickFold(int deltY) {
                // When the text folds, a positive deltY scrolls the detail list back by that
                // amount.
                if (deltY > 0) {
                    houseDetailFragment.rvHousedetail.smoothScrollBy(0, -deltY);
                }
                HouseDetailBuryPointUtils.buryPointConfirmClickFold(consultantReviewInfo.getId(), employeeInfoBean.getEmployeeId());
            }

            @Override
            public void clickUnfold(int deltY) {
                HouseDetailBuryPointUtils.buryPointConfirmClickUnFold(consultantReviewInfo.getId(), employeeInfoBean.getEmployeeId(), deltY);
            }

        });
        return inflate;
    }

    private void clickLike(final HouseDetailEntity.ConsultantReviewInfo consultantReviewInfo, int favoType, final TextView tv_num, final ImageView iv_num) {
        // Tracks the click before the request; the UI changes only in the fragment's callback, not
        // at tap time.
        HouseDetailBuryPointUtils.buryPointCounselorClickLike(consultantReviewInfo.getId(), consultantReviewInfo.getEmployeeInfo().getEmployeeId(), favoType + "");
        houseDetailActivity.getHouseDetailFragment().counselorClickLike(consultantReviewInfo.getId(), favoType, (CounselorLikeEntity mCounselorLikeData) -> {
            //修改点赞状态
            tv_num.setText(String.valueOf(mCounselorLikeData.getFavor().getLike_show()));
            // Saving the returned state is what makes the next tap choose the opposite type in the
            // login callback.
            consultantReviewInfo.setIsFavor(mCounselorLikeData.getFavor().getIs_favor());
            // Icon and color follow the server's returned state, not the type that was sent.
            if (mCounselorLikeData.getFavor().getIs_favor() == 1) {
                iv_num.setImageResource(R.drawable.like_click);
                tv_num.setTextColor(0xFFFA5F35);
            } else {
                iv_num.setImageResource(R.drawable.like_nomal);
                tv_num.setTextColor(0xFF031A1F);
            }
        });
    }

    /**
     * 打开楼盘详情页，入口类型为3
     */
    private void clickTitle() {
        Intent intent = new Intent(mContext, HouseDetailActivity.class);
        Bundle bundle = new Bundle();
        // Reopens the detail page for the same project id cached at bind time.
        bundle.putString("project", projectId);
        bundle.putInt("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_CONSULTANT_COMMENT);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 点击留言,拉起留言弹窗
     */
    private void setDiscountOrder(EmployeeEntity entity, String optype, Map map) {
        // The dialog is shown through the host activity's fragment manager. The discount carries
        // the op type, project id, page name and tracking map given by the message click.
        DiscountUtils.setDiscount(mContext, houseDetailActivity.getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, entity),
                DiscountFactory.makeDiscountForIM(optype, projectId, mPageName, map));
    }
}
