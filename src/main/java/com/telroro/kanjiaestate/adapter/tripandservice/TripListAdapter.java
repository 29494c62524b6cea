package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MyTripDetailActivity;
import com.telroro.kanjiaestate.bean.response.TripListRes;

/**
 * 我的行程 list: one trip a row; a tap opens its detail (MyTripDetailActivity, "trip_orderid").
 */
public class TripListAdapter extends BaseQuickAdapter<TripListRes.TripListInfo, BaseViewHolder> {
    private FragmentManager mFragmentManager;

    public TripListAdapter() {
        super(R.layout.rv_item_trip_service);
        setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, MyTripDetailActivity.class);
            intent.putExtra("trip_orderid", getData().get(position).id);
            mContext.startActivity(intent);
        });
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, TripListRes.TripListInfo item) {
        helper.setText(R.id.tv_item_title, item.title)
                .setText(R.id.tv_item_status, item.status)
                .setText(R.id.tv_item_time, item.create_datetime);
    }
}
