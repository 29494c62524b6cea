package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ICollectionView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.List;

/**
 * Asks EastateModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class CollectionPresenter implements IPresenter.ICollectionPresenter {
    private final ICollectionView mView;
    private final EastateModel mModel = new EastateModel();

    public CollectionPresenter(ICollectionView view) {
        this.mView = view;
    }

    @Override
    public void colllection() {
        mModel.collection(new ICallback<ResponseBean<CollectionRes>>() {
            @Override
            public void onCompleted(ResponseBean<CollectionRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.collectionSuccess(response.data);
                } else {
                    mView.collectionFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.collectionFail(msg);
            }
        });
    }

    @Override
    public void favorite(List<String> projectIds, int status) {
        mModel.favorite(projectIds, status, new ICallback<ResponseBean<FavoriteRes>>() {
            @Override
            public void onCompleted(ResponseBean<FavoriteRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.favoriteSuccess(response.data);
                } else {
                    mView.collectionFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.collectionFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
