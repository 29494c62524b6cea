package com.telroro.kanjiaestate.adapter.mypraise;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;

/**
 * 我收到的赞: each like received, with a button to like back (or take the like back).
 */
public class MyPraiseGetAdapter extends BaseQuickAdapter<MyPraiseGetRes.PraiseGetInfo, BaseViewHolder> {
    private OnCheckItemListener mListener;

    public interface OnCheckItemListener {
        /** shareType is the like status to send: 1 like back, 2 take it back. */
        void onItemClick(String shareItemId, int shareType, int position);
    }

    public MyPraiseGetAdapter() {
        super(R.layout.rv_item_praise_get);
        setOnItemChildClickListener((adapter, view, position) -> {
            MyPraiseGetRes.PraiseGetInfo item = getData().get(position);
            if (mListener != null) {
                mListener.onItemClick(item.target, item.is_favor == 1 ? 2 : 1, position);
            }
        });
    }

    public void setOnItemClickLitener(OnCheckItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPraiseGetRes.PraiseGetInfo item) {
        helper.setText(R.id.tv_item_title, item.title)
                .setText(R.id.tv_item_time, item.create_datetime)
                .setText(R.id.tv_like_back, String.valueOf(item.like_num));
        helper.getView(R.id.tv_like_back).setSelected(item.is_favor == 1);
        helper.addOnClickListener(R.id.tv_like_back);
    }
}
