package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.widget.XToast;

/**
 * 特价房源: a project's special-price units ("project", titled "eastate_project_name"): unit,
 * area, the price before and the special price.
 */
public class SpecialHouseListActivity extends BaseActivity {
    private final EastateModel mEastateModel = new EastateModel();
    private BaseQuickAdapter<SpecialHouseRes.SpecialHouseInfo, BaseViewHolder> mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_special_house_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_special_list_title)).setText(getIntent().getStringExtra("eastate_project_name"));
        findViewById(R.id.iv_special_list_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView list = findViewById(R.id.rv_special_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<SpecialHouseRes.SpecialHouseInfo, BaseViewHolder>(R.layout.item_special_house) {
            @Override
            protected void convert(BaseViewHolder helper, SpecialHouseRes.SpecialHouseInfo item) {
                helper.setText(R.id.tv_special_house_num, item.house_num)
                        .setText(R.id.tv_special_acreage, getString(R.string.special_acreage, item.acreage))
                        .setText(R.id.tv_special_price, getString(R.string.special_price, item.special_price, item.price));
            }
        };
        list.setAdapter(mAdapter);
        mEastateModel.specialHouseCallback(getIntent().getStringExtra("project"), 1, "", new ICallback<ResponseBean<SpecialHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SpecialHouseRes> result) {
                if (result.code == Api.RESPONSE_CODE_SUCCESS && result.data != null) {
                    mAdapter.setNewData(result.data.list);
                } else {
                    onFailed(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.showShort(SpecialHouseListActivity.this, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        mEastateModel.onDestroy();
        super.onDestroy();
    }
}
