package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.HouseDetailAdapter;
import com.telroro.kanjiaestate.fragment.comment.ConsultantCommentFragment;
import com.telroro.kanjiaestate.fragment.comment.DealCommentFragment;
import com.telroro.kanjiaestate.fragment.comment.UserCommentFragment;
import com.telroro.kanjiaestate.net.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘点评: the project's reviews in three pages, user reviews (0), consultant reviews (1) and
 * deal reviews (2), switched by the tabs above them or by a swipe.
 */
public class EastateReviewFragment extends Fragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_user_comment)
    TextView tvUserComment;
    @BindView(R.id.tv_consultant_comment)
    TextView tvConsultantComment;
    @BindView(R.id.tv_deal_comment)
    TextView tvDealComment;
    @BindView(R.id.vp_estate_review)
    ViewPager vpEstateReview;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;

    private Unbinder mUnbinder;
    private String mProjectId;
    private List<Fragment> mFragmentList;
    private int mCurrIndex = -1;
    /** The page asked for before the views exist; shown once they do. */
    private int mPendingIndex = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eastate_review, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mProjectId = getArguments() == null ? "" : getArguments().getString("project");
        mFragmentList = new ArrayList<>();
        mFragmentList.add(withProject(new UserCommentFragment()));
        mFragmentList.add(withProject(new ConsultantCommentFragment()));
        mFragmentList.add(withProject(new DealCommentFragment()));
        vpEstateReview.setAdapter(new HouseDetailAdapter(getChildFragmentManager(), mFragmentList));
        vpEstateReview.setOffscreenPageLimit(2);
        vpEstateReview.addOnPageChangeListener(this);
        showNetState();
        selectTab(mPendingIndex < 0 ? 0 : mPendingIndex);
        return view;
    }

    private Fragment withProject(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("project", mProjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showNetState() {
        boolean connected = NetWorkUtil.isConnectedByState(getActivity());
        llNoNet.setVisibility(connected ? View.GONE : View.VISIBLE);
        vpEstateReview.setVisibility(connected ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_user_comment, R.id.tv_consultant_comment, R.id.tv_deal_comment, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_comment:
                selectTab(0);
                break;
            case R.id.tv_consultant_comment:
                selectTab(1);
                break;
            case R.id.tv_deal_comment:
                selectTab(2);
                break;
            case R.id.bt_again_load:
                showNetState();
                break;
            default:
                break;
        }
    }

    /**
     * Called when the comment tab of the detail page is chosen. A jump keeps the page that
     * goToReviewFragment asks for next; otherwise the user reviews show.
     */
    public void jumpToFirstNotEmptyFragment(boolean jump) {
        if (!jump) {
            goToReviewFragment(0);
        }
    }

    /** Shows review page index: 0 users, 1 consultants, 2 deals. */
    public void goToReviewFragment(int index) {
        if (vpEstateReview == null) {
            mPendingIndex = index;
            return;
        }
        selectTab(index);
    }

    private void selectTab(int index) {
        mCurrIndex = index;
        TextView[] tabs = {tvUserComment, tvConsultantComment, tvDealComment};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.color_3e4a59 : R.color.color_77808a));
        }
        if (vpEstateReview.getCurrentItem() != index) {
            vpEstateReview.setCurrentItem(index);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position != mCurrIndex) {
            selectTab(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
