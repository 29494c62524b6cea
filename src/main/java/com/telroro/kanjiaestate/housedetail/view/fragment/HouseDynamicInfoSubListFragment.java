package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.contract.news.NewsView;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDynamicInfoComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDynamicInfoModule;
import com.telroro.kanjiaestate.housedetail.model.entity.NewsEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubListPresenter;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘动态：资讯, the first tab of HouseDynamicInfoFragment: the city's project news; a tap opens the item.
 */
public class HouseDynamicInfoSubListFragment extends HouseDynamicInfoSubFragment<HouseDynamicInfoSubListPresenter> implements NewsView {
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
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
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
        showRows(rows, R.string.house_detail_dynamic_not_active);
    }
}
