/*
 * Binds RoomModelFragment's annotated view fields to the views with matching ids in the given
 * layout. It routes clicks on the status text, the arrow icon and the retry button to the
 * fragment's onClick through ButterKnife's DebouncingOnClickListener. unbind nulls every bound
 * field and removes those click listeners, and calling it a second time throws
 * IllegalStateException.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class RoomModelFragment_ViewBinding implements Unbinder {
  private RoomModelFragment target;

  /**
   * Each of the three view fields holds a view that was given a click listener, so unbind can
   * clear that listener later.
   */
  private View view2131952463;

  private View view2131953136;

  private View view2131952464;

  /**
   * Each id is looked up in source, and findRequiredView throws if an id is missing, so the layout
   * must contain all of them. For clickable views, one looked-up reference serves as both the
   * field value and the click target.
   */
  @UiThread
  public RoomModelFragment_ViewBinding(final RoomModelFragment target, View source) {
    this.target = target;

    View view;
    target.flTagDoor = Utils.findRequiredViewAsType(source, R.id.fl_tag_door, "field 'flTagDoor'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_door_model_status, "field 'tvDoorModelStatus' and method 'onClick'");
    target.tvDoorModelStatus = Utils.castView(view, R.id.tv_door_model_status, "field 'tvDoorModelStatus'", TextView.class);
    view2131952464 = view;
    // The debouncing listener ignores a click that comes right after another, then forwards the
    // view to the fragment's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_details_door_model, "field 'ivIconDetailsDoorModel' and method 'onClick'");
    target.ivIconDetailsDoorModel = Utils.castView(view, R.id.iv_icon_details_door_model, "field 'ivIconDetailsDoorModel'", ImageView.class);
    view2131952463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.iv_nodata_find_house, "field 'ivNodataFindHouse'", ImageView.class);
    target.tvNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.tv_nodata_find_house, "field 'tvNodataFindHouse'", TextView.class);
    target.rvDoorModel = Utils.findRequiredViewAsType(source, R.id.rv_door_model, "field 'rvDoorModel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131953136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomModelFragment target = this.target;
    // target doubles as the bound flag, where null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the fragment's null checks on llNoNet and rvDoorModel skip their
    // work once unbound.
    target.flTagDoor = null;
    target.tvDoorModelStatus = null;
    target.ivIconDetailsDoorModel = null;
    target.ivNodataFindHouse = null;
    target.tvNodataFindHouse = null;
    target.rvDoorModel = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.rlNoResult = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    view2131952464.setOnClickListener(null);
    view2131952464 = null;
    view2131952463.setOnClickListener(null);
    view2131952463 = null;
    view2131953136.setOnClickListener(null);
    view2131953136 = null;
  }
}
