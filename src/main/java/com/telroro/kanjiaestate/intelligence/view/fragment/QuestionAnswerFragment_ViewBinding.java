/*
 * Looks up twenty views of the question-answer screen in the inflated layout and stores them on
 * the fragment, then nulls the same twenty fields on unbind. The views cover the answer list, a
 * no-network panel with a reload button, a top search bar with text, clear and cancel controls, a
 * tag list with divider lines, a name and count strip, a speed dial and an ask icon. The
 * constructor must finish before the fragment reads any of these fields. After unbind, the
 * fragment must not read them again.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialView;

public final class QuestionAnswerFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; setting it to null is how unbind detects a repeated
   * call.
   */
  private QuestionAnswerFragment target;

  @UiThread
  public QuestionAnswerFragment_ViewBinding(QuestionAnswerFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or the view is not of the given class. A layout change therefore surfaces at bind time, not
    // later at first use.
    target.ivBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
    target.rvQa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'rvQa'", RecyclerView.class);
    target.btAgainLoad = Utils.findRequiredViewAsType(source, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.ivSearchTop = Utils.findRequiredViewAsType(source, R.id.iv_search_top, "field 'ivSearchTop'", ImageView.class);
    target.llserchTopFrame = Utils.findRequiredViewAsType(source, R.id.ll_search_top_frame, "field 'llserchTopFrame'", LinearLayout.class);
    target.etSearchTopTxt = Utils.findRequiredViewAsType(source, R.id.et_search_top_txt, "field 'etSearchTopTxt'", EditText.class);
    target.ivSearchTopClear = Utils.findRequiredViewAsType(source, R.id.iv_search_top_clear, "field 'ivSearchTopClear'", ImageView.class);
    target.tvsearchTopCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_top_cancel, "field 'tvsearchTopCancel'", TextView.class);
    target.rlSearchTop = Utils.findRequiredViewAsType(source, R.id.rl_search_top, "field 'rlSearchTop'", RelativeLayout.class);
    target.rvTopTags = Utils.findRequiredViewAsType(source, R.id.rv_top_tags, "field 'rvTopTags'", RecyclerView.class);
    target.llBelowAnimationBg = Utils.findRequiredViewAsType(source, R.id.ll_below_animation_bg, "field 'llBelowAnimationBg'", LinearLayout.class);
    target.tvBelowAnimationName = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_name, "field 'tvBelowAnimationName'", TextView.class);
    target.tvBelowAnimationNum = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_num, "field 'tvBelowAnimationNum'", TextView.class);
    // These three divider lines and vBelowBg are fetched as plain View, so only their presence is
    // checked, not their class.
    target.vTagsTopLine = Utils.findRequiredView(source, R.id.v_tags_top_line, "field 'vTagsTopLine'");
    target.vTagsBelowLine = Utils.findRequiredView(source, R.id.v_tags_below_line, "field 'vTagsBelowLine'");
    target.vTagsBelowTopLine = Utils.findRequiredView(source, R.id.v_tags_below_Top_line, "field 'vTagsBelowTopLine'");
    target.speedDialView = Utils.findRequiredViewAsType(source, R.id.speedDial, "field 'speedDialView'", SpeedDialView.class);
    target.ivWantAsk = Utils.findRequiredViewAsType(source, R.id.iv_want_ask, "field 'ivWantAsk'", ImageView.class);
    target.vBelowBg = Utils.findRequiredView(source, R.id.v_below_bg, "field 'vBelowBg'");
  }

  @Override
  public void unbind() {
    QuestionAnswerFragment target = this.target;
    // Reading target into a local before clearing the field lets the method still null the
    // fragment's views after the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every one of these fragment fields reads null, so fragment code that may
    // run after unbind has to check for null.
    target.ivBackIcon = null;
    target.rvQa = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.ivSearchTop = null;
    target.llserchTopFrame = null;
    target.etSearchTopTxt = null;
    target.ivSearchTopClear = null;
    target.tvsearchTopCancel = null;
    target.rlSearchTop = null;
    target.rvTopTags = null;
    target.llBelowAnimationBg = null;
    target.tvBelowAnimationName = null;
    target.tvBelowAnimationNum = null;
    target.vTagsTopLine = null;
    target.vTagsBelowLine = null;
    target.vTagsBelowTopLine = null;
    target.speedDialView = null;
    target.ivWantAsk = null;
    target.vBelowBg = null;
  }
}
