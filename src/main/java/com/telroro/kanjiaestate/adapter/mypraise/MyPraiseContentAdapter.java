package com.telroro.kanjiaestate.adapter.mypraise;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;

/**
 * 我点赞的内容: what was liked and when.
 */
public class MyPraiseContentAdapter extends BaseQuickAdapter<MyPraiseContentRes.PraiseContentInfo, BaseViewHolder> {

    public MyPraiseContentAdapter() {
        super(R.layout.rv_item_trip_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPraiseContentRes.PraiseContentInfo item) {
        helper.setText(R.id.tv_item_title, item.title)
                .setText(R.id.tv_item_status, item.content)
                .setText(R.id.tv_item_time, item.create_datetime);
    }
}
