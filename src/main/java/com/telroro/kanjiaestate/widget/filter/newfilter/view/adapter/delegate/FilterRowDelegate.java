package com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.delegate;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterAllEntity;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDataSource;

/**
 * A titled one-line, scrolling row of option chips (the one-option groups: prices, area).
 */
public class FilterRowDelegate {

    private static final FilterRowDelegate INSTANCE = new FilterRowDelegate();

    public static FilterRowDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutId() {
        return R.layout.item_filter_all_group;
    }

    public void convert(BaseViewHolder helper, Context context, HouseFilterAllEntity item, FilterDataSource dataSource) {
        helper.setText(R.id.tv_title, item.title);
        FilterTagDelegate.bindOptions(helper.getView(R.id.rv_content),
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), item, dataSource);
    }
}
