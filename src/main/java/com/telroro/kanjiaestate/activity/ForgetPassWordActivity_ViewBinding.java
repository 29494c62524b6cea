/*
 * Binds the password reset screen's seven views to ForgetPassWordActivity's fields. The back
 * image, the code-request text view and the commit button are routed to its onClick through
 * debouncing listeners. All binding happens in the constructor. unbind clears every field, removes
 * the three listeners and throws if it is called a second time.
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

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  private ForgetPassWordActivity target;

  private View ivBackPicView;

  private View tvCodeForgetPsdView;

  private View btCommitForgetPsdView;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    // Searches the activity's decor view, so each id must be present in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhoneForgetPsd = Utils.findRequiredViewAsType(source, R.id.et_phone_forget_psd, "field 'etPhoneForgetPsd'", EditText.class);
    // The lookup uses the id tv_code_forget_pad, not the field name, so the layout must contain
    // exactly that id.
    view = Utils.findRequiredView(source, R.id.tv_code_forget_pad, "field 'tvCodeForgetPsd' and method 'onClick'");
    target.tvCodeForgetPsd = Utils.castView(view, R.id.tv_code_forget_pad, "field 'tvCodeForgetPsd'", TextView.class);
    tvCodeForgetPsdView = view;
    // Taps that land before an earlier tap has been handled are dropped, so a quick double tap on
    // the code view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEnterCodeForgetPsd = Utils.findRequiredViewAsType(source, R.id.et_enter_code_forget_psd, "field 'etEnterCodeForgetPsd'", EditText.class);
    target.etEnterNewPsdForgetPsd = Utils.findRequiredViewAsType(source, R.id.et_enter_new_psd_forget_psd, "field 'etEnterNewPsdForgetPsd'", EditText.class);
    // The commit button is found, type-checked as a Button and kept so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_commit_forget_psd, "field 'btCommitForgetPsd' and method 'onClick'");
    target.btCommitForgetPsd = Utils.castView(view, R.id.bt_commit_forget_psd, "field 'btCommitForgetPsd'", Button.class);
    btCommitForgetPsdView = view;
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
    ForgetPassWordActivity target = this.target;
    // Prevents a second unbind, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.etPhoneForgetPsd = null;
    target.tvCodeForgetPsd = null;
    target.etEnterCodeForgetPsd = null;
    target.etEnterNewPsdForgetPsd = null;
    target.btCommitForgetPsd = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    tvCodeForgetPsdView.setOnClickListener(null);
    tvCodeForgetPsdView = null;
    btCommitForgetPsdView.setOnClickListener(null);
    btCommitForgetPsdView = null;
  }
}
