package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.app.base.AppBasicFragment;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.telroro.kanjiaestate.home.di.component.DaggerQAListComponent;
import com.telroro.kanjiaestate.home.di.module.QAListModule;
import com.telroro.kanjiaestate.home.presenter.QAListPresenter;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The question list tab: the city's questions (or a project's, by the argument "project_id"),
 * newest first, pulled to refresh and paged on; a question can be liked and opened.
 */
public class QAListNewFragment extends AppBasicFragment<QAListPresenter> implements QAListContract.View {
    /** Shown when the list could not load for want of a network; MainActivity reloads through "updata_qa". */
    public LinearLayout llNoNet;
    private SmartRefreshLayout mRefresh;
    private QuestionAdapter mAdapter;
    private String mProjectId = "";
    private int mPage = 1;
    private int mRequestPage = 1;

    public static QAListNewFragment newInstance(String projectId) {
        QAListNewFragment fragment = new QAListNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("project_id", projectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQAListComponent
                .builder()
                .appComponent(appComponent)
                .qAListModule(new QAListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qa_list_new, container, false);
        mRefresh = view.findViewById(R.id.refresh_qa);
        llNoNet = view.findViewById(R.id.ll_no_net);
        RecyclerView recyclerView = view.findViewById(R.id.rv_qa);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new QuestionAdapter();
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().getString("project_id") != null) {
            mProjectId = getArguments().getString("project_id");
        }
        mRefresh.setOnRefreshListener(refreshLayout -> loadPage(1));
        mRefresh.setOnLoadMoreListener(refreshLayout -> loadPage(mPage + 1));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QuestionRes.QuesListInfo item = mAdapter.getItem(position);
            if (item != null) {
                startActivity(QADetailActivity.createIntent(getContext(), item.id, "", ""));
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            QuestionRes.QuesListInfo item = mAdapter.getItem(position);
            if (item != null && view.getId() == R.id.tv_qa_like) {
                mPresenter.questionLike(item.id, item.is_favor == 1 ? 2 : 1, position);
            }
        });
        loadPage(1);
    }

    private void loadPage(int page) {
        mRequestPage = page;
        mPresenter.question(mProjectId, page);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean event) {
        if ("updata_qa".equals(event.getKey())) {
            loadPage(1);
        }
    }

    @Override
    public void questionSuccess(QuestionRes questionRes) {
        llNoNet.setVisibility(View.GONE);
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (mRequestPage == 1) {
            mAdapter.setNewData(questionRes.list);
        } else if (questionRes.list != null) {
            mAdapter.addData(questionRes.list);
        }
        mPage = mRequestPage;
        mRefresh.setEnableLoadMore(questionRes.has_more == 1);
    }

    @Override
    public void questionaFail(String errorMsg) {
        if (!NetWorkUtil.isConnectedByState(getContext())) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }

    @Override
    public void questionLikeSuccess(FavorEntity favorEntity) {
        QuestionRes.QuesListInfo item = mAdapter.getItem(favorEntity.favor.position);
        if (item != null) {
            item.is_favor = favorEntity.favor.isFavor;
            item.like_num = favorEntity.favor.likeNum;
            mAdapter.notifyItemChanged(favorEntity.favor.position);
        }
    }

    @Override
    public FragmentActivity getActivityContext() {
        return getActivity();
    }

    @Override
    public Context getContextInstance() {
        return getContext();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    static class QuestionAdapter extends BaseQuickAdapter<QuestionRes.QuesListInfo, BaseViewHolder> {
        QuestionAdapter() {
            super(R.layout.item_qa_list_new);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionRes.QuesListInfo item) {
            helper.setText(R.id.tv_qa_title, item.title);
            helper.setText(R.id.tv_qa_answer_num, item.answer_num + "个回答");
            helper.setText(R.id.tv_qa_like, (item.is_favor == 1 ? "已赞 " : "赞 ") + item.like_num);
            helper.addOnClickListener(R.id.tv_qa_like);
        }
    }
}
