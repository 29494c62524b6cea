package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.telroro.kanjiaestate.R;

/**
 * "Need help?" dialog: close, online consultant, phone, feedback. The Builder hands each tap to
 * its ButtonClickListener.
 */
public class FeedBackDialog extends Dialog {

    public FeedBackDialog(Context context) {
        super(context);
    }

    public interface ButtonClickListener {
        void setIvCloseOnclicklistner();

        void setOnlineOnclickListner();

        void setPhoneOnclickListner();

        void setFeedBackOnclickListner();
    }

    public static class Builder {
        private final Context mContext;
        private ButtonClickListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public void setButtonClickListener(ButtonClickListener listener) {
            mListener = listener;
        }

        public FeedBackDialog create() {
            FeedBackDialog dialog = new FeedBackDialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_feed_back);
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
                if (mListener != null) mListener.setIvCloseOnclicklistner();
            });
            dialog.findViewById(R.id.tv_online).setOnClickListener(v -> {
                if (mListener != null) mListener.setOnlineOnclickListner();
            });
            dialog.findViewById(R.id.tv_phone).setOnClickListener(v -> {
                if (mListener != null) mListener.setPhoneOnclickListner();
            });
            dialog.findViewById(R.id.tv_feedback).setOnClickListener(v -> {
                if (mListener != null) mListener.setFeedBackOnclickListner();
            });
            return dialog;
        }
    }
}
