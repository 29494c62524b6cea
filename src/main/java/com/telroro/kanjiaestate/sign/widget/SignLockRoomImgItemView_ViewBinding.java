package com.telroro.kanjiaestate.sign.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import android.widget.ImageView;
import com.telroro.kanjiaestate.R;

public class SignLockRoomImgItemView_ViewBinding implements Unbinder {
  private SignLockRoomImgItemView target;

  @UiThread
  public SignLockRoomImgItemView_ViewBinding(SignLockRoomImgItemView target) {
    this(target, target);
  }

  @UiThread
  public SignLockRoomImgItemView_ViewBinding(final SignLockRoomImgItemView target, View source) {
    this.target = target;

    target.ivLockRoom = Utils.findRequiredViewAsType(source, R.id.iv_lock_room, "field 'ivLockRoom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignLockRoomImgItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLockRoom = null;
  }
}
