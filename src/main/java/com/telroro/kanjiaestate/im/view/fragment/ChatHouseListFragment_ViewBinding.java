package com.telroro.kanjiaestate.im.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import com.telroro.kanjiaestate.R;

public class ChatHouseListFragment_ViewBinding implements Unbinder {
  private ChatHouseListFragment target;

  private View view7f0a0033;

  @UiThread
  public ChatHouseListFragment_ViewBinding(final ChatHouseListFragment target, View source) {
    this.target = target;

    View view;
    target.mRvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'mRvProjectList'", RecyclerView.class);
    target.mViewNoData = Utils.findRequiredView(source, R.id.view_no_data, "field 'mViewNoData'");
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_nodata_tip, "field 'mTvNoData'", TextView.class);
    target.mLlNoNet = Utils.findRequiredView(source, R.id.ll_no_net, "field 'mLlNoNet'");
    view = Utils.findRequiredView(source, R.id.bt_again_load, "method 'click'");
    view7f0a0033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatHouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProjectList = null;
    target.mViewNoData = null;
    target.mTvNoData = null;
    target.mLlNoNet = null;

    view7f0a0033.setOnClickListener(null);
    view7f0a0033 = null;
  }
}
