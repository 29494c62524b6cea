package com.telroro.kanjiaestate.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.R;

public class HouseDetailInformationMoreActivity_ViewBinding implements Unbinder {
  private HouseDetailInformationMoreActivity target;

  @UiThread
  public HouseDetailInformationMoreActivity_ViewBinding(HouseDetailInformationMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailInformationMoreActivity_ViewBinding(HouseDetailInformationMoreActivity target, View source) {
    this.target = target;

    target.ivSpecialIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_icon, "field 'ivSpecialIcon'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.flHouseTag = Utils.findRequiredViewAsType(source, R.id.fl_house_tag, "field 'flHouseTag'", FlowTagLayout.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.ivAdressIcon = Utils.findRequiredViewAsType(source, R.id.iv_adress_icon, "field 'ivAdressIcon'", ImageView.class);
    target.tvHotType = Utils.findRequiredViewAsType(source, R.id.tv_hot_type, "field 'tvHotType'", TextView.class);
    target.ivHotRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_hot_right_icon, "field 'ivHotRightIcon'", ImageView.class);
    target.tvDevelopers = Utils.findRequiredViewAsType(source, R.id.tv_developers, "field 'tvDevelopers'", TextView.class);
    target.tvMakeHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_make_house_time, "field 'tvMakeHouseTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDecoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tvDecoration'", TextView.class);
    target.tvAgeLimit = Utils.findRequiredViewAsType(source, R.id.tv_age_limit, "field 'tvAgeLimit'", TextView.class);
    target.tvPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_plot_ratio, "field 'tvPlotRatio'", TextView.class);
    target.tvGreenRatio = Utils.findRequiredViewAsType(source, R.id.tv_green_ratio, "field 'tvGreenRatio'", TextView.class);
    target.tvCarRatio = Utils.findRequiredViewAsType(source, R.id.tv_car_ratio, "field 'tvCarRatio'", TextView.class);
    target.tvPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_company, "field 'tvPropertyCompany'", TextView.class);
    target.tvPropertyPrice = Utils.findRequiredViewAsType(source, R.id.tv_property_price, "field 'tvPropertyPrice'", TextView.class);
    target.tvWaterElectricity = Utils.findRequiredViewAsType(source, R.id.tv_water_electricity, "field 'tvWaterElectricity'", TextView.class);
    target.tvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'tvWarm'", TextView.class);
    target.llPropertyBg = Utils.findRequiredViewAsType(source, R.id.ll_property_bg, "field 'llPropertyBg'", LinearLayout.class);
    target.vPropertyLine = Utils.findRequiredView(source, R.id.v_property_line, "field 'vPropertyLine'");
    target.llWaterElectricityBg = Utils.findRequiredViewAsType(source, R.id.ll_water_electricity_bg, "field 'llWaterElectricityBg'", LinearLayout.class);
    target.vWaterElectricity = Utils.findRequiredView(source, R.id.v_water_electricity, "field 'vWaterElectricity'");
    target.ivBackPic = Utils.findRequiredViewAsType(source, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    target.ivWaterIcon = Utils.findRequiredViewAsType(source, R.id.iv_water_icon, "field 'ivWaterIcon'", ImageView.class);
    target.ivPropertyIcon = Utils.findRequiredViewAsType(source, R.id.iv_property_icon, "field 'ivPropertyIcon'", ImageView.class);
    target.ivPlotRatioIcon = Utils.findRequiredViewAsType(source, R.id.iv_plot_ratio_icon, "field 'ivPlotRatioIcon'", ImageView.class);
    target.llPlotRatioBg = Utils.findRequiredViewAsType(source, R.id.ll_plot_ratio_bg, "field 'llPlotRatioBg'", LinearLayout.class);
    target.vPlotRatio = Utils.findRequiredView(source, R.id.v_plot_ratio, "field 'vPlotRatio'");
    target.rvPresalePremit = Utils.findRequiredViewAsType(source, R.id.rv_presale_premit, "field 'rvPresalePremit'", RecyclerView.class);
    target.ivBackTitlebarShare = Utils.findRequiredViewAsType(source, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare'", ImageView.class);
    target.ckBackCollection = Utils.findRequiredViewAsType(source, R.id.ck_back_collection, "field 'ckBackCollection'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAdressBg = Utils.findRequiredViewAsType(source, R.id.ll_adress_bg, "field 'llAdressBg'", LinearLayout.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
  }

  @Override
  public void unbind() {
    HouseDetailInformationMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpecialIcon = null;
    target.tvHouseName = null;
    target.flHouseTag = null;
    target.tvSinglePrice = null;
    target.tvTotalPrice = null;
    target.tvOpenTime = null;
    target.tvAdress = null;
    target.ivAdressIcon = null;
    target.tvHotType = null;
    target.ivHotRightIcon = null;
    target.tvDevelopers = null;
    target.tvMakeHouseTime = null;
    target.tvType = null;
    target.tvDecoration = null;
    target.tvAgeLimit = null;
    target.tvPlotRatio = null;
    target.tvGreenRatio = null;
    target.tvCarRatio = null;
    target.tvPropertyCompany = null;
    target.tvPropertyPrice = null;
    target.tvWaterElectricity = null;
    target.tvWarm = null;
    target.llPropertyBg = null;
    target.vPropertyLine = null;
    target.llWaterElectricityBg = null;
    target.vWaterElectricity = null;
    target.ivBackPic = null;
    target.ivWaterIcon = null;
    target.ivPropertyIcon = null;
    target.ivPlotRatioIcon = null;
    target.llPlotRatioBg = null;
    target.vPlotRatio = null;
    target.rvPresalePremit = null;
    target.ivBackTitlebarShare = null;
    target.ckBackCollection = null;
    target.tvTitle = null;
    target.llAdressBg = null;
    target.llBelowBg = null;
  }
}
