package com.telroro.kanjiaestate.widget.floatingmessage;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.zhichi.ChatSessionHelper;

import java.util.ArrayList;

/**
 * A message from online service floating over the page for a few seconds: its sender and text;
 * a tap opens the chat about the project with the questions asked so far.
 */
public final class FloatingMessageManager {
    private static final long SHOW_MILLIS = 3000L;
    private static final FloatingMessageManager INSTANCE = new FloatingMessageManager();
    private TextView mShowing;

    private FloatingMessageManager() {
    }

    public static FloatingMessageManager getInstance() {
        return INSTANCE;
    }

    public void showMessage(Activity activity, String avatar, String sender, String message, GlobalHouseEntity house,
                            ArrayList<ProjectQuestion> questions) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismiss();
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView view = new TextView(activity);
        view.setText(sender + "：" + message);
        view.setTextColor(activity.getResources().getColor(R.color.color_031a1f));
        view.setBackgroundResource(R.drawable.shape_solid_color_f0f4f5_radius2);
        int padding = SizeUtils.dp2px(12);
        view.setPadding(padding, padding, padding, padding);
        ArrayList<ProjectQuestion> asked = new ArrayList<>(questions);
        view.setOnClickListener(v -> {
            dismiss();
            ChatSessionHelper.startChat(activity, house, asked);
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        params.topMargin = SizeUtils.dp2px(88);
        content.addView(view, params);
        mShowing = view;
        view.postDelayed(() -> {
            if (mShowing == view) {
                dismiss();
            }
        }, SHOW_MILLIS);
    }

    private void dismiss() {
        if (mShowing != null && mShowing.getParent() instanceof ViewGroup) {
            ((ViewGroup) mShowing.getParent()).removeView(mShowing);
        }
        mShowing = null;
    }
}
