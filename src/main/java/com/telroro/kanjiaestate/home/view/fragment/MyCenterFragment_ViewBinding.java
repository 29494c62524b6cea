/*
 * Connects the views of a MyCenterFragment layout to the fragment's fields and sends clicks on
 * nine views to the fragment's single onClick method. Unbinding undoes all of this. The
 * constructor looks up each required view under source and casts it when the field needs a
 * specific type. It wraps each clickable view in a DebouncingOnClickListener that calls
 * target.onClick. Each clickable view is also kept in its own field here, so unbind can remove its
 * listener later. unbind works only once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private MyCenterFragment target;

  /**
   * Keeps the clicked view so unbind can detach its listener. Each of the view fields below plays
   * the same role for its own view.
   */
  private View view2131952895;

  private View view2131952896;

  private View view2131952897;

  private View view2131952912;

  private View view2131952910;

  private View view2131952905;

  private View view2131952902;

  private View view2131952899;

  private View view2131952911;

  /**
   * Must run on the UI thread. Every id is searched under source. If an id is missing, Utils fails
   * with the description string that names the field or method.
   */
  @UiThread
  public MyCenterFragment_ViewBinding(final MyCenterFragment target, View source) {
    this.target = target;

    // A scratch reference reused for every clickable view. Each view must be copied into its own
    // field before the next lookup overwrites this variable.
    View view;
    target.llUserBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_user_below_bg, "field 'llUserBelowBg'", LinearLayout.class);
    // A view that is both a field and a click target is first found as a plain View and then cast.
    // That way, the same reference can receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister' and method 'onClick'");
    target.tvFragmentMyLoginRegister = Utils.castView(view, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister'", TextView.class);
    view2131952895 = view;
    // The debouncing wrapper filters quick repeat clicks before forwarding. Because onClick
    // receives the clicked view, it must tell all nine sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_v, "field 'tvFragmentMyV' and method 'onClick'");
    target.tvFragmentMyV = Utils.castView(view, R.id.tv_fragment_my_v, "field 'tvFragmentMyV'", TextView.class);
    view2131952896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These six text views are only stored in fields. They get no listener, so unbind only nulls
    // them.
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_my_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.tvMyEquityNum = Utils.findRequiredViewAsType(source, R.id.tv_my_equity_num, "field 'tvMyEquityNum'", TextView.class);
    target.tvMyServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_my_service_num, "field 'tvMyServiceNum'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_my_browse, "field 'tvBrowse'", TextView.class);
    target.tvMyEquity = Utils.findRequiredViewAsType(source, R.id.tv_my_equity, "field 'tvMyEquity'", TextView.class);
    target.tvMyService = Utils.findRequiredViewAsType(source, R.id.tv_my_service, "field 'tvMyService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment' and method 'onClick'");
    target.ivFragmentMyPhotoUserFragment = Utils.castView(view, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment'", ImageView.class);
    view2131952897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // vTopBg and myRedPoint stay typed as plain View, so no cast is done for them.
    target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
    target.myRedPoint = Utils.findRequiredView(source, R.id.tv_my_red_point, "field 'myRedPoint'");
    // The six views from here on have a click binding but no fragment field. This class holds the
    // only reference to each of them.
    view = Utils.findRequiredView(source, R.id.ll_user_feedback_bg, "method 'onClick'");
    view2131952912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_share_bg, "method 'onClick'");
    view2131952910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_browse_bg, "method 'onClick'");
    view2131952905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service_bg, "method 'onClick'");
    view2131952902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_equity_bg, "method 'onClick'");
    view2131952899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_juli_bg, "method 'onClick'");
    view2131952911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears target before doing anything else, so a repeated call fails at the null check instead
   * of touching views twice. The fragment fields are then set to null so the fragment no longer
   * holds views from the old layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUserBelowBg = null;
    target.tvFragmentMyLoginRegister = null;
    target.tvFragmentMyV = null;
    target.tvBrowseNum = null;
    target.tvMyEquityNum = null;
    target.tvMyServiceNum = null;
    target.tvBrowse = null;
    target.tvMyEquity = null;
    target.tvMyService = null;
    target.ivFragmentMyPhotoUserFragment = null;
    target.vTopBg = null;
    target.myRedPoint = null;

    // Each listener is removed before its reference is dropped. Without this, the views would keep
    // listeners that capture the fragment.
    view2131952895.setOnClickListener(null);
    view2131952895 = null;
    view2131952896.setOnClickListener(null);
    view2131952896 = null;
    view2131952897.setOnClickListener(null);
    view2131952897 = null;
    view2131952912.setOnClickListener(null);
    view2131952912 = null;
    view2131952910.setOnClickListener(null);
    view2131952910 = null;
    view2131952905.setOnClickListener(null);
    view2131952905 = null;
    view2131952902.setOnClickListener(null);
    view2131952902 = null;
    view2131952899.setOnClickListener(null);
    view2131952899 = null;
    view2131952911.setOnClickListener(null);
    view2131952911 = null;
  }
}
