/*
 * Drives the news screen's tabs, tips, lists and likes. Each public method builds a request, gets
 * an Observable from mModel, and pushes the parsed result into mRootView. Most chains share one
 * shape: the call runs on the io scheduler, the loading view is shown on subscribe and hidden in
 * doFinally, results are handled on the main thread, and the subscription is bound to the view's
 * lifecycle. List callbacks replace missing fields with defaults before handing data on, and list
 * failures end in error("") so the view can leave its loading state. videoList also keeps all
 * loaded video items in SharedPreferences across pages.
 */
package com.telroro.kanjiaestate.intelligence.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.request.IntelligenceRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.model.entities.Additions;
import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.model.entities.IntelligenceList;
import com.telroro.kanjiaestate.intelligence.model.entities.QaTab;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.view.utils.Utils;
import com.telroro.kanjiaestate.video.model.FavorRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 资讯模块
 */
@ActivityScope
public class IntelligencePresenter extends BasePresenter<IntelligenceContract.Model, IntelligenceContract.View> {
    /**
     * Each ErrorHandleSubscriber below receives this handler; it is injected after construction
     * and set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Used to read the string resources for the fallback tabs in tabConfig.
     */
    @Inject
    Application mApplication;

    /**
     * The model and view go to BasePresenter, which exposes them as mModel and mRootView for every
     * request method here.
     */
    @Inject
    public IntelligencePresenter(IntelligenceContract.Model model, IntelligenceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * tab边栏栏目
     */
    public void tabConfig() {
        // The first subscribeOn runs the request on io. The later subscribeOn(mainThread) makes
        // the subscription, and so doOnSubscribe's showLoading, run on the main thread. doFinally
        // hides loading after success, error or disposal.
        mModel.tabConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Tab>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Tab>> listBaseResponse) {
                        // Success needs both a success flag and non-null data; anything else goes
                        // to the fallback below.
                        if (listBaseResponse.isSuccess() && listBaseResponse.getData() != null) {
                            if (mRootView != null) {
                                mRootView.tabConfigSuccessOrFailure(listBaseResponse.getData());
                            }
                        } else {
                            // A failed response and a successful one with null data both end here,
                            // with the server message.
                            error(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets mErrorHandler process the failure first; the fallback
                        // tabs are still delivered afterwards.
                        super.onError(e);
                        error(e.getMessage());
                    }

                    // Builds three default tabs with ids 1, 2 and 4, so the view always gets a tab
                    // list, even when the request fails. The message may be null when it comes
                    // from getMessage.
                    private void error(String msg) {
                        if (mRootView != null) {
                            List<Tab> list = new ArrayList<>(3);
                            list.add(new Tab(1, mApplication.getString(R.string.news_flash)));
                            list.add(new Tab(2, mApplication.getString(R.string.recommendation)));
                            list.add(new Tab(4, mApplication.getString(R.string.questions_and_answers)));
                            mRootView.tabConfigSuccessOrFailure(list);
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Q&A 首页的标签：频道配置，默认选中默认频道
     */
    public void requestTabs() {
        // Calls the same endpoint as tabConfig, but wraps the tabs in a QaTab with the default
        // type and has no fallback list.
        mModel.tabConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Tab>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Tab>> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess() && response.getData() != null) {
                            // The flag is true here; requestTips passes false through the same
                            // updateTips method.
                            mRootView.updateTips(new QaTab(response.getData(), Tab.TAB_TYPE_DEFAULT), true);
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Q&A 首页的提示语：本城最新问题的标题
     */
    public void requestTips() {
        // This chain has no showLoading or hideLoading, so the tips load without a loading
        // indicator.
        mModel.question(new QuestionRequest("", "", "", 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionRes> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess() && response.getData() != null) {
                            // Each question title becomes a Tab of type TAB_TYPE_QA. A null
                            // question list still sends an empty QaTab to the view.
                            List<Tab> tips = new ArrayList<>();
                            if (response.getData().list != null) {
                                for (QuestionRes.QuesListInfo question : response.getData().list) {
                                    tips.add(new Tab(Tab.TAB_TYPE_QA, question.title));
                                }
                            }
                            mRootView.updateTips(new QaTab(tips, Tab.TAB_TYPE_QA), false);
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 有新增的资讯
     *
     * @param timestamp 时间戳
     */
    public void newAdditions(long timestamp) {
        // The empty doOnSubscribe and doFinally keep this check silent, with no loading view.
        mModel.newAdditions(new IntelligenceRequest().setTimestamp(timestamp))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Additions>>(mErrorHandler) {
                    // Only onNext is overridden: a non-success response is ignored, and a failure
                    // goes only to ErrorHandleSubscriber's own handling.
                    @Override
                    public void onNext(BaseResponse<Additions> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            int size = response.getData().addAdditions;
                            // For example, 5 new items post an event with "5". A count of 0 or
                            // less posts nothing. mRootView is not used, so only EventBus
                            // subscribers learn of the result.
                            if (size > 0) {
                                EventBus.getDefault().post(new EventBusBean("notification_news_flash", String.valueOf(size)));
                            }
                        }
                    }
                });
    }

    /**
     * 快讯列表
     *
     * @param timestamp 时间戳
     * @param type      1：刷新页面 2：加载下一页数据
     */
    public void newsFlashList(long timestamp, int type, int nextPage, int count, int tabType) {
        // type is both sent in the request and used below to choose between refresh and loadMore.
        mModel.newsFlashList(new IntelligenceRequest().setTimestamp(timestamp).setType(type))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IntelligenceList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IntelligenceList> response) {
                        //请求成功
                        if (response.isSuccess()) {
                            IntelligenceList data = response.getData();
                            if (mRootView != null && data != null) {
                                // Replaces a null list with an empty one and an empty count with
                                // "0", so the view never gets null for either.
                                if (data.list == null) data.list = new ArrayList<>();
                                if (TextUtils.isEmpty(data.newsInfoNum)) data.newsInfoNum = "0";
                                // Type 1 refreshes and type 2 appends. Any other value calls
                                // neither method, yet still returns, so the view gets no callback
                                // at all.
                                if (type == 1/*下拉刷新*/) {
                                    // nextPage, count and tabType are passed unchanged to
                                    // Utils.convert, and the raw item count goes along as the last
                                    // argument.
                                    mRootView.refresh(Utils.convert(data.list, null, nextPage, count, tabType),
                                            data.hasMore,
                                            data.newsInfoNum,
                                            data.list.size());
                                } else if (type == 2/*加载下一页*/) {
                                    mRootView.loadMore(Utils.convert(data.list, null, nextPage, count, tabType),
                                            data.hasMore,
                                            data.newsInfoNum,
                                            data.list.size());
                                }
                                // Returning here skips the trailing error(""), which the view
                                // should get only when no list was delivered.
                                return;
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                        // Reached after a failed response (already shown as a message) or a
                        // successful one with null data or no view.
                        if (mRootView != null) {
                            mRootView.error("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lets mErrorHandler process the failure, then shows the message and
                        // signals error("") like the failed-response path.
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showMessage(e.getMessage());
                        }
                        if (mRootView != null) {
                            mRootView.error("");
                        }
                    }
                });
    }

    /**
     * 推荐列表
     */
    public void recommendList(long timestamp, int page, int nextPage, int count, int tabType) {
        // page is sent in the request and also chooses how the view receives the result.
        mModel.recommendList(new IntelligenceRequest().setTimestamp(timestamp).setPage(page))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IntelligenceList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IntelligenceList> response) {
                        //请求成功
                        if (response.isSuccess()) {
                            IntelligenceList data = response.getData();
                            if (mRootView != null && data != null) {
                                if (data.list == null) data.list = new ArrayList<>();
                                if (TextUtils.isEmpty(data.newsInfoNum)) data.newsInfoNum = "0";
                                // Only page 1 replaces the list. Page 2 and every other value,
                                // such as 0 or 5, append through loadMore with the same arguments.
                                if (page == 1) {
                                    mRootView.refresh(Utils.convert(data.list, null, nextPage, count, tabType),
                                            data.hasMore,
                                            data.newsInfoNum,
                                            data.list.size());
                                } else if (page == 2) {
                                    mRootView.loadMore(Utils.convert(data.list, null, nextPage, count, tabType),
                                            data.hasMore,
                                            data.newsInfoNum,
                                            data.list.size());
                                } else {
                                    mRootView.loadMore(Utils.convert(data.list, null, nextPage, count, tabType),
                                            data.hasMore,
                                            data.newsInfoNum,
                                            data.list.size());
                                }
                                return;
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                        if (mRootView != null) {
                            mRootView.error("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showMessage(e.getMessage());
                        }
                        if (mRootView != null) {
                            mRootView.error("");
                        }
                    }
                });
    }

    /**
     * 视频列表
     */
    public void videoList(@Nullable String last, @Nullable String page, @Nullable String pageSize, int nextPage, int count, int tabType) {
        // Unlike the other list methods, this one reads items from data.data and passes the
        // server's data.nextPage to the view.
        mModel.videoList(new VideoListRequest(last, page, pageSize))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IntelligenceList>>(mErrorHandler) {
                    // super.onError is not called here, so mErrorHandler never sees these
                    // failures; the view only gets the message and error("").
                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.showMessage(e.getMessage());
                        }
                        if (mRootView != null) {
                            mRootView.error("");
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<IntelligenceList> response) {
                        //请求成功
                        if (response.isSuccess()) {
                            IntelligenceList data = response.getData();
                            if (mRootView != null && data != null) {
                                // Missing items become an empty list, and an empty total becomes
                                // "1".
                                if (data.data == null) data.data = new ArrayList<>();
                                if (TextUtils.isEmpty(data.total)) data.total = "1";
                                // A caller nextPage of 0 marks the first page: the cache is reset
                                // and the view refreshes.
                                if (nextPage == 0) {
                                    // Overwrites the "video_list_cache" entry in the "video"
                                    // preferences with only this first page as JSON.
                                    SPUtils.getInstance("video").put("video_list_cache", new Gson().toJson(data.data));
                                    mRootView.refresh(Utils.convertVideo(data.data, null, nextPage, count, tabType),
                                            data.nextPage,
                                            data.total,
                                            data.data.size());
                                } else {
                                    // For later pages, the stored JSON is read back, this page is
                                    // appended and the result is saved again. For example, a first
                                    // page of 10 items and a second of 10 leave 20 items cached,
                                    // while loadMore receives only the new 10.
                                    String json = SPUtils.getInstance("video").getString("video_list_cache");
                                    List<Intelligence.IntelligenceInfo> videoInfoList = new Gson().fromJson(json, new TypeToken<List<Intelligence.IntelligenceInfo>>() {
                                    }.getType());
                                    videoInfoList.addAll(data.data);
                                    SPUtils.getInstance("video").put("video_list_cache", new Gson().toJson(videoInfoList));
                                    mRootView.loadMore(Utils.convertVideo(data.data, null, nextPage, count, tabType),
                                            data.nextPage,
                                            data.total,
                                            data.data.size());

                                }
                                return;
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                        if (mRootView != null) {
                            mRootView.error("");
                        }
                    }
                });
    }

    /**
     * Same flow as videoList, but it parses VideoListEntity, uses Utils.convertVideoList and keeps
     * no cache.
     */
    public void getVideoList(@Nullable String last, @Nullable String page, @Nullable String pageSize, int nextPage, int count, int tabType) {
        mModel.getVideoList(new VideoListRequest(last, page, pageSize))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoListEntity>>(mErrorHandler) {
                    // super.onError is not called, so mErrorHandler does not see these failures.
                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.showMessage(e.getMessage());
                        }
                        if (mRootView != null) {
                            mRootView.error("");
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<VideoListEntity> response) {
                        //请求成功
                        if (response.isSuccess()) {
                            VideoListEntity data = response.getData();
                            if (mRootView != null && data != null) {
                                if (data.data == null) data.data = new ArrayList<>();
                                if (TextUtils.isEmpty(data.total)) data.total = "1";
                                // An empty next page string becomes "1" before parsing, so
                                // parseInt never sees an empty value.
                                if (TextUtils.isEmpty(data.nextPage)) data.nextPage = "1";
                                //下一页
                                int np;
                                // A numeric string such as "3" gives 3. A non-numeric one falls
                                // back to 100, which is then passed to the view as the next page.
                                try {
                                    np = Integer.parseInt(data.nextPage);
                                } catch (NumberFormatException e) {
                                    np = 100;
                                    e.printStackTrace();
                                }
                                // The caller's nextPage chooses refresh or loadMore; the parsed
                                // server value np is only passed on to the view.
                                if (nextPage == 0) {
                                    mRootView.refresh(Utils.convertVideoList(data.data, null, nextPage, count, tabType),
                                            np,
                                            data.total,
                                            data.data.size());
                                } else {
                                    mRootView.loadMore(Utils.convertVideoList(data.data, null, nextPage, count, tabType),
                                            np,
                                            data.total,
                                            data.data.size());
                                }
                                return;
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                        if (mRootView != null) {
                            mRootView.error("");
                        }
                    }
                });
    }


    /**
     * (点赞或取消点赞)
     *
     * @param id 资讯id、用户id
     */
    public void like(@NonNull String id, int state, int position, @NonNull String type) {
        //根据不同type 点赞横幅新闻快讯
        Observable<BaseResponse<FavorEntity>> res = null;
        // Type "2" goes to headlineLike with a FavorRequest. Types "1" and "10" go to videoLike,
        // "7" to questionLike and "8" to consultLike.
        if ("2".equals(type)) {
            res = mModel.headlineLike(new FavorRequest(id, state));
        } else if ("1".equals(type) || "10".equals(type)) {
            res = mModel.videoLike(id, state);
        } else if ("7".equals(type)) {
            res = mModel.questionLike(id, state);
        } else if ("8".equals(type)) {
            res = mModel.consultLike(id, state);
        }
        // Any other type sends no request, and the view gets no callback.
        if (res == null) return;
        res.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavorEntity>>(mErrorHandler) {
                    // super.onError is not called, so failures only show a message and never reach
                    // mErrorHandler.
                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<FavorEntity> response) {
                        //请求成功
                        if (response.isSuccess()) {
                            FavorEntity data = response.getData();
                            // A successful response with null data or null favor falls through and
                            // does nothing.
                            if (mRootView != null && data != null && data.favor != null) {
                                // Copies the caller's position onto the server's result so the
                                // view can find the row to update; position is never sent in the
                                // request.
                                data.favor.position = position;
                                mRootView.like(data.favor);
                                return;
                            }
                        } else {
                            // Code 1020 sends the view a new FavorInfo whose isFavor is 1020, with
                            // no other field set. Every other failure code just shows the server
                            // message.
                            if (response.getCode() == 1020) {
                                if (mRootView != null) {
                                    FavorEntity.FavorInfo favorInfo = new FavorEntity.FavorInfo();
                                    favorInfo.isFavor = 1020;
                                    mRootView.like(favorInfo);
                                }
                            } else {
                                if (mRootView != null) {
                                    mRootView.showMessage(response.getMsg());
                                }
                            }
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        // The base class cleans up first; then the four injected fields are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
