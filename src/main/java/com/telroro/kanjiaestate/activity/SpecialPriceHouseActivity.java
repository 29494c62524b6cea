package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.widget.XToast;

/**
 * The special-price rooms of the city (the app address /special_price_room): each room with its
 * project, building and room, area, special and list price; further pages load at the list's end.
 */
public class SpecialPriceHouseActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private final EastateModel mModel = new EastateModel();
    private SpecialPriceAdapter mAdapter;
    private int mPage = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_special_price_house;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_special_price);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SpecialPriceAdapter();
        list.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, list);
        loadPage();
    }

    @Override
    public void onLoadMoreRequested() {
        loadPage();
    }

    private void loadPage() {
        mModel.specialPriceHouse(mPage, new ICallback<ResponseBean<SpecialPriceHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SpecialPriceHouseRes> bean) {
                if (bean.code != 0 || bean.data == null || bean.data.list == null) {
                    XToast.showShort(SpecialPriceHouseActivity.this, bean.errMsg);
                    mAdapter.loadMoreFail();
                    return;
                }
                mAdapter.addData(bean.data.list);
                mPage++;
                if (bean.data.list.isEmpty() || mAdapter.getData().size() >= bean.data.total) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.showShort(SpecialPriceHouseActivity.this, msg);
                mAdapter.loadMoreFail();
            }
        });
    }

    @Override
    protected void onDestroy() {
        mModel.onDestroy();
        super.onDestroy();
    }

    static class SpecialPriceAdapter extends BaseQuickAdapter<SpecialPriceHouseRes.SpecialRoom, BaseViewHolder> {

        SpecialPriceAdapter() {
            super(R.layout.item_special_price_house);
        }

        @Override
        protected void convert(BaseViewHolder helper, SpecialPriceHouseRes.SpecialRoom item) {
            helper.setText(R.id.tv_special_project, item.project_name);
            helper.setText(R.id.tv_special_room, mContext.getString(R.string.special_price_room, item.house_num, item.acreage));
            helper.setText(R.id.tv_special_price, mContext.getString(R.string.special_price_value, item.special_price, item.price));
        }
    }
}
