// Stand-in for GSYVideoPlayer's GSYVideoManager: tracks the one player that is playing (its tag, list position, mute flag); it decodes nothing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private GSYVideoView listener;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public GSYVideoView listener() {
        return listener;
    }

    public void setListener(GSYVideoView listener) {
        this.listener = listener;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isPlaying() {
        return listener != null && listener.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public static void onPause() {
        if (instance().listener != null) {
            instance().listener.onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().listener != null) {
            instance().listener.onVideoResume();
        }
    }

    /** Stops the playing player (back to its normal state) and forgets its tag and position. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYVideoView player = manager.listener;
        manager.listener = null;
        manager.playTag = "";
        manager.playPosition = -22;
        if (player != null) {
            player.onCompletion();
        }
    }
}
