package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;

/**
 * 我的服务 list: one service order a row; a tap opens its detail (MyServiceDetailActivity, "service_orderid").
 */
public class ServiceListAdapter extends BaseQuickAdapter<ServiceListRes.ServiceList, BaseViewHolder> {
    private FragmentManager mFragmentManager;

    public ServiceListAdapter() {
        super(R.layout.rv_item_trip_service);
        setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, MyServiceDetailActivity.class);
            intent.putExtra("service_orderid", getData().get(position).id);
            mContext.startActivity(intent);
        });
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceListRes.ServiceList item) {
        helper.setText(R.id.tv_item_title, item.title)
                .setText(R.id.tv_item_status, item.status)
                .setText(R.id.tv_item_time, item.create_datetime);
    }
}
