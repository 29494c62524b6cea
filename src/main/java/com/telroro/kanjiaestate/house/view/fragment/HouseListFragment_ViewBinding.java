/*
 * Looks up the house list screen's views inside a source view, assigns them to fields of a
 * HouseListFragment, and routes clicks on seven of them to its onClickView method. The constructor
 * does all the wiring in one pass; unbind later clears those fields and detaches the listeners,
 * and throws if called a second time. The seven clickable views are also held here, because two of
 * them have no field on the fragment and unbind still has to reach them.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected and rejected.
   */
  private HouseListFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners; each is stored at the point
   * its listener is attached.
   */
  private View ivBackView;
  private View chooseCityView;
  private View searchBarContentView;
  private View seekEntranceView;
  private View reloadButtonView;
  private View mapFindHouseView;
  private View animationDeleteView;

  /**
   * Must run on the UI thread. Each required lookup throws IllegalStateException naming the quoted
   * field or method if the id is absent from source. The cast variants also throw if the view has
   * another class. A layout missing any of these ids therefore fails here, not later through a
   * null field.
   */
  @UiThread
  public HouseListFragment_ViewBinding(final HouseListFragment target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootLayout'", RelativeLayout.class);
    View view;
    // Clickable views are fetched as plain View first, so the same instance can be cast into the
    // fragment field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back_pic, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks on any debounced view until a reset posted to
    // the view runs, so a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which lets the one handler tell the seven views
        // apart.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClickView'");
    target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
    chooseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.verticleLine = Utils.findRequiredView(source, R.id.v_verticle_line, "field 'verticleLine'");
    view = Utils.findRequiredView(source, R.id.tv_search_bar_content, "field 'mSearchBarContent' and method 'onClickView'");
    target.mSearchBarContent = Utils.castView(view, R.id.tv_search_bar_content, "field 'mSearchBarContent'", TextView.class);
    searchBarContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.menu_filter, "field 'mFilterMenu'", DropDownMenu.class);
    target.mHouseListView = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'mHouseListView'", RecyclerView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_title_bar_container, "field 'llTitleBarContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_seek_entrance, "field 'mSeekView' and method 'onClickView'");
    target.mSeekView = Utils.castView(view, R.id.iv_seek_entrance, "field 'mSeekView'", ImageView.class);
    seekEntranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mLLAnimation = Utils.findRequiredViewAsType(source, R.id.ll_animation, "field 'mLLAnimation'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.v_empty_view, "field 'emptyView'");
    target.mBrandView = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mBrandView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mReloadButton' and method 'onClickView'");
    target.mReloadButton = Utils.castView(view, R.id.bt_again_load, "field 'mReloadButton'", Button.class);
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // This view and the delete icon below have no fragment field. The binding's own field is the
    // only reference unbind has to them.
    view = Utils.findRequiredView(source, R.id.tv_map_find_house, "method 'onClickView'");
    mapFindHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_animation_delete, "method 'onClickView'");
    animationDeleteView = view;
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
    // Copying to a local and nulling the field before clearing anything makes a second unbind fail
    // the null check instead of working on a released fragment.
    HouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.ivBack = null;
    target.mChooseCityText = null;
    target.verticleLine = null;
    target.mSearchBarContent = null;
    target.mFilterMenu = null;
    target.mHouseListView = null;
    target.topView = null;
    target.llTitleBarContainer = null;
    target.mSeekView = null;
    target.mLLAnimation = null;
    target.emptyView = null;
    target.mBrandView = null;
    target.mReloadButton = null;
    target.mNoNetLayout = null;
    target.mRefresh = null;

    // Listeners are removed through the stored views because the fragment fields were just cleared
    // and two of the views never had one.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    chooseCityView.setOnClickListener(null);
    chooseCityView = null;
    searchBarContentView.setOnClickListener(null);
    searchBarContentView = null;
    seekEntranceView.setOnClickListener(null);
    seekEntranceView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
    mapFindHouseView.setOnClickListener(null);
    mapFindHouseView = null;
    animationDeleteView.setOnClickListener(null);
    animationDeleteView = null;
  }
}
