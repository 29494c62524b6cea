/*
 * Binds AboutBrisanoFragment's views from its inflated layout and wires up click handling. The
 * constructor looks up four views into the fragment's fields and attaches a debouncing listener to
 * nine views, each of which forwards to the fragment's onViewClicked. It keeps its own reference
 * to every clicked view so that unbind can detach those listeners and null the fragment's fields.
 * unbind works once; a second call throws.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AboutBrisanoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a repeat call.
   */
  private AboutBrisanoFragment target;

  /**
   * Holds the version label so unbind can remove its listener; each view field below does the same
   * for one clickable view.
   */
  private View view2131952645;

  private View view2131952648;

  private View view2131952650;

  private View view2131952301;

  private View view2131952646;

  private View view2131952647;

  private View view2131952649;

  private View view2131952651;

  private View view2131952538;

  @UiThread
  public AboutBrisanoFragment_ViewBinding(final AboutBrisanoFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout, and the quoted field or method
    // name appears in the exception message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName' and method 'onViewClicked'");
    target.tvVersionName = Utils.castView(view, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view2131952645 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread, so one tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache' and method 'onViewClicked'");
    target.tvClearCache = Utils.castView(view, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    view2131952648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_up_version, "field 'tvCheckUpVersion' and method 'onViewClicked'");
    target.tvCheckUpVersion = Utils.castView(view, R.id.tv_check_up_version, "field 'tvCheckUpVersion'", TextView.class);
    view2131952650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and the views after it are bound for clicks only, so the fragment has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_icon, "method 'onViewClicked'");
    view2131952301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_house, "method 'onViewClicked'");
    view2131952646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_line_clear, "method 'onViewClicked'");
    view2131952647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_line_upgrade, "method 'onViewClicked'");
    view2131952649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view2131952651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    view2131952538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutBrisanoFragment target = this.target;
    // Guard against unbinding twice: target is cleared first, so a repeat call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's bound fields so they no longer refer to the old view tree.
    target.titleBar = null;
    target.tvVersionName = null;
    target.tvClearCache = null;
    target.tvCheckUpVersion = null;

    // Clearing each listener drops the anonymous listener, and with it that listener's reference
    // to the fragment.
    view2131952645.setOnClickListener(null);
    view2131952645 = null;
    view2131952648.setOnClickListener(null);
    view2131952648 = null;
    view2131952650.setOnClickListener(null);
    view2131952650 = null;
    view2131952301.setOnClickListener(null);
    view2131952301 = null;
    view2131952646.setOnClickListener(null);
    view2131952646 = null;
    view2131952647.setOnClickListener(null);
    view2131952647 = null;
    view2131952649.setOnClickListener(null);
    view2131952649 = null;
    view2131952651.setOnClickListener(null);
    view2131952651 = null;
    view2131952538.setOnClickListener(null);
    view2131952538 = null;
  }
}
