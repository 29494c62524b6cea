/*
 * Shows two pages of likes in a ViewPager, one for content the user liked and one for likes the
 * user received, with a CheckBox over each acting as its tab. Taps, swipes and the counts from the
 * presenter all call selectFragment, which keeps mCurrIndex, the checked box and the pager page
 * together and sends one statistics event per change. Page 0 is chosen in initViews; once the
 * counts arrive, page 1 is shown instead only if the user liked nothing but has received likes.
 */
package com.telroro.kanjiaestate.activity;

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
import com.telroro.kanjiaestate.activity.view.IMyPraiseTabView;
import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.fragment.mypraise.MyPraiseContentFragment;
import com.telroro.kanjiaestate.fragment.mypraise.MyPraiseGetFragment;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.MyPraiseTabPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EPageView(pageName = "p_user_like")
public class MyPraiseActivity extends MvpActivity<IEmptyReqPresenter> implements IMyPraiseTabView, ViewPager.OnPageChangeListener {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ck_liked_content)
    CheckBox ckLikedContent;
    @BindView(R.id.ck_liked)
    CheckBox ckLiked;
    @BindView(R.id.vp_my_praise)
    ViewPager vpMyPraise;
    /**
     * Starts at -1 so that the first selectFragment, from initViews, runs in full and logs an
     * event.
     */
    private int mCurrIndex = -1;

    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView view) {
        return new MyPraiseTabPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_praise;
    }

    @Override
    public void loadData() {
        // Results come back through praiseTabSuccess or praiseTabFail.
        mPresenter.emptyReq();
    }

    @Override
    public void initVariables() {
        List<Fragment> fragmentLists = new ArrayList<>();
        MyPraiseContentFragment myPraiseContentFragment = new MyPraiseContentFragment();
        MyPraiseGetFragment myPraiseGetFragment = new MyPraiseGetFragment();
        fragmentLists.add(myPraiseContentFragment);
        fragmentLists.add(myPraiseGetFragment);
        // Index 0 is the liked-content page and 1 the received page; selectFragment and onClick
        // rely on these indices.
        EstateDetailAdapter adapter = new EstateDetailAdapter(getSupportFragmentManager(), fragmentLists);
        vpMyPraise.setAdapter(adapter);
        vpMyPraise.addOnPageChangeListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_praise);
        selectFragment(0);
    }

    private void selectFragment(int position) {
        // Repeat calls for the current page, such as the onPageSelected fired by setCurrentItem
        // below, only re-check the boxes, because a tap on the checked box has just unchecked it.
        if (position == mCurrIndex) {
            ckLikedContent.setChecked(position == 0);
            ckLiked.setChecked(position == 1);
            return;
        }
        mCurrIndex = position;
        reSetTab();
        Map<String, Object> entryList = new HashMap<>();
        entryList.put("fromPage", "p_user_like");
        // toPage and fromItem depend on the page, while fromPage is the same for both.
        if (position == 0) {
            ckLikedContent.setChecked(true);
            entryList.put("toPage", "p_user_liked");
            entryList.put("fromItem", "i_my_liked_tab");
        } else if (position == 1) {
            ckLiked.setChecked(true);
            entryList.put("toPage", "p_get_like");
            entryList.put("fromItem", "i_my_like_tab");
        }
        vpMyPraise.setCurrentItem(position);
        Statistics.onEvent("e_click_my_like_tab", entryList);
    }

    private void reSetTab() {
        ckLikedContent.setChecked(false);
        ckLiked.setChecked(false);
    }

    @OnClick({R.id.iv_back_pic, R.id.ck_liked_content, R.id.ck_liked})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.ck_liked_content:
                selectFragment(0);
                break;
            case R.id.ck_liked:
                selectFragment(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void praiseTabSuccess(MyPraiseTabRes result) {
        if (result != null) {
            String yourLikeName = result.likes.name;
            int yourLikeNum = result.likes.num;
            String getLikeName = result.liked.name;
            int getLikeNum = result.liked.num;
            // Labels read name(count), for example name(0). The counts are passed to showSelectTab
            // on every non-null result.
            ckLikedContent.setText(yourLikeName+"("+yourLikeNum+")");
            ckLiked.setText(getLikeName+"("+getLikeNum+")");
            showSelectTab(yourLikeNum,getLikeNum);
        }
    }

    @Override
    public void praiseTabFail(String msg) {
        XToast.showShort(this,msg);
    }

    /**
     * Example: 0 given and 5 received moves to page 1. 3 given, or both 0, stays on page 0, where
     * selectFragment(0) only re-checks the box if page 0 is already current.
     */
    private void showSelectTab(int yourLikeNum, int getLikeNum) {
        if (yourLikeNum == 0) {
            if (getLikeNum != 0) {
                selectFragment(1);
            } else {
                selectFragment(0);
            }
        } else {
            selectFragment(0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A swipe enters the same path as a tap, with the new page index.
        selectFragment(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
