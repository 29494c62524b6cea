package com.telroro.kanjiaestate.im.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.widget.TextView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.viewpager.HouseBuildViewPager;
import com.telroro.kanjiaestate.widget.xtablayout.XTabLayout;

public class ChatHouseSelectFragment_ViewBinding implements Unbinder {
  private ChatHouseSelectFragment target;

  private View view7f0a0168;

  private View view7f0a0588;

  private View view7f0a0546;

  private View view7f0a0092;

  @UiThread
  public ChatHouseSelectFragment_ViewBinding(final ChatHouseSelectFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'mViewPager'", HouseBuildViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view7f0a0546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvRight'", TextView.class);
    view7f0a0588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBar'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0a0168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_house_select_content, "method 'onClick'");
    view7f0a0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatHouseSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvSend = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mBottomBar = null;
    target.mTabLayout = null;

    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a0546.setOnClickListener(null);
    view7f0a0546 = null;
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
  }
}
