package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * The deal stories list.
 */
public interface IDeailStoryListView extends IBaseView {
    void dealStoryListSuccess(DealStoryListRes data);

    void dealStroyListFail(String msg);
}
