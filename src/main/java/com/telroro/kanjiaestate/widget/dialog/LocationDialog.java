package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * Asks whether to switch to the located city: title, text, cancel and confirm.
 */
public class LocationDialog extends Dialog {

    public LocationDialog(Context context) {
        super(context);
    }

    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private final View view;
        private OnButtonClickListener listener;
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvCancel;
        public TextView tvConfirm;

        public Builder(Context context) {
            this.context = context;
            view = View.inflate(context, R.layout.dialog_location, null);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            tvCancel = view.findViewById(R.id.tv_cancel);
            tvConfirm = view.findViewById(R.id.tv_confirm);
        }

        public void setOnButtonClickListener(OnButtonClickListener listener) {
            this.listener = listener;
        }

        public LocationDialog create() {
            LocationDialog dialog = new LocationDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tvConfirm.setOnClickListener(v -> {
                if (listener != null) listener.onConfirm();
            });
            tvCancel.setOnClickListener(v -> {
                if (listener != null) listener.onCancel();
            });
            dialog.setContentView(view);
            return dialog;
        }
    }
}
