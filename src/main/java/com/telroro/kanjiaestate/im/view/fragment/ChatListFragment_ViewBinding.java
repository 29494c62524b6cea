package com.telroro.kanjiaestate.im.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import android.widget.TextView;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import com.telroro.kanjiaestate.R;

public class ChatListFragment_ViewBinding implements Unbinder {
  private ChatListFragment target;

  @UiThread
  public ChatListFragment_ViewBinding(final ChatListFragment target, View source) {
    this.target = target;

    target.tvNodataChat = Utils.findRequiredViewAsType(source, R.id.tv_nodata_chat, "field 'tvNodataChat'", TextView.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    target.clNodata = Utils.findRequiredViewAsType(source, R.id.cl_nodata, "field 'clNodata'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodataChat = null;
    target.rvChat = null;
    target.clNodata = null;
  }
}
