package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.center.contract.BrowseContract;
import com.telroro.kanjiaestate.center.di.component.DaggerBrowseComponent;
import com.telroro.kanjiaestate.center.di.module.BrowseModule;
import com.telroro.kanjiaestate.center.presenter.BrowsePresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 浏览历史: the projects the user looked at, newest first; a tap opens one.
 */
@EPageView(pageName = "p_user_browse_history")
public class BrowseActivity extends AppSupportActivity<BrowsePresenter> implements BrowseContract.View {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.rv_browse)
    RecyclerView rvBrowse;
    @BindView(R.id.bt_select_good_house)
    Button btSelectGoodHouse;
    @BindView(R.id.ll_nodata_collection_bg)
    LinearLayout llNodataCollectionBg;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    private final BrowseAdapter mBrowseAdapter = new BrowseAdapter();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBrowseComponent.builder()
                .appComponent(appComponent)
                .browseModule(new BrowseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_browse;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.browse_title);
        tvNodata.setText(R.string.browse_no_data);
        rvBrowse.setLayoutManager(new LinearLayoutManager(this));
        rvBrowse.setAdapter(mBrowseAdapter);
        mBrowseAdapter.setOnItemClickListener((adapter, view, position) ->
                FragmentUtils.houseDetail(this, mBrowseAdapter.getData().get(position).project_id));
        mPresenter.browse();
    }

    @Override
    public void browseSuccess(CollectionRes collectionRes) {
        llNoNet.setVisibility(View.GONE);
        if (collectionRes != null && collectionRes.list != null && collectionRes.list.size() > 0) {
            llNodataCollectionBg.setVisibility(View.GONE);
            rvBrowse.setVisibility(View.VISIBLE);
            mBrowseAdapter.setNewData(collectionRes.list);
        } else {
            rvBrowse.setVisibility(View.GONE);
            llNodataCollectionBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void browseFail(String message) {
        showMessage(message);
        llNoNet.setVisibility(View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_select_good_house:
                Intent intent = new Intent(this, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 7);
                startActivity(intent);
                finish();
                break;
            case R.id.bt_again_load:
                if (NetWorkUtil.isConnectedByState(this)) {
                    mPresenter.browse();
                } else {
                    showMessage(getString(R.string.no_net));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    /** One browsed project a row. */
    static class BrowseAdapter extends BaseQuickAdapter<CollectionRes.CollectionInfo, BaseViewHolder> {
        BrowseAdapter() {
            super(R.layout.item_collection, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, CollectionRes.CollectionInfo item) {
            helper.setText(R.id.tv_collection_name, item.name)
                    .setText(R.id.tv_collection_desc, item.trade_area_desc);
        }
    }
}
