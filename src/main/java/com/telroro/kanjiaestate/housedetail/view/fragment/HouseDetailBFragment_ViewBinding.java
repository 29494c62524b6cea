/*
 * Connects HouseDetailBFragment's view fields to views in a layout tree and later releases them.
 * The constructor walks forty-one resource ids in turn, finds each view below source and writes it
 * into the fragment field named in the message string. Most lookups also check the view's class,
 * while four take the view as a plain View with no class check. unbind nulls the same forty-one
 * fields. The two methods share only the target reference, which is set once and cleared by the
 * first unbind, so a second unbind throws.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.view.view.BannerCountDownView;
import com.telroro.kanjiaestate.housedetail.view.view.HouseDetailPullRecyclerViewGroup;
import com.telroro.kanjiaestate.housedetail.view.widght.rectstateview.RectStateView;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleC;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialLayoutView;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import com.hhl.library.FlowTagLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Each instance holds its fragment only from construction until unbind and is not meant to be
 * reused after that.
 */
public class HouseDetailBFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; unbind reads this field to detect a repeated call.
     */
    private HouseDetailBFragment target;

    /**
     * Lookups run in the order written, and each one either returns the view or throws with the
     * quoted field name in its message. A layout missing any of these ids stops binding at that
     * point, with earlier fields already set on target and later ones left as they were.
     */
    public HouseDetailBFragment_ViewBinding(HouseDetailBFragment target, View source) {
        this.target = target;

        target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", CoordinatorLayout.class);
        // ll_no_net, bt_again_load and ll_below_bg are the same resource ids the dynamic detail
        // binding looks up, so this layout must also provide views under these ids, with the types
        // required here.
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.rvHousedetail = Utils.findRequiredViewAsType(source, R.id.rv_housedetail, "field 'rvHousedetail'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
        target.speedDialView = Utils.findRequiredViewAsType(source, R.id.speedDial, "field 'speedDialView'", SpeedDialLayoutView.class);
        target.laterChatInfoListView = Utils.findRequiredViewAsType(source, R.id.view_later_chat_info_list, "field 'laterChatInfoListView'", LaterChatInfoListView.class);
        // findRequiredView returns a plain View and skips the class check, so this field's
        // declared type must accept a View without a cast; changing the field to a narrower type
        // would also need the typed lookup.
        target.btAgainLoad = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad'");
        target.ivHomeOnline = Utils.findRequiredViewAsType(source, R.id.iv_home_online, "field 'ivHomeOnline'", ImageView.class);
        target.viewBelowPop = Utils.findRequiredViewAsType(source, R.id.view_below_pop, "field 'viewBelowPop'", PopViewStyleB.class);
        target.viewCollectionPop = Utils.findRequiredViewAsType(source, R.id.view_collection_pop, "field 'viewCollectionPop'", PopViewStyleC.class);
        target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
        target.viewTag = Utils.findRequiredViewAsType(source, R.id.view_tag, "field 'viewTag'", FlowTagLayout.class);
        target.tvBuildingPrice = Utils.findRequiredViewAsType(source, R.id.tv_building_price, "field 'tvBuildingPrice'", TextView.class);
        target.tvBuildingPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_building_price_unit, "field 'tvBuildingPriceUnit'", TextView.class);
        target.tvBuildingPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_building_price_title, "field 'tvBuildingPriceTitle'", TextView.class);
        target.ivUnitPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_unit_price_icon, "field 'ivUnitPriceIcon'", ImageView.class);
        target.ivUnitTotalPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_unit_total_price_icon, "field 'ivUnitTotalPriceIcon'", ImageView.class);
        target.tvBuildingTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_building_total_price, "field 'tvBuildingTotalPrice'", TextView.class);
        target.tvBuildingTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_building_total_price_title, "field 'tvBuildingTotalPriceTitle'", TextView.class);
        target.tvBuildingTotalPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_building_total_price_unit, "field 'tvBuildingTotalPriceUnit'", TextView.class);
        target.tvBuildingArea = Utils.findRequiredViewAsType(source, R.id.tv_building_area, "field 'tvBuildingArea'", TextView.class);
        target.tvBuildingAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_building_area_title, "field 'tvBuildingAreaTitle'", TextView.class);
        target.tvBuildingAreaUnit = Utils.findRequiredViewAsType(source, R.id.tv_building_area_unit, "field 'tvBuildingAreaUnit'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        // Both RecyclerView fields are checked against RecyclerView, so swapping either view in
        // the layout for another list class would make binding throw.
        target.rvBuildingImage = Utils.findRequiredViewAsType(source, R.id.rv_building_image, "field 'rvBuildingImage'", RecyclerView.class);
        target.mCountDownViewB = Utils.findRequiredViewAsType(source, R.id.il_count_down_bg_b, "field 'mCountDownViewB'", BannerCountDownView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
        target.tvAddressDistance = Utils.findRequiredViewAsType(source, R.id.tv_address_distance, "field 'tvAddressDistance'", TextView.class);
        target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'ivAddressIcon'", ImageView.class);
        target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
        // Two RectStateView fields come from separate ids, so each id must point to its own
        // RectStateView in the layout.
        target.rsvChangePrice = Utils.findRequiredViewAsType(source, R.id.rsv_change_price, "field 'rsvChangePrice'", RectStateView.class);
        target.rsvConsultPaymentBg = Utils.findRequiredViewAsType(source, R.id.rsv_consult_payment_bg, "field 'rsvConsultPaymentBg'", RectStateView.class);
        // Like btAgainLoad, this is bound untyped, so any view under this id is accepted.
        target.includeBuildDetail = Utils.findRequiredView(source, R.id.include_build_detail, "field 'includeBuildDetail'");
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        // The class check here requires the view under vg_rv to be a
        // HouseDetailPullRecyclerViewGroup or a subclass of it.
        target.vgRv = Utils.findRequiredViewAsType(source, R.id.vg_rv, "field 'vgRv'", HouseDetailPullRecyclerViewGroup.class);
        target.mImageViewByActivity = Utils.findRequiredViewAsType(source, R.id.activity_banner_bg, "field 'mImageViewByActivity'", ImageView.class);
        // The two address line views are also bound untyped, so the layout may use any View class
        // for them.
        target.mViewAddressTopLine = Utils.findRequiredView(source, R.id.v_address_top_line, "field 'mViewAddressTopLine'");
        target.mViewAddressBottomLine = Utils.findRequiredView(source, R.id.v_address_bottom_line, "field 'mViewAddressBottomLine'");
    }

    @Override
    public void unbind() {
        // Reading into a local and nulling the field before the clears makes a second call fail at
        // the null check instead of silently doing nothing.
        HouseDetailBFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The order here mirrors the constructor, which makes it easy to check that every bound
        // field is released. A field bound above but not cleared here would keep its view
        // referenced by the fragment after unbind.
        target.clContainer = null;
        target.llNoNet = null;
        target.rvHousedetail = null;
        target.tabLayout = null;
        target.titleBar = null;
        target.llBelowBg = null;
        target.speedDialView = null;
        target.laterChatInfoListView = null;
        target.btAgainLoad = null;
        target.ivHomeOnline = null;
        target.viewBelowPop = null;
        target.viewCollectionPop = null;
        target.tvBuildingName = null;
        target.viewTag = null;
        target.tvBuildingPrice = null;
        target.tvBuildingPriceUnit = null;
        target.tvBuildingPriceTitle = null;
        target.ivUnitPriceIcon = null;
        target.ivUnitTotalPriceIcon = null;
        target.tvBuildingTotalPrice = null;
        target.tvBuildingTotalPriceTitle = null;
        target.tvBuildingTotalPriceUnit = null;
        target.tvBuildingArea = null;
        target.tvBuildingAreaTitle = null;
        target.tvBuildingAreaUnit = null;
        target.tvUpdateTime = null;
        target.rvBuildingImage = null;
        target.mCountDownViewB = null;
        target.tvAddress = null;
        target.tvAddressTitle = null;
        target.tvAddressDistance = null;
        target.ivAddressIcon = null;
        target.ivAddress = null;
        target.rsvChangePrice = null;
        target.rsvConsultPaymentBg = null;
        // Untyped bindings are cleared the same way as typed ones; the lookup method used in the
        // constructor makes no difference to the release.
        target.includeBuildDetail = null;
        target.appBarLayout = null;
        target.vgRv = null;
        target.mImageViewByActivity = null;
        target.mViewAddressTopLine = null;
        // After this line, every field the constructor assigned is null, and this instance no
        // longer holds the fragment.
        target.mViewAddressBottomLine = null;
    }
}
