// Stand-in for GSYVideoPlayer's player view (GSYTextureRenderView/GSYVideoView/GSYVideoControlView in one): goes normal -> preparing -> playing <-> paused -> complete on the calls, with a wall-clock position and no decoding. Its layout's child ids: start, thumb, surface_container, loading, bottom_progressbar.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public abstract class GSYVideoView extends FrameLayout implements IGSYSurfaceListener,
        MeasureHelper.MeasureFormVideoParamsListener, View.OnClickListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected Context mContext;
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl;
    protected boolean mCache;
    protected String mTitle;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected long mSeekOnStart = -1;
    protected GSYSampleCallBack mVideoAllCallBack;

    protected GSYRenderView mTextureView;
    protected ViewGroup mTextureViewContainer;
    protected int mRotate;
    protected GSYVideoGLView.ShaderInterface mEffectFilter;
    protected float[] mMatrixGL;
    protected GSYVideoGLViewBaseRender mRenderer;
    protected int mMode;

    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private long mPosition;
    private long mPlayingSince;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mStartButton = findChild("start");
        mThumbImageViewLayout = findChild("thumb");
        mTextureViewContainer = findChild("surface_container");
        mLoadingProgressBar = findChild("loading");
        mBottomProgressBar = findChild("bottom_progressbar");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
        }
    }

    private <T extends View> T findChild(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    /** Becomes the manager's playing player (stopping the previous one) and is prepared on the next main-loop turn. */
    protected void prepareVideo() {
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        addTextureView();
        mPosition = Math.max(0, mSeekOnStart);
        mSeekOnStart = -1;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mMainHandler.post(this::onPrepared);
    }

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mPosition = 0;
        if (mTextureViewContainer != null) {
            mTextureViewContainer.removeAllViews();
        }
    }

    /** Playback released: back to the normal state at position 0. */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mPosition = 0;
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(null);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.removeAllViews();
        }
    }

    /** The stand-in has no media clock: the position is the time spent playing since the start or seek point. */
    public int getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            return (int) (mPosition + SystemClock.uptimeMillis() - mPlayingSince);
        }
        return mCurrentState == CURRENT_STATE_PAUSE ? (int) mPosition : 0;
    }

    /** Nothing is decoded, so the length is unknown (0). */
    public int getDuration() {
        return 0;
    }

    protected void netWorkErrorLogic() {
        long position = getCurrentPositionWhenPlaying();
        onCompletion();
        setSeekOnStart(position);
        startPlayLogic();
    }

    protected boolean isShowNetConfirm() {
        return !CommonUtil.isWifiConnected(getContext());
    }

    /** The stand-in shows no dialog of its own and plays on. */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startPlayLogic();
        }
    }

    protected void touchDoubleUp() {
        clickStartIcon();
    }

    /** Would show or hide the control bars; the stand-in's layout has none of its own. */
    protected void onClickUiToggle() {
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mTextureViewContainer) {
            if (mCurrentState == CURRENT_STATE_ERROR) {
                clickStartIcon();
            } else {
                onClickUiToggle();
            }
        }
    }

    protected void addTextureView() {
        mTextureView = new GSYRenderView();
        mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this, this,
                mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    protected void setStateAndUi(int state) {
        if (mCurrentState == CURRENT_STATE_PLAYING && state != CURRENT_STATE_PLAYING) {
            mPosition += SystemClock.uptimeMillis() - mPlayingSince;
        } else if (state == CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PLAYING) {
            mPlayingSince = SystemClock.uptimeMillis();
        }
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startProgressTimer();
                break;
            case CURRENT_STATE_PAUSE:
                cancelProgressTimer();
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                changeUiToError();
                break;
            default:
                break;
        }
    }

    /** Hooks run while playing starts and stops; the stand-in has no progress to publish. */
    protected void startProgressTimer() {
    }

    protected void cancelProgressTimer() {
    }

    protected void updateStartImage() {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showControls(int start, int loading, int thumb, int bottom) {
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottom);
        updateStartImage();
    }

    protected void changeUiToNormal() {
        showControls(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        showControls(INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        showControls(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToError() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        return true;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
    }

    /** Nothing is decoded, so the video size is unknown (0). */
    @Override
    public int getCurrentVideoWidth() {
        return 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        return 0;
    }
}
