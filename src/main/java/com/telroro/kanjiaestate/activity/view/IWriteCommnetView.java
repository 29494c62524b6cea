package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * The write-a-review screen: the review was published, or why not.
 */
public interface IWriteCommnetView extends IBaseView {
    void writeCommentSuccess(WriteCommentResponse response);

    void writeCommentFaile(String errorMsg);
}
