package com.telroro.kanjiaestate.fragment.comment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.deal.DealStoryListAdapter;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.ChinchDealEvaluationRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.widget.XToast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 成交点评: what the buyers of a project said after the deal, paged by the server's offset as the
 * list scrolls. Without a network the retry panel shows.
 */
public class DealCommentFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rv_deal_comment)
    RecyclerView rvDealComment;

    private Unbinder mUnbinder;
    private final UserModel mUserModel = new UserModel();
    private DealStoryListAdapter mAdapter;
    private String mProjectId;
    private String mOffset = "";
    private String mProjectSearch = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deal_comment, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mProjectId = getArguments() == null ? "" : getArguments().getString("project");
        mOffset = "";
        mProjectSearch = "";
        rvDealComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DealStoryListAdapter();
        mAdapter.setPageName("p_deal_review");
        rvDealComment.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, rvDealComment);
        loadDeals();
        return view;
    }

    private void loadDeals() {
        if (!NetWorkUtil.isConnectedByState(getActivity())) {
            llNoNet.setVisibility(View.VISIBLE);
            mAdapter.loadMoreComplete();
            return;
        }
        llNoNet.setVisibility(View.GONE);
        mUserModel.dealComment(mProjectId, mOffset, mProjectSearch, new ICallback<ResponseBean<ChinchDealEvaluationRes>>() {
            @Override
            public void onCompleted(ResponseBean<ChinchDealEvaluationRes> result) {
                if (rvDealComment == null) {
                    return;
                }
                if (result.code != Api.RESPONSE_CODE_SUCCESS || result.data == null) {
                    onFailed(result.errMsg);
                    return;
                }
                ChinchDealEvaluationRes data = result.data;
                if (data.list != null) {
                    mAdapter.addData(data.list);
                }
                mOffset = data.offset == null ? "" : data.offset;
                mProjectSearch = data.project_search == null ? "" : data.project_search;
                rlNoResult.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                if (data.has_more == 1) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailed(String msg) {
                if (rvDealComment != null) {
                    XToast.showShort(getActivity(), msg);
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        loadDeals();
    }

    @OnClick(R.id.bt_again_load)
    public void onClick() {
        loadDeals();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUserModel.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
