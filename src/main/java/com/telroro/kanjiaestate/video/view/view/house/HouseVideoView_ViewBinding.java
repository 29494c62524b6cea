/*
 * Finds the house video player's ten child views, including the video surface, media controller,
 * loading, complete, error, cover and tiny-control overlays and two icons, and assigns each to a
 * field on the target after a type check. No click handlers are bound here. The target keeps no
 * other view references, so unbind only nulls the fields. The binding is released by a single
 * unbind call, and a second call throws.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.video.view.view.VideoLoadingView;
import com.telroro.kanjiaestate.video.widget.media.IjkVideoView;

public class HouseVideoView_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind; it is the only state this binding keeps.
     */
    private HouseVideoView target;


    @UiThread
    public HouseVideoView_ViewBinding(HouseVideoView target) {
        // The target acts as its own search root, so every id below must be inside its view tree.
        this(target, target);
    }

    @UiThread
    public HouseVideoView_ViewBinding(HouseVideoView target, View source) {
        this.target = target;

        // findRequiredViewAsType combines lookup and cast. It throws IllegalStateException naming
        // the field if the id is missing or the view is not an IjkVideoView.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", IjkVideoView.class);
        // The controller must be a HouseMediaController; any other class under media_controller
        // fails the cast.
        target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'",HouseMediaController.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'",
                ConstraintLayout.class);
        target.videoLoadingView = Utils.findRequiredViewAsType(source, R.id.video_loading_view,
                "field 'videoLoadingView'", VideoLoadingView.class);
        target.videoCompleteView = Utils.findRequiredViewAsType(source, R.id.video_complete_view,
                "field 'videoCompleteView'", HouseVideoCompleteView.class);
        // Error and tiny-control overlays are custom views that bind their own children; this only
        // stores the overlay objects themselves.
        target.houseVideoErrorView = Utils.findRequiredViewAsType(source, R.id.house_video_error_view,
                "field 'houseVideoErrorView'", HouseVideoErrorView.class);
        target.coverView = Utils.findRequiredViewAsType(source, R.id.video_cover_view,
                "field 'coverView'", HouseVideoCoverView.class);
        target.houseVideoTinyControlView = Utils.findRequiredViewAsType(source, R.id.house_video_tiny_control_view
                ,"field 'houseVideoTinyControlView'", HouseVideoTinyControlView.class);

        // The field is ivVideoPause, but the id looked up is iv_video_pasuse, spelled as it is in
        // the layout resources.
        target.ivVideoPause=Utils.findRequiredViewAsType(source, R.id.iv_video_pasuse
                ,"field 'ivVideoPause'", ImageView.class);
        target.ivVollumeOpen=Utils.findRequiredViewAsType(source, R.id.iv_house_detail_volume_open
                ,"field 'ivVollumeOpen'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseVideoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the fields are cleared, so a second unbind call throws at the check
        // above.
        this.target = null;

        // No listeners were set, so clearing the fields is all the cleanup needed.
        target.mVideoView = null;
        target.mediaController = null;
        target.clRoot = null;
        target.videoLoadingView = null;
        target.videoCompleteView = null;
        target.houseVideoErrorView = null;
        target.coverView = null;
        target.houseVideoTinyControlView=null;
        target.ivVideoPause=null;
        target.ivVollumeOpen=null;
    }
}
