package com.telroro.kanjiaestate.housedetail.contract.news;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.housedetail.model.entity.NewsEntity;

/**
 * 楼盘动态：资讯: what the presenter shows.
 */
public interface NewsView extends IView {
    void showNews(NewsEntity news);

    void showLoadError();
}
