/*
 * Connects HouseItemView's annotated fields to views in its inflated layout, and disconnects them
 * on unbind. An instance is created when HouseItemView calls ButterKnife.bind(this), which happens
 * right after inflation, so all twenty fields are set before bindData reads them. unbind can
 * succeed only once per instance.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseItemView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private HouseItemView target;

  /**
   * Searches source for each id and assigns the view to the matching field. For HouseItemView,
   * source is the view itself.
   */
  public HouseItemView_ViewBinding(HouseItemView target, View source) {
    this.target = target;

    // Each lookup is required. If an id is missing from the layout or has the wrong view type, the
    // bind fails with a message naming the field.
    target.ivBuildingImg = Utils.findRequiredViewAsType(source, R.id.iv_building_img, "field 'ivBuildingImg'", ImageView.class);
    target.tvBuildingImgTag = Utils.findRequiredViewAsType(source, R.id.tv_building_img_tag, "field 'tvBuildingImgTag'", TextView.class);
    target.ivVideoBg = Utils.findRequiredViewAsType(source, R.id.iv_video_bg, "field 'ivVideoBg'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivVr = Utils.findRequiredViewAsType(source, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    target.ivLabelBg = Utils.findRequiredViewAsType(source, R.id.iv_label_bg, "field 'ivLabelBg'", TextView.class);
    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
    target.tvBuildingPrice = Utils.findRequiredViewAsType(source, R.id.tv_building_price, "field 'tvBuildingPrice'", TextView.class);
    target.tvBuildingPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_building_price_unit, "field 'tvBuildingPriceUnit'", TextView.class);
    target.tvBuildingDynamic = Utils.findRequiredViewAsType(source, R.id.tv_building_dynamic, "field 'tvBuildingDynamic'", TextView.class);
    target.tvBuildingType = Utils.findRequiredViewAsType(source, R.id.tv_building_type, "field 'tvBuildingType'", TextView.class);
    target.tvBuildingArea = Utils.findRequiredViewAsType(source, R.id.tv_building_area, "field 'tvBuildingArea'", TextView.class);
    target.buildingItemTag = Utils.findRequiredViewAsType(source, R.id.building_item_tag, "field 'buildingItemTag'", HouseItemTagView.class);
    // viewDiscountBg is a plain View, so this lookup needs no type cast.
    target.viewDiscountBg = Utils.findRequiredView(source, R.id.view_discount_bg, "field 'viewDiscountBg'");
    target.tvFirstDiscount = Utils.findRequiredViewAsType(source, R.id.tv_first_discount, "field 'tvFirstDiscount'", TextView.class);
    target.tvSecondDiscount = Utils.findRequiredViewAsType(source, R.id.tv_second_discount, "field 'tvSecondDiscount'", TextView.class);
    target.tvThirdDiscount = Utils.findRequiredViewAsType(source, R.id.tv_third_discount, "field 'tvThirdDiscount'", TextView.class);
    target.mTvEffect = Utils.findRequiredViewAsType(source, R.id.tv_effect, "field 'mTvEffect'", TextView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    target.mMatchTagsGroup = Utils.findRequiredViewAsType(source, R.id.match_tags_group, "field 'mMatchTagsGroup'", Group.class);
  }

  @Override
  public void unbind() {
    HouseItemView target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call reaches the check above.
    this.target = null;

    // Nulling each field drops the card's references to its child views.
    target.ivBuildingImg = null;
    target.tvBuildingImgTag = null;
    target.ivVideoBg = null;
    target.ivVideo = null;
    target.ivVr = null;
    target.ivLabelBg = null;
    target.tvBuildingName = null;
    target.tvBuildingPrice = null;
    target.tvBuildingPriceUnit = null;
    target.tvBuildingDynamic = null;
    target.tvBuildingType = null;
    target.tvBuildingArea = null;
    target.buildingItemTag = null;
    target.viewDiscountBg = null;
    target.tvFirstDiscount = null;
    target.tvSecondDiscount = null;
    target.tvThirdDiscount = null;
    target.mTvEffect = null;
    target.rvTags = null;
    target.mMatchTagsGroup = null;
  }
}
