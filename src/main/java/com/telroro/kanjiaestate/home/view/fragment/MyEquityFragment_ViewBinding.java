package com.telroro.kanjiaestate.home.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyEquityFragment_ViewBinding implements Unbinder {
    private MyEquityFragment target;

    public MyEquityFragment_ViewBinding(MyEquityFragment target, View source) {
        this.target = target;

        target.rvEquity = Utils.findRequiredViewAsType(source, R.id.rv_equity, "field 'rvEquity'", RecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    }

    @Override
    public void unbind() {
        MyEquityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvEquity = null;
        target.titleBar = null;
    }
}
