package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.itemtype.CarLoginPhoneItemView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SeekHouseBFragment_ViewBinding implements Unbinder {
  private SeekHouseBFragment target;
  private View viewBtnConfirm;
  private View viewTvDistrict;

  @UiThread
  public SeekHouseBFragment_ViewBinding(final SeekHouseBFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmButton' and method 'onClick'");
    target.mConfirmButton = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmButton'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mBannerImage'", ImageView.class);
    target.mFocusHouseView = Utils.findRequiredViewAsType(source, R.id.rv_focus_house, "field 'mFocusHouseView'", RecyclerView.class);
    target.viewCarLogin = Utils.findRequiredViewAsType(source, R.id.view_car_login, "field 'viewCarLogin'", CarLoginPhoneItemView.class);
    target.tflRoomType = Utils.findRequiredViewAsType(source, R.id.tfl_room_type, "field 'tflRoomType'", TagFlowLayout.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    target.cbBrisano = Utils.findRequiredViewAsType(source, R.id.cb_brisano, "field 'cbBrisano'", CheckBox.class);
    target.cbDeveloper = Utils.findRequiredViewAsType(source, R.id.cb_developer, "field 'cbDeveloper'", CheckBox.class);
    target.tvDvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dv_title, "field 'tvDvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvFocusHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_focus_house_title, "field 'tvFocusHouseTitle'", TextView.class);
    target.tvFocusHouseSelect = Utils.findRequiredViewAsType(source, R.id.tv_focus_house_select, "field 'tvFocusHouseSelect'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.tvDistrictTitle = Utils.findRequiredViewAsType(source, R.id.tv_district_title, "field 'tvDistrictTitle'", TextView.class);
    target.tvDistrictSelect = Utils.findRequiredViewAsType(source, R.id.tv_district_select, "field 'tvDistrictSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_district, "field 'tvDistrict' and method 'onClick'");
    target.tvDistrict = Utils.castView(view, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    viewTvDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoomTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_type_title, "field 'tvRoomTypeTitle'", TextView.class);
    target.tvRoomTypeSelect = Utils.findRequiredViewAsType(source, R.id.tv_room_type_select, "field 'tvRoomTypeSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekHouseBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mConfirmButton = null;
    target.mBannerImage = null;
    target.mFocusHouseView = null;
    target.viewCarLogin = null;
    target.tflRoomType = null;
    target.rvPrice = null;
    target.cbBrisano = null;
    target.cbDeveloper = null;
    target.tvDvTitle = null;
    target.tvTips = null;
    target.tvFocusHouseTitle = null;
    target.tvFocusHouseSelect = null;
    target.tvPriceTitle = null;
    target.tvDistrictTitle = null;
    target.tvDistrictSelect = null;
    target.tvDistrict = null;
    target.tvRoomTypeTitle = null;
    target.tvRoomTypeSelect = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTvDistrict.setOnClickListener(null);
    viewTvDistrict = null;
  }
}
