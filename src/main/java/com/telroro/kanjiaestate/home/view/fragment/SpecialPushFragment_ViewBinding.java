package com.telroro.kanjiaestate.home.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SpecialPushFragment_ViewBinding implements Unbinder {
    private SpecialPushFragment target;

    public SpecialPushFragment_ViewBinding(SpecialPushFragment target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.mCentent = Utils.findRequiredViewAsType(source, R.id.tv_centent, "field 'mCentent'", TextView.class);
        target.mSbBtn = Utils.findRequiredViewAsType(source, R.id.sb_btn, "field 'mSbBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        SpecialPushFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.mCentent = null;
        target.mSbBtn = null;
    }
}
