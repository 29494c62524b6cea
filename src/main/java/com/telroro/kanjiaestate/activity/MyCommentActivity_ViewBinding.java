/*
 * Binds the MyCommentActivity layout. It finds the back button, the title, three comment-tab
 * CheckBoxes and the ViewPager under a root view, stores them in the activity's fields, and
 * attaches click listeners to the back button and the three boxes. Those four views are also kept
 * here so that unbind can remove their listeners after clearing the activity's fields; unbind
 * works once per instance.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  private View view2131952259;

  private View view2131954060;

  private View view2131954061;

  private View view2131954062;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Takes the window's decor view as the root, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the quoted text names the field and method in that error;
    // castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952259 = view;
    // Every listener forwards to the activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_house_comment, "field 'ckHouseComment' and method 'onClick'");
    target.ckHouseComment = Utils.castView(view, R.id.ck_house_comment, "field 'ckHouseComment'", CheckBox.class);
    view2131954060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_trip_comment, "field 'ckTripComment' and method 'onClick'");
    target.ckTripComment = Utils.castView(view, R.id.ck_trip_comment, "field 'ckTripComment'", CheckBox.class);
    view2131954061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_deal_comment, "field 'ckDealComment' and method 'onClick'");
    target.ckDealComment = Utils.castView(view, R.id.ck_deal_comment, "field 'ckDealComment'", CheckBox.class);
    view2131954062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpMyComment = Utils.findRequiredViewAsType(source, R.id.vp_my_comment, "field 'vpMyComment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    // target is nulled before the cleanup, so a repeat call throws here instead of touching view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ckHouseComment = null;
    target.ckTripComment = null;
    target.ckDealComment = null;
    target.vpMyComment = null;

    // Removing the listeners drops the views' reference to the activity through the anonymous
    // listeners.
    view2131952259.setOnClickListener(null);
    view2131952259 = null;
    view2131954060.setOnClickListener(null);
    view2131954060 = null;
    view2131954061.setOnClickListener(null);
    view2131954061 = null;
    view2131954062.setOnClickListener(null);
    view2131954062 = null;
  }
}
