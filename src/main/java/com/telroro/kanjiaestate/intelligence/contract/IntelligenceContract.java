/*
 * Declares the two halves of the 资讯 module's MVP contract: View lists the callbacks a screen can
 * receive, and Model lists the network calls, each returning an RxJava Observable of BaseResponse
 * wrapping the payload. Every View method has a default body, so each screen implements only the
 * callbacks it uses and silently ignores the rest. The void callbacks default to doing nothing,
 * and canLoadMore defaults to true. refresh and loadMore take the same four arguments, so one list
 * can be filled the same way on first load and on paging. The Model methods serve the
 * recommendation, video, news-flash and image-addition feeds, the per-content likes, the channel
 * config and the Q&A prompts.
 */
package com.telroro.kanjiaestate.intelligence.contract;

import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.api.request.IntelligenceRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.intelligence.model.entities.Additions;
import com.telroro.kanjiaestate.intelligence.model.entities.IntelligenceList;
import com.telroro.kanjiaestate.intelligence.model.entities.QaTab;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.video.model.FavorRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 *      > 资讯 模块
 *
 *
 */
public interface IntelligenceContract {

    // Activity界面与View对应. Each screen overrides the callbacks it shows: the feed's lists and likes,
    // the station's tabs, the Q&A home's tabs and tips.
    interface View extends IView {

        /**
         * 上拉加载刷新成功处理逻辑
         *
         * @param maxTime      视频推荐的最大时间戳;其他列表：当前页面的最大时间戳
         */
        default void refresh(@NonNull List<IntelligenceViewModel> viewModels, int maxTime, @NonNull String channelId, int channelSort) {
        }

        /**
         * 下拉加载更多成功处理逻辑
         *
         * @param maxTime      视频推荐的最大时间戳;其他列表：当前页面的最大时间戳
         */
        default void loadMore(@NonNull List<IntelligenceViewModel> viewModels, int maxTime, @NonNull String channelId, int channelSort) {
        }

        /**
         * 点赞或取消点赞
         *
         * @param favorType         点赞类型
         */
        default void like(@NonNull FavorEntity.FavorInfo favorType) {
        }

        /**
         * 获取频道配置成功或失败
         *
         */
        default void tabConfigSuccessOrFailure(@NonNull List<Tab> tabList) {
        }

        /**
         * 上拉加载刷新失败处理逻辑
         *
         * @param error        错误信息
         */
        default void error(String error) {
        }

        /**
         * Q&A 首页：标签（initTabs 为 true）或提示语拉取成功
         */
        default void updateTips(QaTab data, boolean initTabs) {
        }

        /**
         * Q&A 首页：标签或提示语拉取失败
         */
        default void showError(String errorMsg) {
        }

        /**
         * 是否分页加载更多（Q&A 首页不分页）
         */
        default boolean canLoadMore() {
            // Returning true is the paging default for every screen that does not override it. A
            // screen such as the Q&A home overrides it to return false, which is how it reports
            // that it has no further pages to fetch.
            return true;
        }
    }

    /**
     * The like calls do not share a signature. videoLike, questionLike and consultLike take an id
     * plus an int typeId, while headlineLike takes a whole FavorRequest. Swapping one like call
     * for another therefore means building a different argument. Every method wraps its payload in
     * BaseResponse, and newAdditions and getVideoList return Additions and VideoListEntity rather
     * than IntelligenceList.
     */
    interface Model extends IModel {

        /**
         * 推荐
         */
        Observable<BaseResponse<IntelligenceList>> recommendList(IntelligenceRequest request);

        /**
         * 列表接口
         */
        Observable<BaseResponse<IntelligenceList>> videoList(VideoListRequest request);

        /**
         * 快讯接口
         */
        Observable<BaseResponse<IntelligenceList>> newsFlashList(IntelligenceRequest request);

        /**
         * 最新带图接口
         */
        Observable<BaseResponse<Additions>> newAdditions(IntelligenceRequest request);

        /**
         * 猜你喜欢
         */
        Observable<BaseResponse<VideoListEntity>> getVideoList(VideoListRequest request);

        /**
         * 视频点赞
         */
        Observable<BaseResponse<FavorEntity>> videoLike(String id, int typeId);

        /**
         * 房问答点赞
         */
        Observable<BaseResponse<FavorEntity>> questionLike(String id, int typeId);

        /**
         * 头条点赞
         */
        Observable<BaseResponse<FavorEntity>> headlineLike(FavorRequest videoLikeRequest);

        /**
         * 购房顾问（楼盘详情）点赞
         */
        Observable<BaseResponse<FavorEntity>> consultLike(String id, int typeId);

        /**
         * 获取频道配置
         */
        Observable<BaseResponse<List<Tab>>> tabConfig();

        /**
         * 问答列表（Q&A 首页的提示语）
         */
        Observable<BaseResponse<QuestionRes>> question(QuestionRequest request);
    }
}
