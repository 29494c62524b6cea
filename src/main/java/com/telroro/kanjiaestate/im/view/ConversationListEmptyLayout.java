/*
 * Shows the message list's fallback content as a pull-to-refresh list. The list holds an
 * online-service row, optional news and system-notice rows, then a titled list of featured agents
 * fetched from the server. The service, news and system values are cached in fields. Each rebuild
 * of the adapter's data, in onPageShow or after a successful agent load through fillEntityList,
 * restores those rows in a fixed order: service, news, then system. updateNewsItem and
 * updateSystemItem patch the matching row in place, or insert one when the list is not empty.
 * Starting a new agent request disposes any earlier one still tracked, and detaching the view
 * disposes the pending one.
 */
package com.telroro.kanjiaestate.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.IMService;
import com.telroro.kanjiaestate.im.model.entity.ConversationRequest;
import com.telroro.kanjiaestate.im.model.entity.EmptyListEntity;
import com.telroro.kanjiaestate.im.model.entity.ExcellentAgentListEntity;
import com.telroro.kanjiaestate.im.model.entity.ExcellentInfoEntity;
import com.telroro.kanjiaestate.im.model.entity.NewsInfoEntity;
import com.telroro.kanjiaestate.im.model.entity.tim.SystemInfoEntity;
import com.telroro.kanjiaestate.im.view.adapter.ConversationListEmptyAdapter;
import com.telroro.kanjiaestate.utils.PageTracker;
import com.telroro.kanjiaestate.widget.loadmoreview.HouseHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sobot.chat.api.model.SobotMsgCenterModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class ConversationListEmptyLayout extends FrameLayout implements OnRefreshListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ConversationListEmptyAdapter adapter;
    /**
     * Cached row values reused on every rebuild; null means the row is left out.
     */
    private NewsInfoEntity newsInfo = null;
    private SobotMsgCenterModel service = null;
    private SystemInfoEntity systemInfo = null;
    /**
     * Handed to the adapter at setup; the update methods later reassign it to the adapter's
     * current data list.
     */
    private List<EmptyListEntity> items = new ArrayList<>();
    private EmptyLayoutListener callback;
    /**
     * Subscription of the latest agent request, disposed when a newer one starts or the view
     * detaches.
     */
    private Disposable disposable = null;

    public ConversationListEmptyLayout(Context context) {
        this(context, null);
    }

    public ConversationListEmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationListEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates into this view itself, so the children looked up in onFinishInflate live here.
        inflate(getContext(), R.layout.layout_conversation_list_empty, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.rv_recycleView);
        refreshLayout = findViewById(R.id.srl_refresh);
        refreshLayout.setRefreshHeader(new HouseHeaderView(getContext()));
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        // The adapter is created only here, so setCallback, updateService and the other adapter
        // users need inflation to have finished first.
        setupAdapter();
    }

    /**
     * Rebuilds the list from the cached values. The service row replaces all current rows, news
     * goes in at index 1 and the system row after it, and then agents are requested again.
     */
    public void onPageShow() {
        PageTracker.trackPageView("p_im_message_list");
        setServiceItem();
        updateNewsItem(newsInfo);
        updateSystemItem(systemInfo);
        loadExcellentList();//加载精品经纪人列表
    }

    /**
     * 在线客服Item
     */
    private void setServiceItem() {
        // A service row is always shown, so an empty model is created when none has been set.
        if (service == null) {
            service = new SobotMsgCenterModel();
        }
        EmptyListEntity entity = new EmptyListEntity();
        entity.service = service;
        // Clearing also drops any agent rows; they come back only when loadExcellentList succeeds.
        adapter.getData().clear();
        adapter.getData().add(entity);
        adapter.notifyDataSetChanged();
    }

    private void setupAdapter() {
        // The first call creates the adapter around items; later calls only swap the data.
        if (adapter == null) {
            adapter = new ConversationListEmptyAdapter(items);
            ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewData(items);
        }
    }


    /**
     * 加载精品经纪人列表
     */
    private void loadExcellentList() {
        // The group flag picks the "b" or "a" variant sent in the request. The first subscribeOn
        // keeps the network call on the io scheduler, while the later one makes the subscription
        // step, and so setDisposable, run on the main thread. doFinally ends the refresh animation
        // whether the call succeeds, fails or is disposed.
        ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(IMService.class)
                .getExcellentList(new ConversationRequest(PageTracker.isGroupB ? "b" : "a"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::setDisposable)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::finishRefresh)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(RxErrorHandler
                        .builder()
                        .with(getContext())
                        .responseErrorListener(new ResponseErrorListener() {
                            // Response errors are handled by doing nothing, so a failed load
                            // leaves the current rows as they are.
                            @Override
                            public void handleResponseError(Context context, Throwable t) {

                            }
                        })
                        .build()) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only a successful response with at least one agent changes the list; an
                        // empty or failed one keeps the rows from onPageShow.
                        boolean hasAgents = response.isSuccess() && response.getData() != null
                                && ((ExcellentAgentListEntity) response.getData()).getList() != null &&
                                ((ExcellentAgentListEntity) response.getData()).getList().size() > 0;
                        if (hasAgents) {
                            if (adapter != null) {
                                adapter.reset();
                            }
                            List<ExcellentInfoEntity> excellentInfos = ((ExcellentAgentListEntity) response.getData()).getList();
                            List<EmptyListEntity> entities = new ArrayList<>();
                            // Rebuilding from the cached fields keeps the service, news and system
                            // rows ahead of the agents. For example, with news cached, no system
                            // notice and three agents, the new list is service, news, titled
                            // agent, agent, agent.
                            fillEntityList(entities);

                            for (int i = 0; i < excellentInfos.size(); i++) {
                                EmptyListEntity entity = new EmptyListEntity();
                                // Only the first agent row carries the section title.
                                if (i == 0) {
                                    entity.title = ((ExcellentAgentListEntity) response.getData()).getTitle();
                                    entity.isShowTitle = true;
                                }
                                entity.agentInfo = excellentInfos.get(i);
                                entities.add(entity);
                            }
                            adapter.setNewData(entities);
                        }
                    }
                });
    }

    private void setDisposable(Disposable d) {
        // Disposing the earlier subscription stops a slower earlier response from overwriting the
        // list after a newer one; the same instance passed again is kept.
        if (disposable != null && disposable != d) {
            disposable.dispose();
        }
        this.disposable = d;
    }

    private void finishRefresh() {
        // Null until inflation finishes.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
        }
    }

    /**
     * Appends rows in a fixed order; the news and system rows are skipped while their cached value
     * is null.
     */
    public void fillEntityList(List<EmptyListEntity> list) {
        if (service == null) {
            service = new SobotMsgCenterModel();
        }

        EmptyListEntity serviceRow = new EmptyListEntity();
        serviceRow.service = service;
        list.add(serviceRow);

        if (newsInfo != null) {
            EmptyListEntity newsRow = new EmptyListEntity();
            newsRow.newsInfo = newsInfo;
            list.add(newsRow);
        }

        if (systemInfo != null) {
            EmptyListEntity systemRow = new EmptyListEntity();
            systemRow.systemInfo = systemInfo;
            list.add(systemRow);
        }
    }

    /**
     * Only updates the cache; the row changes on the next rebuild or through updateService.
     */
    public void setServiceData(SobotMsgCenterModel serviceData) {
        this.service = serviceData;
    }

    /**
     * Patches the first type-1 row in place, and adds none when no such row exists.
     */
    public void updateService(SobotMsgCenterModel service) {
        setServiceData(service);
        items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            // 1: 客服
            if (items.get(i).getItemType() == 1) {
                items.get(i).service = service;
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 删除系统通知
     */
    public void removeSystemItem() {
        // resetFirstAgentPosition is called after removal because every later row shifts up by
        // one.
        items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            // 4: 系统通知
            if (items.get(i).getItemType() == 4) {
                adapter.remove(i);
                adapter.notifyItemRemoved(i);
                adapter.resetFirstAgentPosition();
                break;
            }
        }
        // Clearing the cache keeps the notice out of later rebuilds.
        systemInfo = null;
    }

    public void updateNewsItem(NewsInfoEntity newsInfoEntity) {
        // A null value neither clears the cached news nor removes its row.
        if (newsInfoEntity == null) return;

        this.newsInfo = newsInfoEntity;
        items = adapter.getData();

        // With an empty list the value is only cached, and it is shown on the next rebuild.
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // 3: 资讯
                if (items.get(i).getItemType() == 3) {
                    items.get(i).newsInfo = newsInfoEntity;
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
            EmptyListEntity entity = new EmptyListEntity();
            entity.newsInfo = newsInfoEntity;
            // Index 1 places news directly after the service row, which every rebuild puts first.
            adapter.addData(1, entity);
        }
    }

    public void updateSystemItem(SystemInfoEntity systemInfoEntity) {
        if (systemInfoEntity == null) return;

        this.systemInfo = systemInfoEntity;
        items = adapter.getData();
        // Computed before the loop, but used only when no system row exists yet.
        int position = getSystemItemPos();

        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getItemType() == 4) {
                    items.get(i).systemInfo = systemInfoEntity;
                    adapter.notifyItemChanged(i);
                    return;
                }
            }

            EmptyListEntity entity = new EmptyListEntity();
            entity.systemInfo = systemInfoEntity;
            adapter.addData(position, entity);
        }
    }

    /**
     * 有资讯Item时系统通知排在它后面
     */
    private int getSystemItemPos() {
        List<EmptyListEntity> data = adapter.getData();
        // The default of 1 places the notice after the service row; when a news row exists
        // anywhere, 2 places it after news. For example, rows service, news, agent give 2.
        int position = 1;
        if (data != null && data.size() > 0) {
            for (EmptyListEntity entity : data) {
                if (entity.getItemType() == 3) {
                    position = 2;
                }
            }
        }
        return position;
    }

    public void setCallback(EmptyLayoutListener callback) {
        this.callback = callback;
        // The adapter receives the listener directly, so it must already exist.
        adapter.setListener(callback);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // A pull-down only reloads agents; a successful load rebuilds the other rows from the
        // cache.
        loadExcellentList();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here stops a late response from touching a detached view.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDetachedFromWindow();
    }

    public void setIsVisible(boolean isVisible) {
        if (adapter != null) {
            // The adapter receives the visibility flag as its reporting state.
            adapter.setReporting(isVisible);
        }
    }

    /**
     * Handed straight to the adapter by setCallback. One method takes an agent row's position and
     * info, the other takes the service model.
     */
    public interface EmptyLayoutListener {
        void onItemClick(int position, ExcellentInfoEntity info);

        void onServiceClick(SobotMsgCenterModel service);
    }

}
