package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.mvp.IPresenter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.housedetail.model.entity.TimesEntity;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDynamicInfoSubAdapter;
import com.telroro.kanjiaestate.widget.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘动态: what the four tabs of HouseDynamicInfoFragment share: the list of rows (title, time, text),
 * the empty or error line under it, and the rows of a timeline (openings and deliveries).
 */
public abstract class HouseDynamicInfoSubFragment<P extends IPresenter> extends BaseMvpFragment<P> {
    protected TextView mTvEmpty;
    protected final HouseDynamicInfoSubAdapter mAdapter = new HouseDynamicInfoSubAdapter();

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_dynamic_info_sub, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvEmpty = getView().findViewById(R.id.tv_empty);
        RecyclerView list = getView().findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(mAdapter);
    }

    public void showTimes(TimesEntity times) {
        List<String[]> rows = new ArrayList<>();
        if (times.list != null) {
            for (TimesEntity.TimeBean t : times.list) {
                rows.add(new String[]{t.title, t.time, t.content});
            }
        }
        showRows(rows, R.string.zan_wu);
    }

    protected void showRows(List<String[]> rows, int emptyText) {
        mAdapter.setNewData(rows);
        mTvEmpty.setText(emptyText);
        mTvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showLoadError() {
        mTvEmpty.setText(R.string.page_state_error);
        mTvEmpty.setVisibility(View.VISIBLE);
    }

    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message);
    }
}
