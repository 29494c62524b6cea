/*
 * Binds the login screen's seven views onto its activity's fields and routes clicks on five of
 * them to the activity's onClick, keeping those five views so unbind can remove their listeners.
 * The two text inputs are bound without listeners, because the activity's own text watcher handles
 * their edits. unbind clears every field and listener once, and throws if called again.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class LoginJingDongActivity_ViewBinding implements Unbinder {
  private LoginJingDongActivity target;

  /**
   * Each view field holds one clickable view for listener removal: this one holds the code-request
   * text, the next the close image, then the login button, the checkbox and the phone clear icon,
   * as assigned in the constructor.
   */
  private View view2131297015;

  private View view2131297075;

  private View view2131296386;

  private View view2131296409;

  private View view2131296840;

  @UiThread
  public LoginJingDongActivity_ViewBinding(LoginJingDongActivity target) {
    // Without a root, ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginJingDongActivity_ViewBinding(final LoginJingDongActivity target, View source) {
    this.target = target;

    View view;
    target.etIdentityPhone = Utils.findRequiredViewAsType(source, R.id.et_identity_phone, "field 'etIdentityPhone'", EditText.class);
    // Views with a click handler are found first as plain views, so the same reference can be
    // cast, stored and given a listener; a missing id or wrong type throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.tv_identity_code, "field 'tvIdentityCode' and method 'onClick'");
    target.tvIdentityCode = Utils.castView(view, R.id.tv_identity_code, "field 'tvIdentityCode'", TextView.class);
    view2131297015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIdentityInputCode = Utils.findRequiredViewAsType(source, R.id.et_identity_input_code, "field 'etIdentityInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_card, "field 'btCard' and method 'onClick'");
    target.btCard = Utils.castView(view, R.id.bt_card, "field 'btCard'", Button.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox's click goes to onClick, which toggles its checked state itself.
    view = Utils.findRequiredView(source, R.id.ctv_agree_call, "field 'ctvAgreeCall' and method 'onClick'");
    target.ctvAgreeCall = Utils.castView(view, R.id.ctv_agree_call, "field 'ctvAgreeCall'", CheckedTextView.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onClick'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    view2131296840 = view;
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
    LoginJingDongActivity target = this.target;
    // target is cleared first, so a second unbind throws before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIdentityPhone = null;
    target.tvIdentityCode = null;
    target.etIdentityInputCode = null;
    target.btCard = null;
    target.ctvAgreeCall = null;
    target.ivClose = null;
    target.ivPhoneClear = null;

    // Listeners are removed and each reference dropped, covering every view given a listener in
    // the constructor.
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
  }
}
