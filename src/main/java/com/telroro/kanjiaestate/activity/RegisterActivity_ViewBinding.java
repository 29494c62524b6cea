/*
 * Binds the six views of the register screen into RegisterActivity's fields and routes clicks on
 * the get-code text, the register button and the back image to the activity's onClick(View), which
 * tells them apart by view id. The three EditText fields get no listener here, because the
 * activity watches their text itself. Every lookup is required, so the layout must contain all six
 * ids before construction. unbind clears the fields and detaches the three listeners, and a second
 * call throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind, which treats null as already cleared.
   */
  private RegisterActivity target;

  /**
   * Holds the get-code view only so unbind can detach its listener.
   */
  private View view2131952233;

  private View view2131952236;

  private View view2131952231;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_get_code, "field 'tvRegisterGetCode' and method 'onClick'");
    target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_get_code, "field 'tvRegisterGetCode'", TextView.class);
    view2131952233 = view;
    // All three listeners call the same onClick(View) and pass the clicked view so the switch
    // there can pick the branch; the debounce drops repeat clicks that arrive before it re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRegisterSmsCode = Utils.findRequiredViewAsType(source, R.id.et_register_sms_code, "field 'etRegisterSmsCode'", EditText.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_now_register, "field 'btNowRegister' and method 'onClick'");
    target.btNowRegister = Utils.castView(view, R.id.bt_now_register, "field 'btNowRegister'", Button.class);
    view2131952236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_regist, "field 'ivBackRegist' and method 'onClick'");
    target.ivBackRegist = Utils.castView(view, R.id.iv_back_regist, "field 'ivBackRegist'", ImageView.class);
    view2131952231 = view;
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
    RegisterActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterPhone = null;
    target.tvRegisterGetCode = null;
    target.etRegisterSmsCode = null;
    target.etRegisterPassword = null;
    target.btNowRegister = null;
    target.ivBackRegist = null;

    // Detaching the listeners drops the references from these views back to the activity through
    // the anonymous listeners.
    view2131952233.setOnClickListener(null);
    view2131952233 = null;
    view2131952236.setOnClickListener(null);
    view2131952236 = null;
    view2131952231.setOnClickListener(null);
    view2131952231 = null;
  }
}
