/*
 * Assigns the fragment's title bar and three row labels from the inflated view by id, and clears
 * them on unbind. findRequiredViewAsType fails if an id is missing or the view has another type.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UserSettingsFragment_ViewBinding implements Unbinder {
    private UserSettingsFragment target;

    public UserSettingsFragment_ViewBinding(UserSettingsFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mPushTv = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'mPushTv'", TextView.class);
        target.mPersonalRecommendTv = Utils.findRequiredViewAsType(source, R.id.tv_personal_recommend, "field 'mPersonalRecommendTv'", TextView.class);
        target.mPermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_permission_desc, "field 'mPermissionTv'", TextView.class);
    }

    @Override
    public void unbind() {
        UserSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the check above and
        // throws.
        this.target = null;

        target.mTitleBar = null;
        target.mPushTv = null;
        target.mPersonalRecommendTv = null;
        target.mPermissionTv = null;
    }
}
