/*
 * Binds the consultant detail fragment's fields to views found under a given root and routes
 * clicks on five of those views to the fragment's single onClick. The constructor needs the root
 * view to exist already. It fails immediately if a required view is missing or has the wrong type.
 * unbind reverses this work by clearing every bound field and detaching the click listeners, after
 * which the binding cannot be used again.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class ConsultantDetailFragment_ViewBinding implements Unbinder {
  private ConsultantDetailFragment target;

  /**
   * Views that received a click listener are kept in these fields, because unbind must detach
   * those listeners after the fragment's own fields are cleared. The pop contact view is held only
   * here, since no fragment field takes it.
   */
  private View view7f0900b7;

  private View view7f09014b;

  private View view7f0902db;

  private View view7f090306;

  private View view7f090416;

  @UiThread
  public ConsultantDetailFragment_ViewBinding(final ConsultantDetailFragment target, View source) {
    this.target = target;

    View view;
    target.flActivity = Utils.findRequiredViewAsType(source, R.id.fl_activity, "field 'flActivity'", FrameLayout.class);
    target.introduceView = Utils.findRequiredViewAsType(source, R.id.user_info_about_detail, "field 'introduceView'", TextView.class);
    target.serviceView = Utils.findRequiredViewAsType(source, R.id.user_info_customer, "field 'serviceView'", TextView.class);
    target.indicatorLayoutParent = Utils.findRequiredViewAsType(source, R.id.user_info_indicator_layout, "field 'indicatorLayoutParent'", LinearLayout.class);
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.user_info_pop_layout, "field 'popLayout'", LinearLayout.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.user_image_header, "field 'headerImageView'", ImageView.class);
    target.headerBgView = Utils.findRequiredView(source, R.id.user_image_header_bg, "field 'headerBgView'");
    target.headerPopImageView = Utils.findRequiredViewAsType(source, R.id.user_info_pop_image, "field 'headerPopImageView'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.user_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.user_list_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar, "field 'toolbar'", Toolbar.class);
    target.buttonBarLayout = Utils.findRequiredViewAsType(source, R.id.user_info_barlayout, "field 'buttonBarLayout'", ButtonBarLayout.class);
    target.toolNameView = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_name, "field 'toolNameView'", TextView.class);
    target.headerToolbarImage = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_image, "field 'headerToolbarImage'", ImageView.class);
    // The view is first found as a plain View so the same reference can be stored for listener
    // removal. It is then cast, and the cast throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.user_info_back, "field 'backView' and method 'onClick'");
    target.backView = Utils.castView(view, R.id.user_info_back, "field 'backView'", ImageView.class);
    view7f0900b7 = view;
    // Every click handler wraps the fragment's one onClick in a debouncing listener, so rapid
    // repeated taps reach the fragment once. The fragment tells the sources apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareView = Utils.findRequiredViewAsType(source, R.id.user_info_share, "field 'shareView'", ImageView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.user_info_indicator, "field 'indicatorLayout'", HorizontalScrollView.class);
    target.toolLine2 = Utils.findRequiredView(source, R.id.user_info_toolbar_line2, "field 'toolLine2'");
    target.collageView = Utils.findRequiredViewAsType(source, R.id.user_info_collage, "field 'collageView'", TextView.class);
    target.roleView = Utils.findRequiredViewAsType(source, R.id.user_info_role, "field 'roleView'", TextView.class);
    target.rolePopView = Utils.findRequiredViewAsType(source, R.id.user_info_pop_role, "field 'rolePopView'", TextView.class);
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.user_info_nickname2, "field 'nickNameView'", TextView.class);
    target.toolLine1 = Utils.findRequiredView(source, R.id.user_info_toolbar_line1, "field 'toolLine1'");
    target.infoTitles = Utils.findRequiredViewAsType(source, R.id.user_info_list_title, "field 'infoTitles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_info_contact, "field 'contactView' and method 'onClick'");
    target.contactView = Utils.castView(view, R.id.user_info_contact, "field 'contactView'", TextView.class);
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_see_more, "field 'seeMoreView' and method 'onClick'");
    target.seeMoreView = Utils.castView(view, R.id.user_info_see_more, "field 'seeMoreView'", ImageView.class);
    view7f0902db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.user_info_about_me, "field 'tagsLayout'", FlowTagLayout.class);
    target.aboutView = Utils.findRequiredView(source, R.id.user_info_about, "field 'aboutView'");
    view = Utils.findRequiredView(source, R.id.layout_loading, "field 'loadingLayout' and method 'onClick'");
    // The loading layout is bound as a plain View with no cast, and clicks on it are forwarded to
    // onClick like the buttons.
    target.loadingLayout = view;
    view7f090306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingTipView = Utils.findRequiredViewAsType(source, R.id.tv_page_loading, "field 'loadingTipView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'loadingView'", LottieAnimationView.class);
    // This view is only a click target. No fragment field is assigned, so view7f090416 is the only
    // reference to it kept here.
    view = Utils.findRequiredView(source, R.id.user_info_pop_contact, "method 'onClick'");
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar name TextView was already bound to toolNameView, so the same view appears both
    // there and at index 1 of nameViews. The array order is nickname, toolbar name, pop name.
    target.nameViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_info_nickname, "field 'nameViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_name, "field 'nameViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_info_pop_name, "field 'nameViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantDetailFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer holds the old views after they are
    // discarded.
    target.flActivity = null;
    target.introduceView = null;
    target.serviceView = null;
    target.indicatorLayoutParent = null;
    target.popLayout = null;
    target.headerImageView = null;
    target.headerBgView = null;
    target.headerPopImageView = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.buttonBarLayout = null;
    target.toolNameView = null;
    target.headerToolbarImage = null;
    target.backView = null;
    target.shareView = null;
    target.indicatorLayout = null;
    target.toolLine2 = null;
    target.collageView = null;
    target.roleView = null;
    target.rolePopView = null;
    target.nickNameView = null;
    target.toolLine1 = null;
    target.infoTitles = null;
    target.contactView = null;
    target.seeMoreView = null;
    target.tagsLayout = null;
    target.aboutView = null;
    target.loadingLayout = null;
    target.loadingTipView = null;
    target.loadingView = null;
    target.nameViews = null;

    // Each listener captures the fragment, so detaching them from the views also removes the
    // views' link back to it. The retained references are then dropped as well.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
    view7f090306.setOnClickListener(null);
    view7f090306 = null;
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
  }
}
