/*
 * Binds the PhotoView, back icon and progress bar of ShowPhotoActivity and routes clicks on the
 * back icon to the activity's no-argument onClick. unbind clears the three fields and the icon's
 * listener, and it throws if called again.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

import uk.co.senab.photoview.PhotoView;

public class ShowPhotoActivity_ViewBinding implements Unbinder {
  private ShowPhotoActivity target;

  /**
   * The back icon, kept so unbind can remove its listener.
   */
  private View view2131952297;

  @UiThread
  public ShowPhotoActivity_ViewBinding(ShowPhotoActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPhotoActivity_ViewBinding(final ShowPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_show_photo_icon, "field 'ivBackShowPhotoIcon' and method 'onClick'");
    target.ivBackShowPhotoIcon = Utils.castView(view, R.id.iv_back_show_photo_icon, "field 'ivBackShowPhotoIcon'", ImageView.class);
    view2131952297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onClick takes no argument.
        target.onClick();
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPhotoActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.ivBackShowPhotoIcon = null;
    target.pbLoading = null;

    // Removing the listener stops the icon from keeping the activity reachable through the
    // anonymous listener.
    view2131952297.setOnClickListener(null);
    view2131952297 = null;
  }
}
