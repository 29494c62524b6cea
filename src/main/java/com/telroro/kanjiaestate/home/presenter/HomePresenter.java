/*
 * Runs the home screen's data loading: each request comes from the contract's model, runs on an IO
 * thread and delivers its reply on the main thread, where a successful payload goes to the view
 * and a failed one usually shows the server message. On ON_START it fetches the theme
 * configuration and, while a stored flag is unset, an authorization call; the view starts the
 * other loads itself. Theme config, tab settings, splash ad data and the authorization flag are
 * saved through the disk cache and SPUtils, so later runs send stored versions and skip repeated
 * work. Every chain except the zipped home-data load is bound to the view's lifecycle, so replies
 * arriving after the bound event are dropped.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;
import android.util.Log;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.contract.HomeContract;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentBEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentMergeEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.TabSettingInfo;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseListEntity;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.track.DistinctIdUtils;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below so stream errors go through one handler; cleared
     * in onDestroy together with the next three fields.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fires on each lifecycle ON_START, so theme config is requested again on every start, while
     * authorization stops being requested once its stored flag becomes true.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onLoad() {
        loadThemeConfig();
        loadAuthorization();
    }

    private void loadThemeConfig() {
        if (mRootView == null)
            return;
        // The previously cached theme, if any, supplies the version sent with the request and
        // compared with the reply; with nothing cached an empty version is used.
        ThemeConfigEntity entity = (ThemeConfigEntity) CacheDiskUtils.getInstance()
                .getSerializable(Constants.THEME_CONFIG_KEY);
        String version = entity != null ? entity.getVersion() : "";
        String versionLocal = version;
        // The first subscribeOn puts the network call on the IO scheduler, while the later
        // main-thread subscribeOn only decides where doOnSubscribe runs. RetryWithDelay
        // resubscribes up to three times, two seconds apart, and the binding ends the chain when
        // the fragment view is destroyed.
        mModel.getThemeConfig(versionLocal)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onThemeConfigStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onThemeConfigFinish())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleThemeConfig((BaseResponse<ThemeConfigEntity>) o);
                    }

                    public void handleThemeConfig(BaseResponse<ThemeConfigEntity> response) {
                        // Nothing is stored unless the reply reports success and carries data; a
                        // failure is left to the view silently here.
                        if (response.isSuccess() && response.getData() != null) {
                            TabSettingInfo tabSettinginfo = response.getData().getTabSettingInfo();
                            // Tab settings are saved only when they include multiple city ids; the
                            // JSON is written before the EventBus message, so listeners that
                            // refresh tabs can read the new value.
                            if (tabSettinginfo != null && tabSettinginfo.getMultipleCityIds() != null) {
                                //存储tabSettinginfo对象对应的Json
                                Gson gson = new Gson();
                                String jsonStr = gson.toJson(tabSettinginfo);
                                SPUtils.put(SPUtils.TAB_SETTING_INFO_KEY, jsonStr);
                                EventBus.getDefault().post(new EventBusBean("notification_tab_refresh"));
                            }

                            // The whole entity is cached only when its version differs from the
                            // one sent; for example cached v1 with reply v1 leaves the disk cache
                            // untouched, while reply v2 replaces it.
                            if (!versionLocal.equals(response.getData().getVersion())) {
                                CacheDiskUtils.getInstance().put(Constants.THEME_CONFIG_KEY, response.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Empty hooks called at the subscribe and finally stages of the theme-config and authorization
     * chains; they touch no state.
     */
    private static void onThemeConfigStart(Disposable disposable) {
    }

    private static void onAuthorizationStart(Disposable disposable) {
    }

    private static void onAuthorizationFinish() {
    }

    private static void onThemeConfigFinish() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the collaborators after the base teardown, so no Application or manager reference
        // is kept once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private void loadAuthorization() {
        // The request is skipped entirely once the flag is true, so on later starts only the theme
        // config is fetched.
        boolean loadAuthorization = (boolean) SPUtils.get(mApplication, SPUtils.AUTHORIZATION_KEY, false);
        if (!loadAuthorization) {
            mModel.authorization()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> onAuthorizationStart(disposable))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> onAuthorizationFinish())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                        @Override
                        public void onNext(Object o) {
                            handleAuthorization((BaseResponse) o);
                        }

                        public void handleAuthorization(BaseResponse response) {
                            // The flag is set for any reply that reaches onNext, whether or not it
                            // reports success, so one delivered reply stops all later
                            // authorization requests.
                            SPUtils.put(mApplication, SPUtils.AUTHORIZATION_KEY, true);
                        }
                    });
        }
    }

    /**
     * Loads one page of the house list; isLoading decides whether the view's loading indicator is
     * shown at subscribe and hidden in doFinally, so passing false loads without it.
     */
    public void loadHouseList(int page, boolean isLoading) {
        mModel.getHouseListData(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showHouseListLoading(isLoading, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideHouseListLoading(isLoading))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleHouseList((BaseResponse<HouseListBEntity>) o);
                    }

                    public void handleHouseList(BaseResponse<HouseListBEntity> response) {
                        if (mRootView == null)
                            return;
                        if (response.isSuccess()) {
                            if (mRootView != null && response.getData() != null) {
                                // Sends only the list data, with null in the home-block slot that
                                // loadHomeData fills.
                                mRootView.showHomeData(null, response.getData());
                            }
                        } else {
                            if (mRootView != null)
                                mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private void showHouseListLoading(boolean isLoading, Disposable disposable) {
        if (isLoading) {
            mRootView.showLoading();
        }
    }

    private void hideHouseListLoading(boolean isLoading) {
        if (isLoading) {
            mRootView.hideLoading();
        }
    }


    /**
     * Loads a page of second-hand listings; the indicator depends on the page, so page 1 shows and
     * hides it while page 2 or later loads without it.
     */
    public void loadSecondHandHouseList(int page) {
        mModel.secondHeadHouseList(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSecondHandLoading(page, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSecondHandLoading(page))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSecondHandHouseList((BaseResponse<SecondHandHouseListEntity>) o);
                    }

                    public void handleSecondHandHouseList(BaseResponse<SecondHandHouseListEntity> response) {
                        if (mRootView == null)
                            return;
                        if (response.isSuccess()) {
                            if (mRootView != null && response.getData() != null) {
                                mRootView.showSecondHandHouseList(response.getData());
                            }
                        } else {
                            if (mRootView != null)
                                mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private void showSecondHandLoading(int page, Disposable disposable) {
        if (page == 1) {
            mRootView.showLoading();
        }
    }

    private void hideSecondHandLoading(int page) {
        if (page == 1) {
            mRootView.hideLoading();
        }
    }

    public Disposable loadHomeData(int currentPage) {
        // zip emits once, after both requests reply, pairing the home block for currentPage with
        // page 1 of the house list. Loading is shown when the first source subscribes and hidden
        // when the second ends. An error from either source after its retries goes to
        // handleHomeError. There is no lifecycle binding, so the returned Disposable is the
        // caller's only handle for cancelling it.
        return Observable.zip(
                mModel.getHomeBData(1, currentPage)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(disposable -> showHomeLoading(disposable))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread()),
                mModel.getHouseListData(1)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> hideHomeLoading()),
                (homeResponse, houseListResponse) -> {
                    return mergeHomeResponses(homeResponse, houseListResponse);
                }).subscribe(entity -> handleHomeData(entity),
                        e -> handleHomeError(e));
    }

    private void showHomeLoading(Disposable disposable) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideHomeLoading() {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    /**
     * Wraps both raw responses unchanged; whether they succeeded is judged later in
     * handleHomeData.
     */
    private static HomeFragmentMergeEntity mergeHomeResponses(BaseResponse homeResponse, BaseResponse houseListResponse) {
        HomeFragmentMergeEntity fragmentMergeEntity = new HomeFragmentMergeEntity();
        fragmentMergeEntity.setHomeFragmentEntity(homeResponse);
        fragmentMergeEntity.setHomeHouseListEntity(houseListResponse);
        return fragmentMergeEntity;
    }

    private void handleHomeData(HomeFragmentMergeEntity mergeEntity) {
        BaseResponse<HomeFragmentBEntity> homeFragmentEntity = mergeEntity.getHomeFragmentEntity();
        BaseResponse<HouseListBEntity> homeHouseListEntity = mergeEntity.getHomeHouseListEntity();
        // Data is shown when at least one request succeeded, and both payloads are passed even if
        // one failed; for example a failed home reply with a successful list still calls
        // showHomeData. Only when both fail is the home reply's message shown.
        if (homeFragmentEntity.isSuccess() || homeHouseListEntity.isSuccess()) {
            if (mRootView != null) {
                mRootView.showHomeData(homeFragmentEntity.getData(), homeHouseListEntity.getData());
            }
        } else {
            if (mRootView != null)
                mRootView.showMessage(homeFragmentEntity.getMsg());
        }
    }

    private void handleHomeError(Throwable e) {
        // Handles stream errors rather than failed replies: it hides the indicator and switches
        // the view to its load-error state.
        e.printStackTrace();
        if (mRootView != null) {
            mRootView.hideLoading();
            mRootView.showLoadError();
        }
    }

    /**
     * 加载浏览历史记录
     */
    public void loadBrowsingHistory() {
        if (mRootView == null)
            return;
        mModel.getBrowsingHistoryData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleBrowsingHistory((BaseResponse<HomeNewFragmentBrowingHistoyEntity>) o);
                    }

                    public void handleBrowsingHistory(BaseResponse<HomeNewFragmentBrowingHistoyEntity> response) {
                        if (response.isSuccess()) {
                            if (mRootView != null && response.getData() != null) {
                                mRootView.showBrowsingHistory(response.getData());
                            }
                        } else {
                            if (mRootView != null)
                                mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载开屏广告
     */
    public void loadSplashAd() {
        if (mRootView == null)
            return;

        // The splash version is kept per city: the saved city id, or a fixed default when none is
        // saved, is appended to the key prefix, so each city tracks its own ad version.
        final String cityId = SPUtils.getString(SPUtils.KEY_CITY, "2");

        final String storedVersion = SPUtils.getString(SPUtils.KEY_SPLASH_AD_VERSION_PREFIX + cityId, "");

        // Sends the stored version with fixed width and height values; a reply with another
        // version replaces both the stored version and the serialized ad.
        mModel.getSplashAD(storedVersion, 1080, 2244)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSplashAd((BaseResponse<HomeNewFragmentSplashADEntity>) o);
                    }

                    public void handleSplashAd(BaseResponse<HomeNewFragmentSplashADEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            HomeNewFragmentSplashADEntity entity = response.getData();
                            // An equal version means the saved ad is current, so neither
                            // preference is rewritten.
                            if (!storedVersion.equals(entity.getVersion())) {
                                // The version key uses the city the request was made for. The ad
                                // goes under SPLASH_BEAN, where ADFragment reads it at the next start.
                                SPUtils.put(BaseApplication.getInstance(), SPUtils.KEY_SPLASH_AD_VERSION_PREFIX + cityId, entity.getVersion());
                                SPUtils.put(BaseApplication.getInstance(), com.telroro.kanjiaestate.utils.SPUtils.SPLASH_BEAN, GsonUtils.toJson(entity));
                            }
                        } else {
                            if (mRootView != null)
                                mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载首页配置
     */
    public void loadHomeConfig() {
        if (mRootView == null)
            return;
        mModel.getHomeConfig()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleHomeConfig((BaseResponse<HomeNewFragmentConfigEntity>) o);
                    }

                    // Unlike the other loaders, a failed reply shows no message here; only
                    // successful data with a payload reaches the view.
                    public void handleHomeConfig(BaseResponse<HomeNewFragmentConfigEntity> response) {
                        if (response.isSuccess()) {
                            if (mRootView != null && response.getData() != null) {
                                mRootView.showHomeConfig(response.getData());
                            }
                        } else {
                            response.getMsg();
                        }
                    }
                });
    }

    /**
     * 上报设备Id
     */
    public void reportDeviceRegId() {
        if (mRootView == null)
            return;
        Log.i(HomePresenter.class.getSimpleName(), "report");
        // Builds the registration payload from push tokens saved under fixed keys, each empty when
        // absent, plus the upper-cased manufacturer and the tracking distinct id.
        HomeNewFragmentReportRequest registerRequest = new HomeNewFragmentReportRequest();
        registerRequest.setXiaomiRegId((String) SPUtils.get("xiaomi_regid", ""));
        registerRequest.setHuaweiRegId((String) SPUtils.get("huawei_regid", ""));
        registerRequest.setVivoRegId((String) SPUtils.get("vivo_regid", ""));
        registerRequest.setOppoRegId((String) SPUtils.get("oppo_regid", ""));
        registerRequest.setJpushRegId((String) SPUtils.get("jpush_regid", ""));
        registerRequest.setBrand(DeviceUtils.getManufacturer().toUpperCase());
        registerRequest.setDistinctId(DistinctIdUtils.getDistinctId());

        mModel.getHomeReportData(registerRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleReportResponse((BaseResponse) o);
                    }

                    public void handleReportResponse(BaseResponse response) {
                        // Success needs no view update; only a failed reply surfaces its message.
                        if (response.isSuccess()) {
                        } else {
                            if (mRootView != null)
                                mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * position is captured by the subscriber and passed back through onRecommendItemLiked so the
     * view can update that row; a failed reply changes nothing, and stream errors go to the error
     * handler.
     */
    public void likeRecommendItem(String houseId, int type, int status, int position) {
        mModel.getRecommendItemLike(houseId, type, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleRecommendItemLike((BaseResponse<HouseMeasureRecommendItemLikeEntity>) o);
                    }

                    public void handleRecommendItemLike(BaseResponse<HouseMeasureRecommendItemLikeEntity> response) {
                        if (response.isSuccess() && mRootView != null) {
                            mRootView.onRecommendItemLiked(position);
                        }
                    }
                });
    }

    public void closeLiveRooms(List<String> roomIds) {
        // Sends the room ids with no retry; the reply is received but has no effect on the view.
        mModel.setLiveClose(roomIds)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleLiveClose((BaseResponse<String>) o);
                    }

                    public void handleLiveClose(BaseResponse<String> response) {

                    }
                });
    }
}
