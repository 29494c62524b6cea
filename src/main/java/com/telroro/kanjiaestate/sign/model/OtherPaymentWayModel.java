package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Paying the deposit another way (transfer at the sales office).
 */
public class OtherPaymentWayModel extends BaseModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OtherPaymentWayModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
