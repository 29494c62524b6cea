package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseSearchFragment_ViewBinding implements Unbinder {
  private HouseSearchFragment target;

  private View viewTvCancelSearch;

  @UiThread
  public HouseSearchFragment_ViewBinding(final HouseSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchContentText = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mSearchContentText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onClick'");
    target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    viewTvCancelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchSuggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_suggest, "field 'mSearchSuggestRecyclerView'", RecyclerView.class);
    target.mIvSearchKeywordClear = Utils.findRequiredViewAsType(source, R.id.iv_search_keyword_clear, "field 'mIvSearchKeywordClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchContentText = null;
    target.tvCancelSearch = null;
    target.mRecyclerView = null;
    target.mSearchSuggestRecyclerView = null;
    target.mIvSearchKeywordClear = null;

    viewTvCancelSearch.setOnClickListener(null);
    viewTvCancelSearch = null;
  }
}
