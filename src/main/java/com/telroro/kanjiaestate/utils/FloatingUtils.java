/*
 * A single shared instance that shows one FloatingLayout banner over an activity's content frame.
 * showView attaches to the activity's root frame, removes any banner already shown, then fills the
 * layout (reused across activities via setContext) and adds it. Adding slides the banner down over
 * one second and schedules a hide after five seconds, which slides it up and removes it when the
 * animation ends. floatingLayout, mContainer, handler and runnable are shared state across all
 * calls. A container must be attached before addView, because addViewToWindow returns without
 * showing anything when mContainer is null.
 */
package com.telroro.kanjiaestate.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.view.FloatingLayout;
import com.telroro.kanjiaestate.widget.view.IFloatingView;

import java.util.ArrayList;
import java.util.HashMap;

public class FloatingUtils implements IFloatingView {
    private FloatingLayout floatingLayout;
    private FrameLayout mContainer;
    private Handler handler;
    private Runnable runnable;
    /**
     * Auto-hide delay in milliseconds (5000).
     */
    private static final int FLOATING_VIEW_SHOW_TIME = 5 * 1000;

    private ObjectAnimator mHideAnimator;

    private FloatingUtils() {
    }

    private static volatile FloatingUtils mInstance = null;

    /**
     * Double-checked locking; the volatile field keeps another thread from seeing a half-built
     * instance.
     */
    public static FloatingUtils getInstance() {
        if (mInstance == null) {
            synchronized (FloatingUtils.class) {
                if (mInstance == null) {
                    mInstance = new FloatingUtils();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void removeView(boolean animator) {
        // With animation, the view slides up and is removed in the end callback. Without it, the
        // view is removed at once, but only when it is attached and a container is known.
        if (animator) {
            removeViewAnimator(floatingLayout);
        } else {
            if (floatingLayout == null){
                return;
            }
            if (mHideAnimator != null) {
                // Stops a slide-up still running so it does not keep animating a view that is
                // about to be taken off.
                mHideAnimator.cancel();
            }
            if (ViewCompat.isAttachedToWindow(floatingLayout)) {
                if (mContainer != null) {
                    mContainer.removeView(floatingLayout);
                }
            }
        }
    }

    public void addViewAnimator(View view) {
        if (view != null) {
            // Slides from just above its own height to 10dp from the top. For a 200px-high view it
            // goes from y = -200 to 10dp. Before layout the height is 0, so the slide starts at 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "y",
                    -view.getHeight(), SizeUtils.dp2px(10));
            animator.setDuration(1000);
            animator.start();
        }
    }

    public void removeViewAnimator(View view) {
        if (view != null) {
            // Slides from the current y up to minus its height, which moves the banner fully off
            // the top.
            mHideAnimator = ObjectAnimator.ofFloat(view, "y",
                    view.getY(), -view.getHeight());
            mHideAnimator.setDuration(1000);
            mHideAnimator.start();
            mHideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removal goes through the fields, not the animated view, so it acts on
                    // whichever container holds the banner when the animation ends.
                    if (floatingLayout == null){
                        return;
                    }
                    if (ViewCompat.isAttachedToWindow(floatingLayout)) {
                        if (mContainer != null) {
                            mContainer.removeView(floatingLayout);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    public void showView(Activity activity, String title, String message, String buttonTxt, GlobalHouseEntity globalHouseEntity, ArrayList<ProjectQuestion> projectQuestion) {
        // Order matters. Attaching first sets the container and moves an existing banner into it.
        // The immediate removal clears the old banner. addView then re-adds it with new content,
        // which restarts the slide-in and the timer.
        getInstance().attachView(activity);
        getInstance().removeView(false);
        getInstance().addView(activity, title, message, buttonTxt, globalHouseEntity, projectQuestion);
        // Logs an exposure event on every showView call, using a double-brace HashMap.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {{
            put("fromModule", "m_message_flow");
        }});
    }

    @Override
    public void addView(Context context, String title, String message, String buttonTxt, GlobalHouseEntity globalHouseEntity, ArrayList<ProjectQuestion> projectQuestion) {
        ensureMiniPlayer(context, title, message, buttonTxt, globalHouseEntity, projectQuestion);
    }

    /**
     * Create FloatingLayout and add it to root layout
     */
    private void ensureMiniPlayer(Context context, String title, String message, String buttonTxt, GlobalHouseEntity globalHouseEntity, ArrayList<ProjectQuestion> projectQuestion) {
        // The layout is created once and then reused with the new context and content.
        if (floatingLayout == null) {
            floatingLayout = new FloatingLayout(context);
        } else {
            floatingLayout.setContext(context);
        }
        floatingLayout.setShowInfo(title, message, buttonTxt, globalHouseEntity, projectQuestion);
        addViewToWindow(floatingLayout);
    }

    /**
     * Add the floating view to the contentView in @activity
     */
    @Override
    public FloatingUtils attachView(Activity activity) {
        FrameLayout root = getActivityRoot(activity);
        return attachView(root);
    }

    /**
     * Add the floating view to the given container
     */
    @Override
    public FloatingUtils attachView(FrameLayout container) {
        // With no banner yet, only the container is recorded so a later add can use it. A null
        // container clears the stored one.
        if (container == null || floatingLayout == null) {
            mContainer = container;
            return this;
        }

        // the container has changed, move floatingLayout from the old one to the new one
        if (floatingLayout.getParent() == container) {
            return this;
        }
        // Moves the banner out of the previous host before adding it to the new one.
        if (mContainer != null && floatingLayout.getParent() == mContainer) {
            mContainer.removeView(floatingLayout);
        }
        mContainer = container;
        container.addView(floatingLayout);
        return this;
    }

    @Override
    public FloatingUtils detachView(Activity activity) {
        FrameLayout root = getActivityRoot(activity);
        return detachView(root);
    }

    @Override
    public FloatingUtils detachView(FrameLayout container) {
        // The banner is removed only when it is attached to a window. mContainer is cleared only
        // when it is the container given, so detaching from another activity keeps the current
        // host.
        if (floatingLayout != null && container != null && ViewCompat.isAttachedToWindow(floatingLayout)) {
            container.removeView(floatingLayout);
        }
        if (mContainer == container){
            mContainer = null;
        }
        return this;
    }

    @Override
    public FloatingUtils layoutParams(ViewGroup.LayoutParams params) {
        if (floatingLayout != null) {
            floatingLayout.setLayoutParams(params);
        }
        return this;
    }

    private void addViewToWindow(FloatingLayout view) {
        if (mContainer == null){
            return;
        }
        // Removing first lets the same container re-add the view without it already having a
        // parent.
        mContainer.removeView(view);
        mContainer.addView(view);
        addViewAnimator(view);
        // Created lazily on the calling thread, so the hide runs on that thread's looper.
        if (handler == null) {
            handler = new Handler();
        }
        // Both branches post the same hide. This branch first cancels a pending one, so each show
        // gets a full five seconds: shows at 0s and 3s hide at 8s, not 5s.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Clearing runnable tells the next add that no hide is pending.
                    FloatingUtils.getInstance().removeView(true);
                    runnable = null;
                }
            };
            handler.postDelayed(runnable, FLOATING_VIEW_SHOW_TIME);
        } else {
            runnable = new Runnable() {
                @Override
                public void run() {
                    FloatingUtils.getInstance().removeView(true);
                    runnable = null;
                }
            };
            handler.postDelayed(runnable, FLOATING_VIEW_SHOW_TIME);
        }
    }

    private FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // Returns the content frame, or null when the activity is null or the lookup throws.
            // attachView then treats null as clearing the container.
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
