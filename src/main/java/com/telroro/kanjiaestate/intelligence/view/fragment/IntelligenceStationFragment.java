/*
 * Shows a row of title tabs above a ViewPager, with one child page per tab, and scales the tab
 * text as the pager moves. The presenter's tab list arrives in tabConfigSuccessOrFailure. It
 * removes any earlier tabs, builds a TextView and a child fragment for each titled tab, and
 * installs a page listener that animates the tabs on either side of the drag. Tabs are requested
 * on first visibility and again whenever the stored city id changes, through a preference listener
 * that lives between onCreateView and onDestroyView. Taps on a tab switch pages or refresh the
 * current child. A red dot on the video tab is tracked in shared preferences by day.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.di.component.DaggerIntelligenceComponent;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.model.entities.TabItem;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.intelligence.view.utils.Utils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public final class IntelligenceStationFragment extends AppSupportFragment<IntelligencePresenter> implements IntelligenceContract.View, View.OnClickListener {
    private static final String TAG = IntelligenceStationFragment.class.getSimpleName();
    private static final String LOCATE_POSITION_TYPE = "locate_position_type";
    private static final String SHOW_BOTTOM_PADDING = "show_bottom_padding";
    /**
     * Returns t minus 1 plus 1, which is t again up to float rounding, so a Scroller using it
     * moves at a constant rate.
     */
    public static final Interpolator INTERPOLATOR = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t + 1;
        }
    };

    @BindView(R.id.cl_intelligence_station_root) ConstraintLayout mRoot;
    @BindView(R.id.vp_intelligence_station) ViewPager mViewPager;

    private Dialog mLoadingDialog;
    PagerAdapter mPagerAdapter;
    /**
     * Tabs in the order of the received list, skipping untitled ones. Null until the first list
     * arrives; on each later list it is cleared and refilled in place, so the adapter, which reads
     * this field, sees the new tabs.
     */
    List<TabItem> mTabItemList;
    /**
     * Offset added to each pager item id. It grows by the old tab count on every reload, so new
     * child fragments get ids the FragmentPagerAdapter has not used. Example: four tabs load with
     * ids 0 to 3; a reload sets the offset to 4, and the new tabs get ids 4 and up.
     */
    private long itemID;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * The red dot added for the video tab, kept so that a reload can remove it from the root
     * layout; null while no dot is shown.
     */
    private View mVideoRedPointView;
    private SharedPreferences.OnSharedPreferenceChangeListener mChangeListener;

    /**
     * Tab type to open on. Starts at 1, is replaced by the fragment argument, and is overwritten
     * by the first tab's type when no tab matches.
     */
    int type = 1;
    private boolean mPageVisible;//当前页面是否可见
    private boolean isShowBottomPadding = false;

    public static IntelligenceStationFragment newInstance(int type) {
        IntelligenceStationFragment fragment = new IntelligenceStationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LOCATE_POSITION_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static IntelligenceStationFragment newInstance(int type, boolean isShowBottomPadding) {
        IntelligenceStationFragment fragment = new IntelligenceStationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LOCATE_POSITION_TYPE, type);
        bundle.putBoolean(SHOW_BOTTOM_PADDING, isShowBottomPadding);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the feature component from the app component and a module that holds this view,
        // then injects mPresenter.
        DaggerIntelligenceComponent.builder()
                .appComponent(appComponent)
                .intelligenceModule(new IntelligenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When the argument is absent, the current value of type is kept.
            type = bundle.getInt(LOCATE_POSITION_TYPE, type);
            isShowBottomPadding = bundle.getBoolean(SHOW_BOTTOM_PADDING, false);
        }
        return inflater.inflate(R.layout.fragment_intelligence_station, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLoadingDialog = new LoadingDialog(mContext);

        initViewPager();
    }

    private void initViewPager() {
        int bottomMargin = 0;
        // The pager's bottom padding is 54dp when the argument asked for it and 0 otherwise.
        if (isShowBottomPadding) {
            bottomMargin = SizeUtils.dp2px(54);
        }
        if (mViewPager != null) {
            mViewPager.setPadding(0, 0, 0, bottomMargin);
        }
    }

    @Override
    public void onSupportVisible() {
        // Tabs are requested until the first list arrives, and again after the view is recreated.
        // Other reloads come from the city listener registered in onCreateView.
        if ((mTabItemList == null || mPagerAdapter == null) && mPresenter != null) {
            mPresenter.tabConfig();
        }
        super.onSupportVisible();
        mPageVisible = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mPageVisible = false;
    }

    @Override
    public void showLoading() {
        // Both methods depend on initData having created the dialog. showLoading acts only while
        // the page is visible.
        if (mPageVisible && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void refresh(@NonNull List<IntelligenceViewModel> data, int method, @NonNull String message, int error) {

    }

    @Override
    public void loadMore(@NonNull List<IntelligenceViewModel> data, int method, @NonNull String message, int error) {

    }

    @Override
    public void like(@NonNull FavorEntity.FavorInfo info) {

    }

    @Override
    public void tabConfigSuccessOrFailure(@NonNull List<Tab> tabList) {
        // First list: start an empty tab list and an item id offset of 0.
        if (mTabItemList == null) {
            mTabItemList = new ArrayList<>(tabList.size());
            itemID = 0;
        } else {
            // Reload: move the id offset past the old ids, then remove the red dot, the old tab
            // views and the old child fragments, so the rebuild below starts from an empty row and
            // an empty list.
            itemID += mTabItemList.size();
            if (mVideoRedPointView != null) {
                mRoot.removeView(mVideoRedPointView);
                mVideoRedPointView = null;
            }
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (TabItem item : mTabItemList) {
                mRoot.removeView(item.textView);
                transaction.remove(item.fragment);
            }
            // The removals run synchronously, so the old fragments are gone before the adapter
            // asks for the new ones later in this method.
            transaction.commitNowAllowingStateLoss();
            manager.executePendingTransactions();
            mTabItemList.clear();
            // The old listener is dropped here and a new one is added at the end; keeping both
            // would run the tab animation twice per scroll.
            if (mOnPageChangeListener != null) {
                mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
            }
        }

        // Per-character widths: a tab is its title length times 15dp when unselected and times
        // 23dp when selected, so a two-character title is 30dp or 46dp wide. The right margins are
        // 20dp for the rightmost tab against the parent and 16dp between neighbouring tabs.
        final float minWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        final float maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23, getResources().getDisplayMetrics());
        final int parentRightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        final int tabRightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        final float redPointSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        int lastId = -1;
        boolean hasCurrentItem = false;
        int position = 0;
        // Walks the list from last to first, because each tab is chained to the left of the one
        // built before it; the first one built is pinned to the right edge, so the row reads in
        // list order.
        for (int i = tabList.size() - 1; i >= 0; i--) {
            Tab tab = tabList.get(i);
            // Untitled tabs get no view, fragment or list entry, so page indexes count only titled
            // tabs.
            if (TextUtils.isEmpty(tab.title)) {
                continue;
            }
            ConstraintLayout.LayoutParams layoutParams;
            TextView textView = new TextView(getContext());
            textView.setOnClickListener(this);
            textView.setId(View.generateViewId());
            textView.setIncludeFontPadding(false);
            textView.getPaint().setFakeBoldText(tab.type == type);
            // The matching tab is drawn large and bold, and its index in the still-reversed list
            // is kept for conversion after the loop.
            if (tab.type == type) {
                hasCurrentItem = true;
                position = mTabItemList.size();
                layoutParams = new ConstraintLayout.LayoutParams(Math.round(tab.title.length() * maxWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setTextSize(22);
                textView.setTextColor(Color.parseColor("#FF031A1F"));
            } else {
                layoutParams = new ConstraintLayout.LayoutParams(Math.round(tab.title.length() * minWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#FF566366"));
            }
            // lastId is -1 only for the first view built, which is aligned to fixed views of the
            // layout and to the parent's right edge.
            if (lastId == -1) {
                layoutParams.rightMargin = parentRightMargin;
                layoutParams.baselineToBaseline = R.id.tv_intelligence_station_qa;
                layoutParams.bottomToBottom = R.id.iv_brisano_intelligence_station_icon;
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            } else {
                layoutParams.rightMargin = tabRightMargin;
                layoutParams.baselineToBaseline = lastId;
                layoutParams.rightToLeft = lastId;
                // Fallback when no tab matched type: the first list entry, reached last, becomes
                // current, and type is rewritten to its type. This applies only when that entry
                // has a title and is not the only view built.
                if (i == 0 && !hasCurrentItem) {
                    hasCurrentItem = true;
                    type = tab.type;
                    position = mTabItemList.size();
                    layoutParams.width = Math.round(tab.title.length() * maxWidth);
                    textView.setTextSize(22);
                    textView.setTextColor(Color.parseColor("#FF031A1F"));
                    textView.getPaint().setFakeBoldText(true);
                }
            }
            textView.setText(tab.title);
            lastId = textView.getId();
            mRoot.addView(textView, layoutParams);

            TabItem item = new TabItem(tab.type, tab.title);
            item.textView = textView;
            // TAB_TYPE_QA tabs get a QuestionAnswerFragment; every other type gets an
            // IntelligenceFragment for that type and may get the video red dot.
            if (tab.type == Tab.TAB_TYPE_QA) {
                item.fragment = QuestionAnswerFragment.newInstance();
            } else {
                item.fragment = IntelligenceFragment.newInstance(tab.type);
                showVideoRedPointView(lastId, tab, textView);
            }
            mTabItemList.add(item);
        }

        // Reversing restores list order, so an index recorded during the loop maps to size - 1 -
        // index. Example: with four titled tabs and the match at list index 1, tabs are built as
        // 3, 2, 1; the match is recorded as 2 and becomes 4 - 1 - 2 = 1.
        Collections.reverse(mTabItemList);
        if (hasCurrentItem) {
            position = mTabItemList.size() - 1 - position;
        }

        // The adapter is built once per view. Later lists reuse it, and notifyDataSetChanged,
        // together with POSITION_NONE from getItemPosition, makes the pager drop and re-create
        // every page.
        if (mPagerAdapter == null) {
            mPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mTabItemList.get(position).fragment;
                }

                @Override
                public int getCount() {
                    return mTabItemList.size();
                }

                @Override
                public long getItemId(int position) {
                    // Adds the reload offset to the default position id, so a page at the same
                    // position after a reload is looked up under a new id instead of an old
                    // fragment's.
                    return super.getItemId(position) + itemID;
                }

                @Override
                public int getItemPosition(@NonNull Object object) {
                    return POSITION_NONE;
                }
            };
            mViewPager.setAdapter(mPagerAdapter);
        } else {
            mPagerAdapter.notifyDataSetChanged();
        }
        // Keeps every tab's page alive, so swiping between tabs does not destroy child fragments.
        mViewPager.setOffscreenPageLimit(mTabItemList.size());
        mViewPager.setCurrentItem(position);

        // The listener keeps its own state: position is the left page of the last scroll callback
        // (-1 after idle), previousPosition is the page last settled on, and state is the last
        // scroll state.
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            int position = -1;
            int previousPosition = mViewPager.getCurrentItem();
            int state = 0;

            // 滑动归位过程中，逐个还原被跳过的标签样式
            private void fixbugs(final int position) {
                // Acts only on the first scroll callback of a settle, while position is still -1.
                // It steps previousPosition one page at a time toward the reported page and sets
                // each passed tab to fraction 0, the value the animation gives a tab fully
                // scrolled away from. Example: settled on page 0, a first callback of 3 resets
                // tabs 0, 1 and 2 where in range, then stops. Moving left, it stops one page right
                // of the target, since that tab is animated as the right tab.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    if (this.position == -1) {
                        if (previousPosition < position) {
                            if (previousPosition >= 0 && previousPosition < mTabItemList.size() - 2) {
                                TextView textView = mTabItemList.get(previousPosition).textView;
                                Utils.evaluateTextView(textView, 0, minWidth * textView.getText().length(), maxWidth * textView.getText().length());
                            }

                            previousPosition++;

                            fixbugs(position);

                        } else if (previousPosition > position + 1) {
                            if (previousPosition >= 2 && previousPosition < mTabItemList.size()) {
                                TextView textView = mTabItemList.get(previousPosition).textView;
                                Utils.evaluateTextView(textView, 0, minWidth * textView.getText().length(), maxWidth * textView.getText().length());
                            }

                            previousPosition--;

                            fixbugs(position);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                fixbugs(position);

                if (this.position < position) { //向右滑动
                    // When the left page index grows, the tab left behind is set to fraction 0, so
                    // a fast drag that skips callbacks leaves no tab half-scaled.
                    if (this.position >= 0 && this.position < mTabItemList.size() - 2) {
                        TextView textView = mTabItemList.get(this.position).textView;
                        Utils.evaluateTextView(textView, 0, minWidth * textView.getText().length(), maxWidth * textView.getText().length());
                    }
                    this.position = position;
                } else if (this.position > position) { //向左滑动
                    // When the index shrinks, the tab that was on the right is reset the same way.
                    if (this.position >= 1 && this.position < mTabItemList.size() - 1) {
                        TextView textView = mTabItemList.get(this.position + 1).textView;
                        Utils.evaluateTextView(textView, 0, minWidth * textView.getText().length(), maxWidth * textView.getText().length());
                    }
                    this.position = position;
                }

                //实际动画逻辑
                if (position >= 0 && position < mTabItemList.size() - 1) {
                    TextView from = mTabItemList.get(position).textView;
                    TextView to = mTabItemList.get(position + 1).textView;
                    if (from != null && to != null) {
                        Utils.evaluateTextView(from, 1 - positionOffset, minWidth * from.getText().length(), maxWidth * from.getText().length());
                        Utils.evaluateTextView(to, positionOffset, minWidth * to.getText().length(), maxWidth * to.getText().length());
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page clears the video red dot if that tab's view carries one as its
                // tag.
                dismissVideoRedPointView(mTabItemList.get(position).textView);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                this.state = state;

                // Idle ends a drag or a settle. Clearing position and recording the settled page
                // arms fixbugs for the next settle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    this.position = -1;
                    this.previousPosition = mViewPager.getCurrentItem();
                }
            }
        };

        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    private void reflectViewPager() {
        try {
            Field f = mViewPager.getClass().getDeclaredField("mScroller");
            f.setAccessible(true);
            Scroller s = new Scroller(getContext(), INTERPOLATOR) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, Math.min(duration, 800));
                }
            };
            f.set(mViewPager, s);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dot is added only for a video tab that is not the current tab. It is skipped when the
     * stored flag is true and the stored day is today. A missing timestamp defaults to now and the
     * flag defaults to false, so on a first run the dot shows.
     */
    private void showVideoRedPointView(int lastId, @NonNull Tab tab, @NonNull TextView textView) {
        if (tab.type != Tab.TAB_TYPE_VIDEO
                || tab.type == type) {
            return;
        }
        Long timeStamp = (Long) SPUtils.get(mContext, "intelligence_station_timestamp", System.currentTimeMillis());
        if (Utils.isSameDay(timeStamp, System.currentTimeMillis(), TimeZone.getDefault())) {
            Boolean item = (Boolean) SPUtils.get(mContext, "intelligence_station_video_red_point", false);
            if (item) {
                return;
            }
        }
        // Stamps now and clears the flag, so a dot dismissed on an earlier day shows again until
        // it is dismissed today.
        SPUtils.put(mContext, "intelligence_station_timestamp", System.currentTimeMillis());
        SPUtils.put(mContext, "intelligence_station_video_red_point", false);

        mVideoRedPointView = new View(getContext());
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        ConstraintLayout.LayoutParams redPointParams = new ConstraintLayout.LayoutParams(size, size);
        // Anchored to the top and right of the tab text, with negative top and right margins of
        // 3dp and 4dp.
        redPointParams.topToTop = lastId;
        redPointParams.rightToRight = lastId;
        redPointParams.topMargin = -Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        redPointParams.rightMargin = -Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        mVideoRedPointView.setBackgroundResource(R.drawable.shape_solid_colorff5834_radius4);
        mRoot.addView(mVideoRedPointView, redPointParams);
        // The tag links the dot to its tab, so dismissVideoRedPointView can find it from the
        // selected tab's view.
        textView.setTag(mVideoRedPointView);
    }

    private void dismissVideoRedPointView(@NonNull View textView) {
        // Acts only for a tab that holds the dot as its tag. Setting the flag true keeps the dot
        // hidden on later tab loads the same day.
        if (textView.getTag() instanceof View) {
            SPUtils.put(mContext, "intelligence_station_video_red_point", true);

            mRoot.removeView((View) textView.getTag());
            textView.setTag(null);
            mVideoRedPointView = null;
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        // Only tab text views have this listener, and they exist only after a tab list was built,
        // so mTabItemList is set here.
        if (v == mTabItemList.get(mViewPager.getCurrentItem()).textView) {
            // Tapping the current tab refreshes its page when the child fragment is a refresh
            // listener. The tap is reported with the same type twice and a final argument of 2.
            if (mTabItemList.get(mViewPager.getCurrentItem()).fragment instanceof SwipeRefreshLayout.OnRefreshListener) {
                IntelligenceTrance.clickTab(mTabItemList.get(mViewPager.getCurrentItem()).type
                        , mTabItemList.get(mViewPager.getCurrentItem()).type
                        , mViewPager.getCurrentItem(), 2);
                ((SwipeRefreshLayout.OnRefreshListener) mTabItemList.get(mViewPager.getCurrentItem()).fragment).onRefresh();
            }
        } else {
            for (int i = 0; i < mTabItemList.size(); i++) {
                if (v == mTabItemList.get(i).textView) {
                    // Captured before switching, so the report carries both the old and the new
                    // tab type; the final argument is 1 on this path.
                    int lastIndex = mViewPager.getCurrentItem();
                    mViewPager.setCurrentItem(i);
                    IntelligenceTrance.clickTab(mTabItemList.get(lastIndex).type
                            , mTabItemList.get(mViewPager.getCurrentItem()).type
                            , mViewPager.getCurrentItem(), 1);
                    break;
                }
            }
        }
    }

    public void refreshChildFragment() {
        // Does nothing before the first list, or when the current page is not an
        // IntelligenceFragment, such as the QA page.
        if (mTabItemList != null && mTabItemList.size() > 0) {
            TabItem currentItem = mTabItemList.get(mViewPager.getCurrentItem());
            if (currentItem != null && currentItem.fragment instanceof IntelligenceFragment) {
                ((IntelligenceFragment) currentItem.fragment).onRefresh();
            }
        }
    }

    public String getChildFragmentPageName() {
        // Starts as the name used for TAB_TYPE_NEWS, which is returned when there are no tabs or
        // the current type matches no case.
        String pageName = "p_new_flash_list";
        if (mTabItemList != null && mTabItemList.size() > 0) {
            TabItem currentItem = mTabItemList.get(mViewPager.getCurrentItem());
            if (currentItem != null) {
                switch (currentItem.type) {
                    case TabItem.TAB_TYPE_RECOMMEND:
                        pageName = "p_recommend_list";
                        break;
                    case TabItem.TAB_TYPE_VIDEO:
                        pageName = "p_video_list";
                        break;
                    case TabItem.TAB_TYPE_NEWS:
                        pageName = "p_new_flash_list";
                        break;
                    case TabItem.TAB_TYPE_QA:
                        pageName = "p_qa_home";
                        break;
                }
            }
        }
        return pageName;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered once per view: the null check skips registration while a listener is active.
        // Any change to the SPUtils.CITY_ID key asks the presenter for a new tab list, which
        // rebuilds the row.
        if (mChangeListener == null) {
            SPUtils.register(mContext, mChangeListener = (sharedPreferences, key) -> {
                if (SPUtils.CITY_ID.equals(key)) {
                    if (mPresenter != null) {
                        mPresenter.tabConfig();
                    }
                }
            });
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the city listener added in onCreateView; nulling it lets the next
        // onCreateView register a new one.
        if (mChangeListener != null) {
            SPUtils.unregister(mContext, mChangeListener);
            mChangeListener = null;
        }
        // The adapter belongs to the destroyed pager; a recreated view requests tabs again.
        mPagerAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
