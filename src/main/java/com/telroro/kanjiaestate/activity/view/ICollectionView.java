package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 我的收藏: what its presenter reports back.
 */
public interface ICollectionView extends IBaseView {
    void collectionSuccess(CollectionRes res);

    void collectionFail(String message);

    void favoriteSuccess(FavoriteRes res);
}
