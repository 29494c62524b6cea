/*
 * Starts and pauses video cards in a RecyclerView as it scrolls. onScrollStateChanged records the
 * scroll state. When scrolling stops it calls playVideo, which finds the first fully visible
 * player and starts it 300 ms later through PlayRunnable; a new drag or settle cancels that
 * pending start. onScrolled runs at most once per 200 ms. It pauses the playing item once more
 * than half of it leaves the list, or once it leaves the visible range, and resumes it when it
 * comes back past half. When nothing is playing, it starts a card that has come halfway into view.
 * Each pause posts a delayed report of the paused adapter position, and all timing goes through
 * one Handler, so calls must come from the thread that built the helper.
 */
package com.telroro.kanjiaestate.intelligence.view.video;

import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.adapter.IntelligenceAdapter;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * 列表轮播帮助类，
 */
public class ScrollCalculatorHelper {

    /**
     * Last scroll state from onScrollStateChanged; onScrolled reads it to decide between the
     * dragging and settling logic.
     */
    int recyclerViewState;
    private int visibleCount;
    /**
     * Adapter positions of the first and last visible items, refreshed by both onScrolled and
     * playVideo.
     */
    private int lastVisibleItem, firstVisibleItem;

    private String mTag;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs
     * this helper.
     */
    private Handler playHandler = new Handler();
    private PlayRunnable runnable;
    private PostTrancePauseRunnable postTrancePauseRunnable;
    private RecyclerView mRecyclerView;
    /**
     * Reused for getLocalVisibleRect so that playVideo doesn't allocate on every call.
     */
    private Rect mRect = new Rect();
    /**
     * View id looked up inside each visible item to find its player.
     */
    private int playId;
    private long lastRefreshTime;
    /**
     * Minimum gap in milliseconds between two onScrolled passes that do any work.
     */
    private final static long REFRESH_TIME = 200;

    public ScrollCalculatorHelper(RecyclerView recyclerView, int id, String tag) {
        playId = id;
        mTag = tag;
        mRecyclerView = recyclerView;
        // The list's layout manager must be a LinearLayoutManager, otherwise this cast throws
        // ClassCastException.
        mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // Stored before anything else, so the onScrolled calls that follow see the new state.
        recyclerViewState = newState;

        //如果tag不一样，说明播放的不是这个列表，释放所有视频
        if (!GSYVideoManager.instance().getPlayTag().equals(mTag)) {
            // Stops every video when the manager's current play tag belongs to a different list.
            GSYVideoManager.releaseAllVideos();
        }
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                if (runnable != null) {
                    // Cancels a pending delayed start, so a card chosen before the drag does not
                    // begin playing mid-scroll.
                    playHandler.removeCallbacks(runnable);
                }
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                // Only the idle state runs the full search for a fully visible card.
                playVideo(recyclerView);
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                if (runnable != null) {
                    playHandler.removeCallbacks(runnable);
                }
                break;
            default:
                break;
        }
    }

    public void onScrolled(LinearLayoutManager llm, RecyclerView recyclerView, int dy) {
        firstVisibleItem = llm.findFirstVisibleItemPosition();
        lastVisibleItem = llm.findLastVisibleItemPosition();
        // One less than the number of visible items; for example, positions 3 to 5 give 2, which
        // is why playVideo loops with i <= visibleCount.
        visibleCount = lastVisibleItem - firstVisibleItem;

        long l = SystemClock.elapsedRealtime();
        // Throttle: calls at 0, 150 and 210 ms run, return early and run, in that order. The
        // visible positions above are updated even on skipped calls.
        if (l - lastRefreshTime >= REFRESH_TIME) {
            lastRefreshTime = l;
        } else {
            return;
        }

        if (recyclerViewState == RecyclerView.SCROLL_STATE_DRAGGING) {
            int playPosition = GSYVideoManager.instance().getPlayPosition();
            // Positions of 0 and above count as an active video. Negative positions go to the
            // "nothing playing" branch.
            if (playPosition >= 0) {
                if (playPosition >= firstVisibleItem && playPosition <= lastVisibleItem) {
                    ViewGroup viewGroup = (ViewGroup) llm.findViewByPosition(playPosition);

                    if (isVideoCard(viewGroup)) {
                        // Index 1 of the screen location is the y coordinate; all the edges below
                        // are compared in screen pixels.
                        int recyclerTop = getViewScreenLocation(recyclerView)[1];
                        int recyclerBottom = recyclerTop + recyclerView.getHeight();
                        int locTop = getViewScreenLocation(viewGroup)[1];
                        int currentViewHeight = viewGroup.getHeight();
                        int locBottom = locTop + currentViewHeight;
                        if (GSYVideoManager.instance().isPlaying()) {
                            // A positive dy moves content up, so the card leaves through the top.
                            // Example: height 400, recyclerTop 200, locTop -10 gives 210 > 200, so
                            // the video pauses.
                            if (dy > 0) {
                                //超出一半就暂停
                                if (recyclerTop > locTop
                                        && (recyclerTop - locTop) > (currentViewHeight * 1.0f / 2.0f)) {
                                    GSYVideoManager.onPause();
                                    // Queued after the pause; the report itself runs 100 ms later.
                                    postTrancePause(playPosition);
                                }
                            } else if (dy < 0) {
                                //超出一半就暂停
                                if (locBottom > recyclerBottom
                                        && (locBottom - recyclerBottom) > (currentViewHeight * 1.0f / 2.0f)) {
                                    GSYVideoManager.onPause();
                                    postTrancePause(playPosition);
                                }
                            }
                        } else {
                            //如果滑动了一点点又返回来，并且还是满足播放条件的，那么就接着播放
                            if (dy > 0) {
                                //一半就接着播
                                if (locBottom > recyclerBottom
                                        && (locBottom - (currentViewHeight * 1.0f / 2.0f)) < recyclerBottom) {
                                    GSYVideoManager.onResume();
                                }
                            } else if (dy < 0) {
                                //一半就播放
                                if (recyclerTop > locTop
                                        && (locBottom - (currentViewHeight * 1.0f / 2.0f)) > recyclerTop) {
                                    GSYVideoManager.onResume();
                                }
                            }
                        }
                    }
                    //移出可见区域自动暂停播放
                } else {
                    // The playing position is outside the visible range, so the video is paused
                    // whatever the scroll direction.
                    postTrancePause(playPosition);
                    GSYVideoManager.onPause();
                }
            } else {
                //之前未播放视频的，查找进入可见区域一半的视频卡片播放
                if (dy > 0) {
                    //向下滚动
                    ViewGroup viewGroup = (ViewGroup) llm.findViewByPosition(lastVisibleItem);
                    if (isVideoCard(viewGroup)) {
                        int recyclerBottom = getViewScreenLocation(recyclerView)[1] + recyclerView.getHeight();
                        int locTop = getViewScreenLocation(viewGroup)[1];
                        int currentViewHeight = viewGroup.getHeight();
                        int locBottom = locTop + currentViewHeight;

                        if (locBottom > recyclerBottom) {
                            //一半就播放
                            if ((locBottom - (currentViewHeight * 1.0f / 2.0f)) < recyclerBottom) {
                                // findVideoView takes the first child of the card root as its
                                // player.
                                InfoCoverVideoView gsyBaseVideoPlayer = findVideoView(viewGroup);
                                startVideoPlay(gsyBaseVideoPlayer);
                            }
                        }
                    }

                } else if (dy < 0) {
                    //向上滚动
                    ViewGroup viewGroup = (ViewGroup) llm.findViewByPosition(firstVisibleItem);
                    if (isVideoCard(viewGroup)) {
                        int recyclerTop = getViewScreenLocation(recyclerView)[1];
                        int locTop = getViewScreenLocation(viewGroup)[1];
                        int currentViewHeight = viewGroup.getHeight();
                        int locBottom = locTop + currentViewHeight;

                        if (recyclerTop > locTop) {
                            //一半就播放
                            if ((locBottom - (currentViewHeight * 1.0f / 2.0f)) > recyclerTop) {
                                InfoCoverVideoView gsyBaseVideoPlayer = findVideoView(viewGroup);
                                startVideoPlay(gsyBaseVideoPlayer);
                            }
                        }
                    }
                }
            }
        }
        // While settling, only the range check applies. The pause report is posted only if the
        // video was actually playing.
        if (recyclerViewState == RecyclerView.SCROLL_STATE_SETTLING) {
            int playPosition = GSYVideoManager.instance().getPlayPosition();
            if (playPosition >= 0) {
                if (playPosition < firstVisibleItem || playPosition > lastVisibleItem) {
                    if (GSYVideoManager.instance().isPlaying()) {
                        GSYVideoManager.onPause();
                        postTrancePause(playPosition);
                    } else {
                        GSYVideoManager.onPause();
                    }
                }
            }
        }
    }

    /**
     * 视频后台暂停追本
     *
     * @param playPosition 暂停位置
     */
    private void postTrancePause(int playPosition) {
        // One shared runnable: a pending report is cancelled so that only the latest position is
        // reported, 100 ms after the last pause.
        playHandler.removeCallbacks(postTrancePauseRunnable);
        if (postTrancePauseRunnable == null) {
            postTrancePauseRunnable = new PostTrancePauseRunnable();
        }
        postTrancePauseRunnable.mPosition = playPosition;
        playHandler.postDelayed(postTrancePauseRunnable, 100L);
    }

    private boolean isVideoCard(View v) {
        // A card is an item whose root view has the id cl_video_root; null views are rejected.
        return v != null && v.getId() == R.id.cl_video_root;
    }

    private int[] getViewScreenLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * 滚动到视频布局 播放视频
     *
     * @param recyclerView
     */
    public void playVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // Positions come from the manager captured in the constructor, while children come from
        // the manager of the view passed in.
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        visibleCount = lastVisibleItem - firstVisibleItem;

        // A negative first position (no visible item) ends the search.
        if (firstVisibleItem < 0) {
            return;
        }
        //当前搜索到的符合要求需要播放的view
        GSYBaseVideoPlayer gsyVideoPlayer = null;
        GSYBaseVideoPlayer visibleVideoPlayer = null;
        //是否需要播放
        boolean needPlay = false;
        // getChildAt indexes the layout's current children in order, not adapter positions.
        for (int i = 0; i <= visibleCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            if (child.findViewById(playId) == null) {
                continue;
            }
            View target = child.findViewById(playId);
            if (target instanceof GSYBaseVideoPlayer) {
                gsyVideoPlayer = (GSYBaseVideoPlayer) target;
                visibleVideoPlayer = gsyVideoPlayer;
                gsyVideoPlayer.getLocalVisibleRect(mRect);
                int height = gsyVideoPlayer.getHeight();
                //第一个完整可见的视频
                if (mRect.top == 0 && mRect.bottom == height) {
                    // Only a player that is idle, in error, or paused while the manager plays
                    // nothing qualifies, so a video that is already running is left alone.
                    if (gsyVideoPlayer.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL
                            || gsyVideoPlayer.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_ERROR
                            || (!GSYVideoManager.instance().isPlaying() && gsyVideoPlayer.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE)) {
                        needPlay = true;
                    }
                    break;
                }
            }
        }

        if (visibleVideoPlayer != null && needPlay) {
            //延时处理一下，防止滚动列表还在微动时就开始播放了，导致了体验不好
            if (runnable == null) {
                runnable = new PlayRunnable(visibleVideoPlayer);
            } else {
                runnable.gsyBaseVideoPlayer = visibleVideoPlayer;
            }
            // Removing before posting keeps at most one start pending, and it runs 300 ms later.
            playHandler.removeCallbacks(runnable);
            playHandler.postDelayed(runnable, 300);
        } else {
            //正在播放的视频已不在可见区域时暂停
            int playPosition = GSYVideoManager.instance().getPlayPosition();
            if (playPosition >= 0) {
                // Cancels a pending start as well as pausing, so a start posted earlier cannot
                // fire after the playing item has scrolled away.
                if (playPosition < firstVisibleItem || playPosition > lastVisibleItem) {
                    if (runnable != null) {
                        playHandler.removeCallbacks(runnable);
                    }
                    GSYVideoManager.onPause();
                }
            }
        }
    }

    /**
     * 延迟调用视频播放
     *
     * @param viewRoot
     */
    private void postVideoPlay(ViewGroup viewRoot) {
        // Starts the player under viewRoot 300 ms later, reusing one runnable and replacing any
        // start that is already pending; a null root is ignored.
        if (viewRoot != null) {
            if (videoPlayRunnable == null) {
                videoPlayRunnable = new VideoPlayRunnable(viewRoot);
            } else {
                videoPlayRunnable.viewRoot = viewRoot;
            }
            playHandler.removeCallbacks(videoPlayRunnable);
            playHandler.postDelayed(videoPlayRunnable, 300);
        }
    }

    private InfoCoverVideoView findVideoView(ViewGroup v) {
        if (v != null) {
            // The cast assumes that the first child of the item root is an InfoCoverVideoView.
            return (InfoCoverVideoView) v.getChildAt(0);
        }
        return null;
    }

    private class VideoPlayRunnable implements Runnable {
        ViewGroup viewRoot;

        private VideoPlayRunnable(ViewGroup viewRoot) {
            this.viewRoot = viewRoot;
        }

        @Override
        public void run() {
            if (viewRoot != null) {
                InfoCoverVideoView gsyBaseVideoPlayer = findVideoView(viewRoot);
                startVideoPlay(gsyBaseVideoPlayer);
            }
        }
    }

    private VideoPlayRunnable videoPlayRunnable;

    private class PlayRunnable implements Runnable {

        GSYBaseVideoPlayer gsyBaseVideoPlayer;

        private PlayRunnable(GSYBaseVideoPlayer gsyBaseVideoPlayer) {
            this.gsyBaseVideoPlayer = gsyBaseVideoPlayer;
        }

        @Override
        public void run() {
            if (gsyBaseVideoPlayer != null) {
                int[] location = new int[2];
                gsyBaseVideoPlayer.getLocationOnScreen(location);
                // This value is the player's bottom edge on screen. Example: top 300 and height
                // 400 give 700, and the player starts only if 300 >= recyclerViewY and 700 <=
                // recyclerViewYBottom.
                int playerVideoTop = location[1] + gsyBaseVideoPlayer.getHeight();

                int recyclerViewY = getViewScreenLocation(mRecyclerView)[1];
                int recyclerViewYBottom = recyclerViewY + mRecyclerView.getHeight();
                boolean isShow = true;
                // The check runs when the delayed task fires, so a player that scrolled partly out
                // during the 300 ms delay is not started.
                if (location[1] < recyclerViewY || playerVideoTop > recyclerViewYBottom) {
                    isShow = false;
                }
                if (isShow) {
                    startVideoPlay(gsyBaseVideoPlayer);
                }

            }
        }
    }

    /**
     * 开始播放视频
     *
     * @param video
     */
    private void startVideoPlay(GSYBaseVideoPlayer video) {
        //判断是否为wifi
        if (video instanceof InfoCoverVideoView) {
            // Playback is skipped when Wi-Fi is not connected and the Wi-Fi tip flag is on; only
            // InfoCoverVideoView players are handled at all.
            if (!CommonUtil.isWifiConnected(video.getContext()) && InfoCoverVideoView.isShowWifiTip()) {
                return;
            }
            ((InfoCoverVideoView) video).videoPlayTrance("3");
            // A paused player resumes from where it stopped; any other state starts playback from
            // scratch.
            if (video.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                video.onVideoResume();
            } else {
                video.startPlayLogic();
            }
        }
    }


    /**
     * 视频后台暂停追本
     */
    private class PostTrancePauseRunnable implements Runnable {
        private int mPosition;

        @Override
        public void run() {
            try {
                RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
                if (adapter instanceof IntelligenceAdapter) {
                    // mPosition is the adapter position captured when the pause happened; the list
                    // may have changed in the 100 ms since.
                    IntelligenceViewModel intelligenceViewModel = ((IntelligenceAdapter) adapter).mViewModelList.get(mPosition);
                    if (intelligenceViewModel instanceof VideoItemType) {
                        IntelligenceTrance.videoPause((VideoItemType) intelligenceViewModel, "3");
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }
}
