/*
 * Binds the views of a HouseDetailsPageActivity layout to that activity's fields and routes clicks
 * on ten of them to its onClick method. The views form two parallel sets of controls, ids prefixed
 * house_detail and eastate, each with back, share, collection checkbox and three tab-like rows.
 * Both sets are looked up together, so the layout must contain every id at once. The constructor
 * binds everything in one pass, and unbind reverses it exactly once, nulling fields and then
 * detaching the listeners held in the private View fields.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;

public class HouseDetailsPageActivity_ViewBinding implements Unbinder {
    private HouseDetailsPageActivity target;

    /**
     * These ten fields each hold one view that received a click listener, and each one is assigned
     * in the constructor exactly when its listener is set, so unbind can find it again. Adding a
     * new clickable view means adding a field here, setting it in the constructor and clearing it
     * in unbind.
     */
    private View view2131952602;
    private View view2131952605;
    private View view2131952608;
    private View view2131952600;
    private View view2131952601;
    private View view2131953577;
    private View view2131953578;
    private View view2131953580;
    private View view2131953582;
    private View view2131953585;

    @UiThread
    public HouseDetailsPageActivity_ViewBinding(HouseDetailsPageActivity target) {
        // Uses the decor view as the search root, so this form needs the activity's content view
        // to be set already; any missing required id makes construction throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseDetailsPageActivity_ViewBinding(final HouseDetailsPageActivity target, View source) {
        this.target = target;

        View view;
        // view2, view1, view3 and the line views are bound as plain View with no cast, so any view
        // type at those ids is accepted.
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        // The same view is both stored in a typed field and given a listener; castView throws if
        // the view at this id is not a LinearLayout, before any listener is attached to it.
        view = Utils.findRequiredView(source, R.id.ll_house_detail_page, "field 'llHouseDetailPage' and method 'onClick'");
        target.llHouseDetailPage = Utils.castView(view, R.id.ll_house_detail_page, "field 'llHouseDetailPage'", LinearLayout.class);
        view2131952602 = view;
        // Every listener here calls the single target.onClick, so the activity must tell these ten
        // views apart from the View argument it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.ll_house_detail_house, "field 'llHouseDetailHouse' and method 'onClick'");
        target.llHouseDetailHouse = Utils.castView(view, R.id.ll_house_detail_house, "field 'llHouseDetailHouse'", LinearLayout.class);
        view2131952605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        view = Utils.findRequiredView(source, R.id.ll_house_detail_comment, "field 'llHouseDetailComment' and method 'onClick'");
        target.llHouseDetailComment = Utils.castView(view, R.id.ll_house_detail_comment, "field 'llHouseDetailComment'", LinearLayout.class);
        view2131952608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that only need a field and no click handling are found and cast in one
        // findRequiredViewAsType call, and nothing extra is stored for unbind.
        target.vpHouseDetail = Utils.findRequiredViewAsType(source, R.id.vp_house_detail, "field 'vpHouseDetail'", ViewPager.class);
        target.tvHouseDetailPage = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_page, "field 'tvHouseDetailPage'", TextView.class);
        target.tvHouseDetailHouse = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_house, "field 'tvHouseDetailHouse'", TextView.class);
        target.tvHouseDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_comment, "field 'tvHouseDetailComment'", TextView.class);
        target.rlDetailHouse = Utils.findRequiredViewAsType(source, R.id.rl_detail_house, "field 'rlDetailHouse'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_icon, "field 'ivBackIcon' and method 'onClick'");
        target.ivBackIcon = Utils.castView(view, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
        view2131952600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_share, "field 'ivBackShare' and method 'onClick'");
        target.ivBackShare = Utils.castView(view, R.id.iv_back_share, "field 'ivBackShare'", ImageView.class);
        view2131952601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The collection checkboxes get no listener here, so any checked-state handling must be
        // set up by the activity itself.
        target.ckBackCollection = Utils.findRequiredViewAsType(source, R.id.ck_back_collection, "field 'ckBackCollection'", CheckBox.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        // The field name and its id both use the il prefix, but it is still cast to LinearLayout,
        // so the layout must supply a LinearLayout or a subclass at this id.
        target.ilTopTitlebarBg = Utils.findRequiredViewAsType(source, R.id.il_top_titlebar_bg, "field 'ilTopTitlebarBg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_eastate_back_icon, "field 'ivEastateBackIcon' and method 'onClick'");
        target.ivEastateBackIcon = Utils.castView(view, R.id.iv_eastate_back_icon, "field 'ivEastateBackIcon'", ImageView.class);
        view2131953577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eastate_back_share, "field 'ivEastateBackShare' and method 'onClick'");
        target.ivEastateBackShare = Utils.castView(view, R.id.iv_eastate_back_share, "field 'ivEastateBackShare'", ImageView.class);
        view2131953578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ckEastateCollection = Utils.findRequiredViewAsType(source, R.id.ck_eastate_collection, "field 'ckEastateCollection'", CheckBox.class);
        target.tvEastateDetailPage = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_page, "field 'tvEastateDetailPage'", TextView.class);
        // Bound as plain View with no cast, like view1 through view3.
        target.vEastateLine = Utils.findRequiredView(source, R.id.v_eastate_line, "field 'vEastateLine'");
        view = Utils.findRequiredView(source, R.id.ll_eastate_detail_page, "field 'llEastateDetailPage' and method 'onClick'");
        target.llEastateDetailPage = Utils.castView(view, R.id.ll_eastate_detail_page, "field 'llEastateDetailPage'", LinearLayout.class);
        view2131953580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvEastateDetailHouse = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_house, "field 'tvEastateDetailHouse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_eastate_detail_house, "field 'llEastateDetailHouse' and method 'onClick'");
        target.llEastateDetailHouse = Utils.castView(view, R.id.ll_eastate_detail_house, "field 'llEastateDetailHouse'", LinearLayout.class);
        view2131953582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvEastateDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_comment, "field 'tvEastateDetailComment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_eastate_detail_comment, "field 'llEastateDetailComment' and method 'onClick'");
        target.llEastateDetailComment = Utils.castView(view, R.id.ll_eastate_detail_comment, "field 'llEastateDetailComment'", LinearLayout.class);
        view2131953585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vBelowLine = Utils.findRequiredView(source, R.id.v_below_line, "field 'vBelowLine'");
        // The project's own widget classes are checked by castView like the platform types; a
        // layout that puts a different view class at these ids makes construction fail with an
        // exception naming the field.
        target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
        target.laterChatInfoListView = Utils.findRequiredViewAsType(source, R.id.view_later_chat_info_list, "field 'laterChatInfoListView'", LaterChatInfoListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseDetailsPageActivity target = this.target;
        // target is nulled before any field is cleared, so an exception later in unbind still
        // leaves the binding marked as released and any retry throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, including the ones with no
        // listener; a field added to the constructor but left out of this list would keep its view
        // after unbind.
        target.view2 = null;
        target.llHouseDetailPage = null;
        target.view1 = null;
        target.llHouseDetailHouse = null;
        target.view3 = null;
        target.llHouseDetailComment = null;
        target.vpHouseDetail = null;
        target.tvHouseDetailPage = null;
        target.tvHouseDetailHouse = null;
        target.tvHouseDetailComment = null;
        target.rlDetailHouse = null;
        target.ivBackIcon = null;
        target.ivBackShare = null;
        target.ckBackCollection = null;
        target.llTitleBar = null;
        target.ilTopTitlebarBg = null;
        target.ivEastateBackIcon = null;
        target.ivEastateBackShare = null;
        target.ckEastateCollection = null;
        target.tvEastateDetailPage = null;
        target.vEastateLine = null;
        target.llEastateDetailPage = null;
        target.tvEastateDetailHouse = null;
        target.llEastateDetailHouse = null;
        target.tvEastateDetailComment = null;
        target.llEastateDetailComment = null;
        target.vBelowLine = null;
        target.llBelowBg = null;
        target.laterChatInfoListView = null;

        // Listeners are removed through the private copies because the activity's fields were
        // nulled above; each listener captures the activity, so leaving one attached would keep
        // the activity reachable from the view tree.
        view2131952602.setOnClickListener(null);
        view2131952602 = null;
        view2131952605.setOnClickListener(null);
        view2131952605 = null;
        view2131952608.setOnClickListener(null);
        view2131952608 = null;
        view2131952600.setOnClickListener(null);
        view2131952600 = null;
        view2131952601.setOnClickListener(null);
        view2131952601 = null;
        view2131953577.setOnClickListener(null);
        view2131953577 = null;
        view2131953578.setOnClickListener(null);
        view2131953578 = null;
        view2131953580.setOnClickListener(null);
        view2131953580 = null;
        view2131953582.setOnClickListener(null);
        view2131953582 = null;
        view2131953585.setOnClickListener(null);
        view2131953585 = null;
    }
}
