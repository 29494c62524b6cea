package com.telroro.kanjiaestate.adapter.question;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.utils.Constants;

/**
 * 房问答列表：问题、首条回答、回答数和点赞；点赞交给 OnCheckUserItemListener，点问题进入问答详情
 */
public class QuestionListAdapter extends BaseQuickAdapter<QuestionRes.QuesListInfo, BaseViewHolder> {
    private String mProjectId;
    private String mProjectName;
    private OnCheckUserItemListener mListener;

    public interface OnCheckUserItemListener {
        /**
         * @param type 1 点赞 2 取消点赞
         */
        void onUserItemClick(String id, int type, int position, CheckBox imageView, TextView textView);
    }

    public QuestionListAdapter() {
        super(R.layout.item_question_list);
    }

    public void setPageName(String projectId, String projectName) {
        mProjectId = projectId;
        mProjectName = projectName;
    }

    public void setOnUserItemCheckListener(OnCheckUserItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionRes.QuesListInfo item) {
        helper.setText(R.id.tv_question_title, item.title);
        QuestionRes.QuesAnswerInfo answer = item.answer;
        boolean hasAnswer = answer != null && !TextUtils.isEmpty(answer.content);
        helper.setGone(R.id.tv_answer_content, hasAnswer);
        if (hasAnswer) {
            String name = answer.employee_info == null ? "" : answer.employee_info.employee_name;
            helper.setText(R.id.tv_answer_content, TextUtils.isEmpty(name) ? answer.content : name + "：" + answer.content);
        }
        helper.setText(R.id.tv_answer_num, item.answer_num + "个回答");
        CheckBox like = helper.getView(R.id.ck_like);
        TextView likeNum = helper.getView(R.id.tv_like_num);
        like.setChecked(item.is_favor == 1);
        like.setBackgroundResource(item.is_favor == 1 ? R.drawable.icon_like_blue : R.drawable.icon_like);
        likeNum.setText(String.valueOf(item.like_num));
        View.OnClickListener onLike = v -> {
            if (mListener != null) {
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                int type = item.is_favor == 1 ? 2 : 1;
                item.is_favor = type;
                item.like_num = Math.max(0, item.like_num + (type == 1 ? 1 : -1));
                mListener.onUserItemClick(item.id, type, position, like, likeNum);
            }
        };
        like.setOnClickListener(onLike);
        likeNum.setOnClickListener(onLike);
        helper.getView(R.id.tv_question_title).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, QADetailActivity.class);
            intent.putExtra(Constants.INTENT_KEY_QA_ID, item.id);
            intent.putExtra("project", mProjectId);
            intent.putExtra("project_name", mProjectName);
            mContext.startActivity(intent);
        });
    }
}
