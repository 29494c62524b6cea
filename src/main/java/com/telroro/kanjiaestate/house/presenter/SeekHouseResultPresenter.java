package com.telroro.kanjiaestate.house.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseResultEntity;
import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The help-me-find results: the first page replaces the list, later pages are appended until one
 * comes back empty.
 */
public class SeekHouseResultPresenter extends BasePresenter<SeekHouseResultContract.Model, SeekHouseResultContract.View> {
    private final RxErrorHandler mErrorHandler;
    private final HouseAdapter mAdapter;
    private int mPage = 1;

    public SeekHouseResultPresenter(SeekHouseResultContract.Model model, SeekHouseResultContract.View rootView,
                                    RxErrorHandler errorHandler, HouseAdapter adapter) {
        super(model, rootView);
        mErrorHandler = errorHandler;
        mAdapter = adapter;
    }

    public void search(boolean refresh, SeekHouseRequest.Filter filter) {
        int page = refresh ? 1 : mPage + 1;
        if (refresh) {
            mRootView.showLoading();
        }
        mModel.search(filter, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SeekHouseResultEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SeekHouseResultEntity> response) {
                        if (!response.isSuccess() || response.getData() == null) {
                            mRootView.showMessage(response.getMsg());
                            mAdapter.loadMoreFail();
                            return;
                        }
                        mPage = page;
                        List<GlobalHouseEntity> list = response.getData().getList();
                        if (refresh) {
                            mRootView.updateHeaderView(response.getData().getTips());
                            mAdapter.setNewData(list);
                        } else if (list != null) {
                            mAdapter.addData(list);
                        }
                        if (list == null || list.isEmpty()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
