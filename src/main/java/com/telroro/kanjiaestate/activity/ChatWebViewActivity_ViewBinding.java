/*
 * Binds ChatWebViewActivity's title bar and no-network views from a root view into the activity's
 * fields. It also forwards clicks on the back icon, the share icon and the reload button to the
 * activity's onClick. unbind reverses this once: it clears the fields and removes the three
 * listeners. Each clickable view is kept in its own field for that purpose.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ChatWebViewActivity_ViewBinding implements Unbinder {
  private ChatWebViewActivity target;

  private View view2131952259;

  private View view2131952375;

  private View view2131953136;

  /**
   * The decor view is the lookup root, so setContentView must have run before binding.
   */
  @UiThread
  public ChatWebViewActivity_ViewBinding(ChatWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatWebViewActivity_ViewBinding(final ChatWebViewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the given text names the field and the method
    // in the message.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952259 = view;
    // doClick hands the clicked view to onClick, which picks the action by view id; the debouncing
    // base class decides whether a click reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare' and method 'onClick'");
    target.ivBackTitlebarShare = Utils.castView(view, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare'", ImageView.class);
    view2131952375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131953136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatWebViewActivity target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ivBackTitlebarShare = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Clearing each listener releases that listener's reference to the activity.
    view2131952259.setOnClickListener(null);
    view2131952259 = null;
    view2131952375.setOnClickListener(null);
    view2131952375 = null;
    view2131953136.setOnClickListener(null);
    view2131953136 = null;
  }
}
