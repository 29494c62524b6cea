package com.telroro.kanjiaestate.guide.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.guide.report.view.LoadingFailView;
import com.telroro.kanjiaestate.guide.report.view.LoadingView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class GuideLoadingFragment_ViewBinding implements Unbinder {
  private GuideLoadingFragment target;

  @UiThread
  public GuideLoadingFragment_ViewBinding(final GuideLoadingFragment target, View source) {
    this.target = target;

    target.lvLoad = Utils.findRequiredViewAsType(source, R.id.lv_load, "field 'lvLoad'", LoadingView.class);
    target.lvLoadFail = Utils.findRequiredViewAsType(source, R.id.lv_load_fail, "field 'lvLoadFail'", LoadingFailView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideLoadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLoad = null;
    target.lvLoadFail = null;
    target.titleBar = null;
  }
}
