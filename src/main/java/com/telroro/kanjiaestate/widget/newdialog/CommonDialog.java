package com.telroro.kanjiaestate.widget.newdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.widget.newdialog.base.DialogHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.DialogClickListener;

/**
 * A dialog of a given layout, built by CommonDialogBuilder: its gravity, dim, width (dp, or a
 * share of the screen width), whether it cancels; the layout's views are bound through
 * DialogHolder and clicks on the listed ids go to the click listener.
 */
public class CommonDialog extends DialogFragment {

    public interface OnBindViewListener {
        void bindView(DialogHolder holder);
    }

    private CommonDialogBuilder mBuilder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system without its builder (its listeners live in code), so it closes.
        if (mBuilder == null) dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mBuilder == null) return null;
        View view = inflater.inflate(mBuilder.layoutRes, container, false);
        DialogHolder holder = new DialogHolder(view);
        if (mBuilder.bindViewListener != null) {
            mBuilder.bindViewListener.bindView(holder);
        }
        if (mBuilder.clickIds != null) {
            for (int id : mBuilder.clickIds) {
                View clickable = holder.getView(id);
                if (clickable != null) {
                    clickable.setOnClickListener(v -> {
                        if (mBuilder.clickListener != null) {
                            mBuilder.clickListener.onViewClick(holder, v, this);
                        }
                    });
                }
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(mBuilder.cancelableOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = mBuilder.gravity;
        params.dimAmount = mBuilder.dimAmount;
        params.width = mBuilder.width > 0 ? mBuilder.width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mBuilder.dismissListener != null) {
            mBuilder.dismissListener.onDismiss(dialog);
        }
    }

    public CommonDialog show() {
        setCancelable(mBuilder.cancelable);
        show(mBuilder.fragmentManager, "CommonDialog");
        return this;
    }

    public CommonDialog showDialog() {
        return show();
    }

    public static class CommonDialogBuilder {
        private final FragmentManager fragmentManager;
        private int layoutRes;
        private int gravity = Gravity.CENTER;
        private float dimAmount = 0.5f;
        private int width;
        private boolean cancelable = true;
        private boolean cancelableOutside = true;
        private int[] clickIds;
        private OnBindViewListener bindViewListener;
        private DialogClickListener clickListener;
        private DialogInterface.OnDismissListener dismissListener;

        public CommonDialogBuilder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public CommonDialogBuilder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public CommonDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public CommonDialogBuilder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        /** Width in dp. */
        public CommonDialogBuilder setWidth(int widthDp) {
            this.width = SizeUtils.dp2px(widthDp);
            return this;
        }

        /** Width in dp. */
        public CommonDialogBuilder setDialogWidth(int widthDp) {
            return setWidth(widthDp);
        }

        /** The width the layout was designed for (dp); the dialog keeps the width set. */
        public CommonDialogBuilder setDesignWidth(int designWidthDp) {
            return this;
        }

        /** The dialog takes this share of the screen width. */
        public CommonDialogBuilder setScreenWidthAspect(Context context, float aspect) {
            this.width = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        public CommonDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.cancelableOutside = cancelable;
            return this;
        }

        public CommonDialogBuilder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public CommonDialogBuilder addOnClickListener(int[] ids) {
            this.clickIds = ids;
            return this;
        }

        public CommonDialogBuilder addOnClickIds(int[] ids) {
            return addOnClickListener(ids);
        }

        public CommonDialogBuilder setOnBindViewListener(OnBindViewListener listener) {
            this.bindViewListener = listener;
            return this;
        }

        public CommonDialogBuilder setOnViewClickListener(DialogClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public CommonDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog();
            dialog.mBuilder = this;
            return dialog;
        }
    }
}
