package com.telroro.kanjiaestate.im.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.support.v4.view.ViewPager;
import com.telroro.kanjiaestate.R;
import android.support.design.widget.TabLayout;

public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  private View view7f090144;

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatListActivity_ViewBinding(final ChatListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_chat, "field 'tabLayout'", TabLayout.class);
    target.vpChat = Utils.findRequiredViewAsType(source, R.id.vp_chat, "field 'vpChat'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpChat = null;

    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}
