/*
 * Binds the small-window control view's close and volume icons to its ivClose and ivVolume fields
 * and sends their taps to onClose and onVloumOpen. The constructor finds each view, casts it to
 * ImageView, stores it on the target and keeps a copy here. unbind uses these copies to remove the
 * listeners after the target's fields are cleared. unbind may run only once.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoTinyControlView_ViewBinding implements Unbinder {
    private HouseVideoTinyControlView target;

    /**
     * Copies held so that unbind can still reach the views after it nulls the target's fields.
     */
    private View ivCloseView;
    private View ivVolumeView;

    @UiThread
    public HouseVideoTinyControlView_ViewBinding(HouseVideoTinyControlView target) {
        this(target, target);
    }

    @UiThread
    public HouseVideoTinyControlView_ViewBinding(final HouseVideoTinyControlView target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if iv_close_tiny_video is missing; castView below throws if
        // the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_close_tiny_video, "field 'ivClose' and method 'onClose'");
        target.ivClose = Utils.castView(view, R.id.iv_close_tiny_video, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // Only the icon gets a listener here; the root click listener that calls onClick is set by
        // the view itself in onFinishInflate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose(p0);
            }
        });
        // Uses the same lookup-then-cast steps for the volume icon, whose tap goes to onVloumOpen.
        view = Utils.findRequiredView(source, R.id.iv_volume_tiny_video, "field 'ivVolume' and method 'onVloumOpen'");
        target.ivVolume = Utils.castView(view, R.id.iv_volume_tiny_video, "field 'ivVolume'", ImageView.class);
        ivVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVloumOpen(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseVideoTinyControlView target = this.target;
        // A repeat call throws, because target became null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivVolume = null;

        // Removing both listeners releases the target held by the anonymous classes.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivVolumeView.setOnClickListener(null);
        ivVolumeView = null;
    }
}
