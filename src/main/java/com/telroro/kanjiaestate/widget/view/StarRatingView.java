/*
 * Horizontal row of five star images whose on and off drawables come from XML attributes. Tapping
 * a star lights it and every star before it through setRate, then reports the new rating to the
 * listener if one is set. Calling setRate directly repaints the stars without notifying the
 * listener. The one-argument constructor reads no attributes and adds no stars, so setRate has
 * nothing to repaint on such a view.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

public class StarRatingView extends LinearLayout {

    /**
     * The star images in display order; index i stands for rating i + 1.
     */
    private List<ImageView> list;
    private Drawable on;
    private Drawable off;
    private float padding;
    private OnRateChangeListener onRateChangeListener;


    public StarRatingView(Context context) {
        super(context);
        list = new ArrayList<>();

    }

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The padding dimension defaults to 0.
        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.StarRatingView);
        on = array.getDrawable(R.styleable.StarRatingView_starOn);
        off = array.getDrawable(R.styleable.StarRatingView_starOff);
        padding = array.getDimension(R.styleable.StarRatingView_starPadding,0);
        list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ImageView view = new ImageView(context);
            view.setImageDrawable(off);
            // Captured per star so each listener reports its own rating, from 1 to 5.
            final int rate = i+1;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRate(rate);
                    if(onRateChangeListener != null){
                        onRateChangeListener.onRateChange(rate);
                    }
                }
            });
            list.add(view);
            addView(view);

        }
        setOrientation(HORIZONTAL);
        // Released once all attributes have been read, as TypedArray requires.
        array.recycle();
    }

    public void setRate(int rate){

        for (int i = 0; i < list.size(); i++) {

            // For rate 3, stars 0 to 2 get the on drawable and 3 to 4 get off; rate 0 or less
            // clears all, and 5 or more lights all.
            if(i < rate){
                list.get(i).setImageDrawable(on);
            }else {
                list.get(i).setImageDrawable(off);
            }
        }
    }

    public void setOnRateChangeListener(OnRateChangeListener onRateChangeListener) {
        this.onRateChangeListener = onRateChangeListener;
    }

    public interface OnRateChangeListener{
        /**
         * 回调方法
         * @param rate
         */
        void onRateChange(int rate);
    }
}
