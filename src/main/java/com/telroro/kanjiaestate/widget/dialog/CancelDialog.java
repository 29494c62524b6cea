package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * 取消确认 dialog (for example "cancel the subscription?"), yes / no.
 */
public class CancelDialog extends Dialog {

    public CancelDialog(Context context) {
        super(context);
    }

    public interface ButtonClickListener {
        void setOKOnClickListener();

        void setNoOnClickListener();
    }

    public static class Builder {
        private final Context context;
        private ButtonClickListener buttonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public void setButtonClickListener(ButtonClickListener buttonClickListener) {
            this.buttonClickListener = buttonClickListener;
        }

        public CancelDialog create() {
            return create(null);
        }

        /**
         * @param content 提示文案, null keeps the layout's own text
         */
        public CancelDialog create(String content) {
            CancelDialog dialog = new CancelDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = View.inflate(context, R.layout.dialog_cancel, null);
            if (content != null) ((TextView) view.findViewById(R.id.tv_content)).setText(content);
            view.findViewById(R.id.btn_yes).setOnClickListener(v -> {
                if (buttonClickListener != null) buttonClickListener.setOKOnClickListener();
            });
            view.findViewById(R.id.btn_no).setOnClickListener(v -> {
                if (buttonClickListener != null) buttonClickListener.setNoOnClickListener();
            });
            dialog.setContentView(view);
            return dialog;
        }
    }
}
