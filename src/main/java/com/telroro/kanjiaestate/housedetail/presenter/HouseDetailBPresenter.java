package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.HouseDetailSmallPicEntity;
import com.telroro.kanjiaestate.housedetail.cache.HouseDetailCacheHelper;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailBContract;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseBackRecommendEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The B build of the project detail page: the detail (shown from this run's cache first), its
 * pictures, the map, the back-press recommendation, collecting and the likes.
 */
@FragmentScope
public class HouseDetailBPresenter extends BasePresenter<HouseDetailContract.Model, HouseDetailBContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public HouseDetailBPresenter(HouseDetailContract.Model model, HouseDetailBContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mRepositoryManager = null;
    }

    private HouseDetailService service() {
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class);
    }

    private <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void loadHouseDetail(String projectId) {
        loadHouseDetail(projectId, false);
    }

    /**
     * Shows the project's detail from this run's cache when it is there (and no reload is asked);
     * else shows the project as the list had it and fetches the detail. Without it the page shows
     * its no-network state.
     */
    public void loadHouseDetail(String projectId, boolean reload) {
        HouseDetailCacheHelper cache = HouseDetailCacheHelper.getInstance(mApplication);
        HouseDetailEntity cached = reload ? null : cache.get(projectId);
        if (cached != null) {
            mRootView.onHouseDetailLoaded(cached);
            return;
        }
        mRootView.refreshCachedProject();
        onMain(mModel.getHouseDetailData(projectId))
                .doOnSubscribe(disposable -> {
                    if (reload) {
                        mRootView.showLoading();
                    }
                })
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseDetailEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            cache.put(projectId, response.getData());
                            mRootView.onHouseDetailLoaded(response.getData());
                        } else {
                            mRootView.showNoNet();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showNoNet();
                    }
                });
    }

    public void loadSmallPics(String projectId) {
        onMain(service().smallPics(new HouseDetailRequest(projectId)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HouseDetailSmallPicEntity.PicEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HouseDetailSmallPicEntity.PicEntity>> response) {
                        if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.showSmallPics(response.getData());
                        }
                    }
                });
    }

    public void loadBackRecommend(String projectId) {
        onMain(service().backRecommend(new HouseDetailRequest(projectId)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseBackRecommendEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseBackRecommendEntity> response) {
                        if (response.isSuccess() && response.getData() != null && response.getData().getList() != null) {
                            mRootView.onBackRecommendLoaded(response);
                        }
                    }
                });
    }

    public void loadMapData(String projectId) {
        onMain(service().mapAround(new HouseDetailRequest(projectId)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMapEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMapEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.onMapDataLoaded(response);
                        }
                    }
                });
    }

    /** status 1 collects the project, 2 cancels it. */
    public void changeFavorite(String projectId, int status) {
        onMain(mModel.favorite(projectId, status))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavoriteRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavoriteRes> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            HouseDetailCacheHelper.getInstance(mApplication).clearProject(projectId);
                            mRootView.onFavoriteResult(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void loadUserLike(String id, int status) {
        onMain(mModel.userLike(id, status))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserLikeEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.onUserLikeLoaded(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void loadDealUserLike(String id, int status) {
        onMain(mModel.dealUserLike(id, status))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DealUserLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DealUserLikeEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.onDealUserLikeLoaded(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void loadCounselorLike(String id, int status) {
        onMain(mModel.counselorLike(id, status))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CounselorLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CounselorLikeEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.onCounselorLikeLoaded(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** Opens the project's album at picture start (the pictures of the groups before the tapped one). */
    public void openPhotoAlbum(String projectId, int start) {
        onMain(mModel.getHouseDetailHeadData(projectId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EastateImageResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EastateImageResponse> response) {
                        if (!response.isSuccess() || response.getData() == null) {
                            return;
                        }
                        Intent intent = new Intent(mRootView.getViewContext(), HousePicActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("eastate_project_pics", response.getData());
                        bundle.putString("project", projectId);
                        bundle.putInt("house_detail_pics_postion", start);
                        intent.putExtras(bundle);
                        mRootView.getViewContext().startActivity(intent);
                    }
                });
    }
}
