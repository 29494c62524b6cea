/*
 * Connects DynamicDetailFragment's view fields to views inside a layout tree and later disconnects
 * them. The constructor receives the fragment and a root view, looks up twenty-three views by
 * resource id, casts each to the type named in its call and stores it straight into the fragment.
 * unbind then sets those same fields back to null. The only state shared by the two methods is the
 * target reference, which the constructor sets and the first unbind clears, so each instance goes
 * through one bind and one unbind.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.view.widght.RectTextView;
import com.telroro.kanjiaestate.housedetail.view.widght.rectstateview.RectStateView;
import com.telroro.kanjiaestate.intelligence.widget.SuspendedEntryView;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleC;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.MyScrollView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class DynamicDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind uses a null value here to detect that
     * it was already called.
     */
    private DynamicDetailFragment target;

    /**
     * Each lookup searches the subtree under source for the id and fails with an exception naming
     * the quoted field if the view is absent or not of the requested class. Because fields are
     * written one at a time, a failure partway leaves the earlier fields already assigned on
     * target and the later ones untouched.
     */
    public DynamicDetailFragment_ViewBinding(DynamicDetailFragment target, View source) {
        this.target = target;

        // The quoted string is used only in the error message, so it should keep naming the field
        // being assigned if a binding is renamed.
        target.mCommentTitleBar = Utils.findRequiredViewAsType(source, R.id.comment_title_bar, "field 'mCommentTitleBar'", CommonTitleBar.class);
        target.mRectStateView = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_rsv, "field 'mRectStateView'", RectStateView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_title, "field 'mTitle'", TextView.class);
        target.mUpdateTime = Utils.findRequiredViewAsType(source, R.id.dynamic_update_time, "field 'mUpdateTime'", TextView.class);
        target.mFrom = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_from, "field 'mFrom'", TextView.class);
        target.rich = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_rich, "field 'rich'", TextView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.person_image, "field 'mAvatar'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'mName'", TextView.class);
        target.mSchool = Utils.findRequiredViewAsType(source, R.id.person_school, "field 'mSchool'", TextView.class);
        target.mLookState = Utils.findRequiredViewAsType(source, R.id.person_look_state, "field 'mLookState'", TextView.class);
        target.mChat = Utils.findRequiredViewAsType(source, R.id.person_chat, "field 'mChat'", RectTextView.class);
        target.mEmpoyeeText = Utils.findRequiredViewAsType(source, R.id.recently_text, "field 'mEmpoyeeText'", TextView.class);
        target.mMentionRecycler = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_mention_recycler, "field 'mMentionRecycler'", RecyclerView.class);
        target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_hot_recycler, "field 'mHotRecycler'", RecyclerView.class);
        target.mImageRecycler = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_images, "field 'mImageRecycler'", RecyclerView.class);
        target.mNotNetWork = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNotNetWork'", LinearLayout.class);
        target.mRequest = Utils.findRequiredViewAsType(source, R.id.bt_again_load, "field 'mRequest'", Button.class);
        target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
        target.mHotTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_hot, "field 'mHotTitle'", TextView.class);
        target.mMentionTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_mention, "field 'mMentionTitle'", TextView.class);
        target.mViewSubPop = Utils.findRequiredViewAsType(source, R.id.view_sub_pop, "field 'mViewSubPop'", PopViewStyleC.class);
        target.mSlView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'mSlView'", MyScrollView.class);
        // A view added to the fragment needs both a line in this list and a matching null
        // assignment in unbind.
        target.mViewSuspendedEntry = Utils.findRequiredViewAsType(source, R.id.view_suspended_entry, "field 'mViewSuspendedEntry'", SuspendedEntryView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field before the clears means a repeated call hits
        // the null check and throws instead of passing silently.
        DynamicDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields cleared here must match the ones bound in the constructor one for one; a
        // field bound there but missed here would still reference its view after unbind.
        target.mCommentTitleBar = null;
        target.mRectStateView = null;
        target.mTitle = null;
        target.mUpdateTime = null;
        target.mFrom = null;
        target.rich = null;
        target.mAvatar = null;
        target.mName = null;
        target.mSchool = null;
        target.mLookState = null;
        target.mChat = null;
        target.mEmpoyeeText = null;
        target.mMentionRecycler = null;
        target.mHotRecycler = null;
        target.mImageRecycler = null;
        target.mNotNetWork = null;
        target.mRequest = null;
        target.llBelowBg = null;
        target.mHotTitle = null;
        target.mMentionTitle = null;
        target.mViewSubPop = null;
        target.mSlView = null;
        target.mViewSuspendedEntry = null;
    }
}
