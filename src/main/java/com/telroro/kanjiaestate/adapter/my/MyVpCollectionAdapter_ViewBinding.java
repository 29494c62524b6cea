package com.telroro.kanjiaestate.adapter.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.hhl.library.FlowTagLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telroro.kanjiaestate.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyVpCollectionAdapter_ViewBinding implements Unbinder {
  private MyVpCollectionAdapter target;



  @UiThread
  public MyVpCollectionAdapter_ViewBinding(final MyVpCollectionAdapter target, View source) {
    this.target = target;

    View view;
    target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseAdress = Utils.findRequiredViewAsType(source, R.id.tv_house_adress, "field 'tvHouseAdress'", TextView.class);
    target.tvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'tvHouseAcreage'", TextView.class);
    target.ivSpecialPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_price_icon, "field 'ivSpecialPriceIcon'", ImageView.class);
    target.ivHouseTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_tag_icon, "field 'ivHouseTagIcon'", ImageView.class);
    target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
    target.tvHouseBelowTime = Utils.findRequiredViewAsType(source, R.id.tv_house_below_time, "field 'tvHouseBelowTime'", TextView.class);
    target.tvHouseBelowContent = Utils.findRequiredViewAsType(source, R.id.tv_house_below_content, "field 'tvHouseBelowContent'", TextView.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LinearLayout.class);
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.tvHouseExpensiveTag = Utils.findRequiredViewAsType(source, R.id.tv_house_expensive_tag, "field 'tvHouseExpensiveTag'", TextView.class);
    target.ckCollection = Utils.findRequiredViewAsType(source, R.id.ck_collection, "field 'ckCollection'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVpCollectionAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHousePic = null;
    target.ivVideo = null;
    target.tvHouseName = null;
    target.tvHouseState = null;
    target.tvHousePrice = null;
    target.tvHouseAdress = null;
    target.tvHouseAcreage = null;
    target.ivSpecialPriceIcon = null;
    target.ivHouseTagIcon = null;
    target.rlHouseBg = null;
    target.tvHouseBelowTime = null;
    target.tvHouseBelowContent = null;
    target.llBelowBg = null;
    target.ftTags = null;
    target.tvHouseExpensiveTag = null;
    target.ckCollection = null;
  }
}
