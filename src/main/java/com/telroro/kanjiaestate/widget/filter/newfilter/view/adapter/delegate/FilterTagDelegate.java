package com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.delegate;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterAllEntity;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDataSource;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.AllFilterContentAdapter;

/**
 * A titled grid of option chips in the all-filters panel.
 */
public class FilterTagDelegate {

    private static final FilterTagDelegate INSTANCE = new FilterTagDelegate();

    public static FilterTagDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutId() {
        return R.layout.item_filter_all_group;
    }

    public void convert(BaseViewHolder helper, Context context, HouseFilterAllEntity item, FilterDataSource dataSource) {
        helper.setText(R.id.tv_title, item.title);
        bindOptions(helper.getView(R.id.rv_content), new GridLayoutManager(context, 4), item, dataSource);
    }

    static void bindOptions(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, HouseFilterAllEntity item, FilterDataSource dataSource) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        AllFilterContentAdapter adapter = new AllFilterContentAdapter(dataSource);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.conditions);
    }
}
