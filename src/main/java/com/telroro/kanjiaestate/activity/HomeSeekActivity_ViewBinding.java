/*
 * Binds the views of a HomeSeekActivity layout to that activity's fields and sends clicks on four
 * of them to its onClick method. The constructor does all the binding in one pass, against either
 * the window's decor view or a root view that the caller supplies. Later, unbind nulls every field
 * that the constructor set and removes the four click listeners. Each instance can be unbound
 * once. The four private View fields keep the clickable views reachable so unbind can still detach
 * their listeners after the activity's own fields have been cleared.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HomeSeekActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind clears it first, and that cleared state is
     * what makes a second unbind call throw.
     */
    private HomeSeekActivity target;

    private View view2131952077;
    private View view2131952079;
    private View view2131952085;
    private View view2131953136;

    @UiThread
    public HomeSeekActivity_ViewBinding(HomeSeekActivity target) {
        // Searches from the decor view so any view in the activity's window can be found, which
        // means the activity's content view must already be set or the required lookups below will
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeSeekActivity_ViewBinding(final HomeSeekActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source; the description
        // string is only used to build that error message.
        view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClick'");
        target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
        view2131952077 = view;
        // Each click view gets its own listener instance, and every one of them forwards to the
        // same target.onClick, so the activity has to tell the views apart from the View argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mCancelSearchText' and method 'onClick'");
        target.mCancelSearchText = Utils.castView(view, R.id.tv_cancel_search, "field 'mCancelSearchText'", TextView.class);
        view2131952079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views only need a lookup and a cast, done together by findRequiredViewAsType; no
        // extra field is saved for them because unbind has no listener to remove.
        target.mSearchContentText = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mSearchContentText'", EditText.class);
        target.mSearchSuggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_suggest, "field 'mSearchSuggestRecyclerView'", RecyclerView.class);
        target.mSearchHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'mSearchHotRecyclerView'", RecyclerView.class);
        target.mSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mSearchHistoryView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mClearView' and method 'onClick'");
        target.mClearView = Utils.castView(view, R.id.tv_clear, "field 'mClearView'", TextView.class);
        view2131952085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mAgainLoadButton' and method 'onClick'");
        target.mAgainLoadButton = Utils.castView(view, R.id.bt_again_load, "field 'mAgainLoadButton'", Button.class);
        view2131953136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSeekActivity target = this.target;
        // A second unbind, or an unbind after a failed construction never assigned target, ends
        // here with an exception instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields stops it from touching views after unbinding; any access
        // after this point gets null.
        target.mChooseCityText = null;
        target.mCancelSearchText = null;
        target.mSearchContentText = null;
        target.mSearchSuggestRecyclerView = null;
        target.mSearchHotRecyclerView = null;
        target.mSearchHistoryView = null;
        target.mClearView = null;
        target.mAgainLoadButton = null;
        target.mNoNetLayout = null;

        // The listeners are removed through the saved views because the target's fields are
        // already null; each anonymous listener captures target, so a listener left attached would
        // keep the activity reachable from its views.
        view2131952077.setOnClickListener(null);
        view2131952077 = null;
        view2131952079.setOnClickListener(null);
        view2131952079 = null;
        view2131952085.setOnClickListener(null);
        view2131952085 = null;
        view2131953136.setOnClickListener(null);
        view2131953136 = null;
    }
}
