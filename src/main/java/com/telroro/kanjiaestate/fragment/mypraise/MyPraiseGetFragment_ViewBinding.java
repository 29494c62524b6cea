/*
 * Connects a MyPraiseGetFragment's view fields to views looked up by id under a given root view,
 * and sends clicks on its two buttons to the fragment's onClick. The constructor finds each
 * required view, casts it to the field's type and attaches a debouncing click listener to the two
 * buttons. unbind later clears the fragment's fields and removes those listeners. The two stored
 * click views are the only state shared between the two methods, so unbind must follow
 * construction and can succeed only once.
 */
package com.telroro.kanjiaestate.fragment.mypraise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyPraiseGetFragment_ViewBinding implements Unbinder {
    private MyPraiseGetFragment target;

    /**
     * Keeps the views that received listeners so unbind can still detach them after the fragment's
     * fields have been set to null.
     */
    private View btAgainLoadClickView;
    private View btOrderClickView;

    @UiThread
    public MyPraiseGetFragment_ViewBinding(final MyPraiseGetFragment target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the quoted field if the id is missing under source or the
        // view has another type, so a layout without this view fails at bind time.
        target.rvMyComment = Utils.findRequiredViewAsType(source, R.id.rv_my_comment, "field 'rvMyComment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        btAgainLoadClickView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a fast double tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both buttons share target.onClick and pass the clicked view as its argument.
                target.onClick(clickedView);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoResult'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onClick'");
        target.btOrder = Utils.castView(view, R.id.bt_order, "field 'btOrder'", Button.class);
        btOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPraiseGetFragment target = this.target;
        // A second unbind call finds target already null and throws instead of touching released
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvMyComment = null;
        target.btAgainLoad = null;
        target.llNoNet = null;
        target.llNoResult = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.btOrder = null;

        // The anonymous listener keeps a reference to the fragment, so removing it lets a view
        // that outlives this binding stop holding the fragment.
        btAgainLoadClickView.setOnClickListener(null);
        btAgainLoadClickView = null;
        btOrderClickView.setOnClickListener(null);
        btOrderClickView = null;
    }
}
