package com.telroro.kanjiaestate.adapter.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telroro.kanjiaestate.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class UserGongGeAdapter$GongGeViewHolder_ViewBinding implements Unbinder {
  private UserGongGeAdapter.GongGeViewHolder target;

  @UiThread
  public UserGongGeAdapter$GongGeViewHolder_ViewBinding(UserGongGeAdapter.GongGeViewHolder target,
      View source) {
    this.target = target;

    target.ivGongeIcon = Utils.findRequiredViewAsType(source, R.id.iv_gonge_icon, "field 'ivGongeIcon'", ImageView.class);
    target.tvGonggeTitle = Utils.findRequiredViewAsType(source, R.id.tv_gongge_title, "field 'tvGonggeTitle'", TextView.class);
    target.llUserFeedbackBg = Utils.findRequiredViewAsType(source, R.id.ll_user_feedback_bg, "field 'llUserFeedbackBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGongGeAdapter.GongGeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGongeIcon = null;
    target.tvGonggeTitle = null;
    target.llUserFeedbackBg = null;
  }
}
