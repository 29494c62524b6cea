/*
 * Binds the house synopsis screen's views onto its activity's fields, wires three of them to the
 * activity's onClick, and undoes all of it in unbind. The constructor looks up every view by id
 * under a root view and stores each one in a target field. The back image, the all-type text and
 * the reload button are also kept in this class's own view fields so their click listeners can be
 * removed later. unbind must follow construction exactly once: it clears the target fields and
 * those listeners, and a second call throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;

public class HouseSynopsisActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HouseSynopsisActivity target;

  /**
   * Back image view, kept only so unbind can detach its click listener; the two fields below do
   * the same for the all-type text and the reload button.
   */
  private View view2131296420;

  private View view2131296988;

  private View view2131296289;

  @UiThread
  public HouseSynopsisActivity_ViewBinding(HouseSynopsisActivity target) {
    // With no root given, lookups start at the activity window's decor view, so every id below
    // must be present in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSynopsisActivity_ViewBinding(final HouseSynopsisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, if the id is not under source;
    // castView then checks that the view is an ImageView before the field is set.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131296420 = view;
    // Clicks pass through ButterKnife's debouncing wrapper to the activity's shared onClick, which
    // must tell the three clickable views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSynopsisTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title, "field 'tvSynopsisTitle'", TextView.class);
    target.tvSynopsisContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_content, "field 'tvSynopsisContent'", TextView.class);
    target.tvSynopsisCharacteristic = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_characteristic, "field 'tvSynopsisCharacteristic'", TextView.class);
    target.llSynopsisCharacteristicItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_characteristic_item, "field 'llSynopsisCharacteristicItem'", LinearLayout.class);
    target.tvSynopsisAttention = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_attention, "field 'tvSynopsisAttention'", TextView.class);
    target.llSynopsisAttentionItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_attention_item, "field 'llSynopsisAttentionItem'", LinearLayout.class);
    target.tvSynopsisPeroration = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_peroration, "field 'tvSynopsisPeroration'", TextView.class);
    target.tvSynopsisPerorationContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_peroration_content, "field 'tvSynopsisPerorationContent'", TextView.class);
    target.rlSynopsisBg = Utils.findRequiredViewAsType(source, R.id.rl_synopsis_bg, "field 'rlSynopsisBg'", RelativeLayout.class);
    target.tvSynopsisLatelyGoHouse = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_lately_go_house, "field 'tvSynopsisLatelyGoHouse'", TextView.class);
    target.llSynopsisLatelyItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_lately_item, "field 'llSynopsisLatelyItem'", LinearLayout.class);
    target.tvSynopsisHotType = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_hot_type, "field 'tvSynopsisHotType'", TextView.class);
    target.llSynopsisHotTypeItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_hot_type_item, "field 'llSynopsisHotTypeItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_synopsis_all_type, "field 'tvSynopsisAllType' and method 'onClick'");
    target.tvSynopsisAllType = Utils.castView(view, R.id.tv_synopsis_all_type, "field 'tvSynopsisAllType'", TextView.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSynopsisCharacteristicNodata = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_characteristic_nodata, "field 'tvSynopsisCharacteristicNodata'", TextView.class);
    target.tvSynopsisAttentionNodata = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_attention_nodata, "field 'tvSynopsisAttentionNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131296289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    // The bottom bar is a custom LeavePhoneNumBottomBar, so its layout entry must be of that class
    // for the type check to pass.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSynopsisActivity target = this.target;
    // Reading target and then nulling it first makes a second unbind fail here, before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvSynopsisTitle = null;
    target.tvSynopsisContent = null;
    target.tvSynopsisCharacteristic = null;
    target.llSynopsisCharacteristicItem = null;
    target.tvSynopsisAttention = null;
    target.llSynopsisAttentionItem = null;
    target.tvSynopsisPeroration = null;
    target.tvSynopsisPerorationContent = null;
    target.rlSynopsisBg = null;
    target.tvSynopsisLatelyGoHouse = null;
    target.llSynopsisLatelyItem = null;
    target.tvSynopsisHotType = null;
    target.llSynopsisHotTypeItem = null;
    target.tvSynopsisAllType = null;
    target.tvSynopsisCharacteristicNodata = null;
    target.tvSynopsisAttentionNodata = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.llBelowBg = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which reference
    // the activity; each stored view is nulled afterwards.
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296289.setOnClickListener(null);
    view2131296289 = null;
  }
}
