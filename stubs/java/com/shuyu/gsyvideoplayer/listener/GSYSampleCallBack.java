// Stand-in for GSYVideoPlayer's GSYSampleCallBack: player events with empty defaults.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }
}
