/*
 * Shows the user's collection list and lets the user remove entries in an edit mode.
 * createPresenter, initViews and loadData are MvpActivity hooks: the presenter is a
 * CollectionPresenter, and the list comes back through collectionSuccess or collectionFail. The
 * title-bar text view switches edit mode, and its tag holds ACTION_EDIT or ACTION_CANCEL_EDIT. In
 * edit mode the adapter shows check boxes, and the delete button sends the checked ids to the
 * presenter's favorite call. The delete button's label and enabled state follow the counts posted
 * over EventBus, and tracked clicks go to Statistics with FROMPAGE as fromPage.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ICollectionView;
import com.telroro.kanjiaestate.adapter.collection.MyRvCollectionAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.CollectionPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.ICollectionPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:收藏界面
 */
public class CollectionActivity extends MvpActivity<ICollectionPresenter> implements ICollectionView {

  @BindView(R.id.iv_back_pic) ImageView ivBackPic;
  @BindView(R.id.rv_collection) RecyclerView rvCollection;
  @BindView(R.id.ll_no_net) LinearLayout llNoNet;
  @BindView(R.id.ll_nodata_collection_bg) LinearLayout llNodataCollectionBg;
  @BindView(R.id.bt_again_load) Button btAgainLoad;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.bt_select_good_house) Button btSelectGoodHouse;
  @BindView(R.id.tv_titlebar_collection) TextView tvTitlebarCollection;
  @BindView(R.id.tv_nodata) TextView tvNodata;
  @BindView(R.id.ck_all) CheckBox ckAll;
  @BindView(R.id.rl_check_all) RelativeLayout rlCheckAll;
  @BindView(R.id.bt_delete_edit) Button btDeleteEdit;

  private MyRvCollectionAdapter mCollectionAdapter;
  /**
   * isShowCk is passed to each new adapter, so a list reloaded while editing is built with its
   * check boxes already shown.
   */
  private boolean isShowCk = false; //是否显示选择框
  private static final int ACTION_EDIT = 0;//设置点击事件是否为编辑按钮 （默认）
  private static final int ACTION_CANCEL_EDIT = 1;//设置点击事件是否为取消编辑按钮
  private static final String FROMPAGE = "p_user_collection"; //页面来源（神策统计）
  /**
   * A raw Map that is rebuilt for each tracked click and then passed to Statistics.onEvent.
   */
  private Map mMap; //神策统计对象

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected ICollectionPresenter createPresenter(IBaseView view) {
    return new CollectionPresenter(this);
  }

  @Override public void loadData() {
    mPresenter.colllection();
  }

  @Override public void initViews(Bundle saveInstance) {
    tvTitle.setText(R.string.my_collection);
    tvNodata.setText(R.string.no_result_collection);
    // The tag starts as ACTION_EDIT. onClick reads it back with an int cast, so it must always
    // hold an Integer.
    tvTitlebarCollection.setTag(ACTION_EDIT);
    // A one-column GridLayoutManager lays the items out as a single vertical list.
    rvCollection.setLayoutManager(
        new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
  }

  /**
   * 取消收藏
   * @param res
   */
  @Override public void favoriteSuccess(FavoriteRes res) {
    // After a successful favorite call, the list is fetched again through the presenter instead of
    // being edited locally.
    loadData();
    XToast.showShort(this, R.string.cancel_collection);
  }

  /**
   * 获取收藏列表
   * @param res
   */
  @Override public void collectionSuccess(CollectionRes res) {
    // A successful reply hides the no-network panel even when res turns out to be null.
    if (llNoNet != null) {
      llNoNet.setVisibility(View.GONE);
    }
    if (res == null) {
      return;
    }

    List<CollectionRes.CollectionInfo> list = res.list;
    // size is 0 for a null list, so a null list and an empty list both take the empty-state
    // branch.
    int size = list != null ? list.size() : 0;
    //有收藏的房子
    if (list != null && size > 0) {
      rvCollection.setVisibility(View.VISIBLE);
      tvTitlebarCollection.setVisibility(View.VISIBLE);
      tvTitlebarCollection.setText(R.string.edit);
      hideNodata();
      if (mCollectionAdapter != null) {
        // The old adapter's data is cleared and a new adapter is built from res. The adapter is
        // replaced on each reload, not updated in place.
        mCollectionAdapter.clearData();
      }
      mCollectionAdapter = new MyRvCollectionAdapter(this, res, ckAll, isShowCk,FROMPAGE);
      rvCollection.setAdapter(mCollectionAdapter);
      mCollectionAdapter.notifyDataSetChanged();

      // With more than 100 entries the whole list is still shown; only the max_collection toast is
      // added.
      if (size > 100) {
        XToast.showShort(this, R.string.max_collection);
      }
    } else {
      //没有收藏的房子 显示空白状态
      rvCollection.setVisibility(View.GONE);
      tvTitlebarCollection.setVisibility(View.GONE);
      showNodata();
    }
  }

  //获取收藏列表 失败
  @Override public void collectionFail(String message) {
    XToast.showShort(this, message);
    if (llNoNet != null) {
      llNoNet.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(
      { R.id.iv_back_pic, R.id.bt_select_good_house, R.id.tv_titlebar_collection, R.id.bt_delete_edit,
          R.id.bt_again_load }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back_pic://后退
        finish();
        break;
      case R.id.bt_select_good_house://选择好房，跳转到楼盘列表页面
        mMap = new HashMap();
        mMap.put("fromPage", FROMPAGE);
        mMap.put("fromItem", "i_project_list_entry");
        mMap.put("toPage", "p_project_list");
        Statistics.onEvent("e_click_project_list_entry",mMap);
        Intent intent = new Intent(this, HouseActivity.class);
        intent.putExtra("bundle_house_entrance", 7);
        startActivity(intent);
        finish();
        break;
      case R.id.bt_again_load://重新加载
        //检查无网
        if (!NetWorkUtil.isConnectedByState(this)) {
          XToast.showShort(this, R.string.no_net);
        } else {
          loadData();
        }
        break;
      case R.id.tv_titlebar_collection://编辑 或 取消编辑
        mMap = new HashMap();
        mMap.put("fromPage", FROMPAGE);
        mMap.put("fromModule", "m_top_bar");
        mMap.put("fromItem", "i_edit");
        mMap.put("toPage", "p_user_collection");
        // getTag returns the Integer that initViews, showDelete or hideDelete set, and the int
        // cast relies on it being set.
        int actionCode = (int) tvTitlebarCollection.getTag();
        //编辑状态
        if (actionCode == ACTION_EDIT) {
          mMap.put("edit_action", 1);
          isShowCk = true;
          showDelete();
        } else if (actionCode == ACTION_CANCEL_EDIT) {
          isShowCk = false;
          mMap.put("edit_action", 2);
          hideDelete();
        }
        Statistics.onEvent("e_click_edit", mMap);
        break;
      case R.id.bt_delete_edit://删除收藏列表
        mMap = new HashMap();
        mMap.put("fromPage", FROMPAGE);
        mMap.put("fromItem", "i_delete");
        mMap.put("toPage", "p_user_collection");
        // getCheckItem is called twice: once for the statistics and once for the favorite request
        // with action 2.
        mMap.put("project_ids",mCollectionAdapter.getCheckItem());
        Statistics.onEvent("e_click_delete",mMap);
        mPresenter.favorite(mCollectionAdapter.getCheckItem(), 2);
        // checkData, checkAll and hideDelete run straight after the request is sent, without
        // waiting for its result, to refresh the empty state and leave edit mode.
        checkData();
        mCollectionAdapter.checkAll();
        isShowCk = false;
        hideDelete();
        break;
      default:
        break;
    }
  }

  @Override public void initVariables() {

  }

  @Override public int bindLayout() {
    return R.layout.activity_collection;
  }

  /**
   * 检测数据是否有数据
   */
  private void checkData() {
    // A missing adapter or an adapter with zero items counts as empty. The empty panel shows, and
    // both the edit toggle and the select-all bar are hidden.
    if (mCollectionAdapter == null || mCollectionAdapter.getItemCount() <= 0) {
      tvTitle.setText(R.string.my_collection);
      showNodata();
      tvTitlebarCollection.setVisibility(View.GONE);
      rlCheckAll.setVisibility(View.GONE);
    } else {
      hideNodata();
      tvTitlebarCollection.setVisibility(View.VISIBLE);
      rlCheckAll.setVisibility(View.VISIBLE);
    }
  }

  //隐藏无收藏页面
  private void hideNodata() {
    llNodataCollectionBg.setVisibility(View.GONE);
  }

  //显示无收藏页面
  private void showNodata() {
    llNodataCollectionBg.setVisibility(View.VISIBLE);
  }

  /**
   * 进入编辑状态，显示删除栏
   */
  private void showDelete() {
    rlCheckAll.setVisibility(View.VISIBLE);
    tvTitle.setText(R.string.edit);
    tvTitlebarCollection.setText(R.string.cancel_edit);
    tvTitlebarCollection.setTag(ACTION_CANCEL_EDIT);
    // Receives the isShowCk value that onClick set to true just before.
    mCollectionAdapter.showCkBt(isShowCk);
    // Resets the selection, and the delete button starts disabled until a delete_size or ckall
    // event reports a count above zero.
    mCollectionAdapter.checkAllNone(false);
    mCollectionAdapter.checkAll();
    btDeleteEdit.setBackgroundResource(R.drawable.button_notlit);
    btDeleteEdit.setEnabled(false);
  }

  /**
   * 退出编辑状态，隐藏删除栏
   */
  private void hideDelete() {
    rlCheckAll.setVisibility(View.GONE);
    tvTitle.setText(R.string.my_collection);
    tvTitlebarCollection.setText(R.string.edit);
    tvTitlebarCollection.setTag(ACTION_EDIT);
    // Both callers set isShowCk to false first, so the adapter is told to hide its check boxes.
    mCollectionAdapter.showCkBt(isShowCk);
    mCollectionAdapter.checkAll();
  }

  /**
   * Events arrive on the main thread, so the button can be changed directly. Both handled keys use
   * position as the number of checked items, and any other key is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void eventBus(EventBusBean bean) {
    if (bean.getKey().equals("delete_size")) {
      int position = bean.getPosition();
      // A count of 0 resets the label and disables the button. Any other count, for example 3,
      // gives "删除收藏(3)" and enables the button.
      if (position == 0) {
        btDeleteEdit.setText("删除收藏");
        btDeleteEdit.setBackgroundResource(R.drawable.button_notlit);
        btDeleteEdit.setEnabled(false);
      } else {
        btDeleteEdit.setBackgroundResource(R.drawable.bt_bg_short_selector);
        btDeleteEdit.setText("删除收藏" + "(" + position + ")");
        btDeleteEdit.setEnabled(true);
      }
    } else if (bean.getKey().equals("ckall")) {
      int position = bean.getPosition();
      if (position == 0) {
        btDeleteEdit.setText("删除收藏");
        btDeleteEdit.setBackgroundResource(R.drawable.button_notlit);
        btDeleteEdit.setEnabled(false);
      } else {
        btDeleteEdit.setEnabled(true);
        btDeleteEdit.setBackgroundResource(R.drawable.bt_bg_short_selector);
        btDeleteEdit.setText("删除收藏" + "(" + position + ")");
      }
    }
  }
}
