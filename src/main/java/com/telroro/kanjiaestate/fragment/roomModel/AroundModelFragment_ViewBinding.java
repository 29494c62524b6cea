/*
 * Connects an AroundModelFragment's view fields to views looked up by id under a given root view,
 * including a MapView, a tab layout with a pager, two recycler lists and no-result and no-network
 * panels. Four views get debouncing click listeners that all call the fragment's single onClick.
 * The constructor fills every field in one pass and fails at the first id that is missing or has
 * the wrong type. unbind reverses this: it nulls each field and detaches the four listeners
 * through the click views stored here. Those stored views are the state the two methods share, so
 * unbind must follow construction and runs only once.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;

public class AroundModelFragment_ViewBinding implements Unbinder {
    private AroundModelFragment target;

    /**
     * One stored view for each clickable element, so unbind can detach its listener independently
     * of the fragment's fields.
     */
    private View flConsultantClickView;
    private View btCommentSayClickView;
    private View ivImgClickView;
    private View btAgainLoadClickView;

    @UiThread
    public AroundModelFragment_ViewBinding(final AroundModelFragment target, View source) {
        this.target = target;

        View view;
        // The map view is bound like any other view; its lifecycle calls are not made here.
        target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
        target.tvLocationArround = Utils.findRequiredViewAsType(source, R.id.tv_location_arround, "field 'tvLocationArround'", TextView.class);
        target.tlAround = Utils.findRequiredViewAsType(source, R.id.tl_around, "field 'tlAround'", TabLayout.class);
        target.vpAround = Utils.findRequiredViewAsType(source, R.id.vp_around, "field 'vpAround'", ViewPager.class);
        target.ivCommentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_avatar, "field 'ivCommentAvatar'", ImageView.class);
        target.ivCommentPic = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'ivCommentPic'", ImageView.class);
        // The untyped view is kept in the local so the same instance can both be cast for the
        // field and receive the listener.
        view = Utils.findRequiredView(source, R.id.fl_consultant, "field 'flConsultant' and method 'onClick'");
        target.flConsultant = Utils.castView(view, R.id.fl_consultant, "field 'flConsultant'", FrameLayout.class);
        flConsultantClickView = view;
        // Ignores a click that arrives before the previous one has been handled, so one tap
        // triggers onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four clickable views call this same method, with the clicked view as the
                // argument.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_comment_say, "field 'btCommentSay' and method 'onClick'");
        target.btCommentSay = Utils.castView(view, R.id.bt_comment_say, "field 'btCommentSay'", Button.class);
        btCommentSayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
        target.tvRegionalContent = Utils.findRequiredViewAsType(source, R.id.tv_regional_content, "field 'tvRegionalContent'", TextView.class);
        target.cbCommentPullAndDown = Utils.findRequiredViewAsType(source, R.id.cb_comment_pull_and_down, "field 'cbCommentPullAndDown'", CheckBox.class);
        target.rlAroundCommentBg = Utils.findRequiredViewAsType(source, R.id.rl_around_comment_bg, "field 'rlAroundCommentBg'", RelativeLayout.class);
        // Bound as a RelativeLayout, so the layout must declare that type under ll_location_around
        // or the cast check throws.
        target.llLocationAround = Utils.findRequiredViewAsType(source, R.id.ll_location_around, "field 'llLocationAround'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Uses findRequiredView without a type, so any View subclass under this id is accepted and
        // only its presence is checked.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvNowStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_status, "field 'tvNowStatus'", TextView.class);
        target.tvNowStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_now_status_content, "field 'tvNowStatusContent'", TextView.class);
        target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
        target.tvPlanContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_content, "field 'tvPlanContent'", TextView.class);
        target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
        target.tvBadContent = Utils.findRequiredViewAsType(source, R.id.tv_bad_content, "field 'tvBadContent'", TextView.class);
        // The image view gets a click listener here, unlike ivCommentAvatar and ivCommentPic
        // above, which are bound without one.
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        ivImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rlEnvironmentPlanBg = Utils.findRequiredViewAsType(source, R.id.rl_environment_plan_bg, "field 'rlEnvironmentPlanBg'", RelativeLayout.class);
        target.tvAroundHouse = Utils.findRequiredViewAsType(source, R.id.tv_around_house, "field 'tvAroundHouse'", TextView.class);
        target.rvAroundHouse = Utils.findRequiredViewAsType(source, R.id.rv_around_house, "field 'rvAroundHouse'", RecyclerView.class);
        target.tvRecommendHouse = Utils.findRequiredViewAsType(source, R.id.tv_recommend_house, "field 'tvRecommendHouse'", TextView.class);
        target.rvRecommendHouse = Utils.findRequiredViewAsType(source, R.id.rv_recommend_house, "field 'rvRecommendHouse'", RecyclerView.class);
        target.ivNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.iv_nodata_find_house, "field 'ivNodataFindHouse'", ImageView.class);
        target.tvNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.tv_nodata_find_house, "field 'tvNodataFindHouse'", TextView.class);
        // The no-result panel, the no-network panel and the reload button are bound at the same
        // time as the content views, so the layout must contain all of them together.
        target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
        // The reload button is the fourth and last view given a click listener; its id also
        // appears in the other binding in this document.
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        btAgainLoadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        // The last lookup; since every lookup is required, an exception at any earlier step leaves
        // the fields that follow it unset.
        target.tvCommentTag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag, "field 'tvCommentTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so this.target can be cleared before the views are
        // released.
        AroundModelFragment target = this.target;
        if (target == null) {
            // Reached when unbind is called a second time, because the first call set this.target
            // to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first means that any later call on this binding is rejected by the check
        // above.
        this.target = null;

        // Setting every bound field to null drops the fragment's references to the view tree,
        // including the map view, once the fragment's views are released.
        target.mvMap = null;
        target.tvLocationArround = null;
        target.tlAround = null;
        target.vpAround = null;
        target.ivCommentAvatar = null;
        target.ivCommentPic = null;
        target.flConsultant = null;
        target.btCommentSay = null;
        target.tvCommentName = null;
        target.tvRegionalContent = null;
        target.cbCommentPullAndDown = null;
        target.rlAroundCommentBg = null;
        target.llLocationAround = null;
        target.tvTitle = null;
        target.view = null;
        target.tvNowStatus = null;
        target.tvNowStatusContent = null;
        target.tvPlan = null;
        target.tvPlanContent = null;
        target.tvBad = null;
        target.tvBadContent = null;
        target.ivImg = null;
        target.rlEnvironmentPlanBg = null;
        target.tvAroundHouse = null;
        target.rvAroundHouse = null;
        target.tvRecommendHouse = null;
        target.rvRecommendHouse = null;
        target.ivNodataFindHouse = null;
        target.tvNodataFindHouse = null;
        target.rlNoResult = null;
        target.btAgainLoad = null;
        target.llNoNet = null;
        target.tvCommentTag = null;

        // Each listener captures the fragment, so detaching it stops a view that stays alive from
        // holding the fragment; these stored views are non-null only if construction completed.
        flConsultantClickView.setOnClickListener(null);
        flConsultantClickView = null;
        btCommentSayClickView.setOnClickListener(null);
        btCommentSayClickView = null;
        ivImgClickView.setOnClickListener(null);
        ivImgClickView = null;
        btAgainLoadClickView.setOnClickListener(null);
        btAgainLoadClickView = null;
    }
}
