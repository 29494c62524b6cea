package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.telroro.kanjiaestate.R;

/**
 * 非 WiFi 环境播放视频的流量提示：继续播放 / 取消。
 */
public class VideoNetTipDialog extends Dialog {

    private OnNetTipClickLisner mLisner;

    public VideoNetTipDialog(Context context) {
        super(context);
    }

    public interface OnNetTipClickLisner {
        void onContinus();

        void onCancel();
    }

    public void setOnTipClickLisner(OnNetTipClickLisner lisner) {
        mLisner = lisner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_video_net_tip);
        findViewById(R.id.tv_video_net_continue).setOnClickListener(v -> {
            if (mLisner != null) mLisner.onContinus();
        });
        findViewById(R.id.tv_video_net_cancel).setOnClickListener(v -> {
            if (mLisner != null) mLisner.onCancel();
        });
    }
}
