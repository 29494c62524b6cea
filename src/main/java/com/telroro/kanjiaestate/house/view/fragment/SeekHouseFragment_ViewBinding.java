package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SeekHouseFragment_ViewBinding implements Unbinder {
  private SeekHouseFragment target;
  private View viewTvCountDown;
  private View viewTvPrice;
  private View viewBtnConfirm;
  private View viewRlDistrict;
  private View viewIvClearMobile;
  private View viewIvClearMobileNew;

  @UiThread
  public SeekHouseFragment_ViewBinding(final SeekHouseFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mPriceBar = Utils.findRequiredViewAsType(source, R.id.rsb_price, "field 'mPriceBar'", RangeSeekBar.class);
    target.mMobileText = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mMobileText'", EditText.class);
    target.mCaptchaText = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mCaptchaText'", EditText.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'mPriceLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_district, "field 'mDistrictLayout' and method 'onClick'");
    target.mDistrictLayout = Utils.castView(view, R.id.rl_district, "field 'mDistrictLayout'", RelativeLayout.class);
    viewRlDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRoomTypeLayout = Utils.findRequiredViewAsType(source, R.id.rl_room_type, "field 'mRoomTypeLayout'", RelativeLayout.class);
    target.mSpecialLayout = Utils.findRequiredViewAsType(source, R.id.rl_special, "field 'mSpecialLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mPriceText' and method 'onClick'");
    target.mPriceText = Utils.castView(view, R.id.tv_price, "field 'mPriceText'", TextView.class);
    viewTvPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDistrictText = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'mDistrictText'", TextView.class);
    target.mRoomTypeFlow = Utils.findRequiredViewAsType(source, R.id.tfl_room_type, "field 'mRoomTypeFlow'", TagFlowLayout.class);
    target.mSpecialFlow = Utils.findRequiredViewAsType(source, R.id.tfl_special, "field 'mSpecialFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mCountDown' and method 'onClick'");
    target.mCountDown = Utils.castView(view, R.id.tv_count_down, "field 'mCountDown'", TextView.class);
    viewTvCountDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_mobile, "field 'mClearMobile' and method 'onClick'");
    target.mClearMobile = Utils.castView(view, R.id.iv_clear_mobile, "field 'mClearMobile'", ImageView.class);
    viewIvClearMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_mobile_new, "field 'mNewClearMobile' and method 'onClick'");
    target.mNewClearMobile = Utils.castView(view, R.id.iv_clear_mobile_new, "field 'mNewClearMobile'", ImageView.class);
    viewIvClearMobileNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmButton' and method 'onClick'");
    target.mConfirmButton = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmButton'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.layout_contact, "field 'mContactLayout'", RelativeLayout.class);
    target.mNewContactLayout = Utils.findRequiredViewAsType(source, R.id.layout_contact_new, "field 'mNewContactLayout'", RelativeLayout.class);
    target.mNewMobileText = Utils.findRequiredViewAsType(source, R.id.et_mobile_new, "field 'mNewMobileText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mPriceBar = null;
    target.mMobileText = null;
    target.mCaptchaText = null;
    target.mPriceLayout = null;
    target.mDistrictLayout = null;
    target.mRoomTypeLayout = null;
    target.mSpecialLayout = null;
    target.mPriceText = null;
    target.mDistrictText = null;
    target.mRoomTypeFlow = null;
    target.mSpecialFlow = null;
    target.mCountDown = null;
    target.mClearMobile = null;
    target.mNewClearMobile = null;
    target.mConfirmButton = null;
    target.mContactLayout = null;
    target.mNewContactLayout = null;
    target.mNewMobileText = null;

    viewTvCountDown.setOnClickListener(null);
    viewTvCountDown = null;
    viewTvPrice.setOnClickListener(null);
    viewTvPrice = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewRlDistrict.setOnClickListener(null);
    viewRlDistrict = null;
    viewIvClearMobile.setOnClickListener(null);
    viewIvClearMobile = null;
    viewIvClearMobileNew.setOnClickListener(null);
    viewIvClearMobileNew = null;
  }
}
