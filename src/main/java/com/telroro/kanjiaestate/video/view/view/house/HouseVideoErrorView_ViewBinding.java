/*
 * Binds the error overlay's back view to its ivBack field and sends taps on it and on the play
 * text to onBack and onPlay. The play view has no field on the target. It is looked up only to get
 * a listener and is kept here so unbind can remove that listener. unbind clears the field, removes
 * both listeners and may be called only once.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoErrorView_ViewBinding implements Unbinder {
    private HouseVideoErrorView target;

    private View ivBackView;
    /**
     * Held only for unbind, because the target keeps no reference to the tv_play view.
     */
    private View playView;

    @UiThread
    public HouseVideoErrorView_ViewBinding(HouseVideoErrorView target) {
        this(target, target);
    }

    @UiThread
    public HouseVideoErrorView_ViewBinding(final HouseVideoErrorView target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming ivBack and onBack if the layout has no iv_back view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
        target.ivBack = view;
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack(p0);
            }
        });
        // Only a method is bound to this id, so there is no cast; a missing id still throws.
        view = Utils.findRequiredView(source, R.id.tv_play, "method 'onPlay'");
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlay(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseVideoErrorView target = this.target;
        // A second call throws here, because the first call set target to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;

        // Each listener holds the target, so removing them stops the child views from keeping it
        // reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        playView.setOnClickListener(null);
        playView = null;
    }
}
