/*
 * Connects the views of a MapFindHouseActivity layout to the activity's fields and sends three
 * clicks to its onClick. The constructor looks up each view under a root view, casts it to the
 * field's type and keeps the clickable ones in the view fields here. unbind later clears the
 * activity's fields and detaches the listeners from those kept views, so it must follow the
 * constructor and can run only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.FilterLayout;

public class MapFindHouseActivity_ViewBinding implements Unbinder {
  private MapFindHouseActivity target;

  private View view2131952259;

  private View view2131953157;

  private View view2131953156;

  @UiThread
  public MapFindHouseActivity_ViewBinding(MapFindHouseActivity target) {
    // Uses the activity window's decor view as the root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapFindHouseActivity_ViewBinding(final MapFindHouseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the member in that error.
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mFilterLayout'", FilterLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_back_pic, "field 'mBack'", ImageView.class);
    view2131952259 = view;
    // All three listeners forward to the same onClick, which must tell the views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titlebar_filter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = Utils.castView(view, R.id.iv_titlebar_filter, "field 'ivFilter'", ImageView.class);
    view2131953157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBaiduMapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mBaiduMapView'", MapView.class);
    target.mLoaction = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mLoaction'", ImageView.class);
    target.mToastTextView = Utils.findRequiredViewAsType(source, R.id.text_toast, "field 'mToastTextView'", TextView.class);
    target.mFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter, "field 'mFilterRecyclerView'", RecyclerView.class);
    target.vpHouseItem = Utils.findRequiredViewAsType(source, R.id.vp_house_image, "field 'vpHouseItem'", ViewPager.class);
    // The search button is bound only for its click: no activity field receives it, and
    // view2131953156 holds the only reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.iv_titlebar_search, "method 'onClick'");
    view2131953156 = view;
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
    MapFindHouseActivity target = this.target;
    // target is cleared before the cleanup, so a second call fails here rather than touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterLayout = null;
    target.mBack = null;
    target.ivFilter = null;
    target.mBaiduMapView = null;
    target.mLoaction = null;
    target.mToastTextView = null;
    target.mFilterRecyclerView = null;
    target.vpHouseItem = null;

    // Detaching the listeners drops the views' hold on the activity through the anonymous listener
    // classes.
    view2131952259.setOnClickListener(null);
    view2131952259 = null;
    view2131953157.setOnClickListener(null);
    view2131953157 = null;
    view2131953156.setOnClickListener(null);
    view2131953156 = null;
  }
}
