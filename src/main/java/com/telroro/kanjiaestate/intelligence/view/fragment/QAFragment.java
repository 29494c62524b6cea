/*
 * Runs the question-and-answer screen: a collapsing header with rotating tip lines, a tab strip,
 * and a pager holding one IntelligenceFragment page per tab. The first time the fragment becomes
 * visible with no tabs loaded, it asks the presenter for tabs and tips. The presenter answers
 * through updateTips, whose initTabs flag decides between building the tabs and refilling the tip
 * flipper. Tab selection, reselection, pull-to-refresh and tag changes all read the shared
 * tabItems list together with the pager's current position. Selection and tag changes also write
 * the static IntelligenceFragment.currentTabType, which getTrackingPage reads. The outside flag
 * from the arguments decides whether a status-bar spacer and a bottom margin are applied.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.di.component.DaggerIntelligenceComponent;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.model.entities.QaTab;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.model.entities.TabItem;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.utils.AskAndServiceBottomBar;
import com.telroro.kanjiaestate.intelligence.view.utils.ClickTracker;
import com.telroro.kanjiaestate.question.view.activity.QASearchActivity;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.utils.ClickUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import com.sobot.chat.widget.kpswitch.util.StatusBarHeightUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public final class QAFragment extends BaseMvpFragment<IntelligencePresenter> implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, IntelligenceContract.View, OnTagChangedListener {

    @BindView(R.id.view_status_bar)
    View mStatusBarView;
    @BindView(R.id.main_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.main_collapsing)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.view_flipper)
    ViewFlipper mTipsViewFlipper;
    @BindView(R.id.tv_qa_banner_help)
    TextView mHelpText;
    @BindView(R.id.tv_qa_banner_edit)
    TextView mEditText;
    @BindView(R.id.tl_qa_tabs)
    TabLayout mTabsTabLayout;
    @BindView(R.id.vp_qa)
    ViewPager mQaViewPager;
    @BindView(R.id.asb_bottombar)
    AskAndServiceBottomBar mBottomBar;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * Created in initView; showLoading and hideLoading dereference it without a null check, so
     * they must not run before initView.
     */
    private Dialog loadingDialog;
    /**
     * Stays null until the first setupTabs call, and onVisible treats null as "tabs not loaded
     * yet"; each setupTabs call replaces the whole list rather than appending to it.
     */
    List<TabItem> tabItems;
    PagerAdapter pagerAdapter;
    /**
     * Time of the last onVisible, used to compute the stay duration that onInvisible reports.
     */
    private long resumeTimeMillis;
    private boolean isResumed;
    private boolean isOutside;
    /**
     * Base added to every adapter item id so that a rebuilt tab set never reuses the ids, and
     * therefore the cached fragments, of the previous set.
     */
    private long itemIdOffset = 0;

    public static QAFragment newDefaultInstance() {
        return newInstance(false);
    }

    public static QAFragment newInstance(boolean isOutside) {
        QAFragment fragment = new QAFragment();
        Bundle bundle = new Bundle();
        // Stored under the same key that initOutsideFlag reads back in initView.
        bundle.putBoolean("bundle_key_is_outside", isOutside);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void updateTips(QaTab data, boolean initTabs) {
        // When initTabs is true only the tabs are rebuilt and the flipper keeps its current tips.
        if (initTabs) {
            setupTabs(data);
            return;
        }
        // Old tip views are removed before new ones are added, so repeated calls do not accumulate
        // lines.
        mTipsViewFlipper.removeAllViews();
        if (mTipsViewFlipper.isFlipping()) {
            mTipsViewFlipper.stopFlipping();
        }
        // A null or empty list yields one fixed prompt line instead, so the flipper is never
        // blank.
        if (data.list == null || data.list.isEmpty()) {
            TextView tv = new TextView(mContext);
            tv.setTextSize(12f);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setSingleLine();
            tv.setTextColor(getResources().getColor(R.color.color_609696));
            tv.setText("点击屏幕下方按钮立即提问！");
            tv.setGravity(Gravity.CENTER_VERTICAL);
            mTipsViewFlipper.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // One single-line, end-ellipsized TextView per tab title, added in list order.
            for (int i = 0; i < data.list.size(); i++) {
                Tab tab = data.list.get(i);
                TextView tv = new TextView(mContext);
                tv.setTextSize(12f);
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setSingleLine();
                tv.setTextColor(getResources().getColor(R.color.color_609696));
                tv.setText(tab.title);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                mTipsViewFlipper.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        // Flipping only makes sense with two or more lines; a single line is shown statically.
        if (mTipsViewFlipper.getChildCount() > 1) {
            mTipsViewFlipper.startFlipping();
        } else {
            mTipsViewFlipper.stopFlipping();
        }
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public void onVisible() {
        // 标签尚未加载时，请求标签和提示
        if (tabItems == null) {
            if (mPresenter != null) {
                mPresenter.requestTabs();
            }
            if (mPresenter != null) {
                mPresenter.requestTips();
            }
        }
        super.onVisible();
        // Setting this after super.onVisible lets showLoading display the dialog from now on; the
        // timestamp marks the start of this visit.
        isResumed = true;
        resumeTimeMillis = System.currentTimeMillis();

        ClickTracker.trackPageEnter();
        // Restarts the flipper that onInvisible stopped, using the same two-or-more-children rule
        // as updateTips.
        if (!mTipsViewFlipper.isFlipping()) {
            if (mTipsViewFlipper.getChildCount() > 1) {
                mTipsViewFlipper.startFlipping();
            } else {
                mTipsViewFlipper.stopFlipping();
            }
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        isResumed = false;

        // Reports milliseconds since the last onVisible; visible at 10000 and hidden at 13500
        // reports 3500.
        ClickTracker.trackPageLeave(System.currentTimeMillis() - resumeTimeMillis);
        if (mTipsViewFlipper.isFlipping()) {
            mTipsViewFlipper.stopFlipping();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the page is visible, and only if it is not already
        // showing, so repeated calls do not show it twice.
        if (isResumed && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (isResumed && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects the presenter
        // into mPresenter.
        DaggerIntelligenceComponent.builder()
                .appComponent(appComponent)
                .intelligenceModule(new IntelligenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_qa, container, false);
    }

    /**
     * 标签变化回调
     */
    @Override
    public void onTagChanged(List<QuestionResp.QuestionTagInfo> data, int type) {
        // Ignores tag changes for any type other than the current page's tab type; the empty check
        // keeps get() from failing before tabs exist. When it passes, the stored type equals the
        // current tab's type.
        if (tabItems == null || tabItems.isEmpty() || mQaViewPager == null || type != tabItems.get(mQaViewPager.getCurrentItem()).type) {
            return;
        }
        IntelligenceFragment.currentTabType = type;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first: it uses the bound views and sets isOutside, which the offset listener
        // below reads.
        initOutsideFlag();

        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCanceledOnTouchOutside(false);

        mHelpText.setOnClickListener(this);
        mEditText.setOnClickListener(this);

        // Read once and captured as final so the listener can scale the spacer height without
        // re-querying it.
        final float statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(mContext);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // 2: 完全展开, 1: 完全折叠, 0: 中间状态
            private int scrollState = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (isOutside) {
                    // With a scroll range of 400, h is 100 and base is -300. At offset -100, now
                    // is 0 and the spacer height is 0. At offset -400, now is -300 and the height
                    // is statusBarHeight * -300 / -300, the full status bar. So the spacer grows
                    // over the last three quarters of the collapse and stays 0 above that.
                    int h = appBarLayout.getTotalScrollRange() >> 2;
                    int base = h - appBarLayout.getTotalScrollRange();
                    int now = h + verticalOffset;
                    if (now <= 0) {
                        // Changing layout params alone does not trigger a new layout, hence
                        // requestLayout after each height change.
                        mStatusBarView.getLayoutParams().height = (int) (statusBarHeight * now / base);
                        mStatusBarView.invalidate();
                        mStatusBarView.requestLayout();
                    } else {
                        mStatusBarView.getLayoutParams().height = 0;
                        mStatusBarView.invalidate();
                        mStatusBarView.requestLayout();
                    }
                }
                // An offset of 0 means fully expanded; an absolute offset at or beyond the total
                // scroll range means fully collapsed; anything else counts as in between.
                if (verticalOffset == 0) {
                    if (scrollState != 2) {
                        onStateChanged(appBarLayout, 2);
                    }
                    scrollState = 2;
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (scrollState != 1) {
                        onStateChanged(appBarLayout, 1);
                    }
                    scrollState = 1;
                } else {
                    if (scrollState != 0) {
                        onStateChanged(appBarLayout, 0);
                    }
                    scrollState = 0;
                }
            }

            // Empty hook; transitions currently have no effect.
            public void onStateChanged(AppBarLayout appBarLayout, int state) {
            }
        });
    }

    private void initOutsideFlag() {
        Bundle arguments = getArguments();
        // Without arguments, isOutside stays false and both views keep their layout defaults.
        if (arguments != null) {
            isOutside = arguments.getBoolean("bundle_key_is_outside");
            mStatusBarView.setVisibility(isOutside ? View.VISIBLE : View.GONE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                    mCoordinatorLayout.getLayoutParams();
            // When outside, the bottom margin reserves the home tab bar's height; otherwise the
            // margin is 0.
            params.bottomMargin = isOutside ? (int) getResources().getDimension(R.dimen.dimen_home_tab_height) : 0;
        }
    }

    private void setupTabs(QaTab data) {
        mTabsTabLayout.addOnTabSelectedListener(createTabSelectedListener());
        mTabsTabLayout.setupWithViewPager(mQaViewPager);
        // Ends as the first index whose type equals defaultShow: types [1,2,3] with defaultShow 2
        // give 1, and no match falls back to 0. The resulting defaultTabType is a position, not a
        // type.
        int tmpTabDefault = -1;
        // Example: the first call has null tabItems, so the offset becomes the current time. A
        // later call with 3 old tabs takes the larger of the new time and old offset + 3. Either
        // way the new id range starts past the old one.
        itemIdOffset = Math.max(System.currentTimeMillis(),
                itemIdOffset + (tabItems == null ? 0 : tabItems.size()));
        tabItems = new ArrayList<>(data.list.size());
        for (int i = 0; i < data.list.size(); i++) {
            Tab tab = data.list.get(i);
            if (tmpTabDefault == -1 && tab.type == data.defaultShow) {
                tmpTabDefault = i;
            }
            // Each page gets type + 10000 as its key, so type 2 yields 10002.
            int key = tab.type + 10000;
            TabItem tabItem =
                    new TabItem(tab.type, tab.title, IntelligenceFragment.newInstance(key));
            tabItems.add(tabItem);
        }

        final int defaultTabType = tmpTabDefault == -1 ? 0 : tmpTabDefault;
        // The adapter reads the tabItems field on every call, so it always reflects the latest
        // list.
        mQaViewPager.setAdapter(pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public CharSequence getPageTitle(int position) {
                return tabItems.get(position).title;
            }

            @Override
            public Fragment getItem(int position) {
                return tabItems.get(position).fragment;
            }

            @Override
            public int getCount() {
                return tabItems.size();
            }

            @Override
            public long getItemId(int position) {
                // The base id is the position, so with 3 tabs the ids run from itemIdOffset to
                // itemIdOffset + 2.
                return super.getItemId(position) + itemIdOffset;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and re-fetch every page on a data change,
                // instead of keeping stale fragments.
                return POSITION_NONE;
            }
        });
        // The limit equals the tab count, so every page stays alive once created.
        mQaViewPager.setOffscreenPageLimit(tabItems.size());
        mQaViewPager.setCurrentItem(defaultTabType);
        tabItems.isEmpty();
    }

    private TabLayout.OnTabSelectedListener createTabSelectedListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabItems == null || tabItems.isEmpty()) return;

                // Records the selected tab's type so that getTrackingPage and onTagChanged see it.
                IntelligenceFragment.currentTabType = tabItems.get(tab.getPosition()).type;

                if (tabItems.get(tab.getPosition()).fragment instanceof IntelligenceFragment) {

                    IntelligenceFragment f = (IntelligenceFragment) tabItems.get(tab.getPosition()).fragment;
                    // The first argument is true when the page's tag frame is not bound yet or is
                    // INVISIBLE.
                    ClickTracker.trackTabClick(f.mTagsFrameLayout == null ||
                                    f.mTagsFrameLayout.getVisibility() == View.INVISIBLE,
                            tab.getPosition(),
                            String.valueOf(tabItems.get(tab.getPosition()).type));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tabItems == null || tabItems.isEmpty()) return;
                if (tabItems.get(tab.getPosition()).fragment instanceof IntelligenceFragment) {
                    IntelligenceFragment f = (IntelligenceFragment) tabItems.get(tab.getPosition()).fragment;
                    ClickTracker.trackTabClick(f.mTagsFrameLayout.getVisibility() == View.INVISIBLE, tab.getPosition(),
                            String.valueOf(tabItems.get(tab.getPosition()).type));
                }
                TabItem tabItem = tabItems.get(tab.getPosition());
                // Tabs whose type is 3 are never refreshed on reselect; the same rule applies in
                // refreshCurrentPage.
                if (tabItem != null && tabItem.type != 3) {
                    if (tabItem.fragment instanceof SwipeRefreshLayout.OnRefreshListener) {
                        ((SwipeRefreshLayout.OnRefreshListener) tabItem.fragment).onRefresh();
                        adjustAppBarOffset();
                    }
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Suppresses repeat clicks on the same view within 1000 ms.
        ClickUtils.preventRepeatedClick(v, 1000L);
        switch (v.getId()) {
            // The help text opens QuestionActivity; the edit text opens the search screen.
            case R.id.tv_qa_banner_help:
                ClickTracker.trackAskClick("p_qa_home");
                Intent tmpIntent = QuestionActivity.builder()
                        .fromPage("p_ask_someone")
                        .build(mContext);
                mContext.startActivity(tmpIntent);
                break;
            case R.id.tv_qa_banner_edit:
                ClickTracker.trackSearchClick(true);
                mContext.startActivity(QASearchActivity.newIntent(mContext));
                break;
            default:
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the flipper's timer before its views are torn down.
        if (mTipsViewFlipper.isFlipping()) {
            mTipsViewFlipper.stopFlipping();
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the tips and the current page only; the tabs themselves are not
        // re-requested.
        if (mPresenter != null) {
            mPresenter.requestTips();
        }
        refreshCurrentPage();
    }

    public void refreshCurrentPage() {
        if (tabItems == null || tabItems.isEmpty() || mQaViewPager == null) {
            return;
        }
        // Uses the pager's current position to pick which page to refresh.
        TabItem tabItem = tabItems.get(mQaViewPager.getCurrentItem());
        if (tabItem != null && tabItem.type != 3) {
            if (tabItem.fragment instanceof SwipeRefreshLayout.OnRefreshListener) {
                ((SwipeRefreshLayout.OnRefreshListener) tabItem.fragment).onRefresh();
                adjustAppBarOffset();
            }
        }
    }

    /**
     * 若 TabLayout 已被滑出可见区域，将 AppBarLayout 的偏移量调回到 TabLayout 顶部
     */
    public void adjustAppBarOffset() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // Example: with a behavior offset of -300 and the tab strip at y 250, the sum is -50,
            // so the offset is set to -250 and the strip lands at the top edge.
            if (appBarLayoutBehavior.getTopAndBottomOffset() + mTabsTabLayout.getY() < 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(-Math.round(mTabsTabLayout.getY()));
            }
        }
    }

    public String getTrackingPage() {
        // Maps tab types 1, 2 and 3 to page names; any other type returns an empty string.
        if (IntelligenceFragment.currentTabType == 1) {
            return "p_qa_home_update_list";
        } else if (IntelligenceFragment.currentTabType == 2) {
            return "p_qa_home_recommend_list";
        } else if (IntelligenceFragment.currentTabType == 3) {
            return "p_qa_home_adviser_list";
        }
        return "";
    }
}
