package com.telroro.kanjiaestate.im.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.service.IMService;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.im.model.entity.InformationEntity;
import com.telroro.kanjiaestate.im.model.entity.InformationRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The information tab of the message centre: the pushes sent to the user, newest first, a page at
 * a time as the list is scrolled to its end.
 */
public class InformationFragment extends AppSupportFragment {
    private IMService mService;
    private RecyclerView mRecyclerView;
    private View mEmptyView;
    private int mPage = 1;
    private final BaseQuickAdapter<InformationEntity.Information, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<InformationEntity.Information, BaseViewHolder>(R.layout.item_information) {
                @Override
                protected void convert(BaseViewHolder helper, InformationEntity.Information item) {
                    helper.setText(R.id.tv_information_title, item.getTitle())
                            .setText(R.id.tv_information_content, item.getContent())
                            .setText(R.id.tv_information_time, item.getCreateDatetime());
                }
            };

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mService = appComponent.repositoryManager().obtainRetrofitService(IMService.class);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        mRecyclerView = view.findViewById(R.id.rv_information);
        mEmptyView = view.findViewById(R.id.tv_information_empty);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnLoadMoreListener(this::loadPage, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        loadPage();
    }

    private void loadPage() {
        mService.getInformationList(new InformationRequest(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    InformationEntity data = response.getData();
                    if (data != null && data.getList() != null) {
                        if (mPage == 1) {
                            mAdapter.setNewData(data.getList());
                        } else {
                            mAdapter.addData(data.getList());
                        }
                        mPage++;
                    }
                    mEmptyView.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    if (data != null && data.hasMore()) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }, e -> mAdapter.loadMoreFail());
    }
}
