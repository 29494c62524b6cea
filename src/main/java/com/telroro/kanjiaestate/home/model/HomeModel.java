/*
 * Data layer for the home screens, which serves both HomeContract.HomeModel and
 * HomeNewContract.Model. Every method builds a request object, gets the HomeService Retrofit
 * interface from the repository manager and returns the service Observable, usually wrapped in
 * Observable.just(...).flatMap(identity). That wrapper emits the same items and errors as the
 * service call, so the wrapped and unwrapped methods behave alike for subscribers. Gson and
 * Application are injected after construction by HomeModel_MembersInjector and cleared in
 * onDestroy.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.VersionRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.HomeContract;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.model.entity.ActiveEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeBrowsHistoryRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentBEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeHouseListRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmenConfigRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadListRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewPageRequest;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HomeLiveCloseRequest;
import com.telroro.kanjiaestate.house.model.entity.HomeLiveRecord;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.SecondHeadHouseRequest;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class HomeModel extends BaseModel implements HomeContract.HomeModel, HomeNewContract.Model {

    /**
     * Written by the members injector after construction; no method shown here reads it.
     */
    Gson mGson;
    Application mApplication;

    /**
     * The repository manager passed here is kept by BaseModel as mRepositoryManager, which every
     * request method below uses.
     */
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass is released first, then the injected references are cleared so the model
        // holds no Application after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> authorization() {
        // Sends an empty BaseRequest, so the body carries only what BaseRequest fills in itself.
        Observable<BaseResponse> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).authorization(new BaseRequest());
        // The identity flatMap subscribes to the inner Observable once per subscriber and passes
        // its single emission or error through unchanged.
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<HomeFragmentBEntity>> getHomeBData(int page,int type) {
        // page and type are passed as given; compare getHomeNewPageData, which fixes both at 1.
        Observable<BaseResponse<HomeFragmentBEntity>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeBData(new HomeNewPageRequest(page,type));
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<HomeFragmentBEntity>>, ObservableSource<BaseResponse<HomeFragmentBEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<HomeFragmentBEntity>> apply(Observable<BaseResponse<HomeFragmentBEntity>> observable) {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<HomeNewFragmentEntity>> getHomeNewPageData() {
        // Returned without the just/flatMap wrapper; subscribers see the same emissions as the
        // wrapped methods.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeNewpageData(new HomeNewPageRequest(1, 1));
    }

    @Override
    public Observable<BaseResponse<HomeNewFragmentListDataEntity>> getHomePageListData(int page, HashMap<String, Object> filter) {
        // The filter map is placed in the request next to the page number, unchanged.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomePageListData(new HomeNewFragmentListDataRequest(page, filter));
    }

    @Override
    public Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> getBrowsingHistoryData() {
        // Takes no input, so each call sends the same empty history request.
        Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getBrowsingHistoryData(new HomeBrowsHistoryRequest());
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>>, ObservableSource<BaseResponse<HomeNewFragmentBrowingHistoyEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> apply(Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> observable) {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<HomeNewFragmentSplashADEntity>> getSplashAD(String cityId,int screenWidth,int screenHeight) {
        // The city id and screen size in pixels are packed into one request.
        Observable<BaseResponse<HomeNewFragmentSplashADEntity>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getSplashADData(new HomeNewFragmentSplashADRequest(cityId,screenWidth,screenHeight));
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<HomeNewFragmentSplashADEntity>>, ObservableSource<BaseResponse<HomeNewFragmentSplashADEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<HomeNewFragmentSplashADEntity>> apply(Observable<BaseResponse<HomeNewFragmentSplashADEntity>> observable) {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<HomeNewFragmentConfigEntity>> getHomeConfig() {
        // Takes no input, so every call sends a fresh empty config request.
        Observable<BaseResponse<HomeNewFragmentConfigEntity>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeConfig(new HomeNewFragmenConfigRequest());
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<HomeNewFragmentConfigEntity>>, ObservableSource<BaseResponse<HomeNewFragmentConfigEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<HomeNewFragmentConfigEntity>> apply(Observable<BaseResponse<HomeNewFragmentConfigEntity>> observable) {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse> getHomeReportData(HomeNewFragmentReportRequest request) {
        // Sends the caller's request object as it is and emits a raw BaseResponse with no typed
        // payload.
        Observable<BaseResponse> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeReport(request);
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> uploadAppData() {
        // Sends an empty BaseRequest and emits the typed upload-app entity.
        Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeUploadApp(new BaseRequest());
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<HomeNewFragmentUploadAppEntity>>, ObservableSource<BaseResponse<HomeNewFragmentUploadAppEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<HomeNewFragmentUploadAppEntity>> apply(Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> observable) {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse> getHomeUploadAppList(String id) {
        // The id goes into a list request; the response is raw, with no typed payload.
        Observable<BaseResponse> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeUploadListApp(new HomeNewFragmentUploadListRequest(id));
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<ThemeConfigEntity>> getThemeConfig(String version) {
        // The version string is wrapped in a VersionRequest before it is sent.
        Observable<BaseResponse<ThemeConfigEntity>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getThemeConfig(new VersionRequest(version));
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<ThemeConfigEntity>>, ObservableSource<BaseResponse<ThemeConfigEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<ThemeConfigEntity>> apply(Observable<BaseResponse<ThemeConfigEntity>> observable) {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(String BasePageId,
                                                                                     int page, int type) {
        // The service call runs inline inside just(...), but the Observable it returns behaves the
        // same as in the two-step methods above.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getRecommendItemLike(new HouseMeasureRecommendItemLikeRequest(BasePageId,page,type))).flatMap(new Function<Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>>, ObservableSource<BaseResponse<HouseMeasureRecommendItemLikeEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<HouseMeasureRecommendItemLikeEntity>> apply(Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> observable) {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<HouseListBEntity>> getHouseListData(int page) {
        // The second request argument is fixed at 1, so only the page number varies between calls.
        Observable<BaseResponse<HouseListBEntity>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getHousePageList(new HomeHouseListRequest(page,1));
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<HouseListBEntity>>, ObservableSource<BaseResponse<HouseListBEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<HouseListBEntity>> apply(Observable<BaseResponse<HouseListBEntity>> observable) {
                return observable;
            }
        });
    }

    public Observable<BaseResponse<HomeLiveRecord>> getLiveRecord() {
        Observable<BaseResponse<HomeLiveRecord>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeLiveRecord(new BaseRequest());
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<HomeLiveRecord>>, ObservableSource<BaseResponse<HomeLiveRecord>>>() {
            @Override
            public ObservableSource<BaseResponse<HomeLiveRecord>> apply(Observable<BaseResponse<HomeLiveRecord>> homeLiveRecordBaseResponseObservable) {
                return homeLiveRecordBaseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<String>> setLiveClose(List<String> broadcastIds) {

        // The whole id list goes into one close request, so several broadcasts are closed in one
        // call.
        Observable<BaseResponse<String>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).setHomeLiveClose(new HomeLiveCloseRequest(broadcastIds));
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<String>>, ObservableSource<BaseResponse<String>>>() {
            @Override
            public ObservableSource<BaseResponse<String>> apply(Observable<BaseResponse<String>> homeLiveRecordBaseResponseObservable) {
                return homeLiveRecordBaseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<SecondHandHouseListEntity>> secondHeadHouseList(int page) {
        // Only the page number is sent; the inline just(...) form works like the wrapped methods
        // above.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getSecondHeadHouseList(new SecondHeadHouseRequest(page))).flatMap(new Function<Observable<BaseResponse<SecondHandHouseListEntity>>, ObservableSource<BaseResponse<SecondHandHouseListEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<SecondHandHouseListEntity>> apply(Observable<BaseResponse<SecondHandHouseListEntity>> listEntityBaseResponseObservable) {
                return listEntityBaseResponseObservable;
            }
        });
    }

    public Observable<BaseResponse<ActiveEntity>> getActiveInfo() {
        // Declared without @Override; it sends an empty BaseRequest and emits the active entity.
        Observable<BaseResponse<ActiveEntity>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getActive(new BaseRequest());
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<ActiveEntity>>, ObservableSource<BaseResponse<ActiveEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<ActiveEntity>> apply(Observable<BaseResponse<ActiveEntity>> activeEntityBaseResponseObservable) {
                return activeEntityBaseResponseObservable;
            }
        });
    }
}
