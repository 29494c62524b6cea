package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * A project's news list, with whether the user follows its news.
 */
public interface INewsContentView extends IBaseView {
    void newsContentSuccess(NewsContentResponse newsContent);

    void newsContentFail(String msg);
}
