package com.telroro.kanjiaestate.sign.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import android.widget.TextView;
import com.telroro.kanjiaestate.R;

public class SignCollectionOfficeItemView_ViewBinding implements Unbinder {
  private SignCollectionOfficeItemView target;

  @UiThread
  public SignCollectionOfficeItemView_ViewBinding(SignCollectionOfficeItemView target) {
    this(target, target);
  }

  @UiThread
  public SignCollectionOfficeItemView_ViewBinding(final SignCollectionOfficeItemView target, View source) {
    this.target = target;

    target.tvCollectionOffice = Utils.findRequiredViewAsType(source, R.id.tv_collection_office, "field 'tvCollectionOffice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignCollectionOfficeItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollectionOffice = null;
  }
}
