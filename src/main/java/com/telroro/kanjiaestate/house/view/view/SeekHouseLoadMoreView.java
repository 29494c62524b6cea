package com.telroro.kanjiaestate.house.view.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.telroro.kanjiaestate.R;

/**
 * The footer of the help-me-find results: loading, failed (tap to retry) or no more projects.
 */
public class SeekHouseLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_house_seek_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.tv_seek_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_seek_load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_seek_load_end;
    }
}
