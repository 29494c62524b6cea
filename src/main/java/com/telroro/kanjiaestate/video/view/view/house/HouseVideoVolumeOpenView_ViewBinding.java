/*
 * Binds the volume-open view's icon to its ivVolume field and sends taps on it to onVloumOpen. The
 * found view is also kept here, so unbind can remove the listener after clearing the field. unbind
 * works only once.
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

public class HouseVideoVolumeOpenView_ViewBinding implements Unbinder {
    private HouseVideoVolumeOpenView target;

    /**
     * Private copy used by unbind after target.ivVolume is set to null.
     */
    private View ivVolumeOpenView;

    @UiThread
    public HouseVideoVolumeOpenView_ViewBinding(HouseVideoVolumeOpenView target) {
        this(target, target);
    }

    @UiThread
    public HouseVideoVolumeOpenView_ViewBinding(final HouseVideoVolumeOpenView target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if iv_volume_open is missing; castView then throws if it is
        // not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_volume_open, "field 'ivVolume' and method 'onVloumOpen'");
        target.ivVolume = Utils.castView(view, R.id.iv_volume_open, "field 'ivVolume'", ImageView.class);
        ivVolumeOpenView = view;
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
        HouseVideoVolumeOpenView target = this.target;
        // A second call fails here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVolume = null;

        // Removing the listener frees the target captured by the anonymous class.
        ivVolumeOpenView.setOnClickListener(null);
        ivVolumeOpenView = null;
    }
}
