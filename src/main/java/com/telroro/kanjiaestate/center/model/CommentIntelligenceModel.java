package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Model that CommentIntelligenceModel_Factory builds; mGson and mApplication are set by its members injector.
 */
public class CommentIntelligenceModel extends BaseModel {
    Gson mGson;
    Application mApplication;

    public CommentIntelligenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
