package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;

/**
 * One action of a {@link SpeedDialView}: id, icon and label with its colours and background.
 * Integer.MIN_VALUE marks a colour or resource that is not set.
 */
public class SpeedDialActionItem {
    private final int mId;
    @Nullable
    private final String mLabel;
    @DrawableRes
    private final int mFabImageResource;
    @Nullable
    private final Drawable mFabImageDrawable;
    @ColorInt
    private final int mLabelColor;
    @ColorInt
    private final int mLabelBackgroundColor;
    private final boolean mLabelClickable;
    private final boolean mLabelArrow;
    private final boolean mFabEnable;
    @DrawableRes
    private final int mLabelBackgroundDrawable;

    private SpeedDialActionItem(Builder builder) {
        mId = builder.mId;
        mLabel = builder.mLabel;
        mFabImageResource = builder.mFabImageResource;
        mFabImageDrawable = builder.mFabImageDrawable;
        mLabelColor = builder.mLabelColor;
        mLabelBackgroundColor = builder.mLabelBackgroundColor;
        mLabelClickable = builder.mLabelClickable;
        mLabelArrow = builder.mLabelArrow;
        mFabEnable = builder.mFabEnable;
        mLabelBackgroundDrawable = builder.mLabelBackgroundDrawable;
    }

    public int getId() {
        return mId;
    }

    @Nullable
    public String getLabel(Context context) {
        return mLabel;
    }

    @Nullable
    public Drawable getFabImageDrawable(Context context) {
        if (mFabImageDrawable != null) {
            return mFabImageDrawable;
        }
        return mFabImageResource != Integer.MIN_VALUE ? AppCompatResources.getDrawable(context, mFabImageResource) : null;
    }

    public int getLabelColor() {
        return mLabelColor;
    }

    public int getLabelBackgroundColor() {
        return mLabelBackgroundColor;
    }

    public boolean isLabelClickable() {
        return mLabelClickable;
    }

    public boolean getLabelArrow() {
        return mLabelArrow;
    }

    public boolean getFabEnable() {
        return mFabEnable;
    }

    public int getLabelBackgroundDrawable() {
        return mLabelBackgroundDrawable;
    }

    public static class Builder {
        private final int mId;
        @DrawableRes
        private final int mFabImageResource;
        @Nullable
        private final Drawable mFabImageDrawable;
        @Nullable
        private String mLabel;
        private int mLabelColor = Integer.MIN_VALUE;
        private int mLabelBackgroundColor = Integer.MIN_VALUE;
        private boolean mLabelClickable = true;
        private boolean mLabelArrow;
        private boolean mFabEnable = true;
        private int mLabelBackgroundDrawable = Integer.MIN_VALUE;

        /** An item with a label and no fab image (the detail page's question list). */
        public Builder(int id) {
            this(id, Integer.MIN_VALUE);
        }

        public Builder(int id, @DrawableRes int fabImageResource) {
            mId = id;
            mFabImageResource = fabImageResource;
            mFabImageDrawable = null;
        }

        public Builder(int id, @Nullable Drawable drawable) {
            mId = id;
            mFabImageResource = Integer.MIN_VALUE;
            mFabImageDrawable = drawable;
        }

        public Builder(SpeedDialActionItem item) {
            mId = item.mId;
            mLabel = item.mLabel;
            mFabImageResource = item.mFabImageResource;
            mFabImageDrawable = item.mFabImageDrawable;
            mLabelColor = item.mLabelColor;
            mLabelBackgroundColor = item.mLabelBackgroundColor;
            mLabelClickable = item.mLabelClickable;
            mLabelArrow = item.mLabelArrow;
            mFabEnable = item.mFabEnable;
            mLabelBackgroundDrawable = item.mLabelBackgroundDrawable;
        }

        public Builder setLabel(@Nullable String label) {
            mLabel = label;
            return this;
        }

        public Builder setLabelColor(@ColorInt int labelColor) {
            mLabelColor = labelColor;
            return this;
        }

        public Builder setLabelBackgroundColor(@ColorInt int labelBackgroundColor) {
            mLabelBackgroundColor = labelBackgroundColor;
            return this;
        }

        public Builder setLabelClickable(boolean labelClickable) {
            mLabelClickable = labelClickable;
            return this;
        }

        public Builder setLabelArrow(boolean labelArrow) {
            mLabelArrow = labelArrow;
            return this;
        }

        public Builder setFabEnable(boolean fabEnable) {
            mFabEnable = fabEnable;
            return this;
        }

        public Builder setLabelBackgroundDrawable(@DrawableRes int labelBackgroundDrawable) {
            mLabelBackgroundDrawable = labelBackgroundDrawable;
            return this;
        }

        public SpeedDialActionItem create() {
            return new SpeedDialActionItem(this);
        }
    }
}
