package com.telroro.kanjiaestate.fragment.roomModel;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housedetail.DoorModelAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.VpBuildDetailAdapter;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.HouseTypePresenter;
import com.telroro.kanjiaestate.widget.XToast;

/**
 * 楼栋信息: a project's buildings, one card a page (name, batch, sale status and the consultant),
 * and the house types under them. The listener hears when the answer came.
 */
public class BuildDetailFragment extends Fragment {
    private final EastateModel mEastateModel = new EastateModel();
    private HouseTypePresenter.DataSuccessListener mListener;
    private ViewPager mVpBuilding;
    private TextView mTvEmpty;
    private VpBuildDetailAdapter mBuildAdapter;
    private DoorModelAdapter mHouseTypeAdapter;

    public void setListener(HouseTypePresenter.DataSuccessListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_build_detail, container, false);
        String projectId = getArguments() == null ? "" : getArguments().getString("project");
        mVpBuilding = view.findViewById(R.id.vp_build_detail);
        mTvEmpty = view.findViewById(R.id.tv_build_empty);
        RecyclerView rvHouseType = view.findViewById(R.id.rv_build_house_type);
        mBuildAdapter = new VpBuildDetailAdapter(getActivity(), projectId);
        mBuildAdapter.setFragmentManager(getFragmentManager());
        mHouseTypeAdapter = new DoorModelAdapter(getActivity(), projectId);
        rvHouseType.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHouseType.setAdapter(mHouseTypeAdapter);
        mEastateModel.buildDetail(projectId, new ICallback<ResponseBean<BuildDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<BuildDetailRes> result) {
                if (mListener != null) {
                    mListener.onDataSuccess();
                }
                if (mVpBuilding == null) {
                    return;
                }
                if (result.code != Api.RESPONSE_CODE_SUCCESS || result.data == null) {
                    XToast.showShort(getActivity(), result.errMsg);
                    return;
                }
                boolean empty = result.data.building == null || result.data.building.list == null || result.data.building.list.isEmpty();
                mTvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                mBuildAdapter.setData(result.data);
                mVpBuilding.setAdapter(mBuildAdapter);
                mHouseTypeAdapter.setData(result.data.house_type);
                mHouseTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                if (mListener != null) {
                    mListener.onDataSuccess();
                }
                if (mVpBuilding != null) {
                    XToast.showShort(getActivity(), msg);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        mVpBuilding = null;
        mEastateModel.onDestroy();
        super.onDestroyView();
    }
}
