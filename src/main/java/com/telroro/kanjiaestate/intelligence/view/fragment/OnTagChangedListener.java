package com.telroro.kanjiaestate.intelligence.view.fragment;

import com.telroro.kanjiaestate.bean.response.QuestionResp;

import java.util.List;

/**
 * Told when the question tags of a tab of the given type change.
 */
public interface OnTagChangedListener {

    void onTagChanged(List<QuestionResp.QuestionTagInfo> data, int type);
}
