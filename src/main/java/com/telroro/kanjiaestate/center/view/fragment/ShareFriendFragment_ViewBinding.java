/*
 * Uses ButterKnife to fill ShareFriendFragment's title bar and QR image fields, and sends taps on
 * the other-share button to its onClick. unbind clears them and detaches the listener, and throws
 * if it is called again.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ShareFriendFragment_ViewBinding implements Unbinder {
  private ShareFriendFragment target;

  private View view2131952970;

  @UiThread
  public ShareFriendFragment_ViewBinding(final ShareFriendFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivShareCode = Utils.findRequiredViewAsType(source, R.id.iv_share_code, "field 'ivShareCode'", ImageView.class);
    // The button is only listened to and never stored in a fragment field, so the error text names
    // just the method.
    view = Utils.findRequiredView(source, R.id.bt_other_share_type, "method 'onClick'");
    view2131952970 = view;
    // Debounced so that a quick double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivShareCode = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    view2131952970.setOnClickListener(null);
    view2131952970 = null;
  }
}
