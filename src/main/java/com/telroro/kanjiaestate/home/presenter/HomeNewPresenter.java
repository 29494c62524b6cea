package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.HashMap;

/**
 * Loads the home page: its modules with the first page of recommended projects, further pages,
 * the config, the splash ad for the next start, the browse history and likes.
 */
public class HomeNewPresenter extends BasePresenter<HomeNewContract.Model, HomeNewContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public HomeNewPresenter(HomeNewContract.Model model, HomeNewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The modules and the first page of the list, shown together once both have come.
     */
    public void getHomeAllPageData(HashMap<String, Object> filter) {
        Observable.zip(mModel.getHomeNewPageData(), mModel.getHomePageListData(1, filter),
                (home, list) -> new Object[]{home, list})
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object[]>(mErrorHandler) {
                    @Override
                    public void onNext(Object[] o) {
                        BaseResponse<HomeNewFragmentEntity> home = (BaseResponse<HomeNewFragmentEntity>) o[0];
                        BaseResponse<HomeNewFragmentListDataEntity> list = (BaseResponse<HomeNewFragmentListDataEntity>) o[1];
                        if (home.isSuccess()) {
                            mRootView.getHomePageDataSuccess(home.getData(), list.isSuccess() ? list.getData() : null);
                        } else {
                            mRootView.showMessage(home.getMsg());
                            mRootView.getHomeNewPageDataFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getHomeNewPageDataFail();
                    }
                });
    }

    /**
     * One page of the recommended projects, under the filter the list's chips chose.
     */
    public void getHomePageListData(int page, HashMap<String, Object> filter, boolean showDialog) {
        mModel.getHomePageListData(page, filter)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showDialog) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (showDialog && mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentListDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentListDataEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.getHomePageDataSuccess(null, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getConfig() {
        mModel.getHomeConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentConfigEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.getHomeConfigSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * Fetches the start-up ad of the current city and keeps it for the next start, where
     * ADFragment shows it.
     */
    public void getSplashAD() {
        String cityId = (String) SPUtils.get(mApplication, SPUtils.CITY_ID, "2");
        mModel.getSplashAD(cityId, 1080, 2244)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentSplashADEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentSplashADEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            // A city with no splash ad drops the one kept before: the next start goes straight on.
                            if (response.getData().getList() != null && !response.getData().getList().isEmpty()) {
                                SPUtils.put(mApplication, SPUtils.SPLASH_BEAN, new Gson().toJson(response.getData()));
                            } else {
                                SPUtils.remove(mApplication, SPUtils.SPLASH_BEAN);
                            }
                        }
                    }
                });
    }

    public void getBrowsingHistoryData() {
        mModel.getBrowsingHistoryData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentBrowingHistoyEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentBrowingHistoyEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.getBrowHistoryData(response.getData());
                        }
                    }
                });
    }

    /**
     * Likes (status 1) or cancels the like of a recommended project; position is handed back.
     */
    public void getRecommendItemLike(String projectId, int page, int type, int position) {
        mModel.getRecommendItemLike(projectId, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMeasureRecommendItemLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMeasureRecommendItemLikeEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.getRecommendItemLikeSuccess(position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks which apps the server wants to know about, answers with those installed here, and
     * keeps the answer for the days the server gives (SPUtils.EXPIRE_DAY).
     */
    public void uploadAppData() {
        mModel.uploadAppData()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentUploadAppEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentUploadAppEntity> response) {
                        HomeNewFragmentUploadAppEntity data = response.getData();
                        if (!response.isSuccess() || data == null || data.getList() == null) {
                            return;
                        }
                        StringBuilder installed = new StringBuilder();
                        PackageManager pm = mApplication.getPackageManager();
                        for (String pkg : data.getList()) {
                            try {
                                pm.getPackageInfo(pkg, 0);
                                installed.append(installed.length() > 0 ? "," : "").append(pkg);
                            } catch (PackageManager.NameNotFoundException ignored) {
                            }
                        }
                        if (!TextUtils.isEmpty(installed)) {
                            mModel.getHomeUploadAppList(installed.toString()).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                                @Override
                                public void onNext(BaseResponse baseResponse) {
                                }
                            });
                        }
                        SPUtils.put(mApplication, SPUtils.EXPIRE_DAY, System.currentTimeMillis() + data.getDay() * 24L * 3600 * 1000);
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
