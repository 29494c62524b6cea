package com.telroro.kanjiaestate.adapter.question;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QuestionRes;

/**
 * 房问答的标签筛选：选中的标签（value）高亮
 */
public class QATagAdapter extends BaseQuickAdapter<QuestionRes.QuesTagInfo, BaseViewHolder> {
    private String mValue;

    public QATagAdapter() {
        super(R.layout.item_qa_tag);
    }

    public void setValue(String value) {
        mValue = value;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionRes.QuesTagInfo item) {
        helper.setText(R.id.tv_tag, item.value);
        helper.getView(R.id.tv_tag).setSelected(item.value != null && item.value.equals(mValue));
    }
}
