/*
 * Binds the main screen's sixteen views onto MainActivity fields without any click wiring: a paged
 * content area, three tabs that each have an icon, a label and a container, and a bottom animation
 * block. unbind nulls them all once and throws if called again.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.custom.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view of the activity's window serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, if the id is missing or the view is not
    // of the requested class; vpHomeContent must be a CustomViewPager.
    target.vpHomeContent = Utils.findRequiredViewAsType(source, R.id.vp_home_content, "field 'vpHomeContent'", CustomViewPager.class);
    target.llHomeTabs = Utils.findRequiredViewAsType(source, R.id.ll_home_tabs, "field 'llHomeTabs'", LinearLayout.class);
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    target.llTabHome = Utils.findRequiredViewAsType(source, R.id.ll_tab_home, "field 'llTabHome'", LinearLayout.class);
    target.ivTabLookhouse = Utils.findRequiredViewAsType(source, R.id.iv_tab_lookhouse, "field 'ivTabLookhouse'", ImageView.class);
    target.tvTabLookhouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_lookhouse, "field 'tvTabLookhouse'", TextView.class);
    target.llTabLookhouse = Utils.findRequiredViewAsType(source, R.id.ll_tab_lookhouse, "field 'llTabLookhouse'", LinearLayout.class);
    target.ivTabMy = Utils.findRequiredViewAsType(source, R.id.iv_tab_my, "field 'ivTabMy'", ImageView.class);
    target.tvTabMy = Utils.findRequiredViewAsType(source, R.id.tv_tab_my, "field 'tvTabMy'", TextView.class);
    target.llTabMy = Utils.findRequiredViewAsType(source, R.id.ll_tab_my, "field 'llTabMy'", LinearLayout.class);
    target.llMainBg = Utils.findRequiredViewAsType(source, R.id.ll_main_bg, "field 'llMainBg'", LinearLayout.class);
    target.tvBelowAnimationNum = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_num, "field 'tvBelowAnimationNum'", TextView.class);
    target.tvBelowAnimationName = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_name, "field 'tvBelowAnimationName'", TextView.class);
    target.llBelowAnimationBg = Utils.findRequiredViewAsType(source, R.id.ll_below_animation_bg, "field 'llBelowAnimationBg'", LinearLayout.class);
    // The red point is bound as a plain View with no type check, so any view class under that id
    // is accepted.
    target.myRedPointView = Utils.findRequiredView(source, R.id.tv_my_red_point, "field 'myRedPointView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled before the fields, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are set in the constructor, so unbind only has to drop the field references.
    target.vpHomeContent = null;
    target.llHomeTabs = null;
    target.ivTabHome = null;
    target.tvTabHome = null;
    target.llTabHome = null;
    target.ivTabLookhouse = null;
    target.tvTabLookhouse = null;
    target.llTabLookhouse = null;
    target.ivTabMy = null;
    target.tvTabMy = null;
    target.llTabMy = null;
    target.llMainBg = null;
    target.tvBelowAnimationNum = null;
    target.tvBelowAnimationName = null;
    target.llBelowAnimationBg = null;
    target.myRedPointView = null;
  }
}
