package com.telroro.kanjiaestate.sign.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;
import com.telroro.kanjiaestate.R;

public class SignApartmentItemView_ViewBinding implements Unbinder {
  private SignApartmentItemView target;

  @UiThread
  public SignApartmentItemView_ViewBinding(SignApartmentItemView target) {
    this(target, target);
  }

  @UiThread
  public SignApartmentItemView_ViewBinding(final SignApartmentItemView target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvApartmentLayout = Utils.findRequiredViewAsType(source, R.id.tv_apartment_layout, "field 'tvApartmentLayout'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPayinfoContent = Utils.findRequiredViewAsType(source, R.id.tv_payinfo_content, "field 'tvPayinfoContent'", TextView.class);
    target.vPayinfoBg = Utils.findRequiredView(source, R.id.v_payinfo_bg, "field 'vPayinfoBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SignApartmentItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvHouseName = null;
    target.tvType = null;
    target.tvArea = null;
    target.tvApartmentLayout = null;
    target.tvTotalPrice = null;
    target.tvPayinfoContent = null;
    target.vPayinfoBg = null;
  }
}
