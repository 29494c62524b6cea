/*
 * ButterKnife binding for HouseDetailFragment. The constructor looks up each view by id under the
 * given root and stores it in the matching fragment field; unbind later clears all of them. Every
 * lookup is required, so a missing id or a wrong view type fails in the constructor before the
 * fragment uses any field.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.view.DraggerLayout;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialLayoutView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HouseDetailFragment_ViewBinding implements Unbinder {
  private HouseDetailFragment target;

  /**
   * findRequiredViewAsType throws when the id is absent or the view is not of the given class, and
   * the quoted field name appears in the error message. Call this on the UI thread, after the
   * layout holding all eleven ids has been inflated.
   */
  @UiThread
  public HouseDetailFragment_ViewBinding(HouseDetailFragment target, View source) {
    this.target = target;

    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.rvHousedetail = Utils.findRequiredViewAsType(source, R.id.rv_housedetail, "field 'rvHousedetail'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.draggerLayout = Utils.findRequiredViewAsType(source, R.id.dragger_layout, "field 'draggerLayout'", DraggerLayout.class);
    target.clFullScreenVideoConiner = Utils.findRequiredViewAsType(source, R.id.cl_full_screen_video_coniner, "field 'clFullScreenVideoConiner'", ConstraintLayout.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
    target.speedDialView = Utils.findRequiredViewAsType(source, R.id.speedDial, "field 'speedDialView'", SpeedDialLayoutView.class);
    target.laterChatInfoListView = Utils.findRequiredViewAsType(source, R.id.view_later_chat_info_list, "field 'laterChatInfoListView'", LaterChatInfoListView.class);
    // These two fields are typed as plain View, so no cast check is done.
    target.tablayoutLineBottom = Utils.findRequiredView(source, R.id.tablayout_line_bottom, "field 'tablayoutLineBottom'");
    target.btAgainLoad = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad'");
  }

  /**
   * Can be called only once: the first call clears target, and a second call throws
   * IllegalStateException. Setting every field to null stops the fragment from holding views after
   * its view is gone. Subclasses overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoNet = null;
    target.rvHousedetail = null;
    target.tabLayout = null;
    target.titleBar = null;
    target.draggerLayout = null;
    target.clFullScreenVideoConiner = null;
    target.llBelowBg = null;
    target.speedDialView = null;
    target.laterChatInfoListView = null;
    target.tablayoutLineBottom = null;
    target.btAgainLoad = null;
  }
}
