/*
 * Binds the house type detail screen: each view is located inside a source view by id and assigned
 * to a field of a HouseTypeDetailFragment, and clicks on three of them are forwarded to its
 * onViewClicked method. Construction does every lookup in one pass and fails fast if the layout
 * lacks any id. unbind then clears every field and detaches the three listeners. The binding holds
 * the fragment until unbind, and unbind throws if it is called again.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.hhl.library.FlowTagLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HouseTypeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private HouseTypeDetailFragment target;

  /**
   * References to the three clickable views, kept so unbind can remove their listeners after
   * clearing the fragment fields.
   */
  private View avatarView;
  private View consultConnoisseurView;
  private View dialogSinglePriceView;

  /**
   * Must be called on the UI thread. Each lookup puts the quoted field name in the exception it
   * throws when an id is missing or the view has a different class, so a layout change surfaces
   * here with the offending field named.
   */
  @UiThread
  public HouseTypeDetailFragment_ViewBinding(final HouseTypeDetailFragment target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step, since only their field is
    // needed.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ViewPager.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlowTagLayout.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBuildFace = Utils.findRequiredViewAsType(source, R.id.tv_build_face, "field 'tvBuildFace'", TextView.class);
    target.tvInsideSpace = Utils.findRequiredViewAsType(source, R.id.tv_inside_space, "field 'tvInsideSpace'", TextView.class);
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.tvFloorHeight = Utils.findRequiredViewAsType(source, R.id.tv_floor_height, "field 'tvFloorHeight'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBelongHouse = Utils.findRequiredViewAsType(source, R.id.tv_belong_house, "field 'tvBelongHouse'", TextView.class);
    // vConsultant, vOtherType and vSamePriceType are kept as plain View with no cast, so any view
    // class in the layout works for them.
    target.vConsultant = Utils.findRequiredView(source, R.id.v_consultant, "field 'vConsultant'");
    // The avatar is looked up as View and cast for ivAvatar. The same instance is kept in
    // avatarView and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    // Clicks are debounced: after one is handled, further clicks on any debounced view are ignored
    // until a reset posted to the view runs, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked can branch on which of the three
        // views fired.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvGoodDescribe = Utils.findRequiredViewAsType(source, R.id.tv_good_describe, "field 'tvGoodDescribe'", TextView.class);
    target.tvBadDescribe = Utils.findRequiredViewAsType(source, R.id.tv_bad_describe, "field 'tvBadDescribe'", TextView.class);
    target.tvRoomDescribe = Utils.findRequiredViewAsType(source, R.id.tv_room_describe, "field 'tvRoomDescribe'", TextView.class);
    target.vOtherType = Utils.findRequiredView(source, R.id.v_other_type, "field 'vOtherType'");
    target.tvOtherTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_type_title, "field 'tvOtherTypeTitle'", TextView.class);
    target.rvOtherType = Utils.findRequiredViewAsType(source, R.id.rv_other_type, "field 'rvOtherType'", RecyclerView.class);
    target.vSamePriceType = Utils.findRequiredView(source, R.id.v_same_price_type, "field 'vSamePriceType'");
    target.tvSamePriceTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_same_price_type_title, "field 'tvSamePriceTypeTitle'", TextView.class);
    target.rvSamePriceType = Utils.findRequiredViewAsType(source, R.id.rv_same_price_type, "field 'rvSamePriceType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.il_bt_consult_connoisseur, "field 'ilBtConsultConnoisseur' and method 'onViewClicked'");
    // Cast to TextView, so the layout may use TextView or any subclass of it, Button included.
    target.ilBtConsultConnoisseur = Utils.castView(view, R.id.il_bt_consult_connoisseur, "field 'ilBtConsultConnoisseur'", TextView.class);
    consultConnoisseurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tv_good_comment, "field 'tvGoodComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_single_price, "field 'ivDialogSinglePrice' and method 'onViewClicked'");
    target.ivDialogSinglePrice = Utils.castView(view, R.id.iv_dialog_single_price, "field 'ivDialogSinglePrice'", ImageView.class);
    dialogSinglePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id il_tv_tag feeds the field tvTag; the id and field names differ here, so search by id
    // when changing the layout.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.il_tv_tag, "field 'tvTag'", TextView.class);
    target.llOrientationFloorBg = Utils.findRequiredViewAsType(source, R.id.ll_orientation_floor_bg, "field 'llOrientationFloorBg'", LinearLayout.class);
    target.tvBedroomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bedroom_title, "field 'tvBedroomTitle'", TextView.class);
    target.tvBedroomContent = Utils.findRequiredViewAsType(source, R.id.tv_bedroom_content, "field 'tvBedroomContent'", TextView.class);
    target.tvLiveroomTitle = Utils.findRequiredViewAsType(source, R.id.tv_liveroom_title, "field 'tvLiveroomTitle'", TextView.class);
    target.tvLiveroomContent = Utils.findRequiredViewAsType(source, R.id.tv_liveroom_content, "field 'tvLiveroomContent'", TextView.class);
    target.tvRestaurantTitle = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_title, "field 'tvRestaurantTitle'", TextView.class);
    target.tvRestaurantContent = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_content, "field 'tvRestaurantContent'", TextView.class);
    target.tvKitchenTitle = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_title, "field 'tvKitchenTitle'", TextView.class);
    target.tvKitchenContent = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_content, "field 'tvKitchenContent'", TextView.class);
    target.tvToiletTitle = Utils.findRequiredViewAsType(source, R.id.tv_toilet_title, "field 'tvToiletTitle'", TextView.class);
    target.tvToiletContent = Utils.findRequiredViewAsType(source, R.id.tv_toilet_content, "field 'tvToiletContent'", TextView.class);
    target.tvTerraceTitle = Utils.findRequiredViewAsType(source, R.id.tv_terrace_title, "field 'tvTerraceTitle'", TextView.class);
    target.tvTerraceContent = Utils.findRequiredViewAsType(source, R.id.tv_terrace_content, "field 'tvTerraceContent'", TextView.class);
    // Cast to LeavePhoneNumBottomBar, so the view with this id must be that class or a subclass of
    // it.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind fail the check below,
    // rather than clear an already released fragment.
    HouseTypeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 44 fields set in the constructor are cleared, so the fragment holds no views after
    // unbind.
    target.titleBar = null;
    target.vpPic = null;
    target.tvPicNum = null;
    target.tvTypeName = null;
    target.flTags = null;
    target.tvSinglePrice = null;
    target.tvTotalPrice = null;
    target.tvBuildFace = null;
    target.tvInsideSpace = null;
    target.tvOrientation = null;
    target.tvFloorHeight = null;
    target.tvType = null;
    target.tvBelongHouse = null;
    target.vConsultant = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvGoodDescribe = null;
    target.tvBadDescribe = null;
    target.tvRoomDescribe = null;
    target.vOtherType = null;
    target.tvOtherTypeTitle = null;
    target.rvOtherType = null;
    target.vSamePriceType = null;
    target.tvSamePriceTypeTitle = null;
    target.rvSamePriceType = null;
    target.ilBtConsultConnoisseur = null;
    target.tvGoodComment = null;
    target.ivDialogSinglePrice = null;
    target.tvTag = null;
    target.llOrientationFloorBg = null;
    target.tvBedroomTitle = null;
    target.tvBedroomContent = null;
    target.tvLiveroomTitle = null;
    target.tvLiveroomContent = null;
    target.tvRestaurantTitle = null;
    target.tvRestaurantContent = null;
    target.tvKitchenTitle = null;
    target.tvKitchenContent = null;
    target.tvToiletTitle = null;
    target.tvToiletContent = null;
    target.tvTerraceTitle = null;
    target.tvTerraceContent = null;
    target.llBelowBg = null;

    // Listeners are removed through the references kept by the constructor, since the fragment's
    // fields for these views were nulled above.
    avatarView.setOnClickListener(null);
    avatarView = null;
    consultConnoisseurView.setOnClickListener(null);
    consultConnoisseurView = null;
    dialogSinglePriceView.setOnClickListener(null);
    dialogSinglePriceView = null;
  }
}
