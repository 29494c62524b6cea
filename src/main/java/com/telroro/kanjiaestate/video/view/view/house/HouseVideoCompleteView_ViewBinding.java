/*
 * Connects the complete-screen view's back, reopen and next child views to its fields, and sends
 * their taps to its onBack, onReOpen and onNext handlers. The constructor finds each view under
 * the source root and stores it on the target. It also keeps a private copy of each view so that
 * unbind can remove the click listener after the target's fields are cleared. unbind undoes all of
 * this and works only once.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoCompleteView_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared at the start of unbind; null means the bindings are
     * already released.
     */
    private HouseVideoCompleteView target;

    /**
     * Private copies of the clicked views: unbind nulls the target's fields before it removes the
     * listeners, so it needs these references.
     */
    private View ivBackView;
    private View tvReOpenView;
    private View tvNextView;

    @UiThread
    public HouseVideoCompleteView_ViewBinding(HouseVideoCompleteView target) {
        // Uses the view itself as the search root, so each id must belong to one of target's own
        // children.
        this(target, target);
    }

    @UiThread
    public HouseVideoCompleteView_ViewBinding(final HouseVideoCompleteView target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description in the message if the layout has no
        // iv_back view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
        target.ivBack = view;
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reop, "field 'tvReOpen' and method 'onReOpen'");
        // castView throws if the view is not a TextView; ivBack above needs no cast because its
        // field is a plain View.
        target.tvReOpen = Utils.castView(view, R.id.tv_reop, "field 'tvReOpen'", TextView.class);
        tvReOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReOpen(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNext'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseVideoCompleteView target = this.target;
        // A second unbind call fails here, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvReOpen = null;
        target.tvNext = null;

        // Removing the listeners drops the anonymous classes that still hold the target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvReOpenView.setOnClickListener(null);
        tvReOpenView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
