/*
 * Shows one feed page of the intelligence section (type 1, 2 or 3, with a title for 4) as a
 * pull-to-refresh list and feeds the presenter's results into the adapter. Pull-down and pull-up
 * gestures go through onRefresh and onLoadMore, which send the presenter a timestamp taken from
 * the list's first or last item or from preferences. The presenter answers through refresh,
 * loadMore or error. For types 1 and 2, a refresh also stores the newest timestamp and plays an
 * animated banner with the new-item count. Visibility callbacks, a delayed handler and the shared
 * GSYVideoManager player decide when list videos auto-play, pause or are released. On type 1 a
 * timer polls for new items every two minutes until onDestroy.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.di.component.DaggerIntelligenceComponent;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.adapter.IntelligenceAdapter;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.itemtype.UserLikeItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.intelligence.view.utils.Utils;
import com.telroro.kanjiaestate.intelligence.view.video.ScrollCalculatorHelper;
import com.telroro.kanjiaestate.intelligence.widget.DateItemDecoration;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.widget.loadmoreview.HouseFooterView;
import com.telroro.kanjiaestate.widget.loadmoreview.HouseHeaderView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisano.estate.biz.widget.recycler.model.ViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public final class IntelligenceFragment extends AppSupportFragment<IntelligencePresenter> implements IntelligenceContract.View, OnRefreshLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


  private static final String TAG = "IntelligenceFragment";
  private static final String FRAGMENT_PAGE_TYPE = "fragment_page_type";
  private static final String FRAGMENT_PAGE_TITLE_BAR = "fragment_page_title_bar";
  /**
   * Video-page total parsed from the last type 3 result; static, so every instance shares it.
   */
  public static int sTotal = 1;
  /**
   * Page cursor for the video feed, set from the last type 3 result and sent on the next load
   * more; static, so it is shared across instances.
   */
  public static int nextPage;
  // 当前问答分类页的类型（QAFragment 切换分类时写入）
  public static int currentTabType = 1;
  // 当前楼盘 id，为空时提问入口进入通用提问页
  public static String projectId;

  /**
   * Height of the new-items banner in pixels, computed once from 28dp and then reused by every
   * instance; zero means not yet computed.
   */
  public static float sTipsTextHeight = 0.0f;

  @BindView(R.id.vs_intelligence_exception)
  ViewStub mExceptionStub;
  @BindView(R.id.rv_intelligence_list)
  RecyclerView mRecyclerView;
  @BindView(R.id.fl_intelligence_tips)
  FrameLayout mTipsFrame;
  /**
   * The question tags of a Q&A category page; null on the feed's pages, which have none.
   */
  FrameLayout mTagsFrameLayout;
  @BindView(R.id.view_intelligence_tips)
  View mTipsView;
  @BindView(R.id.tv_intelligence_tips)
  TextView mTipsText;
  @BindView(R.id.srl_intelligence_refresh)
  SmartRefreshLayout mRefresh;
  @BindView(R.id.title_bar)
  CommonTitleBar mTitleBar;

  int type = 1;// 1快讯 2推荐 3视频
  /**
   * Recommend-feed page counter (type 2 only): set to 1 on refresh and incremented each time a
   * load-more result arrives.
   */
  int page;
  private ValueAnimator showValueAnimator;
  private ValueAnimator dismissValueAnimator;
  /**
   * Empty/error view, inflated lazily from mExceptionStub on the first error with an empty list.
   */
  View mExceptionView;
  IntelligenceAdapter mAdapter;
  private LinearLayoutManager mLinearLayoutManager;
  public DateItemDecoration mDateItemDecoration;
  /**
   * Time the page last became visible, used to report how long it stayed on screen.
   */
  private long timestamp;
  private boolean mShowTitleBar = false;
  /**
   * Whether a video was playing when the page was last hidden; starts true so the first showing
   * tries to auto-play.
   */
  private boolean mIsAutoPlay = true;
  /**
   * Only created for type 1; cancelled and cleared by stopTimer so a new one can be made.
   */
  private Timer mTimer;

  /**
   * Decides which list video plays while scrolling; its tag is the same one compared with the
   * global play tag in onSupportVisible.
   */
  private ScrollCalculatorHelper mScrollCalculatorHelper;
  /**
   * Main-thread handler for delayed auto-play; onDestroy removes all its pending callbacks.
   */
  private Handler mHandler = new Handler();

  public static IntelligenceFragment newInstance(int type) {
    IntelligenceFragment fragment = new IntelligenceFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(FRAGMENT_PAGE_TYPE, type);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Same as the one-argument factory but also stores whether the title bar is shown; without it
   * initView defaults the flag to false.
   */
  public static IntelligenceFragment newInstance(int type, boolean isShowTitleBar) {
    IntelligenceFragment fragment = new IntelligenceFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(FRAGMENT_PAGE_TYPE, type);
    bundle.putBoolean(FRAGMENT_PAGE_TITLE_BAR, isShowTitleBar);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerIntelligenceComponent.builder()
        .appComponent(appComponent)
        .intelligenceModule(new IntelligenceModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    if (null != bundle) {
      // Falls back to the field's default of 1 when no type was passed.
      type = bundle.getInt(FRAGMENT_PAGE_TYPE, type);
      mShowTitleBar = bundle.getBoolean(FRAGMENT_PAGE_TITLE_BAR, false);
    }
    return inflater.inflate(R.layout.fragment_intelligence, container, false);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Float compare with a tolerance, so the dp conversion runs only while the shared height is
    // still zero.
    if (Math.abs(sTipsTextHeight - 0.0f) < 0.001f) {
      sTipsTextHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mRefresh.setRefreshHeader(new HouseHeaderView(mContext));
    mRefresh.setRefreshFooter(new HouseFooterView(mContext));
    mRefresh.setEnableLoadMore(true);
    mRefresh.setHeaderHeight(60f);
    mRefresh.setHeaderMaxDragRate(2f);
    mRefresh.setHeaderTriggerRate(0.4f);
    mRefresh.setOnRefreshLoadMoreListener(this);
    mRefresh.setEnableFooterFollowWhenNoMoreData(true);
    mRefresh.setEnableLoadMoreWhenContentNotFull(false);

    mLinearLayoutManager = new LinearLayoutManager(mContext);
    ArmsUtils.configRecyclerView(mRecyclerView, mLinearLayoutManager);
    mAdapter = new IntelligenceAdapter(mContext, mPresenter);
    DateItemDecoration.Builder builder = DateItemDecoration.builder(mContext.getApplicationContext());
    // Only the type 1 feed draws date tags in the decoration.
    if (type == 1) {
      builder.showDateTag();
    }
    mDateItemDecoration = builder.build();
    mRecyclerView.addItemDecoration(mDateItemDecoration);
    mRecyclerView.setAdapter(mAdapter);

    mScrollCalculatorHelper = new ScrollCalculatorHelper(mRecyclerView, R.id.video_item_player,
        VideoItemType.formatVideoTag(type));
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Skip scroll events while the header or footer is mid refresh or load (any state except
        // None, LoadFinish or RefreshFinish), so the video helper does not start or stop players
        // while content is being pulled.
        if (null != mRefresh && RefreshState.None != mRefresh.getState()
            && RefreshState.LoadFinish != mRefresh.getState()
            && RefreshState.RefreshFinish != mRefresh.getState()) {
          return;
        }
        mScrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (null != mRefresh && RefreshState.None != mRefresh.getState()
            && RefreshState.LoadFinish != mRefresh.getState()
            && RefreshState.RefreshFinish != mRefresh.getState()) {
          return;
        }
        mScrollCalculatorHelper.onScrolled(mLinearLayoutManager, recyclerView, dy);
      }
    });

    // Debug logging only; it has no effect on layout.
    mRefresh.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> Log.e(TAG, "@onLayoutChange(), top = " + top + ", bottom = " + bottom + ", oldTop = " + oldTop + ", oldBottom = " + oldBottom));

    initTitleBar();

    startTimer();
  }

  private void initTitleBar() {
    if (mShowTitleBar) {
      String title = getTitleByType();
      mTitleBar.getCenterTextView().setText(title);
      mTitleBar.setListener((view, action, extra) -> {
        // left button
        if (action == 2) {
          onBackPressedSupport();
        }
      });
      mTitleBar.setVisibility(View.VISIBLE);
    } else {
      mTitleBar.setVisibility(View.GONE);
    }
  }

  /**
   * Any type other than 1–4 falls back to the type 1 title.
   */
  private String getTitleByType() {
    String title = "快讯";
    switch(type) {
      case 1:
        title = "快讯";
        break;
      case 2:
        title = "推荐";
        break;
      case 3:
        title = "视频";
        break;
      case 4:
        title = "问问";
        break;
      default:
        break;
    }
    return title;
  }

  /**
   * 显示信息
   *
   * @param message 消息
   */
  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ToastUtils.showLong(message);
  }

  /**
   * 跳转页面
   *
   * @param intent 跳转路由
   */
  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void tabConfigSuccessOrFailure(@NonNull List<Tab> tabs) {

  }

  /**
   * Load-more handler. It pages from the last item's timestamp, or from the stored refresh
   * timestamp when the list is empty. It also passes the adapter's originalSize and current list
   * size so the presenter can place the new items.
   */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    if (null == mPresenter)
      return;

    long timeStamp = 0;
    if (mAdapter.mViewModelList.size() == 0) {
      // The preference key joins type, a fixed name and the city id (default "2"); e.g. type 1 in
      // city 2 reads "1intelligence_refresh_timestamp2". The same key is used by onRefresh,
      // refresh and the timer.
      long timestamp = (long) SPUtils.get(mContext, type + "intelligence_refresh_timestamp" + SPUtils.get(mContext, SPUtils.CITY_ID, "2"),
          timeStamp);
      timeStamp = timestamp;
    } else {
      timeStamp = mAdapter.mViewModelList.get(mAdapter.mViewModelList.size() - 1).timestamp;
    }

    if (type == 1) {
      // The second argument is 2 here and 1 in onRefresh, which tells the presenter which of the
      // two requests this is.
      mPresenter.newsFlashList(timeStamp, 2, mAdapter.originalSize, mAdapter.mViewModelList.size(), type);
    } else if (type == 2) {
      // page is advanced once the next page has loaded; onRefresh resets it to 1.
      mPresenter.recommendList(timeStamp, page + 1, mAdapter.originalSize, mAdapter.mViewModelList.size(), type);
    } else if (type == 3) {
      // Videos page by the static nextPage from the previous result, not by timestamp.
      mPresenter.videoList(String.valueOf(nextPage), null, null, mAdapter.originalSize, mAdapter.mViewModelList.size(), type);
    }
    // Reserves 58dp below the last item while the footer is loading; refresh and loadMore later
    // reset it to 58dp or 0 from the returned nextPage.
    if (null != mDateItemDecoration) {
      float offset = 58.f;
      mDateItemDecoration.mBottomOffset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset, getResources().getDisplayMetrics()));
    }
  }

  /**
   * Pull-down handler. It asks for content newer than the first item's timestamp, or the stored
   * one (default 0) when the list is empty. Before the request it saves that first timestamp, so
   * the timer and later empty-list loads start from it.
   */
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    if (null != mPresenter) {
      long timeStamp;
      if (mAdapter.mViewModelList.size() == 0) {
        timeStamp = (long) SPUtils.get(mContext, type + "intelligence_refresh_timestamp" + SPUtils.get(mContext, SPUtils.CITY_ID, "2"),
            0L);
      } else {
        timeStamp = mAdapter.mViewModelList.get(0).timestamp;
        SPUtils.put(mContext, type + "intelligence_refresh_timestamp" + SPUtils.get(mContext, SPUtils.CITY_ID, "2"), timeStamp);
      }

      if (type == 1) {
        mPresenter.newsFlashList(timeStamp, 1, 0, 0, type);
      } else if (type == 2) {
        // Resets the recommend page counter so later load-more requests start again from page 2.
        page = 1;
        mPresenter.recommendList(timeStamp, page, 0, 0, type);
      } else if (type == 3) {
        // The video offset is kept per city name (default "北京"), e.g. key "北京offset", with default
        // "0".
        String offset = (String) SPUtils.get(mContext, SPUtils.get(mContext, SPUtils.CITY_NAME, "北京") + "offset", "0");
        mPresenter.videoList(null, offset, null, 0, 0, type);
      }
    }
    // The refresh is reported for tracking even when there is no presenter.
    IntelligenceTrance.refresh(type);
  }

  /**
   * 刷新
   */
  @Override
  public void onRefresh() {
    if (!mAdapter.mViewModelList.isEmpty()) {
      mRecyclerView.scrollToPosition(0);
    }
    if (null != mRefresh) {
      mRefresh.autoRefresh();
    }
  }

  /**
   * Shows the "new items" banner for types 1 and 2 and then hides it. The banner appears by
   * widening a bar across the top, waits, then collapses the frame, the list padding and the
   * decoration's top offset back to zero.
   */
  private void tips(@NonNull String total) {

    try {
      // Clamps the count for display: "150" becomes "99+", "-3" becomes "0"; text that is not a
      // number is left as it is and shown in the message.
      int n = Integer.parseInt(total);
      if (n > 99) {
        total = "99+";
      } if (n < 0) {
        total = "0";
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    String tips = "";
    if ("0".equals(total)) {
      if (type == 1) {
        tips = "快讯内容已更新哦～";
      } else if (type == 2) {
        tips = "推荐内容已更新哦～";
      } else {
        // Types 3 and 4 show no banner.
        return;
      }
    } else {
      if (type == 1) {
        tips = String.format("新增了%s条快讯", total);
      } else if (type == 2) {
        tips = String.format("为你推荐了%s条新内容哦～", total);
      } else {
        return;
      }
    }

    // Starting state: bar at half the screen width with the first color. The frame, list padding
    // and date-decoration offset all take the banner height so the list starts below it.
    mTipsView.getLayoutParams().width = Math.round(ScreenUtils.getScreenWidth() * 0.5f);
    mTipsView.setBackgroundColor(Color.parseColor("#7F00C0EB"));
    mTipsFrame.getLayoutParams().height = Math.round(sTipsTextHeight);
    mRecyclerView.setPadding(0, Math.round(sTipsTextHeight), 0, 0);
    // Lets items scroll under the top padding instead of being clipped at it.
    mRecyclerView.setClipToPadding(false);
    if (null != mDateItemDecoration) {
      mDateItemDecoration.mTopOffset = Math.round(sTipsTextHeight);
    }

    mTipsText.setText(tips);
    // Cancelling a running show animator fires its end listener, which starts a new dismiss
    // animator; cancelling dismiss afterwards stops that one too, so this order matters when
    // banners come quickly in a row.
    if (null != showValueAnimator) {
      cancelAnimator(showValueAnimator);
    }
    if (null != dismissValueAnimator) {
      cancelAnimator(dismissValueAnimator);
    }
    // Show phase: after 100 ms, over 200 ms, the bar width goes from half to full screen width and
    // its color blends between the two colors, both evaluated at the animated fraction.
    showValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    showValueAnimator.setDuration(200);
    showValueAnimator.setStartDelay(100);
    showValueAnimator.setInterpolator(IntelligenceStationFragment.INTERPOLATOR);
    showValueAnimator.addUpdateListener(valueAnimator -> {
      float fraction = valueAnimator.getAnimatedFraction();
      mTipsView.getLayoutParams().width = Math.round(Utils.evaluateFloat(fraction, ScreenUtils.getScreenWidth() * 0.5f, ScreenUtils.getScreenWidth() * 1.0f));
      mTipsView.setBackgroundColor(Utils.evaluateArgb(fraction, Color.parseColor("#7F00C0EB"), Color.parseColor("#FF00C0EB")));
      mTipsView.requestLayout();
      mTipsView.invalidate();
    });
    showValueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (null != dismissValueAnimator) {
          cancelAnimator(dismissValueAnimator);
        }

        // Dismiss phase: it waits 2000 ms, then over 200 ms shrinks the frame height, list top
        // padding and decoration top offset together from the banner height to 0.
        dismissValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        dismissValueAnimator.setDuration(200);
        dismissValueAnimator.setStartDelay(2000);
        dismissValueAnimator.setInterpolator(IntelligenceStationFragment.INTERPOLATOR);
        dismissValueAnimator.addUpdateListener(pValueAnimator -> {
          float pFraction = pValueAnimator.getAnimatedFraction();
          mTipsFrame.getLayoutParams().height = Math.round(Utils.evaluateFloat(pFraction, sTipsTextHeight, 0));
          mRecyclerView.setPadding(0, Math.round(Utils.evaluateFloat(pFraction, sTipsTextHeight, 0)), 0, 0);
          if (null != mDateItemDecoration) {
            mDateItemDecoration.mTopOffset = Math.round(Utils.evaluateFloat(pFraction, sTipsTextHeight, 0));
          }
          mTipsFrame.requestLayout();
          mTipsFrame.invalidate();
        });
        dismissValueAnimator.start();
      }
    });
    showValueAnimator.start();
  }

  /**
   * Type 1 only. The task first runs two minutes after start and then every two minutes. It runs
   * on the Timer's own thread, not the main thread, and asks the presenter for new additions since
   * the stored refresh timestamp.
   */
  private void startTimer() {
    if (type == 1) {
      if (null == mTimer) {
        mTimer = new Timer();
      }
      mTimer.schedule(new TimerTask() {
        @Override
        public void run() {
          if (null == mPresenter)
            return;
          long timeStamp = (long) SPUtils.get(mContext, type + "intelligence_refresh_timestamp" + SPUtils.get(mContext, SPUtils.CITY_ID, "2"),
              0L);
          mPresenter.newAdditions(timeStamp);
        }
      }, 2 * 60 * 1000, 2 * 60 * 1000);
    }
  }

  /**
   * Cancelling drops any queued runs; clearing the field lets startTimer create a fresh Timer.
   */
  private void stopTimer() {
    if (type == 1) {
      if (null != mTimer) {
        mTimer.cancel();
        mTimer = null;
      }
    }
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void refresh(@NonNull List<IntelligenceViewModel> viewModels, int nextPage, @NonNull String total, int refreshTime) {
    if (isSupportVisible()) {
      // Only the visible page posts this event, with a count of 0.
      EventBus.getDefault().post(new EventBusBean("notification_news_flash", String.valueOf(0)));
    }

    if (null != mRefresh) {
      mRefresh.finishRefresh(0, true);
      // The third argument is computed as !(type == 3 || nextPage == 1): it is always false for
      // videos, and for other types false only when nextPage is 1. E.g. type 2 with nextPage 0
      // passes true and keeps the 58dp bottom offset.
      mRefresh.finishLoadMore(0, true, !(type == 3 || nextPage == 1));
      if (nextPage != 1 && null != mDateItemDecoration) {
        float offset = 58.f;
        mDateItemDecoration.mBottomOffset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset, getResources().getDisplayMetrics()));
      } else if (nextPage == 1 && null != mDateItemDecoration) {
        mDateItemDecoration.mBottomOffset = 0;
      }
    }

    if (type == 1 || type == 2) {
      if (!viewModels.isEmpty()) {
        // Stores the newest item's timestamp as the next refresh and polling cursor; an empty
        // result leaves the old value.
        SPUtils.put(mContext, type + "intelligence_refresh_timestamp" + SPUtils.get(mContext, SPUtils.CITY_ID, "2"), viewModels.get(0).timestamp);
      }
      tips(total);
      IntelligenceTrance.moduleExposure(type);
    } else if (type == 3) {
      IntelligenceFragment.nextPage = nextPage;
      try {
        sTotal = Integer.parseInt(total);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }

    if (mRecyclerView.getVisibility() != View.VISIBLE) {
      mRecyclerView.setVisibility(View.VISIBLE);
    }
    mAdapter.refresh(viewModels, refreshTime);
    if (viewModels.isEmpty()) {
      // With an empty result the adapter list is empty as well, so error(null) shows the
      // empty-state view rather than returning early.
      this.error(null);
    }
    if (!mAdapter.mViewModelList.isEmpty()) {
      mRecyclerView.scrollToPosition(0);
    }

    startAutoPlayVideo();
  }

  @Override
  public void loadMore(@NonNull List<IntelligenceViewModel> viewModels, int nextPage, @NonNull String total, int refreshTime) {
    if (null != mRefresh) {
      mRefresh.finishRefresh(0, true);
      mRefresh.finishLoadMore(0, true, !(type == 3 || nextPage == 1));

      if (nextPage != 1 && null != mDateItemDecoration) {
        float offset = 58.f;
        mDateItemDecoration.mBottomOffset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset, getResources().getDisplayMetrics()));
      } else if (nextPage == 1 && null != mDateItemDecoration) {
        mDateItemDecoration.mBottomOffset = 0;
      }
    }

    if (type == 3) {
      IntelligenceFragment.nextPage = nextPage;
      try {
        sTotal = Integer.parseInt(total);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    if (type == 2) {
      // Advanced only after a result arrives, so a failed load more retries the same page.
      page = page + 1;
    }
    mAdapter.loadMore(viewModels, refreshTime);
  }

  @Override
  public void like(@NonNull FavorEntity.FavorInfo info) {
      int position = info.position;
    DateItemDecoration.IDateItem remove = mAdapter.getDataByPosition(position);
    if (remove instanceof UserLikeItemType) {
      ((UserLikeItemType) remove).setPeopleNum(info.likeNum);
    }

    RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position);
    if (holder instanceof UserLikeItemType.UserLikeViewHolder) {
      ((UserLikeItemType.UserLikeViewHolder) holder).setUserLikeText(mContext, info.likeNum);
    }
  }

  @Override
  public void error(@Nullable String e) {
    if (null != mRefresh) {
      mRefresh.finishRefresh(0, false);
      mRefresh.finishLoadMore(false);
    }
    if (!mAdapter.mViewModelList.isEmpty()) {
      return;
    }
    if (null == mExceptionView) {
      // Returns when the stub is gone and no view was inflated, so nothing is shown.
      if (null == mExceptionStub) {
        return;
      }
      mExceptionView = mExceptionStub.inflate();

    }
    mRecyclerView.setVisibility(View.GONE);
    mExceptionView.setVisibility(View.VISIBLE);
    ((ImageView) mExceptionView.findViewById(R.id.iv_exception_information)).setImageResource(null == e ? R.drawable.icon_empty_video_list : R.drawable.network);
    ((TextView) mExceptionView.findViewById(R.id.tv_exception_information)).setText(null == e ? "暂无楼市资讯发布，请继续关注\n小居第一时间更新～" : "您的网络好像不太给力，请稍后再试");
    mExceptionView.findViewById(R.id.bt_again_load).setVisibility(null == e ? View.GONE : View.VISIBLE);
    mExceptionView.findViewById(R.id.bt_again_load).setOnClickListener(view -> {
      onRefresh();
    });
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void killMyself() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != showValueAnimator) {
      cancelAnimator(showValueAnimator);
      showValueAnimator = null;
    }
    if (null != dismissValueAnimator) {
      cancelAnimator(dismissValueAnimator);
      dismissValueAnimator = null;
    }
    mHandler.removeCallbacksAndMessages(null);
    GSYVideoManager.releaseAllVideos();
    stopTimer();
  }

  /**
   * Cancels only if running, then detaches every listener so a later start or end cannot touch
   * this fragment's views.
   */
  public static void cancelAnimator(@NonNull ValueAnimator va) {
    if (va.isRunning()) {
      va.cancel();
    }
    va.removeAllUpdateListeners();
    va.removeAllListeners();
  }

  @Override
  public void onSupportVisible() {
    if (mAdapter.mViewModelList.isEmpty()) {
      onRefresh();
    }
    super.onSupportVisible();
    mAdapter.visible = true;
    timestamp = System.currentTimeMillis();
    if (!GSYVideoManager.instance().getPlayTag().equals(VideoItemType.formatVideoTag(type))) {
      GSYVideoManager.releaseAllVideos();
    }
    if (mIsAutoPlay) {
      // A play position above 0 is taken as a video to resume; otherwise a new one is picked after
      // layout.
      if (GSYVideoManager.instance().getPlayPosition() > 0) {
        GSYVideoManager.onResume();
      } else {
        startAutoPlayVideo();
      }
    }
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    mAdapter.visible = false;
    IntelligenceTrance.pageView(type, System.currentTimeMillis() - timestamp);

    mIsAutoPlay = GSYVideoManager.instance().isPlaying();
    GSYVideoManager.onPause();

    if (mAdapter != null) {
      int playPosition = GSYVideoManager.instance().getPlayPosition();
      //上一个停止的视频
      if (playPosition > 0 && playPosition < mAdapter.mViewModelList.size()) {
        ViewModel vm = mAdapter.mViewModelList.get(playPosition);
        if (vm instanceof VideoItemType) {
          IntelligenceTrance.videoPause((VideoItemType) vm, "4");
        }
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Does nothing when hidden. It waits 300 ms for the list to lay out, then lets the scroll helper
   * pick and play a video if the list has items. The delay is posted on mHandler so onDestroy can
   * remove it.
   */
  private void startAutoPlayVideo(){
    if (!isSupportVisible()) return;
    mHandler.postDelayed(() -> {
      if (mLinearLayoutManager != null && mLinearLayoutManager.getItemCount() > 0) {
        mScrollCalculatorHelper.playVideo(mRecyclerView);
      }
    }, 300);
  }

}
