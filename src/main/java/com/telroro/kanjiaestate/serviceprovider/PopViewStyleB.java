package com.telroro.kanjiaestate.serviceprovider;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroro.kanjiaestate.R;

/**
 * The consultant's popup bar at the bottom of a page (style B): the consultant's avatar, a title, a
 * call button and a close button. Hidden until show; either button hides it again.
 */
public class PopViewStyleB extends FrameLayout {
    private final ImageView ivAvatar;
    private final TextView tvTitle;
    private int type;
    private PopViewCallback callback;

    public PopViewStyleB(Context context) {
        this(context, null);
    }

    public PopViewStyleB(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pop_style_b, this, true);
        ivAvatar = findViewById(R.id.iv_pop_b_avatar);
        tvTitle = findViewById(R.id.tv_pop_b_title);
        findViewById(R.id.tv_pop_b_call).setOnClickListener(v -> {
            hide();
            if (callback != null) {
                callback.onCallClick();
            }
        });
        findViewById(R.id.tv_pop_b_close).setOnClickListener(v -> {
            hide();
            if (callback != null) {
                callback.onCloseClick();
            }
        });
        setVisibility(GONE);
    }

    /** The pop's style: 1 is the consultant pop of the surroundings map. */
    public PopViewStyleB setType(int type) {
        this.type = type;
        return this;
    }

    public PopViewStyleB setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /** The consultant's portrait URL; an empty one keeps the default avatar. */
    public PopViewStyleB setAvatar(String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(ivAvatar);
        }
        return this;
    }

    public PopViewStyleB setCallback(PopViewCallback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onAnimShow();
        }
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public interface PopViewCallback {
        /** The call button: the page asks for the user's phone for the consultant. */
        void onCallClick();

        void onCloseClick();

        /** The pop has come up. */
        void onAnimShow();
    }

    /** The project pop's second line (its offer), shown under the title; set after setTitle. */
    public PopViewStyleB setSubTitle(String subTitle) {
        if (!TextUtils.isEmpty(subTitle)) {
            tvTitle.append("\n" + subTitle);
        }
        return this;
    }

    private String projectId;

    /** The project the pop (type 2) is about. */
    public PopViewStyleB setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }
}
