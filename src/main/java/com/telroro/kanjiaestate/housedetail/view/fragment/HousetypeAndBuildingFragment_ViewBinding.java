/*
 * Connects HousetypeAndBuildingFragment to its inflated layout: it fills the pager, tab and
 * bottom-bar fields and sends back-icon clicks to the fragment's onClick. unbind clears those
 * fields and the click listener, and can run only once.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.viewpager.HouseBuildViewPager;

public class HousetypeAndBuildingFragment_ViewBinding implements Unbinder {
    @UiThread
    public HousetypeAndBuildingFragment_ViewBinding(final HousetypeAndBuildingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view has a different
        // type, so a layout change fails at bind time.
        target.vpEstateDetail = Utils.findRequiredViewAsType(source, R.id.vp_estate_detail, "field 'vpEstateDetail'", HouseBuildViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
        target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
        view2131953577 = Utils.findRequiredView(source, R.id.iv_eastate_back_icon, "method 'onClick'");
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, so finish() is not triggered twice in a row.
        view2131953577.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HousetypeAndBuildingFragment target = this.target;
        // A second unbind throws here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpEstateDetail = null;
        target.tabLayout = null;
        target.llBelowBg = null;

        // Clearing the listener drops the anonymous class's reference to the fragment held by the
        // back icon.
        view2131953577.setOnClickListener(null);
        view2131953577 = null;
    }

    private HousetypeAndBuildingFragment target;
    private View view2131953577;
}
