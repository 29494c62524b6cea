/*
 * Binds the MyPraiseActivity layout by finding the back button, title, two like-tab CheckBoxes and
 * the ViewPager under a root view and storing them in the activity. The back button and both boxes
 * get click listeners that call the activity's onClick. They are also kept here so unbind can
 * detach them; unbind clears the activity's fields and can run only once.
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

public class MyPraiseActivity_ViewBinding implements Unbinder {
  private MyPraiseActivity target;

  private View view2131952259;

  private View view2131954063;

  private View view2131954064;

  @UiThread
  public MyPraiseActivity_ViewBinding(MyPraiseActivity target) {
    // Roots the lookups at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPraiseActivity_ViewBinding(final MyPraiseActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent, and the quoted description names the member in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_liked_content, "field 'ckLikedContent' and method 'onClick'");
    target.ckLikedContent = Utils.castView(view, R.id.ck_liked_content, "field 'ckLikedContent'", CheckBox.class);
    view2131954063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_liked, "field 'ckLiked' and method 'onClick'");
    target.ckLiked = Utils.castView(view, R.id.ck_liked, "field 'ckLiked'", CheckBox.class);
    view2131954064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpMyPraise = Utils.findRequiredViewAsType(source, R.id.vp_my_praise, "field 'vpMyPraise'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPraiseActivity target = this.target;
    // Because target is cleared first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ckLikedContent = null;
    target.ckLiked = null;
    target.vpMyPraise = null;

    // Detaching the listeners stops the views from referencing the activity through them.
    view2131952259.setOnClickListener(null);
    view2131952259 = null;
    view2131954063.setOnClickListener(null);
    view2131954063 = null;
    view2131954064.setOnClickListener(null);
    view2131954064 = null;
  }
}
