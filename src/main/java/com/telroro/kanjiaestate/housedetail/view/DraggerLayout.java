/*
 * A draggable container, such as a floating video window. It inflates view_dragger_layout into
 * itself and moves the v_dragger ConstraintLayout with a ViewDragHelper, and callers put content
 * into that container through addDragView. The helper's callbacks keep the container inside four
 * dragging paddings read from XML and record the clamped left and top. onLayout reuses those
 * coordinates, so a relayout does not move the container, while resetLayout keeps the FrameLayout
 * position and records that instead. With out-of-bound dragging on, the container follows the
 * finger freely and computeScroll animates it back inside after release.
 */
package com.telroro.kanjiaestate.housedetail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.telroro.kanjiaestate.R;

/**
 *
 * 功能概要：可以拖动的容器，比如拖动视频窗口, xml 中支持padding 属性，支持拖动边界处理
 */
public class DraggerLayout extends FrameLayout {

    private final static String TAG="DraggerView";

    /**
     * The movable container found by id v_dragger. It is the only view the helper captures and the
     * parent of everything added through addDragView.
     */
    ConstraintLayout clDragger;


    ViewDragHelper viewDragHelper;

    //子view 的left top 坐标
    int childLeft =0 ,childTop=0;

    boolean isLayoutReset=false;


    /**
     * Pixel insets from each edge that the container is clamped within. They stay 0 with the
     * single-argument constructor, because only the attribute constructors call init.
     */
    float draggingTopPadding = 0;
    float draggingBottomPadding = 0;
    float draggingLeftPadding = 0;
    float draggingRightPadding = 0;
    /**
     * When true, the clamp callbacks return the raw finger position, so the container can leave
     * the bounds, and onViewReleased animates it back to the last clamped position.
     */
    boolean isDraggingOutBound = false;

    /**
     * Building the view in code triggers no framework call to onFinishInflate, so it is called
     * here to inflate the container and create the helper.
     */
    public DraggerLayout( @NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public DraggerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        init(context,attrs);
    }

    public DraggerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init(context,attrs);
    }

    /**
     * Reads styleable indices 0 to 3 as the left, right, top and bottom dragging paddings, each
     * defaulting to 0. An exception is printed and values already read are kept, and the array is
     * recycled in every case.
     */
    private void init( @NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.DraggerLayout, 0, 0);

        try {
            draggingLeftPadding = a.getDimension(0,0);
            draggingRightPadding = a.getDimension(1,0);
            draggingTopPadding = a.getDimension(2,0);
            draggingBottomPadding = a.getDimension(3,0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places the children first, then the container's position is overridden.
        // Before any drag or reset the recorded coordinates are 0,0, so the container starts at
        // the top-left corner whatever its gravity.
        super.onLayout(changed, left, top, right, bottom);
        //未重置时按记录的坐标摆放拖放布局；重置后沿用默认布局并记录其坐标
        if (!isLayoutReset){
            //按记录的坐标布局
            clDragger.layout(childLeft,childTop,
                    childLeft+clDragger.getMeasuredWidth(),
                    childTop+clDragger.getMeasuredHeight());
        }else{
            isLayoutReset = false;
            childTop = clDragger.getTop();
            childLeft = clDragger.getLeft();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.view_dragger_layout,this,true);

        clDragger = view.findViewById(R.id.v_dragger);

        //拖放辅助类创建
        viewDragHelper = ViewDragHelper.create(this, 1,
                new ViewDragHelper.Callback() {
                    @Override
                    public boolean tryCaptureView(@NonNull View child, int pointerId) {

                        //为的是只处理dragger 部分的触摸拖动
                        return child.getId()==R.id.v_dragger;

                    }

                    @Override
                    public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                        // Records the clamped left even when out-of-bound dragging returns the raw
                        // value. Example: view width 1080, container width 300, paddings 20. A
                        // left of -50 becomes 20. A left of 800 puts the right edge past 1060, so
                        // it becomes 1080 - 300 - 20 = 760.
                        childLeft = left;

                        if (childLeft < draggingLeftPadding){
                            childLeft = (int)draggingLeftPadding;
                        }else if (childLeft+child.getWidth()>(getWidth()-draggingRightPadding)){
                            childLeft = (int) (getWidth()-child.getWidth()-draggingRightPadding);
                        }
                        if (isDraggingOutBound){
                            return left;
                        }
                        return childLeft;
                    }

                    @Override
                    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                        childTop = top;

                        if (childTop < draggingTopPadding){
                            childTop = (int)draggingTopPadding;
                        }else if (childTop+child.getHeight()>(getHeight()-draggingBottomPadding)){
                            childTop = (int) (getHeight()-child.getHeight()-draggingBottomPadding);
                        }
                        if (isDraggingOutBound){
                            return top;
                        }
                        return childTop;
                    }

                    @Override
                    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                        //手指释放时候调用
                        if (isDraggingOutBound){
                            // Otherwise the container already sits at the clamped position.
                            // settleCapturedViewAt starts the animation back there, and invalidate
                            // brings the computeScroll calls that advance it each frame.
                            if (releasedChild == clDragger){
                                viewDragHelper.settleCapturedViewAt(childLeft,childTop);
                                invalidate();
                            }
                        }
                    }

                    @Override
                    public int getViewHorizontalDragRange(@NonNull View child) {
                        //拖动 child 的水平范围限制，它是直接in/decrement left/rigth 的边界限制
                        return getMeasuredWidth()-child.getMeasuredWidth();
                    }

                    @Override
                    public int getViewVerticalDragRange(@NonNull View child) {
                        //拖动 child 的垂直范围限制 它是直接in/decrement top/bottom
                        return getMeasuredHeight()-child.getMeasuredHeight();
                    }
                });


    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
        if (viewDragHelper.continueSettling(true)){
            invalidate();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return viewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        viewDragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture after ACTION_DOWN, so
        // the helper sees every move and the release.
        return true;
    }

    /**
     * 添加子view
     * @param layoutResId
     * @return add 的view
     */
    public View addDragView(@LayoutRes int layoutResId){
        // Inflating with the container as parent, but not attaching, gives the view the
        // container's layout params, which addView then uses.
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, clDragger, false);
        clDragger.addView(view);
        return view;
    }

    public View addDragView( @LayoutRes int layoutResId,ConstraintLayout.LayoutParams layoutParams){
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, clDragger, false);
        clDragger.addView(view,layoutParams);
        return view;
    }

    public void addDragView(View view){
        clDragger.addView(view);
    }

    public void addDragView(View view,ConstraintLayout.LayoutParams layoutParams){
        clDragger.addView(view,layoutParams);
    }

    public void setDraggingOutBound(boolean draggingOutBound) {
        isDraggingOutBound = draggingOutBound;
    }

    public ConstraintLayout getClDragger() {
        return clDragger;
    }

    public void resetLayout(){
        // The next onLayout keeps the FrameLayout default position and records it as the new
        // coordinates.
        isLayoutReset=true;
        requestLayout();
    }
}
