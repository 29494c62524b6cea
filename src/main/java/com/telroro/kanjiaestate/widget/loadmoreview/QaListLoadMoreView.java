package com.telroro.kanjiaestate.widget.loadmoreview;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.telroro.kanjiaestate.R;

/**
 * 房问答列表的加载更多行：加载中 / 加载失败 / 到底（到底时由列表的"没有更多"尾部代替）
 */
public final class QaListLoadMoreView extends LoadMoreView {

    public QaListLoadMoreView() {
        setLoadMoreEndGone(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_qa_list_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.tv_qa_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_qa_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_qa_load_more_end;
    }
}
