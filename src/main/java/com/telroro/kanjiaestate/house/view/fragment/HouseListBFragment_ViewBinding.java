package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.itemtype.FilterItemView;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.telroro.kanjiaestate.widget.filter.newfilter.HouseListDropDownMenu;

public class HouseListBFragment_ViewBinding implements Unbinder {
  private HouseListBFragment target;
  private View viewBtAgainLoad;
  private View viewTvChooseCity;
  private View viewTvSearch;
  private View viewTvSearchBarContent;
  private View viewIvSearchKeywordClear;
  private View viewIvSeekEntrance;
  private View viewIvBackPic;
  private View viewIvAnimationDelete;
  private View viewTvMapFindHouse;

  @UiThread
  public HouseListBFragment_ViewBinding(final HouseListBFragment target, View source) {
    this.target = target;

    View view;
    target.mHouseListView = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'mHouseListView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mReloadButton' and method 'onClickView'");
    target.mReloadButton = Utils.castView(view, R.id.bt_again_load, "field 'mReloadButton'", Button.class);
    viewBtAgainLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootLayout'", ConstraintLayout.class);
    target.mLLAnimation = Utils.findRequiredViewAsType(source, R.id.ll_animation, "field 'mLLAnimation'", LinearLayout.class);
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.menu_filter, "field 'mFilterMenu'", HouseListDropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClickView'");
    target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
    viewTvChooseCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mSearchButton' and method 'onClickView'");
    target.mSearchButton = Utils.castView(view, R.id.tv_search, "field 'mSearchButton'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mSearchBg = Utils.findRequiredView(source, R.id.v_seek_bg, "field 'mSearchBg'");
    view = Utils.findRequiredView(source, R.id.tv_search_bar_content, "field 'mSearchBarContent' and method 'onClickView'");
    target.mSearchBarContent = Utils.castView(view, R.id.tv_search_bar_content, "field 'mSearchBarContent'", TextView.class);
    viewTvSearchBarContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_keyword_clear, "field 'mIvSearchClear' and method 'onClickView'");
    target.mIvSearchClear = Utils.castView(view, R.id.iv_search_keyword_clear, "field 'mIvSearchClear'", ImageView.class);
    viewIvSearchKeywordClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seek_entrance, "field 'mSeekView' and method 'onClickView'");
    target.mSeekView = Utils.castView(view, R.id.iv_seek_entrance, "field 'mSeekView'", ImageView.class);
    viewIvSeekEntrance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back_pic, "field 'ivBack'", ImageView.class);
    viewIvBackPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.verticleLine = Utils.findRequiredView(source, R.id.v_verticle_line, "field 'verticleLine'");
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'llTitleBarContainer'", ConstraintLayout.class);
    target.clAllFilter = Utils.findRequiredViewAsType(source, R.id.cl_all_filter, "field 'clAllFilter'", ConstraintLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivSortArrow = Utils.findRequiredViewAsType(source, R.id.iv_sort_arrow, "field 'ivSortArrow'", ImageView.class);
    target.tvAllFilter = Utils.findRequiredViewAsType(source, R.id.tv_all_filter, "field 'tvAllFilter'", TextView.class);
    target.ivFilterArrow = Utils.findRequiredViewAsType(source, R.id.iv_filter_arrow, "field 'ivFilterArrow'", ImageView.class);
    target.filterItemView = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filterItemView'", FilterItemView.class);
    target.includeFindHouse = Utils.findRequiredView(source, R.id.include_find_house, "field 'includeFindHouse'");
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvHouseAnimation = Utils.findRequiredViewAsType(source, R.id.tv_house_animation, "field 'tvHouseAnimation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_animation_delete, "field 'ivAnimationDelete' and method 'onClickView'");
    target.ivAnimationDelete = Utils.castView(view, R.id.iv_animation_delete, "field 'ivAnimationDelete'", ImageView.class);
    viewIvAnimationDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.popViewStyleB = Utils.findRequiredViewAsType(source, R.id.pop_style_b, "field 'popViewStyleB'", PopViewStyleB.class);
    view = Utils.findRequiredView(source, R.id.tv_map_find_house, "method 'onClickView'");
    viewTvMapFindHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHouseListView = null;
    target.mRefresh = null;
    target.mNoNetLayout = null;
    target.mReloadButton = null;
    target.mRootLayout = null;
    target.mLLAnimation = null;
    target.mFilterMenu = null;
    target.mChooseCityText = null;
    target.mSearchButton = null;
    target.mSearchBg = null;
    target.mSearchBarContent = null;
    target.mIvSearchClear = null;
    target.mSeekView = null;
    target.topView = null;
    target.appbar = null;
    target.ivBack = null;
    target.verticleLine = null;
    target.llTitleBarContainer = null;
    target.clAllFilter = null;
    target.tvSort = null;
    target.ivSortArrow = null;
    target.tvAllFilter = null;
    target.ivFilterArrow = null;
    target.filterItemView = null;
    target.includeFindHouse = null;
    target.ivBanner = null;
    target.tvHouseAnimation = null;
    target.ivAnimationDelete = null;
    target.popViewStyleB = null;

    viewBtAgainLoad.setOnClickListener(null);
    viewBtAgainLoad = null;
    viewTvChooseCity.setOnClickListener(null);
    viewTvChooseCity = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvSearchBarContent.setOnClickListener(null);
    viewTvSearchBarContent = null;
    viewIvSearchKeywordClear.setOnClickListener(null);
    viewIvSearchKeywordClear = null;
    viewIvSeekEntrance.setOnClickListener(null);
    viewIvSeekEntrance = null;
    viewIvBackPic.setOnClickListener(null);
    viewIvBackPic = null;
    viewIvAnimationDelete.setOnClickListener(null);
    viewIvAnimationDelete = null;
    viewTvMapFindHouse.setOnClickListener(null);
    viewTvMapFindHouse = null;
  }
}
