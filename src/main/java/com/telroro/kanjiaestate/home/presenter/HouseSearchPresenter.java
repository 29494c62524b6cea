package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.SearchSuggestBuildingInfo;
import com.telroro.kanjiaestate.home.contract.HouseSearchContract;
import com.telroro.kanjiaestate.home.model.entity.HouseSearchEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The search page (HouseSearchFragment): its sections and the suggestions for typed text.
 */
public class HouseSearchPresenter extends BasePresenter<HouseSearchContract.Model, HouseSearchContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public HouseSearchPresenter(HouseSearchContract.Model model, HouseSearchContract.View rootView) {
        super(model, rootView);
    }

    public void refresh() {
        mModel.getSearchPageData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseSearchEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseSearchEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showSearchData(response.getData());
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(t.getMessage());
                    }
                });
    }

    /** The reply is handed back with the text it was asked for. */
    public void requestSuggest(String text) {
        mModel.SearchSuggestByKeyword(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SearchSuggestBuildingInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SearchSuggestBuildingInfo> response) {
                        if (response.isSuccess()) {
                            mRootView.showSuggest(response.getData(), text);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
