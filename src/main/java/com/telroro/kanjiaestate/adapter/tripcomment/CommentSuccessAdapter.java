package com.telroro.kanjiaestate.adapter.tripcomment;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;

import java.util.List;

/**
 * The projects of the rated trip (CommentSuccessActivity), each with whether it has been rated
 * (is_evaluate 2) or not yet.
 */
public class CommentSuccessAdapter extends BaseQuickAdapter<TripWriteCommentRes.ListBean, BaseViewHolder> {

    public CommentSuccessAdapter(Context context, List<TripWriteCommentRes.ListBean> data) {
        super(R.layout.item_comment_success, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TripWriteCommentRes.ListBean item) {
        helper.setText(R.id.tv_comment_project, item.project_name)
                .setText(R.id.tv_comment_state, item.is_evaluate == 2 ? R.string.comment_project_done : R.string.comment_project_to_do);
    }
}
