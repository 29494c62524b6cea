/*
 * Connects an IntelligenceFragment's view fields to the views of its inflated layout, and later
 * clears them. The constructor looks up each id under the given root view and assigns the typed
 * result directly to the fragment's field. A missing id or a wrong view class makes the lookup
 * throw, with the field named in the message. unbind may run once; after it the fragment holds
 * none of those views.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class IntelligenceFragment_ViewBinding implements Unbinder {
  private IntelligenceFragment target;

  @UiThread
  public IntelligenceFragment_ViewBinding(IntelligenceFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl_intelligence_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTipsFrame = Utils.findRequiredViewAsType(source, R.id.fl_intelligence_tips, "field 'mTipsFrame'", FrameLayout.class);
    // This lookup has no type argument, so mTipsView stays a plain View.
    target.mTipsView = Utils.findRequiredView(source, R.id.view_intelligence_tips, "field 'mTipsView'");
    target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_tips, "field 'mTipsText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_intelligence_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mExceptionStub = Utils.findRequiredViewAsType(source, R.id.vs_intelligence_exception, "field 'mExceptionStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    IntelligenceFragment target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRefresh = null;
    target.mTipsFrame = null;
    target.mTipsView = null;
    target.mTipsText = null;
    target.mRecyclerView = null;
    target.mExceptionStub = null;
  }
}
