/*
 * Connects the views of an estate-detail layout to the fields of an EastateFragment and sends taps
 * on a subset of those views to the fragment's single onClick method. The constructor looks up
 * each view under the given root by id and checks its class. It then stores the view on the
 * fragment. For each clickable view, it also keeps its own reference and attaches a debouncing
 * click listener. unbind reverses this: it drops the fragment reference, nulls each fragment field
 * the constructor set, and detaches each listener the constructor attached. The constructor must
 * complete before unbind is called, and unbind can succeed only once per instance.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CustomScrollViewSlideInterface;
import com.hhl.library.FlowTagLayout;

/**
 * Implements the library's Unbinder contract, so a caller that holds only the Unbinder can release
 * everything this class set up. The instance owns the listener registrations it made, not the
 * views, which stay in the hierarchy under source.
 */
public class EastateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. It is null after unbind, and that null is what
   * makes a second unbind call throw instead of passing silently.
   */
  private EastateFragment target;

  /**
   * Each view2131… field keeps the one view that received a click listener, so unbind can remove
   * that listener later without searching the hierarchy again. A field is assigned just before its
   * listener is attached. So once the constructor has returned, all of these fields are non-null
   * until unbind clears them.
   */
  private View view2131953136;

  private View view2131952484;

  private View view2131952487;

  private View view2131953073;

  private View view2131953076;

  private View view2131953072;

  /**
   * These fields are declared in the same order in which the constructor attaches their listeners
   * and unbind removes them. Keeping the three lists aligned makes a missing removal easy to spot.
   */
  private View view2131953637;

  private View view2131953591;

  private View view2131953596;

  private View view2131953598;

  private View view2131953600;

  private View view2131953602;

  private View view2131952354;

  private View view2131952356;

  private View view2131953125;

  private View view2131953132;

  private View view2131952499;

  private View view2131953608;

  private View view2131953612;

  private View view2131952494;

  private View view2131953564;

  private View view2131953642;

  private View view2131953636;

  private View view2131953121;

  private View view2131953624;

  private View view2131953626;

  private View view2131952483;

  private View view2131953078;

  private View view2131953616;

  private View view2131953620;

  private View view2131953630;

  private View view2131953639;

  private View view2131952469;

  /**
   * Adding a clickable binding takes three matching edits: a field here, an assignment plus
   * listener in the constructor, and a detach in unbind. Without the detach, the view keeps the
   * listener, and through it the fragment, after unbind.
   */
  private View view2131952470;

  /**
   * Must run on the main thread because it reads views and installs listeners on them. Every
   * lookup is required, so if an id is absent under source, or its view has the wrong class, the
   * constructor throws IllegalStateException partway through.
   */
  @UiThread
  public EastateFragment_ViewBinding(EastateFragment target, View source) {
    // Stored before any lookup so that unbind has a fragment to clear. If a later lookup throws,
    // the fields and listeners assigned up to that point stay on the fragment and on the views,
    // because nothing here rolls them back.
    this.target = target;
    // findRequiredView searches source by id and throws IllegalStateException when nothing
    // matches. The quoted text is used only to build that exception's message, naming the field
    // and the click method that needed the view. The local variable view is reused by each
    // clickable binding below.
    View view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    // castView checks the found view against Button and throws IllegalStateException with the
    // field description if it is another class. The id is passed again only for that message.
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    // Kept here as well as on the fragment because unbind nulls the fragment field first and still
    // needs the view afterwards to remove its listener.
    this.view2131953136 = view;

    // In ButterKnife, DebouncingOnClickListener uses one static enabled flag shared by all its
    // instances. A click clears the flag, posts a task to the view that sets it again, and then
    // calls doClick. A second tap on this or any other debounced view before that posted task runs
    // is dropped, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The anonymous listener captures the constructor's target parameter, not this.target, so it
      // still reaches the fragment after unbind nulls the field. That is why unbind must also
      // detach the listener from the view.
      public void doClick(View v) {
        // Every clickable view in this class calls this same onClick with the tapped view as its
        // only argument. The fragment therefore has to tell the sources apart from that view, for
        // example by its id.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType is the one-call form of findRequiredView followed by castView. It is
    // used for views that need no listener, so nothing is kept here beyond the fragment field.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    // The class check happens at runtime, so the layout must hold a ViewPager, or a subclass of
    // it, under this id, or construction fails here.
    target.houseDetailViewpagerPic = Utils.findRequiredViewAsType(source, R.id.house_detail_viewpager_pic, "field 'houseDetailViewpagerPic'", ViewPager.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.flHouseBiaoqian = Utils.findRequiredViewAsType(source, R.id.fl_house_biaoqian, "field 'flHouseBiaoqian'", FlowTagLayout.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.ivAdressMap = Utils.findRequiredViewAsType(source, R.id.iv_adress_map, "field 'ivAdressMap'", ImageView.class);
    target.tvEstatePriceTrends = Utils.findRequiredViewAsType(source, R.id.tv_estate_price_trends, "field 'tvEstatePriceTrends'", TextView.class);
    // Same sequence as the retry button above: look up, type-check, keep the view, attach a
    // listener. The text view bound just before it gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_estate_price_trends, "field 'llEstatePriceTrends' and method 'onClick'");
    target.llEstatePriceTrends = Utils.castView(view, R.id.ll_estate_price_trends, "field 'llEstatePriceTrends'", LinearLayout.class);
    this.view2131952484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGetOpenNotice = Utils.findRequiredViewAsType(source, R.id.tv_get_open_notice, "field 'tvGetOpenNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_open_notice, "field 'llGetOpenNotice' and method 'onClick'");
    target.llGetOpenNotice = Utils.castView(view, R.id.ll_get_open_notice, "field 'llGetOpenNotice'", LinearLayout.class);
    this.view2131952487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field names and ids differ here. Lookup uses only R.id.ll_detail_tag, and the check uses
    // only RelativeLayout, so changing the view's class in the layout means changing it here too.
    target.mHouseDetailView = Utils.findRequiredViewAsType(source, R.id.ll_detail_tag, "field 'mHouseDetailView'", RelativeLayout.class);
    target.tvConsultReviewTotal = Utils.findRequiredViewAsType(source, R.id.tv_consult_review_total, "field 'tvConsultReviewTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_look_all_consultant_comment, "field 'rlLookAllConsultantComment' and method 'onClick'");
    target.rlLookAllConsultantComment = Utils.castView(view, R.id.rl_look_all_consultant_comment, "field 'rlLookAllConsultantComment'", RelativeLayout.class);
    this.view2131953073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // An ImageView can take clicks just like a layout. Its taps arrive at the same onClick as the
    // others.
    view = Utils.findRequiredView(source, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar' and method 'onClick'");
    target.ivConsultantAvatar = Utils.castView(view, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar'", ImageView.class);
    this.view2131953076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'tvConsultantName'", TextView.class);
    target.tvConsultantContent = Utils.findRequiredViewAsType(source, R.id.tv_consultant_content, "field 'tvConsultantContent'", TextView.class);
    // ckConsultant is bound to R.id.cb_consultant_pull_and_down. Renaming the id in the layout
    // means changing the id here, not the field name. This checkbox gets no listener from this
    // class.
    target.ckConsultant = Utils.findRequiredViewAsType(source, R.id.cb_consultant_pull_and_down, "field 'ckConsultant'", CheckBox.class);
    target.rvConsultantPic = Utils.findRequiredViewAsType(source, R.id.rv_consultant_pic, "field 'rvConsultantPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_house_consult_bg, "field 'rlHouseConsultBg' and method 'onClick'");
    target.rlHouseConsultBg = Utils.castView(view, R.id.rl_house_consult_bg, "field 'rlHouseConsultBg'", RelativeLayout.class);
    this.view2131953072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_model_size, "field 'tvDoorModelSize' and method 'onClick'");
    target.tvDoorModelSize = Utils.castView(view, R.id.tv_door_model_size, "field 'tvDoorModelSize'", TextView.class);
    this.view2131953637 = view;
    // setOnClickListener also marks the view as clickable, so a TextView such as tvDoorModelSize
    // responds to taps even if the layout did not make it clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlDoorRoomContent = Utils.findRequiredViewAsType(source, R.id.rl_door_room_content, "field 'rlDoorRoomContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_around_content, "field 'rlAroundContent' and method 'onClick'");
    target.rlAroundContent = Utils.castView(view, R.id.rl_around_content, "field 'rlAroundContent'", RelativeLayout.class);
    this.view2131953591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the reference is stored. The map is not configured or started here, and nothing in this
    // class passes lifecycle calls to it.
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_mapView, "field 'mvMap'", MapView.class);
    target.tvTrafic = Utils.findRequiredViewAsType(source, R.id.tv_trafic, "field 'tvTrafic'", TextView.class);
    // The four nearby-place rows (llTrafic, llLife, llHospital, llSchool) each get their own
    // listener, yet all end in the same onClick, which receives the tapped row.
    view = Utils.findRequiredView(source, R.id.ll_trafic, "field 'llTrafic' and method 'onClick'");
    target.llTrafic = Utils.castView(view, R.id.ll_trafic, "field 'llTrafic'", LinearLayout.class);
    this.view2131953596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_life, "field 'llLife' and method 'onClick'");
    target.llLife = Utils.castView(view, R.id.ll_life, "field 'llLife'", LinearLayout.class);
    this.view2131953598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onClick'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    this.view2131953600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onClick'");
    target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    this.view2131953602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAroundPoi = Utils.findRequiredViewAsType(source, R.id.ll_around_poi, "field 'llAroundPoi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_avatar, "field 'ivCommentAvatar' and method 'onClick'");
    target.ivCommentAvatar = Utils.castView(view, R.id.iv_comment_avatar, "field 'ivCommentAvatar'", ImageView.class);
    this.view2131952354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btCommentSay is checked as a TextView. Since Button extends TextView, a Button in the layout
    // under this id also passes the check.
    view = Utils.findRequiredView(source, R.id.bt_comment_say, "field 'btCommentSay' and method 'onClick'");
    target.btCommentSay = Utils.castView(view, R.id.bt_comment_say, "field 'btCommentSay'", TextView.class);
    this.view2131952356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvCommentTag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag, "field 'tvCommentTag'", TextView.class);
    target.ivCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'ivCommentIcon'", ImageView.class);
    target.tvRegionalContent = Utils.findRequiredViewAsType(source, R.id.tv_regional_content, "field 'tvRegionalContent'", TextView.class);
    target.ckComment = Utils.findRequiredViewAsType(source, R.id.cb_comment_pull_and_down, "field 'ckComment'", CheckBox.class);
    target.llAreaBg = Utils.findRequiredViewAsType(source, R.id.ll_area_bg, "field 'llAreaBg'", RelativeLayout.class);
    target.tvUesrComment = Utils.findRequiredViewAsType(source, R.id.tv_uesr_comment, "field 'tvUesrComment'", TextView.class);
    target.tvCheckUserCommentAll = Utils.findRequiredViewAsType(source, R.id.tv_check_user_comment_all, "field 'tvCheckUserCommentAll'", TextView.class);
    // The RelativeLayout itself receives clicks. Child views bound nearby without listeners pass
    // their taps to it only if they do not consume the touch themselves.
    view = Utils.findRequiredView(source, R.id.rl_user_comment_size, "field 'rlUserCommentSize' and method 'onClick'");
    target.rlUserCommentSize = Utils.castView(view, R.id.rl_user_comment_size, "field 'rlUserCommentSize'", RelativeLayout.class);
    this.view2131953125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llUserCommentBg = Utils.findRequiredViewAsType(source, R.id.ll_user_comment_bg, "field 'llUserCommentBg'", LinearLayout.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    // vNoComment is a plain View field, so findRequiredView is used without castView, and any view
    // class under this id is accepted.
    target.vNoComment = Utils.findRequiredView(source, R.id.v_no_comment, "field 'vNoComment'");
    view = Utils.findRequiredView(source, R.id.rl_user_write_comment_bg, "field 'rlUserWriteCommentBg' and method 'onClick'");
    target.rlUserWriteCommentBg = Utils.castView(view, R.id.rl_user_write_comment_bg, "field 'rlUserWriteCommentBg'", RelativeLayout.class);
    this.view2131953132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSeeOtherText = Utils.findRequiredViewAsType(source, R.id.tv_see_other_text, "field 'tvSeeOtherText'", TextView.class);
    target.rvSeeHouseRecord = Utils.findRequiredViewAsType(source, R.id.rv_see_house_record, "field 'rvSeeHouseRecord'", RecyclerView.class);
    // The layout must inflate CustomScrollViewSlideInterface, or a subclass of it, under
    // R.id.scrollview, or the type check throws.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomScrollViewSlideInterface.class);
    view = Utils.findRequiredView(source, R.id.iv_house_help_my, "field 'ivHouseHelpMy' and method 'onClick'");
    target.ivHouseHelpMy = Utils.castView(view, R.id.iv_house_help_my, "field 'ivHouseHelpMy'", ImageView.class);
    this.view2131952499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvConsultCommentData = Utils.findRequiredViewAsType(source, R.id.tv_consult_comment_data, "field 'tvConsultCommentData'", TextView.class);
    target.ckConsultCommentLikePic = Utils.findRequiredViewAsType(source, R.id.ck_consult_comment_like_pic, "field 'ckConsultCommentLikePic'", CheckBox.class);
    target.tvConsultCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_consult_comment_like_count, "field 'tvConsultCommentLikeCount'", TextView.class);
    target.llQaOne = Utils.findRequiredViewAsType(source, R.id.ll_qa_one, "field 'llQaOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_house_build_size, "field 'tvHouseBuildSize' and method 'onClick'");
    target.tvHouseBuildSize = Utils.castView(view, R.id.tv_house_build_size, "field 'tvHouseBuildSize'", TextView.class);
    this.view2131953608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBuildDetailBg = Utils.findRequiredViewAsType(source, R.id.ll_build_detail_bg, "field 'llBuildDetailBg'", LinearLayout.class);
    target.rlBuildBg = Utils.findRequiredViewAsType(source, R.id.rl_build_bg, "field 'rlBuildBg'", RelativeLayout.class);
    target.tvHouseDetailOrder = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_order, "field 'tvHouseDetailOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_house_detail_sub_bg, "field 'llHouseDetailSubBg' and method 'onClick'");
    target.llHouseDetailSubBg = Utils.castView(view, R.id.ll_house_detail_sub_bg, "field 'llHouseDetailSubBg'", LinearLayout.class);
    this.view2131953612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBuildPicBg = Utils.findRequiredViewAsType(source, R.id.ll_build_pic_bg, "field 'llBuildPicBg'", LinearLayout.class);
    target.llOpenTimeBg = Utils.findRequiredViewAsType(source, R.id.ll_open_time_bg, "field 'llOpenTimeBg'", LinearLayout.class);
    target.llAdressMapBg = Utils.findRequiredViewAsType(source, R.id.ll_adress_map_bg, "field 'llAdressMapBg'", LinearLayout.class);
    target.llDoorModelBg = Utils.findRequiredViewAsType(source, R.id.ll_door_model_bg, "field 'llDoorModelBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.il_house_synopsis, "field 'ilHouseSynopsis' and method 'onClick'");
    // ilHouseSynopsis is a plain View field, so the found view is stored without castView. It can
    // be any view class and still get a click listener.
    target.ilHouseSynopsis = view;
    this.view2131952494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSynopsisTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title, "field 'tvSynopsisTitle'", TextView.class);
    target.tvSynopsisContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title_content, "field 'tvSynopsisContent'", TextView.class);
    target.tvSynopsisEpilogueContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_epilogue_content, "field 'tvSynopsisEpilogueContent'", TextView.class);
    target.tvSynopsisProjectLabel = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_project_label, "field 'tvSynopsisProjectLabel'", TextView.class);
    target.tvSynopsisProjectLabels = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_project_labels, "field 'tvSynopsisProjectLabels'", TextView.class);
    target.tvSynopsisName = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_name, "field 'tvSynopsisName'", TextView.class);
    target.ivSynopsisPic = Utils.findRequiredViewAsType(source, R.id.iv_synopsis_pic, "field 'ivSynopsisPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_consultation, "field 'tvConsultation' and method 'onClick'");
    target.tvConsultation = Utils.castView(view, R.id.tv_consultation, "field 'tvConsultation'", TextView.class);
    this.view2131953564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_juliver_service_bg, "field 'rlJuliverServiceBg' and method 'onClick'");
    target.rlJuliverServiceBg = Utils.castView(view, R.id.rl_juliver_service_bg, "field 'rlJuliverServiceBg'", RelativeLayout.class);
    this.view2131953642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Title and price text views are bound without listeners. Only the lookup and the class check
    // apply to them.
    target.tvUnitPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title, "field 'tvUnitPriceTitle'", TextView.class);
    target.tvTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_price_title, "field 'tvTotalPriceTitle'", TextView.class);
    target.tvSynopsisConsultantTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_consultant_title, "field 'tvSynopsisConsultantTitle'", TextView.class);
    target.tvReferPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_refer_price_title, "field 'tvReferPriceTitle'", TextView.class);
    target.tvReferPrice = Utils.findRequiredViewAsType(source, R.id.tv_refer_price, "field 'tvReferPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_door_model_head_title, "field 'tvDoorModelHeadTitle' and method 'onClick'");
    target.tvDoorModelHeadTitle = Utils.castView(view, R.id.tv_door_model_head_title, "field 'tvDoorModelHeadTitle'", TextView.class);
    this.view2131953636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSpecialHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_special_house_introduce, "field 'tvSpecialHouseIntroduce'", TextView.class);
    target.llSpecialHouseItemBg = Utils.findRequiredViewAsType(source, R.id.ll_special_house_item_bg, "field 'llSpecialHouseItemBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_special_house_all, "field 'tvSpecialHouseAll' and method 'onClick'");
    target.tvSpecialHouseAll = Utils.castView(view, R.id.tv_special_house_all, "field 'tvSpecialHouseAll'", TextView.class);
    this.view2131953121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlSpecialHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_special_house_bg, "field 'rlSpecialHouseBg'", RelativeLayout.class);
    target.ivBuyExpensivePay = Utils.findRequiredViewAsType(source, R.id.iv_buy_expensive_pay, "field 'ivBuyExpensivePay'", ImageView.class);
    target.ivSpecialIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_icon, "field 'ivSpecialIcon'", ImageView.class);
    target.m1V1EntranceView = Utils.findRequiredViewAsType(source, R.id.iv_1v1_view, "field 'm1V1EntranceView'", ImageView.class);
    target.mPriceChangedNoitce = Utils.findRequiredViewAsType(source, R.id.iv_price_changed, "field 'mPriceChangedNoitce'", ImageView.class);
    target.mOpenNotice = Utils.findRequiredViewAsType(source, R.id.iv_open_notice, "field 'mOpenNotice'", ImageView.class);
    target.tvAroundAddress = Utils.findRequiredViewAsType(source, R.id.tv_around_address, "field 'tvAroundAddress'", TextView.class);
    target.llDynamicBg = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_bg, "field 'llDynamicBg'", LinearLayout.class);
    // Another plain View field with no listener, so the only check is that some view exists under
    // this id.
    target.ilHouseDetailDynamicBg = Utils.findRequiredView(source, R.id.il_house_detail_dynamic_bg, "field 'ilHouseDetailDynamicBg'");
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "field 'tvDynamicMore' and method 'onClick'");
    target.tvDynamicMore = Utils.castView(view, R.id.tv_dynamic_more, "field 'tvDynamicMore'", TextView.class);
    this.view2131953624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDynamicSub = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_sub, "field 'tvDynamicSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dynamic_sub_bg, "field 'llDynamicSubBg' and method 'onClick'");
    target.llDynamicSubBg = Utils.castView(view, R.id.ll_dynamic_sub_bg, "field 'llDynamicSubBg'", LinearLayout.class);
    this.view2131953626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_more_information, "field 'tvSeeMoreInformation' and method 'onClick'");
    target.tvSeeMoreInformation = Utils.castView(view, R.id.tv_see_more_information, "field 'tvSeeMoreInformation'", TextView.class);
    this.view2131952483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_consultant_say, "field 'btConsultantSay' and method 'onClick'");
    target.btConsultantSay = Utils.castView(view, R.id.bt_consultant_say, "field 'btConsultantSay'", TextView.class);
    this.view2131953078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mRecommendedLayout is stored as a plain View. The lookups for its title and list that follow
    // still search all of source, not just this view.
    target.mRecommendedLayout = Utils.findRequiredView(source, R.id.view_recommend_consultant, "field 'mRecommendedLayout'");
    // The search covers the whole hierarchy under source. Where an id occurs more than once, the
    // stored view is the first one findViewById meets.
    target.mRecommendedTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mRecommendedTitle'", TextView.class);
    target.mRecommendedView = Utils.findRequiredViewAsType(source, R.id.rv_recommended, "field 'mRecommendedView'", RecyclerView.class);
    target.tvDiscountContent = Utils.findRequiredViewAsType(source, R.id.tv_discount_content, "field 'tvDiscountContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount_button, "field 'tvDiscountButton' and method 'onClick'");
    target.tvDiscountButton = Utils.castView(view, R.id.tv_discount_button, "field 'tvDiscountButton'", TextView.class);
    this.view2131953616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlDiscountBg = Utils.findRequiredViewAsType(source, R.id.rl_discount_bg, "field 'rlDiscountBg'", RelativeLayout.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvSeeCarContent = Utils.findRequiredViewAsType(source, R.id.tv_see_car_content, "field 'tvSeeCarContent'", TextView.class);
    // tvCarButtonDiscount is bound the same way as tvDiscountButton above. Both calls go to the
    // shared onClick, which must separate them by the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_car_button_discount, "field 'tvCarButtonDiscount' and method 'onClick'");
    target.tvCarButtonDiscount = Utils.castView(view, R.id.tv_car_button_discount, "field 'tvCarButtonDiscount'", TextView.class);
    this.view2131953620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlCarBg = Utils.findRequiredViewAsType(source, R.id.rl_car_bg, "field 'rlCarBg'", RelativeLayout.class);
    target.ilHouseDetailDiscountBg = Utils.findRequiredViewAsType(source, R.id.il_house_detail_discount_bg, "field 'ilHouseDetailDiscountBg'", LinearLayout.class);
    target.tvGuaranteeHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_head_title, "field 'tvGuaranteeHeadTitle'", TextView.class);
    target.ivTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_tag_icon, "field 'ivTagIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_guarantee_detail_entry, "field 'tvGuaranteeDetailEntry' and method 'onClick'");
    target.tvGuaranteeDetailEntry = Utils.castView(view, R.id.tv_guarantee_detail_entry, "field 'tvGuaranteeDetailEntry'", TextView.class);
    this.view2131953630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvGuaranteeItemBg = Utils.findRequiredViewAsType(source, R.id.rv_guarantee_item_bg, "field 'rvGuaranteeItemBg'", RecyclerView.class);
    target.tvGuaranteeContent = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_content, "field 'tvGuaranteeContent'", TextView.class);
    target.tvGuaranteeDetailBt = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_detail_bt, "field 'tvGuaranteeDetailBt'", TextView.class);
    target.llContentBg = Utils.findRequiredViewAsType(source, R.id.ll_content_bg, "field 'llContentBg'", LinearLayout.class);
    target.tvGuaranteeOrderBt = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_order_bt, "field 'tvGuaranteeOrderBt'", TextView.class);
    target.rlGuaranteeBg = Utils.findRequiredViewAsType(source, R.id.rl_guarantee_bg, "field 'rlGuaranteeBg'", RelativeLayout.class);
    // rlSaveBuyBg is the last layout in the constructor to get a listener. The two checkboxes
    // after it are the last listener-bearing views of any kind.
    view = Utils.findRequiredView(source, R.id.rl_save_buy_bg, "field 'rlSaveBuyBg' and method 'onClick'");
    target.rlSaveBuyBg = Utils.castView(view, R.id.rl_save_buy_bg, "field 'rlSaveBuyBg'", RelativeLayout.class);
    this.view2131953639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSaveBuyTag = Utils.findRequiredViewAsType(source, R.id.tv_save_buy_tag, "field 'tvSaveBuyTag'", TextView.class);
    target.llVideoTagBg = Utils.findRequiredViewAsType(source, R.id.ll_video_tag_bg, "field 'llVideoTagBg'", LinearLayout.class);
    // These checkboxes get a click listener, not a checked-change listener. CompoundButton toggles
    // its checked state before calling the click listener, so onClick already sees the new state.
    view = Utils.findRequiredView(source, R.id.ck_video, "field 'ckVideo' and method 'onClick'");
    target.ckVideo = Utils.castView(view, R.id.ck_video, "field 'ckVideo'", CheckBox.class);
    this.view2131952469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The final lookup. If every earlier lookup succeeded, this is the last point at which the
    // constructor can still throw.
    view = Utils.findRequiredView(source, R.id.ck_picture, "field 'ckPicture' and method 'onClick'");
    target.ckPicture = Utils.castView(view, R.id.ck_picture, "field 'ckPicture'", CheckBox.class);
    this.view2131952470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  public void unbind() {
    // Copied into a local so this.target can be nulled at once, while the fragment stays reachable
    // for the field resets below.
    EastateFragment target = this.target;
    // A repeated call finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Setting this first marks the binding as released. That is the state the check above tests on
    // any later call.
    this.target = null;
    // Each fragment field the constructor set is reset to null, so the fragment stops holding
    // views from this layout. Fragment code that reads one of these fields after unbind gets null.
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.houseDetailViewpagerPic = null;
    target.tvPicCount = null;
    target.tvHouseName = null;
    target.flHouseBiaoqian = null;
    target.tvUnitPrice = null;
    target.tvTotalPrice = null;
    target.tvOpenTime = null;
    target.adress = null;
    target.ivAdressMap = null;
    target.tvEstatePriceTrends = null;
    target.llEstatePriceTrends = null;
    target.tvGetOpenNotice = null;
    target.llGetOpenNotice = null;
    target.mHouseDetailView = null;
    target.tvConsultReviewTotal = null;
    target.rlLookAllConsultantComment = null;
    target.ivConsultantAvatar = null;
    target.tvConsultantName = null;
    target.tvConsultantContent = null;
    target.ckConsultant = null;
    target.rvConsultantPic = null;
    target.rlHouseConsultBg = null;
    target.tvDoorModelSize = null;
    target.rlDoorRoomContent = null;
    target.rlAroundContent = null;
    target.mvMap = null;
    target.tvTrafic = null;
    target.llTrafic = null;
    target.tvLife = null;
    target.llLife = null;
    target.tvHospital = null;
    target.llHospital = null;
    target.tvSchool = null;
    target.llSchool = null;
    target.llAroundPoi = null;
    target.ivCommentAvatar = null;
    target.btCommentSay = null;
    target.tvCommentName = null;
    target.tvCommentTag = null;
    target.ivCommentIcon = null;
    target.tvRegionalContent = null;
    target.ckComment = null;
    target.llAreaBg = null;
    target.tvUesrComment = null;
    target.tvCheckUserCommentAll = null;
    target.rlUserCommentSize = null;
    target.llUserCommentBg = null;
    target.tvNoComment = null;
    target.vNoComment = null;
    target.rlUserWriteCommentBg = null;
    target.tvSeeOtherText = null;
    target.rvSeeHouseRecord = null;
    target.scrollview = null;
    target.ivHouseHelpMy = null;
    target.tvConsultCommentData = null;
    target.ckConsultCommentLikePic = null;
    target.tvConsultCommentLikeCount = null;
    target.llQaOne = null;
    target.tvHouseBuildSize = null;
    target.llBuildDetailBg = null;
    target.rlBuildBg = null;
    target.tvHouseDetailOrder = null;
    target.llHouseDetailSubBg = null;
    target.llBuildPicBg = null;
    target.llOpenTimeBg = null;
    target.llAdressMapBg = null;
    target.llDoorModelBg = null;
    // Plain View fields such as ilHouseSynopsis are reset in the same way as the type-checked
    // ones.
    target.ilHouseSynopsis = null;
    target.tvSynopsisTitle = null;
    target.tvSynopsisContent = null;
    target.tvSynopsisEpilogueContent = null;
    target.tvSynopsisProjectLabel = null;
    target.tvSynopsisProjectLabels = null;
    target.tvSynopsisName = null;
    target.ivSynopsisPic = null;
    target.tvConsultation = null;
    target.rlJuliverServiceBg = null;
    target.tvUnitPriceTitle = null;
    target.tvTotalPriceTitle = null;
    target.tvSynopsisConsultantTitle = null;
    target.tvReferPriceTitle = null;
    target.tvReferPrice = null;
    target.tvDoorModelHeadTitle = null;
    target.tvSpecialHouseIntroduce = null;
    target.llSpecialHouseItemBg = null;
    target.tvSpecialHouseAll = null;
    target.rlSpecialHouseBg = null;
    target.ivBuyExpensivePay = null;
    target.ivSpecialIcon = null;
    target.m1V1EntranceView = null;
    target.mPriceChangedNoitce = null;
    target.mOpenNotice = null;
    target.tvAroundAddress = null;
    target.llDynamicBg = null;
    target.ilHouseDetailDynamicBg = null;
    target.tvDynamicMore = null;
    target.tvDynamicSub = null;
    target.llDynamicSubBg = null;
    target.tvSeeMoreInformation = null;
    target.btConsultantSay = null;
    target.mRecommendedLayout = null;
    target.mRecommendedTitle = null;
    target.mRecommendedView = null;
    target.tvDiscountContent = null;
    target.tvDiscountButton = null;
    target.rlDiscountBg = null;
    target.tvCarTitle = null;
    target.tvSeeCarContent = null;
    target.tvCarButtonDiscount = null;
    target.rlCarBg = null;
    target.ilHouseDetailDiscountBg = null;
    target.tvGuaranteeHeadTitle = null;
    target.ivTagIcon = null;
    target.tvGuaranteeDetailEntry = null;
    target.rvGuaranteeItemBg = null;
    target.tvGuaranteeContent = null;
    target.tvGuaranteeDetailBt = null;
    target.llContentBg = null;
    target.tvGuaranteeOrderBt = null;
    target.rlGuaranteeBg = null;
    target.rlSaveBuyBg = null;
    target.tvSaveBuyTag = null;
    target.llVideoTagBg = null;
    target.ckVideo = null;
    // The last fragment field to be reset. The list follows the constructor's order, which makes
    // it easier to confirm that a new binding is also cleared.
    target.ckPicture = null;
    // Listener removal runs after the fragment fields are cleared. At this point the private
    // copies are the only route left to these views.
    this.view2131953136.setOnClickListener(null);
    // Dropping the reference right after detaching leaves the binding holding neither the fragment
    // nor this view.
    this.view2131953136 = null;
    this.view2131952484.setOnClickListener(null);
    this.view2131952484 = null;
    this.view2131952487.setOnClickListener(null);
    this.view2131952487 = null;
    this.view2131953073.setOnClickListener(null);
    this.view2131953073 = null;
    this.view2131953076.setOnClickListener(null);
    this.view2131953076 = null;
    this.view2131953072.setOnClickListener(null);
    this.view2131953072 = null;
    this.view2131953637.setOnClickListener(null);
    this.view2131953637 = null;
    this.view2131953591.setOnClickListener(null);
    this.view2131953591 = null;
    this.view2131953596.setOnClickListener(null);
    this.view2131953596 = null;
    this.view2131953598.setOnClickListener(null);
    this.view2131953598 = null;
    this.view2131953600.setOnClickListener(null);
    this.view2131953600 = null;
    this.view2131953602.setOnClickListener(null);
    this.view2131953602 = null;
    this.view2131952354.setOnClickListener(null);
    this.view2131952354 = null;
    this.view2131952356.setOnClickListener(null);
    this.view2131952356 = null;
    this.view2131953125.setOnClickListener(null);
    this.view2131953125 = null;
    this.view2131953132.setOnClickListener(null);
    this.view2131953132 = null;
    this.view2131952499.setOnClickListener(null);
    this.view2131952499 = null;
    this.view2131953608.setOnClickListener(null);
    this.view2131953608 = null;
    this.view2131953612.setOnClickListener(null);
    this.view2131953612 = null;
    // Views stored without castView are detached the same way. Only the listener is removed; the
    // clickable flag that setOnClickListener turned on stays as it is.
    this.view2131952494.setOnClickListener(null);
    this.view2131952494 = null;
    this.view2131953564.setOnClickListener(null);
    this.view2131953564 = null;
    this.view2131953642.setOnClickListener(null);
    this.view2131953642 = null;
    this.view2131953636.setOnClickListener(null);
    this.view2131953636 = null;
    this.view2131953121.setOnClickListener(null);
    this.view2131953121 = null;
    this.view2131953624.setOnClickListener(null);
    this.view2131953624 = null;
    this.view2131953626.setOnClickListener(null);
    this.view2131953626 = null;
    this.view2131952483.setOnClickListener(null);
    this.view2131952483 = null;
    this.view2131953078.setOnClickListener(null);
    this.view2131953078 = null;
    this.view2131953616.setOnClickListener(null);
    this.view2131953616 = null;
    this.view2131953620.setOnClickListener(null);
    this.view2131953620 = null;
    this.view2131953630.setOnClickListener(null);
    this.view2131953630 = null;
    this.view2131953639.setOnClickListener(null);
    this.view2131953639 = null;
    this.view2131952469.setOnClickListener(null);
    this.view2131952469 = null;
    // The final detach. After it, no view from this layout holds a listener from this binding, so
    // taps on those views no longer reach the fragment.
    this.view2131952470.setOnClickListener(null);
    this.view2131952470 = null;
  }
}
