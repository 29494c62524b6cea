/*
 * Loads a paged, filterable house list and its filter options, turning each server page into typed
 * rows for HouseListPageAdapter. requestFilterCondition fetches the filter options, and
 * loadHouseList is called with the chosen filters and sort, either as a refresh from page 1 or to
 * append the next page. currentPage, itemIndex and items persist across calls, so a refresh resets
 * the counters and replaces the rows, while later pages extend them. Each request runs on an IO
 * thread, delivers on the main thread and is disposed when the fragment view is destroyed; a newer
 * list request cancels one still in flight.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;
import android.text.TextUtils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.houselistb.HouseListBModel;
import com.telroro.kanjiaestate.house.contract.houselistb.HouseListBView;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseItemEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HouseListBPresenter extends BasePresenter<HouseListBModel, HouseListBView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Must be set before loadHouseList runs, since that method writes the filter map, popup and
     * tracking settings into it and hands it the built rows.
     */
    public HouseListPageAdapter adapter;
    /**
     * Next page number to send; it starts at 1.
     */
    private int currentPage = 1;
    /**
     * Subscription of the latest list request, recorded in onSubscribe so that the next
     * loadHouseList can cancel it.
     */
    private Disposable disposable;

    public HouseListBPresenter(HouseListBModel model, HouseListBView rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the lifecycle ON_START event; its body is empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onLoad() {}

    /**
     * Rows built so far across all loaded pages; a refresh that returns a non-null list clears it,
     * and clearItems empties it.
     */
    private List<HouseListBEntity> items = new ArrayList<>();
    /**
     * Running position given to each row as it is built, continuing across pages. For example, if
     * page 1 yields 10 rows they get 0 to 9 and page 2 starts at 10; the guess-like section
     * restarts it at 0.
     */
    private int itemIndex = 0;

    public void requestFilterCondition() {
        // Bound until the fragment's DESTROY_VIEW event, so a response arriving after the view is
        // gone is dropped rather than delivered.
        mModel.getHouseCondition("B")
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseConditionEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseConditionEntity> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<HouseConditionEntity> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            mRootView.onFilterConditionLoaded(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                        // A response arrived, so the server was reachable; the no-network view is
                        // hidden whether or not the response reported success.
                        mRootView.hideNoNetworkView();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the shared RxErrorHandler before
                        // the no-network view is shown.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showNoNetworkView();
                        }
                    }
                });
    }

    public void loadHouseList(final boolean isRefresh, HashMap<String, List<String>> map, String sortType) {
        adapter.setFilterMap(map);
        // A refresh restarts paging at 1 and row numbering at 0, but the old rows are cleared only
        // once a response with a list arrives, so they stay visible until then.
        if (isRefresh) {
            currentPage = 1;
            itemIndex = 0;
        }

        // Cancelling a request still in flight means only this call's response is handled; the
        // cancelled one adds no rows.
        if (disposable!=null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The post-increment sends the current page and then advances the counter. A refresh sends
        // page 1 and leaves currentPage at 2; a failed request moves the counter back.
        mModel.getHouseList(currentPage++, map, sortType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {onSubscribe(isRefresh,disposable);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {onFinally(isRefresh);})
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseListBEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseListBEntity> baseResponse) {
                        handleResponse(baseResponse);
                    }


                    public void handleResponse(BaseResponse<HouseListBEntity> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            HouseListBEntity entity = response.getData();
                            // A successful response with null data skips row building and
                            // onHouseListLoaded, but still hides the no-network view.
                            if(entity!=null){
                                //hasMore：是否还有后页数据
                                mRootView.onRefreshComplete(entity.hasMore());

                                // The popup is passed on only when it has at least one entry;
                                // otherwise the adapter's popup is left unchanged here.
                                if (entity.getPopup() != null && entity.getPopup().getPopupList()
                                        .size() > 0) {
                                    adapter.setPopupEntity(entity.getPopup());
                                }

                                //设置是否大数据请求埋点额度字段
                                adapter.setRequestParams(entity.getIsRequestBigData(), entity.getListType());

                                // Rows go into the shared items list: a refresh first clears it, a
                                // later page appends, and the whole list is then handed to the
                                // adapter.
                                List<HouseListBEntity.DataList> list = entity.getLists();
                                if (list != null) {
                                    if (isRefresh) {
                                        items.clear();
                                    }

                                    HouseListBEntity item;
                                    for (int i = 0; i < list.size(); i++) {
                                        // Each entry's type selects the row kind; a type outside 0
                                        // to 7, or a house entry whose styleType is not 1, 2 or 3,
                                        // produces no row and takes no index.
                                        switch (list.get(i).getType()) {
                                            case 0://房源列表
                                                if (list.get(i).getHouseItemEntity() != null) {
                                                    if (list.get(i).getHouseItemEntity().getStyleType() == 1) {
                                                        item = new HouseListBEntity(HouseListBEntity.NORMAL_BUILD_ITEM, list.get(i).getHouseItemEntity(), itemIndex++);
                                                        items.add(item);
                                                    } else if (list.get(i).getHouseItemEntity().getStyleType() == 2) {
                                                        item = new HouseListBEntity(HouseListBEntity.MORE_PIC_BUILD_ITEM, list.get(i).getHouseItemEntity(), itemIndex++);
                                                        items.add(item);
                                                    } else if (list.get(i).getHouseItemEntity().getStyleType() == 3) {
                                                        item = new HouseListBEntity(HouseListBEntity.ONE_PIC_BUILD_ITEM, list.get(i).getHouseItemEntity(), itemIndex++);
                                                        items.add(item);
                                                    }
                                                }
                                                break;
                                            case 1://内容banner
                                                item = new HouseListBEntity(HouseListBEntity.OPERATE_ITEM, list.get(i).getContentBanner(), itemIndex++, list.get(i).getAlgorithmPosition());
                                                items.add(item);
                                                break;
                                            case 2://推荐员工
                                                item = new HouseListBEntity(HouseListBEntity.EMPLOYEE_ITEM, list.get(i).getEmployee(), itemIndex++, list.get(i)
                                                        .getAlgorithmPosition());
                                                items.add(item);
                                                break;
                                            case 3://楼盘榜单
                                                item = new HouseListBEntity(HouseListBEntity.RANKING_ITEM, list.get(i).getBillboard(), itemIndex++, list.get(i).getAlgorithmPosition());
                                                items.add(item);
                                                break;
                                            case 4://帮我找房banner
                                                item = new HouseListBEntity(HouseListBEntity.FIND_HOUSE_ITEM, list.get(i).getHelpFindRoom(), itemIndex++, list.get(i).getAlgorithmPosition());
                                                items.add(item);
                                                break;
                                            case 5:
                                                // A hot-tag block becomes a row only with at least
                                                // six tags; a null block or one with five or fewer
                                                // is skipped.
                                                if(list.get(i).getHotTags() != null && list.get(i).getHotTags().getList().size() >= 6) {
                                                    item = new HouseListBEntity(HouseListBEntity.ALL_FIND_ITEM, list.get(i).getHotTags(), itemIndex++, list.get(i)
                                                            .getAlgorithmPosition());
                                                    items.add(item);
                                                }
                                                break;
                                            case 6:// 产品线楼盘banner
                                                item = new HouseListBEntity(HouseListBEntity.SMALL_BRAND_ITEM, list.get(i).getMultipleBrands(), itemIndex++, list
                                                        .get(i).getAlgorithmPosition());
                                                items.add(item);
                                                break;
                                            case 7:// 单品牌楼盘banner
                                                item = new HouseListBEntity(HouseListBEntity.BIG_BRAND_ITEM, list.get(i).getSingleBrand(), itemIndex++, list
                                                        .get(i).getAlgorithmPosition());
                                                items.add(item);
                                                break;
                                        }
                                    }
                                    adapter.setNewData(items);
                                }

                                // A page of nine or fewer entries, including an empty one, gets a
                                // guess-you-like section appended after its rows; a null list
                                // skips it.
                                if(list != null && list.size() <= 9) {
                                    List<HouseItemEntity> guessLike = entity.getGuessLike();
                                    if (guessLike != null && guessLike.size() > 0) {
                                        // Guess-like rows are numbered from 0 again, so itemIndex
                                        // no longer continues the main list's count.
                                        itemIndex = 0;
                                        items.add(new HouseListBEntity(HouseListBEntity.GUESS_LIKE_TITLE_ITEM,"ITEM_TYPE_GUESS"));
                                        for (int i = 0; i < guessLike.size(); i++) {
                                             // Guess-like rows use the same three layouts as the
                                             // main house rows; any other styleType is skipped but
                                             // still advances i.
                                             switch (guessLike.get(i).getStyleType()) {
                                                case 1:
                                                    items.add(new HouseListBEntity(HouseListBEntity.NORMAL_BUILD_ITEM,guessLike.get(i),true,itemIndex++));
                                                    break;
                                                case 2:
                                                    items.add(new HouseListBEntity(HouseListBEntity.MORE_PIC_BUILD_ITEM,guessLike.get(i),true,itemIndex++));
                                                    break;
                                                case 3:
                                                    items.add(new HouseListBEntity(HouseListBEntity.ONE_PIC_BUILD_ITEM,guessLike.get(i),true,itemIndex++));
                                                    break;
                                            }

                                            // Consultant rows are inserted only when an employee
                                            // item is present: after the fourth guess entry (i ==
                                            // 3) when the employee id is non-empty, or after the
                                            // ninth (i == 8) when the discount bean has a
                                            // non-empty id. With seven guesses only the first can
                                            // appear.
                                            if(entity.getEmployeeItem()!=null) {
                                                if ((i == 3) && entity.getEmployeeItem() != null && !TextUtils.isEmpty(entity.getEmployeeItem().getEmployeeId())) {
                                                    items.add(new HouseListBEntity(HouseListBEntity.CONSULTANT_FOURTH_ITEM, entity.getEmployeeItem(), true, itemIndex++));
                                                } else if (i == 8 && entity.getGuessDiscount2Bean() != null && !TextUtils.isEmpty(entity.getGuessDiscount2Bean().getId())) {
                                                    items.add(new HouseListBEntity(HouseListBEntity.CONSULTANT_NINTH_ITEM, entity.getGuessDiscount2Bean(), true, itemIndex++));
                                                }
                                            }
                                        }
                                    }
                                }
                                // The view receives the entity and its total on every successful
                                // non-null response, after the rows have been built.
                                mRootView.onHouseListLoaded(entity, entity.getTotal());
                            }
                        } else {
                            // A failed response leaves the loaded rows; the filter panel offers
                            // a reload instead of a count.
                            currentPage--;
                            mRootView.onLoadFinished();
                            mRootView.showMessage(response.getMsg());
                        }
                        mRootView.hideNoNetworkView();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // currentPage is 2 here only when the failed request was for page 1, so
                        // the no-network view replaces the list only for a first page or refresh;
                        // a failed later page just rolls the counter back.
                        if (mRootView != null && currentPage == 2) {
                            mRootView.onLoadFinished();
                            mRootView.showNoNetworkView();
                        }
                        // Undoes the post-increment so the next loadHouseList asks for the same
                        // page again.
                        currentPage--;
                    }
                });
    }

    /**
     * Set to false once a refresh has shown the loading view; it is public, so other code can set
     * it back to true.
     */
    public boolean firstLoad = true;
    /**
     * Called through doOnSubscribe, which the later subscribeOn(mainThread) runs on the main
     * thread, so showLoading touches the view from the UI thread.
     */
    private void onSubscribe(boolean isRefresh, Disposable disposable) {
        this.disposable = disposable;
        if(isRefresh && firstLoad && mRootView!=null){
            mRootView.showLoading();
            firstLoad = false;
        }
    }
    /**
     * Run by doFinally after success, error or cancellation; every refresh hides the loading view,
     * including refreshes that never showed it.
     */
    private void onFinally(boolean isRefresh) {
        if(isRefresh && mRootView!=null){
            mRootView.hideLoading();
        }
    }

    /**
     * Empties the rows and redraws but leaves currentPage and itemIndex as they are, so the next
     * non-refresh load continues paging and numbering where it stopped.
     */
    public void clearItems() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * One more than the last page sent, unless that request failed and rolled the counter back.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the held references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
