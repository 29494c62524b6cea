package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A main button that opens a column of labelled action buttons ({@link FabWithLabelView}) above it
 * (expansion mode top) or below it (bottom); an optional overlay view of the screen is shown
 * while it is open and closes it when tapped.
 */
public class SpeedDialView extends LinearLayout {
    protected static final String TAG = SpeedDialView.class.getSimpleName();
    public static final int EXPANSION_MODE_TOP = 0;
    public static final int EXPANSION_MODE_BOTTOM = 1;

    private final List<FabWithLabelView> mFabWithLabelViews = new ArrayList<>();
    private int mExpansionMode = EXPANSION_MODE_TOP;
    private boolean mIsOpen;
    private ImageView mMainFab;
    private Drawable mMainFabClosedDrawable;
    private Drawable mMainFabOpenedDrawable;
    private float mRotateAngle;
    protected int mOverlayLayoutId = Integer.MIN_VALUE;
    @Nullable
    protected OnChangeListener mOnChangeListener;
    @Nullable
    private OnActionSelectedListener mOnActionSelectedListener;
    @Nullable
    private OnOverlayLayoutClickLisener mOverlayLayoutClickLisener;

    private final OnActionSelectedListener mOnActionSelectedProxyListener = new OnActionSelectedListener() {
        @Override
        public boolean onActionSelected(SpeedDialActionItem actionItem) {
            if (mOnActionSelectedListener != null && mOnActionSelectedListener.onActionSelected(actionItem)) {
                return true;
            }
            close();
            return false;
        }
    };

    public SpeedDialView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        init(context, null);
    }

    public SpeedDialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        init(context, attrs);
    }

    public SpeedDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        init(context, attrs);
    }

    public void init(Context context, @Nullable AttributeSet attrs) {
        mMainFab = new ImageView(context);
        mMainFab.setId(R.id.sd_main_fab);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        mMainFab.setLayoutParams(lp);
        mMainFab.setOnClickListener(v -> {
            if (isOpen()) {
                if (mOnChangeListener == null || !mOnChangeListener.onMainActionSelected()) {
                    close();
                }
            } else {
                open();
            }
        });
        addView(mMainFab);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpeedDialView, 0, 0);
        try {
            setExpansionMode(a.getInt(R.styleable.SpeedDialView_sdExpansionMode, mExpansionMode), true);
            mMainFabClosedDrawable = a.getDrawable(R.styleable.SpeedDialView_sdMainFabClosedSrc);
            mMainFabOpenedDrawable = a.getDrawable(R.styleable.SpeedDialView_sdMainFabOpenedSrc);
            mRotateAngle = a.getFloat(R.styleable.SpeedDialView_sdMainFabAnimationRotateAngle, 0f);
            int closedColor = a.getColor(R.styleable.SpeedDialView_sdMainFabClosedBackgroundColor, 0);
            if (closedColor != 0) {
                mMainFab.setBackgroundColor(closedColor);
            }
            mOverlayLayoutId = a.getResourceId(R.styleable.SpeedDialView_sdOverlayLayout, Integer.MIN_VALUE);
        } catch (Exception e) {
            Log.e(TAG, "Failure reading SpeedDialView attributes", e);
        } finally {
            a.recycle();
        }
        updateMainFabDrawable(false);
    }

    public int getExpansionMode() {
        return mExpansionMode;
    }

    public void setExpansionMode(int expansionMode, boolean force) {
        if (mExpansionMode != expansionMode || force) {
            mExpansionMode = expansionMode;
            setGravity(Gravity.END);
        }
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    public void open() {
        toggle(true, true);
    }

    public void close() {
        toggle(false, true);
    }

    public void show() {
        setVisibility(VISIBLE);
        if (mMainFab != null) {
            mMainFab.setVisibility(VISIBLE);
        }
    }

    public void hide() {
        close();
        if (mMainFab != null) {
            mMainFab.setVisibility(INVISIBLE);
        }
    }

    protected void toggle(boolean open, boolean animate) {
        if (mIsOpen == open) {
            return;
        }
        mIsOpen = open;
        for (FabWithLabelView view : mFabWithLabelViews) {
            view.setVisibility(open ? VISIBLE : GONE);
        }
        View overlay = getOverlayLayout();
        if (overlay != null) {
            overlay.setVisibility(open ? VISIBLE : GONE);
            overlay.setOnClickListener(open ? v -> {
                close();
                if (mOverlayLayoutClickLisener != null) {
                    mOverlayLayoutClickLisener.onOverlayLayoutClick();
                }
            } : null);
        }
        updateMainFabDrawable(open);
        if (mOnChangeListener != null) {
            mOnChangeListener.onToggleChanged(open);
        }
    }

    @Nullable
    private View getOverlayLayout() {
        return mOverlayLayoutId == Integer.MIN_VALUE ? null : getRootView().findViewById(mOverlayLayoutId);
    }

    public void updateMainFabDrawable(boolean open) {
        if (mMainFab == null) {
            return;
        }
        Drawable drawable = open && mMainFabOpenedDrawable != null ? mMainFabOpenedDrawable : mMainFabClosedDrawable;
        mMainFab.setImageDrawable(drawable);
        mMainFab.setRotation(open ? mRotateAngle : 0f);
    }

    public FabWithLabelView addActionItem(SpeedDialActionItem actionItem) {
        FabWithLabelView view = new FabWithLabelView(getContext());
        view.setSpeedDialActionItem(actionItem);
        view.setOnActionSelectedListener(mOnActionSelectedProxyListener);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        view.setLayoutParams(lp);
        view.setVisibility(mIsOpen ? VISIBLE : GONE);
        // the newest action sits next to the main button
        int mainIndex = getChildCount() - mFabWithLabelViews.size() - 1;
        addView(view, mExpansionMode == EXPANSION_MODE_TOP ? getChildCount() - 1 : mainIndex + 1);
        mFabWithLabelViews.add(view);
        return view;
    }

    public boolean removeActionItem(SpeedDialActionItem actionItem) {
        for (FabWithLabelView view : mFabWithLabelViews) {
            if (view.getSpeedDialActionItem().getId() == actionItem.getId()) {
                mFabWithLabelViews.remove(view);
                removeView(view);
                return true;
            }
        }
        return false;
    }

    public void clearActionItems() {
        for (FabWithLabelView view : mFabWithLabelViews) {
            removeView(view);
        }
        mFabWithLabelViews.clear();
    }

    public List<SpeedDialActionItem> getActionItems() {
        List<SpeedDialActionItem> items = new ArrayList<>();
        for (FabWithLabelView view : mFabWithLabelViews) {
            items.add(view.getSpeedDialActionItem());
        }
        return items;
    }

    public void setOnActionSelectedListener(@Nullable OnActionSelectedListener listener) {
        mOnActionSelectedListener = listener;
        for (FabWithLabelView view : mFabWithLabelViews) {
            view.setOnActionSelectedListener(mOnActionSelectedProxyListener);
        }
    }

    public void setOnChangeListener(@Nullable OnChangeListener listener) {
        mOnChangeListener = listener;
    }

    public void setOverlayLayoutClickLisener(@Nullable OnOverlayLayoutClickLisener listener) {
        mOverlayLayoutClickLisener = listener;
    }

    public interface OnActionSelectedListener {
        /** @return true to keep the dial open */
        boolean onActionSelected(SpeedDialActionItem actionItem);
    }

    public interface OnChangeListener {
        /** @return true when the main button's tap is handled and the dial stays open */
        boolean onMainActionSelected();

        void onToggleChanged(boolean isOpen);
    }

    public interface OnOverlayLayoutClickLisener {
        void onOverlayLayoutClick();
    }
}
