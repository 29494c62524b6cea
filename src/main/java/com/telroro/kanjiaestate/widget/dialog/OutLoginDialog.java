package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * A confirm dialog with a yes and a no button: "log out?" by default (tvOut); callers may show
 * their own text (tvText) and button labels instead.
 */
public class OutLoginDialog extends Dialog {

    public interface ButtonClickListener {
        void setOKOnclicklistner();

        void setNoOnclickListner();
    }

    public OutLoginDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private ButtonClickListener mListener;
        public TextView mButtonYes;
        public TextView mButtonNo;
        public TextView tvText;
        public TextView tvOut;

        public Builder(Context context) {
            mContext = context;
        }

        public void setButtonClickListener(ButtonClickListener listener) {
            mListener = listener;
        }

        public OutLoginDialog create() {
            OutLoginDialog dialog = new OutLoginDialog(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_out_login, null);
            mButtonYes = view.findViewById(R.id.tv_out_login_yes);
            mButtonNo = view.findViewById(R.id.tv_out_login_no);
            tvText = view.findViewById(R.id.tv_out_login_text);
            tvOut = view.findViewById(R.id.tv_out_login_title);
            mButtonYes.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.setOKOnclicklistner();
                }
            });
            mButtonNo.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.setNoOnclickListner();
                }
            });
            dialog.setContentView(view);
            return dialog;
        }
    }
}
