/*
 * Connects the photo preview activity's fields to views in its layout by id and sends clicks on
 * the back arrow to its onClick(). The constructor that takes a source view does the lookups.
 * unbind clears the fields and the listener, and it may run only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.viewpager.ViewPagerFixed;

public class ShowUserCommentPhotoActivity_ViewBinding implements Unbinder {
  private ShowUserCommentPhotoActivity target;

  /**
   * Held only so unbind can detach the back arrow's click listener.
   */
  private View view2131952040;

  @UiThread
  public ShowUserCommentPhotoActivity_ViewBinding(ShowUserCommentPhotoActivity target) {
    // With no explicit root, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowUserCommentPhotoActivity_ViewBinding(final ShowUserCommentPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the layout lacks the id, so a
    // missing view shows up at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131952040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPagerFixed.class);
    target.tvAllPhoto = Utils.findRequiredViewAsType(source, R.id.tv_allphoto, "field 'tvAllPhoto'", TextView.class);
    target.tvPicIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_pic_introduce, "field 'tvPicIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowUserCommentPhotoActivity target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_index = null;
    target.viewPager = null;
    target.tvAllPhoto = null;
    target.tvPicIntroduce = null;

    view2131952040.setOnClickListener(null);
    view2131952040 = null;
  }
}
