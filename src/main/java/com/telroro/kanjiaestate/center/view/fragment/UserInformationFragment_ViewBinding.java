/*
 * Connects UserInformationFragment's @BindView fields to views in the inflated layout, and wires
 * the six @OnClick views to onViewClicked through debouncing listeners. A required view that is
 * missing or of the wrong type throws, and the message names the field. unbind reverses this work
 * and can run only once.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UserInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private UserInformationFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener later.
   */
  private View view2131952983;

  private View view2131952987;

  private View view2131952991;

  private View view2131952995;

  private View view2131952998;

  private View view2131953000;

  @UiThread
  public UserInformationFragment_ViewBinding(final UserInformationFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // Views typed as plain View are assigned directly, while tvWechatTitle and btnLogout go
    // through castView because their fields need TextView and Button.
    view = Utils.findRequiredView(source, R.id.v_line_user_information, "field 'vLineUserInformation' and method 'onViewClicked'");
    target.vLineUserInformation = view;
    view2131952983 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been re-enabled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_user_name, "field 'vUserName' and method 'onViewClicked'");
    target.vUserName = view;
    view2131952987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_user_sex, "field 'vUserSex' and method 'onViewClicked'");
    target.vUserSex = view;
    view2131952991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_user_phone, "field 'vUserPhone' and method 'onViewClicked'");
    target.vUserPhone = view;
    view2131952995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_title, "field 'tvWechatTitle' and method 'onViewClicked'");
    target.tvWechatTitle = Utils.castView(view, R.id.tv_wechat_title, "field 'tvWechatTitle'", TextView.class);
    view2131952998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    view2131953000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so they are only looked up and type-checked.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    target.ivHeadArrow = Utils.findRequiredViewAsType(source, R.id.iv_head_arrow, "field 'ivHeadArrow'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    target.mBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_user_bind_wechat, "field 'mBindWechat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInformationFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.vLineUserInformation = null;
    target.vUserName = null;
    target.vUserSex = null;
    target.vUserPhone = null;
    target.tvWechatTitle = null;
    target.btnLogout = null;
    target.ivUserPhoto = null;
    target.tvUserSex = null;
    target.ivHeadArrow = null;
    target.tvUserName = null;
    target.tvCallPhone = null;
    target.mBindWechat = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through
    // doClick.
    view2131952983.setOnClickListener(null);
    view2131952983 = null;
    view2131952987.setOnClickListener(null);
    view2131952987 = null;
    view2131952991.setOnClickListener(null);
    view2131952991 = null;
    view2131952995.setOnClickListener(null);
    view2131952995 = null;
    view2131952998.setOnClickListener(null);
    view2131952998 = null;
    view2131953000.setOnClickListener(null);
    view2131953000 = null;
  }
}
