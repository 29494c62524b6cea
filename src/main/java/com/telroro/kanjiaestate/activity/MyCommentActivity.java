/*
 * Shows the user's comments in three pages of a ViewPager (house, trip, deal), each with a
 * CheckBox that acts as its tab. Taps on a box, swipes of the pager and the tab counts returned by
 * the presenter all go through selectFragment. That method keeps mCurrIndex, the checked box and
 * the pager page in step and logs one statistics event per real change. Intent extras decide the
 * first tab: fixed ones are applied in initViews, while the personal-centre flag waits for the
 * counts and picks the first page that has comments.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IMyCommentTabView;
import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.fragment.mycomment.MyDealCommentFragment;
import com.telroro.kanjiaestate.fragment.mycomment.MyHouseCommentFragment;
import com.telroro.kanjiaestate.fragment.mycomment.MyTripCommentFragment;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.MyCommentTabPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EPageView(pageName = "p_user_comment")
public class MyCommentActivity extends MvpActivity<IEmptyReqPresenter> implements IMyCommentTabView, ViewPager.OnPageChangeListener {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ck_house_comment)
    CheckBox ckHouseComment;
    @BindView(R.id.ck_trip_comment)
    CheckBox ckTripComment;
    @BindView(R.id.ck_deal_comment)
    CheckBox ckDealComment;
    @BindView(R.id.vp_my_comment)
    ViewPager vpMyComment;
    private String mSelectMyComment;//从个人中心选择了我的评价
    private String mSelectHouse;//从小区内容
    private String mSelectTrip;//旅途内容
    private String mSelectDeal;//成交内容
    /**
     * -1 matches no page, so the first selectFragment call always runs in full.
     */
    private int mCurrIndex = -1;
    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView view) {
        return new MyCommentTabPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void loadData() {
        // The presenter reports back through commentTabSuccess or comentTabFail.
        mPresenter.emptyReq();
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A missing extra leaves the field null, and the equals checks in initViews then fail
        // without throwing.
        mSelectMyComment = intent.getStringExtra("eventbus_select_my_comment");
        mSelectHouse = intent.getStringExtra("eventbus_select_my_comment_house");
        mSelectTrip = intent.getStringExtra("eventbus_select_my_comment_trip");
        mSelectDeal = intent.getStringExtra("eventbus_select_my_comment_deal");
    }

    @Override
    public void initVariables() {
        List<Fragment> fragmentLists = new ArrayList<>();
        MyHouseCommentFragment myHouseCommentFragment = new MyHouseCommentFragment();
        MyTripCommentFragment myTripCommentFragment = new MyTripCommentFragment();
        MyDealCommentFragment myDealCommentFragment = new MyDealCommentFragment();
        fragmentLists.add(myHouseCommentFragment);
        fragmentLists.add(myTripCommentFragment);
        fragmentLists.add(myDealCommentFragment);
        // List order fixes the page indices used everywhere else: 0 house, 1 trip, 2 deal.
        EstateDetailAdapter adapter = new EstateDetailAdapter(getSupportFragmentManager(), fragmentLists);
        vpMyComment.setAdapter(adapter);
        vpMyComment.addOnPageChangeListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.comment_my);
        // Reads the values stored by handleIntent. The deal check stands apart from the first two,
        // so a deal extra is applied last and wins: house and deal extras together end on page 2.
        if ("eventbus_select_my_comment_house".equals(mSelectHouse)) {
            selectFragment(0);
        } else if ("eventbus_select_my_comment_trip".equals(mSelectTrip)) {
            selectFragment(1);
        }
        if ("eventbus_select_my_comment_deal".equals(mSelectDeal)) {
            selectFragment(2);
        }
    }

    /**
     * A tap toggles the CheckBox before this runs; selectFragment then sets the boxes again, so
     * they end up matching mCurrIndex.
     */
    @OnClick({R.id.iv_back_pic, R.id.ck_house_comment, R.id.ck_trip_comment, R.id.ck_deal_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.ck_house_comment:
                selectFragment(0);
                break;
            case R.id.ck_trip_comment:
                selectFragment(1);
                break;
            case R.id.ck_deal_comment:
                selectFragment(2);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化三个由我评价下的选项的名称
     */
    @Override
    public void commentTabSuccess(MyCommentTabRes result) {
        // Each label becomes name(count), so a name with 4 comments shows as name(4). The counts
        // move the page only when the activity was opened with the personal-centre flag.
        if (result != null) {
            String projectName = result.project.name;
            int projectNum = result.project.num;
            String globalName = result.global.name;
            int globalNum = result.global.num;
            String dealName = result.deal.name;
            int dealNum = result.deal.num;
            ckHouseComment.setText(projectName+"("+projectNum+")");
            ckTripComment.setText(globalName+"("+globalNum+")");
            ckDealComment.setText(dealName+"("+dealNum+")");
            if ("eventbus_select_my_comment".equals(mSelectMyComment)) {
                showSelectTab(projectNum,globalNum,dealNum);
            }
        }
    }

    @Override
    public void comentTabFail(String msg) {
        XToast.showShort(this,msg);
    }

    /**
     * Picks the first page that has comments. Project 0, global 0, deal 3 gives page 2; project 0,
     * global 2 gives page 1; all zero, or any nonzero project count, gives page 0.
     */
    private void showSelectTab(int projectNum, int globalNum, int dealNum) {
        if (projectNum == 0) {
            if (globalNum != 0) {
                selectFragment(1);
            } else if (globalNum == 0 && dealNum != 0) {
                selectFragment(2);
            } else {
                selectFragment(0);
            }
        } else {
            selectFragment(0);
        }
    }

    private void selectFragment(int position) {
        // setCurrentItem fires onPageSelected, which calls back here. Without this guard a click
        // would reset the tabs and send the statistics event twice.
        // A tap on the current tab toggles its box off, so the boxes are restored before returning.
        if (position == mCurrIndex) {
            ckHouseComment.setChecked(position == 0);
            ckTripComment.setChecked(position == 1);
            ckDealComment.setChecked(position == 2);
            return;
        }
        // Example: on page 0, a tap on the trip box sets mCurrIndex to 1 before setCurrentItem(1).
        // The onPageSelected(1) that follows then hits the early return and only re-checks the
        // boxes.
        mCurrIndex = position;
        reSetTab();
        // Event parameters: the source page, plus a target page and tab that depend on position.
        Map<String, Object> entryList = new HashMap<>();
        entryList.put("fromPage", "p_user_comment");

        if (position == 0) {
            ckHouseComment.setChecked(true);
            entryList.put("toPage", "p_project_comment");
            entryList.put("fromItem", "i_project_commend_tab");
        } else if (position == 1) {
            ckTripComment.setChecked(true);
            entryList.put("toPage", "p_journey_comment");
            entryList.put("fromItem", "i_journey_commend_tab");
        } else if (position == 2) {
            ckDealComment.setChecked(true);
            entryList.put("toPage", "p_deal_comment");
            entryList.put("fromItem", "i_deal_commend_tab");
        }
        vpMyComment.setCurrentItem(position);
        Statistics.onEvent("e_click_my_comment_tab", entryList);
    }

    private void reSetTab() {
        ckHouseComment.setChecked(false);
        ckTripComment.setChecked(false);
        ckDealComment.setChecked(false);
    }

    @Override
    public void onPageSelected(int position) {
        // A swipe arrives here with the new index and takes the same path as a tap.
        selectFragment(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
