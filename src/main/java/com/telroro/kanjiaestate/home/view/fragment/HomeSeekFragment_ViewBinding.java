package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HomeSeekFragment_ViewBinding implements Unbinder {
  private HomeSeekFragment target;

  private View viewTvCancelSearch;

  private View viewBtAgainLoad;

  private View viewTvClear;

  private View viewTvChooseCity;

  @UiThread
  public HomeSeekFragment_ViewBinding(final HomeSeekFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mCancelSearchText' and method 'onClick'");
    target.mCancelSearchText = Utils.castView(view, R.id.tv_cancel_search, "field 'mCancelSearchText'", TextView.class);
    viewTvCancelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchContentText = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mSearchContentText'", EditText.class);
    target.mIvSearchKeywordClear = Utils.findRequiredViewAsType(source, R.id.iv_search_keyword_clear, "field 'mIvSearchKeywordClear'", ImageView.class);
    target.mSearchHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'mSearchHotRecyclerView'", RecyclerView.class);
    target.mIntentionView = Utils.findRequiredViewAsType(source, R.id.rv_intention_house, "field 'mIntentionView'", RecyclerView.class);
    target.mIntentionTitle = Utils.findRequiredViewAsType(source, R.id.tv_intention_title, "field 'mIntentionTitle'", TextView.class);
    target.mSearchSuggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_suggest, "field 'mSearchSuggestRecyclerView'", RecyclerView.class);
    target.mSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mSearchHistoryView'", RecyclerView.class);
    target.mTvHistorySearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_search_title, "field 'mTvHistorySearchTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mAgainLoadButton' and method 'onClick'");
    target.mAgainLoadButton = Utils.castView(view, R.id.bt_again_load, "field 'mAgainLoadButton'", Button.class);
    viewBtAgainLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mClearView' and method 'onClick'");
    target.mClearView = Utils.castView(view, R.id.tv_clear, "field 'mClearView'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClick'");
    target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
    viewTvChooseCity = view;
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
    HomeSeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelSearchText = null;
    target.mSearchContentText = null;
    target.mIvSearchKeywordClear = null;
    target.mSearchHotRecyclerView = null;
    target.mIntentionView = null;
    target.mIntentionTitle = null;
    target.mSearchSuggestRecyclerView = null;
    target.mSearchHistoryView = null;
    target.mTvHistorySearchTitle = null;
    target.mAgainLoadButton = null;
    target.mNoNetLayout = null;
    target.mClearView = null;
    target.mChooseCityText = null;

    viewTvCancelSearch.setOnClickListener(null);
    viewTvCancelSearch = null;
    viewBtAgainLoad.setOnClickListener(null);
    viewBtAgainLoad = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvChooseCity.setOnClickListener(null);
    viewTvChooseCity = null;
  }
}
