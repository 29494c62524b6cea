package com.telroro.kanjiaestate.fragment.comment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.fragment.view.IConsultantCommentView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.ConsultantCommentPresenter;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.widget.XToast;

import butterknife.BindView;

/**
 * 咨询师点评: the consultants' reviews of a project, paged as the list scrolls; a tap on the
 * avatar opens the consultant, a tap on the like likes the review or takes the like back.
 */
public class ConsultantCommentFragment extends MvpFragment<ConsultantCommentPresenter> implements IConsultantCommentView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_consultant_comment)
    RecyclerView rvConsultantComment;
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;

    private ReviewAdapter mAdapter;
    private String projectId;
    private int page = 1;
    private int mLikePosition = -1;

    @Override
    protected ConsultantCommentPresenter createPresenter(IBaseView view) {
        return new ConsultantCommentPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_consultant_comment;
    }

    @Override
    public void initVariables() {
        projectId = getArguments().getString("project");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rvConsultantComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ReviewAdapter();
        rvConsultantComment.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, rvConsultantComment);
    }

    @Override
    public void loadData() {
        mPresenter.consultantComment(projectId, page);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.consultantComment(projectId, page);
    }

    @Override
    public void consultantCommentSuccess(ConsultantReviewRes res) {
        if (res == null || rlNoResult == null) {
            return;
        }
        if (res.list != null) {
            mAdapter.addData(res.list);
        }
        rlNoResult.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        if (res.has_more == 1) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void consultantCommentFail(String msg) {
        XToast.showShort(getActivity(), msg);
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void consultLikeSuccess(FavorEntity favorEntity) {
        if (mLikePosition < 0 || mLikePosition >= mAdapter.getData().size()) {
            return;
        }
        ConsultantReviewRes.ListInfo info = mAdapter.getData().get(mLikePosition);
        info.is_favor = favorEntity.favor.isFavor == 1 ? 1 : 0;
        info.like_num = String.valueOf(favorEntity.favor.likeNum);
        mAdapter.notifyItemChanged(mLikePosition + mAdapter.getHeaderLayoutCount());
    }

    @Override
    public void consultLikeFail(String msg) {
        XToast.showShort(getActivity(), msg);
    }

    private class ReviewAdapter extends BaseQuickAdapter<ConsultantReviewRes.ListInfo, BaseViewHolder> {
        ReviewAdapter() {
            super(R.layout.item_consultant_comment);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ConsultantReviewRes.ListInfo item) {
            helper.setText(R.id.tv_consultant_name, item.employee_name)
                    .setText(R.id.tv_consultant_review, item.review)
                    .setText(R.id.tv_review_time, item.update_datetime)
                    .setText(R.id.tv_like_num, item.like_num);
            Glide.with(mContext).load(item.avatar)
                    .apply(new RequestOptions().circleCrop().placeholder(R.drawable.details_accountbitmap_big).error(R.drawable.details_accountbitmap_big))
                    .into((ImageView) helper.getView(R.id.iv_consultant_avatar));
            CheckBox ckLike = helper.getView(R.id.ck_like);
            ckLike.setBackgroundResource(item.is_favor == 1 ? R.drawable.icon_like_blue : R.drawable.icon_like);
            helper.getView(R.id.iv_consultant_avatar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentUtils.skipCounselorDetail(mContext, "", item.employee_id);
                }
            });
            helper.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLikePosition = helper.getLayoutPosition() - getHeaderLayoutCount();
                    mPresenter.consultLike(item.id, item.is_favor == 1 ? 2 : 1);
                }
            });
        }
    }
}
