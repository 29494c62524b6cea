/*
 * Builds one speed-dial action row: an image button (the fab) beside an optional text label, set
 * up from a SpeedDialActionItem that is either passed in or built from XML attributes in init.
 * Every constructor runs init, which inflates the child views and then sends all styling through
 * setSpeedDialActionItem, so XML and code setups share one path. Integer.MIN_VALUE marks an unset
 * color or resource in the item; an unset color falls back to a theme color, and an unset
 * background drawable is skipped. Row, fab and label clicks all lead to the one
 * OnActionSelectedListener, and isLabelClickable decides whether the label or the fab reports the
 * action.
 */
package com.telroro.kanjiaestate.widget.speeddialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 *
 * A Fab Button with a optional label to the left or right.
 */
public class FabWithLabelView extends LinearLayout {

    private static final String TAG = FabWithLabelView.class.getSimpleName();

    private ImageView mFab;

    private TextView mLabelTextView;

    private boolean mIsLabelEnabled;

    private boolean mIsLabelIconEnabled;

    @Nullable
    private SpeedDialActionItem mSpeedDialActionItem;

    @Nullable
    private SpeedDialView.OnActionSelectedListener mOnActionSelectedListener;

    @Nullable
    private Drawable mLabelCardViewBackground;

    public FabWithLabelView(Context context) {
        super(context);
        init(context, null);
    }

    public FabWithLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FabWithLabelView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setVisibility(int visibility) {
        // The label is only touched while enabled, so a label that setLabelEnabled made GONE is
        // not shown again when the whole row becomes visible.
        super.setVisibility(visibility);
        getFab().setVisibility(visibility);
        if (isLabelEnabled()) {
            mLabelTextView.setVisibility(visibility);
        }
    }

    /**
     * A vertical row cannot show the label beside the fab, so the label is hidden. Switching back
     * to horizontal re-runs setLabel with the current text, which shows the label again only if
     * that text is non-empty. mLabelTextView must already be assigned when this runs.
     */
    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        if (orientation == LinearLayout.VERTICAL) {
            setLabelEnabled(false);
        } else {
            setLabel(mLabelTextView.getText().toString());
        }
    }

    public boolean isLabelEnabled() {
        return mIsLabelEnabled;
    }

    private void setLabelEnabled(boolean enabled) {
        mIsLabelEnabled = enabled;
        // GONE rather than INVISIBLE, so a disabled label takes no space in the row.
        mLabelTextView.setVisibility(mIsLabelEnabled ? View.VISIBLE : View.GONE);
    }

    private void setLabelIconEnabled(boolean enabled) {
        mIsLabelIconEnabled = enabled;
        mFab.setVisibility(mIsLabelIconEnabled ? View.VISIBLE : View.GONE);
    }

    public ImageView getFab() {
        return mFab;
    }

    public TextView getLabelTextView() {
        return mLabelTextView;
    }

    /**
     * Throws instead of returning null, so the click handlers and getSpeedDialActionItemBuilder
     * fail at once if they are reached before an item is set.
     */
    public SpeedDialActionItem getSpeedDialActionItem() {
        if (mSpeedDialActionItem == null) {
            throw new IllegalStateException("SpeedDialActionItem not set yet!");
        }
        return mSpeedDialActionItem;
    }

    public SpeedDialActionItem.Builder getSpeedDialActionItemBuilder() {
        return new SpeedDialActionItem.Builder(getSpeedDialActionItem());
    }

    /**
     * The view takes the item's id. Near the end the order matters: the label background color is
     * applied first, and a background drawable, when given, is applied afterwards and replaces it.
     */
    public void setSpeedDialActionItem(SpeedDialActionItem speedDialActionItem) {
        mSpeedDialActionItem = speedDialActionItem;
        setId(speedDialActionItem.getId());
        setLabel(speedDialActionItem.getLabel(getContext()));
        SpeedDialActionItem actionItem = getSpeedDialActionItem();
        setLabelClickable(actionItem != null && actionItem.isLabelClickable());
        setFabIcon(speedDialActionItem.getFabImageDrawable(getContext()));

        @ColorInt int actionLabelColor = speedDialActionItem.getLabelColor();
        // MIN_VALUE means the item has no label color, for example an item built from XML without
        // fabLabelColor. In that case the sd_label_text_color resource is resolved against the
        // current theme.
        if (actionLabelColor == Integer.MIN_VALUE) {
            actionLabelColor = ResourcesCompat.getColor(getResources(), R.color.sd_label_text_color, getContext().getTheme());
        }
        setLabelColor(actionLabelColor);
        @ColorInt int labelBackgroundColor = speedDialActionItem.getLabelBackgroundColor();
        if (labelBackgroundColor == Integer.MIN_VALUE) {
            labelBackgroundColor = ResourcesCompat.getColor(getResources(), R.color.cardview_light_background, getContext().getTheme());
        }
        setLabelBackgroundColor(labelBackgroundColor);
        setLabelIconEnabled(speedDialActionItem.getFabEnable());

        if (speedDialActionItem.getLabelArrow()){
            Drawable arrow = getResources().getDrawable(R.drawable.icon_house_question_arrow);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // intrinsic size. The arrow sits to the right of the text.
            arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
            mLabelTextView.setCompoundDrawables(null, null, arrow, null);
        }else{
            // Cleared explicitly so an arrow from a previously set item does not stay on the
            // label.
            mLabelTextView.setCompoundDrawables(null, null, null, null);
        }

        @DrawableRes int labelBackgroundId = speedDialActionItem.getLabelBackgroundDrawable();

        if (labelBackgroundId != Integer.MIN_VALUE) {
            setLabelBackgroundDrawable(labelBackgroundId);
        }
    }

    /**
     * Routing: a fab click always reports the action. A label click reports it only when
     * isLabelClickable is true. A click on the row itself, when the label is not clickable, is
     * passed to UiUtils.performTap with the fab as target. Each handler reads
     * mOnActionSelectedListener at click time rather than capturing it.
     */
    public void setOnActionSelectedListener(@Nullable final SpeedDialView.OnActionSelectedListener onActionSelectedListener) {
        mOnActionSelectedListener = onActionSelectedListener;
        if (mOnActionSelectedListener != null) {
            setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    SpeedDialActionItem actionItem = getSpeedDialActionItem();
                    if (mOnActionSelectedListener != null
                            && actionItem != null && !actionItem.isLabelClickable()) {
                        UiUtils.performTap(getFab());
                    }
                }
            });
            getFab().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpeedDialActionItem actionItem = getSpeedDialActionItem();
                    if (mOnActionSelectedListener != null && actionItem != null) {
                        mOnActionSelectedListener.onActionSelected(actionItem);
                    }

                }
            });
            mLabelTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpeedDialActionItem actionItem = getSpeedDialActionItem();
                    if (mOnActionSelectedListener != null
                            && actionItem != null && actionItem.isLabelClickable()) {
                        mOnActionSelectedListener.onActionSelected(actionItem);
                    }
                }
            });
        } else {
            // The row's own click listener stays attached, but it does nothing afterwards because
            // it checks the now-null field on each click.
            getFab().setOnClickListener(null);
            mLabelTextView.setOnClickListener(null);
        }
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Inflating with this as root attaches the children here and returns this view, so both
        // lookups search the new children.
        final View rootView = inflate(context, R.layout.sd_fab_with_label_view, this);
        mFab = rootView.findViewById(R.id.sd_fab);
        mLabelTextView = rootView.findViewById(R.id.sd_label);

        // Called only after mFab and mLabelTextView are assigned, because the overridden
        // setOrientation uses the label view.
        setOrientation(LinearLayout.HORIZONTAL);
        setClipChildren(false);
        setClipToPadding(false);

        final TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.FabWithLabelView, 0, 0);
        try {

            // Integer.MIN_VALUE means unset throughout.
            @DrawableRes int fabDrawableId = attributesArray.getResourceId(R.styleable.FabWithLabelView_fabIcon, Integer.MIN_VALUE);

            // Fall back to android:src when fabIcon is not set
            if (fabDrawableId == Integer.MIN_VALUE) {
                fabDrawableId = attributesArray.getResourceId(R.styleable.FabWithLabelView_android_src, Integer.MIN_VALUE);
            }

            // getId() already holds any android:id from XML, since the View constructor reads it
            // before init runs. The item keeps that id, and setSpeedDialActionItem sets it back on
            // the view.
            SpeedDialActionItem.Builder builder = new SpeedDialActionItem.Builder(getId(), fabDrawableId);
            builder.setLabel(attributesArray.getString(R.styleable.FabWithLabelView_fabLabel));
            builder.setLabelColor(attributesArray.getColor(R.styleable.FabWithLabelView_fabLabelColor, Integer.MIN_VALUE));
            builder.setLabelBackgroundColor(attributesArray.getColor(R.styleable.FabWithLabelView_fabLabelColorBackground, Integer.MIN_VALUE));
            // Defaults when attributes are absent: the label is clickable, there is no arrow, and
            // the fab is shown.
            builder.setLabelClickable(attributesArray.getBoolean(R.styleable.FabWithLabelView_fabLabelIsClickable, true));
            builder.setLabelArrow(attributesArray.getBoolean(R.styleable.FabWithLabelView_fabLabelShowArrow, false));
            builder.setFabEnable(attributesArray.getBoolean(R.styleable.FabWithLabelView_fabShow, true));

            int labelBackgroundId = attributesArray.getResourceId(R.styleable.FabWithLabelView_labelBackground, Integer.MIN_VALUE);
            if (labelBackgroundId != Integer.MIN_VALUE) {
                builder.setLabelBackgroundDrawable(labelBackgroundId);
            }
            setSpeedDialActionItem(builder.create());
        } catch (Exception e) {
            // A failure while reading attributes or applying the item is only logged, which can
            // leave the row partly set up.
            Log.e(TAG, "Failure setting FabWithLabelView icon", e);
        } finally {
            // In finally, so the TypedArray is recycled even when building or applying the item
            // throws.
            attributesArray.recycle();
        }
    }

    private void setFabIcon(@Nullable Drawable iconDrawable) {
        mFab.setImageDrawable(iconDrawable);
    }

    /**
     * @param label If empty, label will be invisible
     */
    private void setLabel(@Nullable CharSequence label) {
        // A non-empty label is shown only in horizontal orientation. An empty or null label hides
        // the view but leaves its previous text in place.
        if (!TextUtils.isEmpty(label)) {
            mLabelTextView.setText(label);
            setLabelEnabled(getOrientation() == LinearLayout.HORIZONTAL);
        } else {
            setLabelEnabled(false);
        }
    }

    private void setLabelClickable(boolean clickable) {
        mLabelTextView.setClickable(clickable);
        mLabelTextView.setFocusable(clickable);
        // Disabling also stops the label from performing clicks, even after
        // setOnActionSelectedListener attaches a listener to it.
        mLabelTextView.setEnabled(clickable);
    }

    private void setLabelColor(@ColorInt int textColor) {
        mLabelTextView.setTextColor(textColor);
    }

    private void setLabelBackgroundColor(@ColorInt int backgroundColor) {
        mLabelTextView.setBackgroundColor(backgroundColor);
    }

    private void setLabelBackgroundDrawable(@DrawableRes int backgroundDrawableRes) {
        // Both this and setLabelBackgroundColor set the same view background, so whichever runs
        // last wins.
        mLabelTextView.setBackgroundResource(backgroundDrawableRes);
    }
}
