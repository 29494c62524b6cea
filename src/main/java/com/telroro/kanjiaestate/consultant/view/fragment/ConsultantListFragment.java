package com.telroro.kanjiaestate.consultant.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.CounselorAdapter;
import com.telroro.kanjiaestate.api.service.ConsultantService;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.consultant.model.CounselorRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The city's consultants, a page at a time as the list is scrolled to its end; a card opens the
 * consultant's page.
 */
public class ConsultantListFragment extends AppSupportFragment {
    private ConsultantService mService;
    private CounselorAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private int mPage = 1;

    public static ConsultantListFragment newInstance() {
        return new ConsultantListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mService = appComponent.repositoryManager().obtainRetrofitService(ConsultantService.class);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consultant_list, container, false);
        mRecyclerView = view.findViewById(R.id.rv_consultant_list);
        view.findViewById(R.id.iv_consultant_list_back).setOnClickListener(v -> _mActivity.onBackPressed());
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter = new CounselorAdapter(R.layout.item_counselor, "adviser_list_1", _mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnLoadMoreListener(this::loadPage, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        loadPage();
    }

    private void loadPage() {
        mService.getpageList(new CounselorRequest(mPage, 0, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    if (response.getData() == null || response.getData().getList() == null) {
                        mAdapter.loadMoreFail();
                        return;
                    }
                    if (mPage == 1) {
                        mAdapter.setNewData(response.getData().getList());
                    } else {
                        mAdapter.addData(response.getData().getList());
                    }
                    mPage++;
                    if (response.getData().getHasmore() == 1) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }, e -> mAdapter.loadMoreFail());
    }
}
