/*
 * Connects the fragment's title bar and four status labels to views in its inflated layout, and
 * clears them again when the binding is released. The constructor looks up each view by id and
 * casts it, and unbind nulls the same fields, so the fragment must guard against null views
 * afterwards.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PrivacyPermissionSettingFragment_ViewBinding implements Unbinder {
    private PrivacyPermissionSettingFragment target;

    /**
     * findRequiredViewAsType throws if a view with that id is missing or has another type, so the
     * layout must contain all five ids.
     */
    public PrivacyPermissionSettingFragment_ViewBinding(PrivacyPermissionSettingFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mLocateState = Utils.findRequiredViewAsType(source, R.id.tv_locate_state, "field 'mLocateState'", TextView.class);
        target.mCameraState = Utils.findRequiredViewAsType(source, R.id.tv_camera_state, "field 'mCameraState'", TextView.class);
        target.mAlbumState = Utils.findRequiredViewAsType(source, R.id.tv_album_state, "field 'mAlbumState'", TextView.class);
        target.mMikeState = Utils.findRequiredViewAsType(source, R.id.tv_mike_state, "field 'mMikeState'", TextView.class);
    }

    @Override
    public void unbind() {
        PrivacyPermissionSettingFragment target = this.target;
        // A second unbind call fails at once, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mLocateState = null;
        target.mCameraState = null;
        target.mAlbumState = null;
        target.mMikeState = null;
    }
}
