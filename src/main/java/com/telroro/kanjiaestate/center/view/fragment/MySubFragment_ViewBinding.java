package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telroro.kanjiaestate.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MySubFragment_ViewBinding implements Unbinder {
  private MySubFragment target;

  private View view2131952000;

  private View view2131952049;

  private View view2131952070;

  @UiThread
  public MySubFragment_ViewBinding(final MySubFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlSubHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_sub_house_bg, "field 'rlSubHouseBg'", RelativeLayout.class);
    target.rvSubHouse = Utils.findRequiredViewAsType(source, R.id.rv_sub_house, "field 'rvSubHouse'", RecyclerView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_empty, "field 'btEmpty' and method 'onClick'");
    target.btEmpty = Utils.castView(view, R.id.bt_empty, "field 'btEmpty'", Button.class);
    view2131952049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmptyResult = Utils.findRequiredViewAsType(source, R.id.ll_empty_result, "field 'llEmptyResult'", LinearLayout.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131952070 = view;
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
    MySubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rlSubHouseBg = null;
    target.rvSubHouse = null;
    target.ivNodata = null;
    target.tvEmptyTitle = null;
    target.tvEmptyContent = null;
    target.btEmpty = null;
    target.llEmptyResult = null;
    target.llNoNet = null;
    target.btAgainLoad = null;
    view2131952000.setOnClickListener(null);
    view2131952000 = null;
    view2131952049.setOnClickListener(null);
    view2131952049 = null;
    view2131952070.setOnClickListener(null);
    view2131952070 = null;
  }
}
