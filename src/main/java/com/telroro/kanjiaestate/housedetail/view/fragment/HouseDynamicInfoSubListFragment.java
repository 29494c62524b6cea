package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.contract.news.NewsView;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDynamicInfoComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDynamicInfoModule;
import com.telroro.kanjiaestate.housedetail.model.entity.NewsEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubListPresenter;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDynamicInfoSubAdapter;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘动态：资讯, the first tab of HouseDynamicInfoFragment: the city's project news; a tap opens the item.
 */
public class HouseDynamicInfoSubListFragment extends BaseMvpFragment<HouseDynamicInfoSubListPresenter> implements NewsView {
    private TextView mTvEmpty;
    private final HouseDynamicInfoSubAdapter mAdapter = new HouseDynamicInfoSubAdapter();
    private final List<NewsEntity.NewsBean> mNews = new ArrayList<>();

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHouseDynamicInfoComponent.builder()
                .appComponent(appComponent)
                .houseDynamicInfoModule(new HouseDynamicInfoModule(this))
                .build()
                .inject(this);
    }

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
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsEntity.NewsBean news = mNews.get(position);
            Intent intent = new Intent(getActivity(), HouseActivity.class);
            intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 9);
            intent.putExtra("news_id", news.news_id);
            intent.putExtra("project", news.project_id);
            startActivity(intent);
        });
        mPresenter.loadNews((String) SPUtils.get(getActivity(), SPUtils.CITY_ID, "2"), "1");
    }

    @Override
    public void showNews(NewsEntity news) {
        mNews.clear();
        List<String[]> rows = new ArrayList<>();
        if (news.list != null) {
            mNews.addAll(news.list);
            for (NewsEntity.NewsBean n : news.list) {
                rows.add(new String[]{n.title, n.publish_datetime, n.content});
            }
        }
        mAdapter.setNewData(rows);
        mTvEmpty.setText(R.string.house_detail_dynamic_not_active);
        mTvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoadError() {
        mTvEmpty.setText(R.string.page_state_error);
        mTvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message);
    }
}
