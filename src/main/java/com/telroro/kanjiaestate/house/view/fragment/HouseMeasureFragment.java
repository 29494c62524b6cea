package com.telroro.kanjiaestate.house.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRequest;
import com.telroro.kanjiaestate.leavephone.LeavePhoneBuilder;
import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;
import com.telroro.kanjiaestate.utils.ActivityUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.loading.ThumbsUpLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 楼盘测评 (HouseActivity entrance 6, "project" and "district_id"): the evaluated points of a
 * project, its likes, and the projects recommended beside it; get a discount or call at the bottom.
 */
public class HouseMeasureFragment extends BaseMvpFragment {
    public static final String PAGE_NAME = "p_project_evaluation";

    LinearLayout llNoNet;
    LinearLayout llbelowBg;
    Button btAgainLoad;
    CommonTitleBar mTitleBar;
    RecyclerView mRvMeasureRecommend;
    ThumbsUpLayout mUpLoveAnim;
    TextView mTvDetailLove;
    TextView mTvDiscount;
    TextView mTvTelPhone;

    private String mProjectId;
    private String mDistrictId;
    private HouseMeasureEntity mMeasure;
    private final List<Object> mRows = new ArrayList<>();
    private BaseQuickAdapter<Object, BaseViewHolder> mAdapter;

    public static HouseMeasureFragment newInstance(Bundle arguments) {
        HouseMeasureFragment fragment = new HouseMeasureFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_measure, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        mProjectId = arguments.getString("project", "");
        mDistrictId = arguments.getString("district_id", "");
        mTitleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        mAdapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_house_measure, mRows) {
            @Override
            protected void convert(BaseViewHolder holder, Object row) {
                if (row instanceof HouseMeasureEntity.Item) {
                    holder.setText(R.id.tv_title, ((HouseMeasureEntity.Item) row).title);
                    holder.setText(R.id.tv_content, ((HouseMeasureEntity.Item) row).content);
                } else {
                    GlobalHouseEntity house = (GlobalHouseEntity) row;
                    holder.setText(R.id.tv_title, house.getName());
                    holder.setText(R.id.tv_content, house.getTradeAreaDesc());
                }
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mRows.get(position) instanceof GlobalHouseEntity) {
                FragmentUtils.houseDetail(mContext, ((GlobalHouseEntity) mRows.get(position)).getProjectId());
            }
        });
        ArmsUtils.configRecyclerView(mRvMeasureRecommend, new LinearLayoutManager(mContext));
        mRvMeasureRecommend.setAdapter(mAdapter);
        load();
    }

    private HouseService houseService() {
        return ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(HouseService.class);
    }

    /** The evaluation first, then the recommended projects under it. */
    private void load() {
        houseService().getPageData(new HouseMeasureRequest(mProjectId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    if (!response.isSuccess() || response.getData() == null) {
                        showNoNet(true);
                        return;
                    }
                    showNoNet(false);
                    mMeasure = response.getData();
                    mTitleBar.getCenterTextView().setText(mMeasure.project != null ? mMeasure.project.getName() : mMeasure.title);
                    showLikes();
                    mRows.clear();
                    if (mMeasure.list != null) {
                        mRows.addAll(mMeasure.list);
                    }
                    mAdapter.setNewData(mRows);
                    loadRecommend();
                }, throwable -> showNoNet(true));
    }

    private void loadRecommend() {
        houseService().getMeasureRecommend(new HouseMeasureRecommendRequest(mProjectId, mDistrictId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null && response.getData().list != null) {
                        for (GlobalHouseEntity house : response.getData().list) {
                            if (!mProjectId.equals(house.getProjectId())) {
                                mAdapter.addData(house);
                            }
                        }
                    }
                }, throwable -> {
                });
    }

    private void showNoNet(boolean show) {
        llNoNet.setVisibility(show ? View.VISIBLE : View.GONE);
        llbelowBg.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void showLikes() {
        mTvDetailLove.setSelected(mMeasure.isLike == 1);
        mTvDetailLove.setText(getString(R.string.house_measure_like_num, mMeasure.likeNum));
    }

    /** Likes the evaluated project, or takes the like back. */
    private void clickLike() {
        if (mMeasure == null) {
            return;
        }
        houseService().uploadclickLike(new HouseMeasureClickLikeRequest(mProjectId, mMeasure.isLike == 1 ? 2 : 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        mMeasure.isLike = response.getData().status;
                        mMeasure.likeNum = response.getData().num;
                        showLikes();
                        if (mMeasure.isLike == 1) {
                            mUpLoveAnim.showThumbsUp();
                        }
                    }
                }, throwable -> {
                });
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                load();
                break;
            case R.id.tv_detail_love:
                clickLike();
                break;
            case R.id.tv_discount:
                ((LeavePhoneRequest) LeavePhoneBuilder.from(mContext).setProjectId(mProjectId).setPageName(PAGE_NAME)).submit();
                break;
            case R.id.tv_tel_phone:
                if (mMeasure != null && !TextUtils.isEmpty(mMeasure.tel)) {
                    ActivityUtils.callPhone(mContext, mMeasure.tel, "");
                }
                break;
            default:
                break;
        }
    }
}
