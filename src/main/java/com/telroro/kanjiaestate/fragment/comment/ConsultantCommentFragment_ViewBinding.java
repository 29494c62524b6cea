package com.telroro.kanjiaestate.fragment.comment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ConsultantCommentFragment_ViewBinding implements Unbinder {
  private ConsultantCommentFragment target;

  @UiThread
  public ConsultantCommentFragment_ViewBinding(ConsultantCommentFragment target, View source) {
    this.target = target;

    target.rvConsultantComment = Utils.findRequiredViewAsType(source, R.id.rv_consultant_comment, "field 'rvConsultantComment'", RecyclerView.class);
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConsultantCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvConsultantComment = null;
    target.rlNoResult = null;
  }
}
