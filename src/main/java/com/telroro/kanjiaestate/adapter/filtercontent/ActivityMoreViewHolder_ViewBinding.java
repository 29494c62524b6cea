package com.telroro.kanjiaestate.adapter.filtercontent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ActivityMoreViewHolder_ViewBinding implements Unbinder {
    private ActivityMoreViewHolder target;

    public ActivityMoreViewHolder_ViewBinding(final ActivityMoreViewHolder target, View source) {
        this.target = target;

        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityMoreViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItem = null;
    }
}
