/*
 * Describes a project card row under view type 12 that shows a picture, name, sales-status tag,
 * total and unit price and address, and opens the project detail screen on tap. The item holds the
 * display values and the project id. The holder finds its views once and registers itself as the
 * root's click listener. bind fills the views from the item each time the holder is reused.
 * onClick records a click event and starts HouseDetailsPageActivity with the project id under the
 * key "project".
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

public final class BuildingInfoItemType extends IntelligenceViewModel<BuildingInfoItemType.BuildingInfoViewHolder> {

  private String buildingIcon;

  private String buildingName;

  /**
   * Carries a display name and a value; a null status or an empty name hides the status tag.
   */
  private Intelligence.IntelligenceInfo.ProjectInfo.ProjectStatus buildingState;

  private String singlePrice;

  private String totalPrice;

  private String buildingAddress;

  private String type;

  /**
   * Used both as a parameter of the click event and as the extra passed to the detail screen.
   */
  private String projectId;

  public BuildingInfoItemType() {}

  public BuildingInfoItemType(String type, String buildingIcon, String buildingName,
                              Intelligence.IntelligenceInfo.ProjectInfo.ProjectStatus buildingState,
                              String singlePrice,
                              String totalPrice, String buildingAddress, String projectId) {
    this.type = type;
    this.buildingIcon = buildingIcon;
    this.buildingName = buildingName;
    this.buildingState = buildingState;
    this.singlePrice = singlePrice;
    this.totalPrice = totalPrice;
    this.buildingAddress = buildingAddress;
    this.projectId = projectId;
  }

  @Override
  @NonNull
  public BuildingInfoViewHolder newViewHolder(
      @NonNull View itemView, @NonNull MultiTypeAdapter typeAdapter) {
    return new BuildingInfoViewHolder(itemView, typeAdapter);
  }

  @Override
  @LayoutRes
  public int layoutResID() {
    return R.layout.item_intelligence_building_info;
  }

  @Override
  public int viewType() {
    return 12;
  }

  public static final class BuildingInfoViewHolder extends BaseViewHolder<BuildingInfoItemType> {

    private ConstraintLayout rlRootLayout;
    private ImageView ivBuildingIcon;
    private TextView tvBuildingName;
    private TextView tvBuildingState;
    private TextView tvTotalPrice;
    private TextView tvSinglePrice;
    private TextView tvBuildingAddress;

    public BuildingInfoViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter typeAdapter) {
      super(itemView, typeAdapter);
      rlRootLayout = itemView.findViewById(R.id.rl_root);
      ivBuildingIcon = itemView.findViewById(R.id.iv_building_img);
      tvBuildingName = itemView.findViewById(R.id.tv_building_name);
      tvBuildingState = itemView.findViewById(R.id.tv_building_state);
      tvTotalPrice = itemView.findViewById(R.id.tv_building_total_price);
      tvSinglePrice = itemView.findViewById(R.id.tv_building_unit_price);
      tvBuildingAddress = itemView.findViewById(R.id.tv_building_address);
      // The holder itself is the listener, so a tap on the root reaches the onClick override below
      // together with the bound item.
      rlRootLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View view, @NonNull BuildingInfoItemType data) {
      switch (view.getId()) {
        case R.id.rl_root:
          // Applies the shared repeat-tap handling to the root with a 2000 ms window. No result is
          // checked here, so the tracking and navigation below run on every call of this method.
          CommonUtils.handleDoubleClick(rlRootLayout, 2000);
          // fragmentPageType, originalIndex and cardID are not declared in this class and come
          // from the IntelligenceViewModel base.
          IntelligenceTrance.buryPointClickProjectCard(
              data.type, data.fragmentPageType, data.originalIndex, data.projectId, data.cardID);
          Intent intent = new Intent(mAdapter.mContext, HouseDetailsPageActivity.class);
          // The project id travels under the key "project"; a null id is put as is.
          intent.putExtra("project", data.projectId);
          mAdapter.mContext.startActivity(intent);
          break;
      }
    }

    @Override
    public void bind(@NonNull BuildingInfoItemType data) {
      //楼盘图片
      ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext)
          .imageLoader()
          .loadImage(
              mAdapter.mContext,
              ImageConfigFactory.makeConfigForHouseImage(data.buildingIcon, ivBuildingIcon));
      //楼盘名称
      tvBuildingName.setText(data.buildingName);
      //新房状态
      if (data.buildingState != null) {
        // Both checks are needed: the status may be null, and a status with an empty name would
        // otherwise show a blank tag.
        if (!TextUtils.isEmpty(data.buildingState.name)) {
          tvBuildingState.setText(data.buildingState.name);
          tvBuildingState.setVisibility(View.VISIBLE);
          // Runs after the text is set and the tag made visible, passing the status value so the
          // helper can style the tag for that status.
          CommonUtils.setNewHouseStateTag(
              mAdapter.mContext, data.buildingState.value, tvBuildingState);
        } else {
          tvBuildingState.setVisibility(View.GONE);
        }
      } else {
        tvBuildingState.setVisibility(View.GONE);
      }
      //总价
      tvTotalPrice.setText(data.totalPrice);
      //单价
      if (!TextUtils.isEmpty(data.singlePrice)) {
        // Visibility is set again on each bind because a reused holder may have hidden this view
        // for an earlier item that had no unit price.
        tvSinglePrice.setVisibility(View.VISIBLE);
        tvSinglePrice.setText(data.singlePrice);
      } else {
        tvSinglePrice.setVisibility(View.GONE);
      }
      //楼盘地址
      if (!TextUtils.isEmpty(data.buildingAddress)) {
        tvBuildingAddress.setText(data.buildingAddress);
        // The holder is stored as the address view's tag only when an address is present.
        tvBuildingAddress.setTag(this);
      } else {
        // Cleared explicitly so a reused holder does not keep showing the previous item's address.
        tvBuildingAddress.setText("");
      }
    }
  }
}
