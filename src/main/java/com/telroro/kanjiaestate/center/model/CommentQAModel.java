package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Model that CommentQAModel_Factory builds; mGson and mApplication are set by its members injector.
 */
public class CommentQAModel extends BaseModel {
    Gson mGson;
    Application mApplication;

    public CommentQAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
