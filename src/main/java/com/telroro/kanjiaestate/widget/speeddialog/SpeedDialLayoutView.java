/*
 * Replaces the base speed dial's main button with an inflated ConstraintLayout that holds a main
 * icon, a pop-up tip image and an arrow image, and keeps those images in step with the open state.
 * A click on that layout opens the actions when they are closed. When they are open, it offers the
 * click to mOnChangeListener and closes unless the listener returns true. The tip is visible only
 * when showFabMainTip has requested it, hideFabMainTipTimely is not suppressing it, and the dial
 * is closed; toggle, showFabMainTip and the two timely methods each re-check this rule.
 */
package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.telroro.kanjiaestate.R;

/**
 *
 * SpeedDialView whose main FAB is an inflated layout with an icon, a tip and an arrow.
 *
 * The actions are normally opened from a click on the main FAB.
 */
public class SpeedDialLayoutView extends SpeedDialView {

    ImageView ivFabMain;
    ImageView ivFabMainTip;
    ImageView ivFabMainArrow;
    private ConstraintLayout mMainFabLayout;
    /**
     * Set true by showFabMainTip and never reset in this class; it records that the tip has been
     * requested.
     */
    boolean showFabMainTip = false;
    /**
     * Temporary suppression: while true, the tip stays hidden even if it was requested and the
     * dial is closed.
     */
    boolean hideFabMainTipTimely = false;

    public SpeedDialLayoutView(Context context) {
        super(context);
    }

    public SpeedDialLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedDialLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ConstraintLayout getMainFabLayout() {
        return mMainFabLayout;
    }

    @Override
    public void init(Context context, @Nullable AttributeSet attrs) {
        // The main layout is built and added before the SpeedDialView attributes are read. A
        // missing expansion mode attribute keeps the current mode, and a missing overlay layout
        // leaves mOverlayLayoutId at Integer.MIN_VALUE.
        mMainFabLayout = createMainFabLayout();
        addView(mMainFabLayout);
        setClipChildren(false);
        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(getResources().getDimension(R.dimen.sd_close_elevation));
        }
        final TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.SpeedDialView, 0, 0);
        try {
            setExpansionMode(attributesArray.getInt(R.styleable.SpeedDialView_sdExpansionMode, getExpansionMode()), true);
            mOverlayLayoutId = attributesArray.getResourceId(R.styleable.SpeedDialView_sdOverlayLayout, Integer.MIN_VALUE);
        } catch (Exception e) {
            Log.e(TAG, "Failure setting FabWithLabelView icon", e);
        } finally {
            attributesArray.recycle();
        }
    }

    private ConstraintLayout createMainFabLayout() {
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_house_detail_fab_main, this, false);
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.gravity = Gravity.END;
        // Converting 0 dp gives a zero margin on all four sides, so the layout sits flush at the
        // END gravity.
        int margin = UiUtils.dpToPx(getContext(), 0f);
        rlp.setMargins(margin,margin,margin,margin);
        layout.setId(R.id.sd_main_fab);
        layout.setLayoutParams(rlp);
        layout.setClickable(true);
        layout.setFocusable(true);

        // Listen to main FAB clicks
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen()) {
                    // While open, a listener that returns true from onMainActionSelected keeps the
                    // dial open. With no listener, the click simply closes it.
                    if (mOnChangeListener == null || !mOnChangeListener.onMainActionSelected()) {
                        close();
                    }
                } else {
                    open();
                }
            }
        });
        ivFabMain = layout.findViewById(R.id.iv_fab_main);
        ivFabMainTip = layout.findViewById(R.id.iv_fab_main_tip);
        ivFabMainArrow = layout.findViewById(R.id.iv_fab_main_arrow);
        // The tip starts invisible unless it was already requested. INVISIBLE keeps its space
        // inside the layout.
        if (!showFabMainTip) {
            ivFabMainTip.setVisibility(INVISIBLE);
        }
        Glide.with(this).load(R.drawable.icon_question_fab_main).into(ivFabMain);
        Glide.with(this).load(R.drawable.icon_question_tip_pop).into(ivFabMainTip);
        return layout;
    }

    @Override
    public void show() {
        super.show();
        mMainFabLayout.setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        super.hide();
        // INVISIBLE rather than GONE, so the hidden main layout keeps its space.
        mMainFabLayout.setVisibility(INVISIBLE);
    }

    @Override
    protected void toggle(boolean open, boolean animate) {
        // Opening shows the down arrow and always hides the tip. Closing shows the up arrow and
        // restores the tip only if it was requested and is not suppressed. For example, after
        // showFabMainTip and then hideFabMainTipTimely, closing leaves the tip hidden until
        // showFabMainTipTimely runs.
        super.toggle(open, animate);
        if (open) {
            ivFabMainArrow.setBackgroundResource(R.drawable.icon_question_down_arrow);
            ivFabMainTip.setVisibility(INVISIBLE);
        } else {
            ivFabMainArrow.setBackgroundResource(R.drawable.icon_question_up_arrow);
            if (showFabMainTip && !hideFabMainTipTimely) {
                ivFabMainTip.setVisibility(VISIBLE);
            }
        }
    }

    public void showFabMainTip() {
        // The request is recorded even while the dial is open or the tip is suppressed, so a later
        // close or showFabMainTipTimely can show it.
        showFabMainTip = true;
        if (!isOpen() && !hideFabMainTipTimely) {
            ivFabMainTip.setVisibility(VISIBLE);
        }
    }

    public void showFabMainTipTimely() {
        hideFabMainTipTimely = false;
        // Shows a requested tip only while the actions are closed.
        if (showFabMainTip && !isOpen()) {
            ivFabMainTip.setVisibility(VISIBLE);
        }
    }

    public void hideFabMainTipTimely() {
        hideFabMainTipTimely = true;
        // The tip can only be visible if it was requested, so otherwise there is nothing to hide.
        if (showFabMainTip) {
            ivFabMainTip.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void updateMainFabDrawable(boolean open) {

    }
}
