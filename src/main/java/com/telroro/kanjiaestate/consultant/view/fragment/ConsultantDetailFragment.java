package com.telroro.kanjiaestate.consultant.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConsultantService;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOderCommentRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQARequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.consultant.view.adapter.ProjectAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A consultant's page: profile header, tags, the projects they review (pager) and three lists
 * picked by the titles row: their reviews, the questions they answered and the projects they show.
 */
public class ConsultantDetailFragment extends AppSupportFragment {
    FrameLayout flActivity;
    TextView introduceView;
    TextView serviceView;
    LinearLayout indicatorLayoutParent;
    LinearLayout popLayout;
    ImageView headerImageView;
    View headerBgView;
    ImageView headerPopImageView;
    NestedScrollView scrollView;
    RecyclerView recyclerView;
    Toolbar toolbar;
    ButtonBarLayout buttonBarLayout;
    TextView toolNameView;
    ImageView headerToolbarImage;
    ImageView backView;
    ImageView shareView;
    HorizontalScrollView indicatorLayout;
    View toolLine2;
    TextView collageView;
    TextView roleView;
    TextView rolePopView;
    TextView nickNameView;
    View toolLine1;
    LinearLayout infoTitles;
    TextView contactView;
    ImageView seeMoreView;
    FlowTagLayout tagsLayout;
    View aboutView;
    View loadingLayout;
    TextView loadingTipView;
    LottieAnimationView loadingView;
    TextView[] nameViews;

    private String mEmployeeId;
    private ConsultantDetailEntity mDetail;
    private ConsultantService mService;
    private final RecordAdapter mRecordAdapter = new RecordAdapter();
    private int mTab;
    private Disposable mTabDisposable;

    public static ConsultantDetailFragment newInstance(String employeeId) {
        ConsultantDetailFragment fragment = new ConsultantDetailFragment();
        Bundle args = new Bundle();
        args.putString(ConsultantActivity.CONSULTANT_EMPLOYEE_ID, employeeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mService = appComponent.repositoryManager().obtainRetrofitService(ConsultantService.class);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consultant_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mEmployeeId = getArguments() == null ? null : getArguments().getString(ConsultantActivity.CONSULTANT_EMPLOYEE_ID);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        mRecordAdapter.bindToRecyclerView(recyclerView);
        for (int i = 0; i < infoTitles.getChildCount(); i++) {
            final int tab = i;
            infoTitles.getChildAt(i).setOnClickListener(v -> selectTab(tab));
        }
        loadDetail();
    }

    private void loadDetail() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingTipView.setText(R.string.consultant_loading);
        mService.getConsultantDetail(new EmployeeIdRequest(mEmployeeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        loadingLayout.setVisibility(View.GONE);
                        showDetail(response.getData());
                        loadProjects();
                        selectTab(mTab);
                    } else {
                        loadingTipView.setText(response.getMsg());
                    }
                }, e -> loadingTipView.setText(R.string.consultant_load_fail));
    }

    private void showDetail(ConsultantDetailEntity detail) {
        mDetail = detail;
        for (TextView nameView : nameViews) {
            nameView.setText(detail.employeeName);
        }
        nickNameView.setText(detail.employeeName);
        String role = getString(R.string.consultant_role);
        roleView.setText(role);
        rolePopView.setText(role);
        collageView.setText(TextUtils.isEmpty(detail.academy) ? "" : getString(R.string.consultant_academy, detail.academy));
        serviceView.setText(getString(R.string.consultant_service, detail.seeNum, detail.orderNum, detail.highRate));
        introduceView.setText(detail.introduce);
        if (detail.tag != null) {
            tagsLayout.setAdapter(new ArrayAdapter<>(mContext, R.layout.item_consultant_tag, detail.tag));
        }
        if (!TextUtils.isEmpty(detail.avatar)) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, ImageConfigFactory.makeConfigForHouseMeasurePagerPic(detail.avatar, headerImageView));
        }
    }

    private void loadProjects() {
        mService.getConsultantInfo(new EmployeeIdRequest(mEmployeeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    List<ConsultantInfoEntity.ProjectReview> reviews = response.getData() == null ? null : response.getData().projectReview;
                    if (reviews == null || reviews.isEmpty()) {
                        indicatorLayoutParent.setVisibility(View.GONE);
                        return;
                    }
                    indicatorLayoutParent.setVisibility(View.VISIBLE);
                    ViewPager pager = indicatorLayoutParent.findViewById(R.id.user_info_project_pager);
                    pager.setAdapter(new ProjectAdapter(reviews, getLayoutInflater(), this::onClick));
                }, e -> indicatorLayoutParent.setVisibility(View.GONE));
    }

    /** 0 the consultant's reviews, 1 their answers, 2 the projects they show buyers. */
    private void selectTab(int tab) {
        mTab = tab;
        for (int i = 0; i < infoTitles.getChildCount(); i++) {
            infoTitles.getChildAt(i).setSelected(i == tab);
        }
        Observable<List<String[]>> rows;
        if (tab == 1) {
            rows = mService.getQAList(new ConsulantQARequest(mEmployeeId, 1)).map(r -> {
                List<String[]> list = new ArrayList<>();
                if (r.getData() != null && r.getData().list != null) {
                    for (ConsulantQAList.Question q : r.getData().list) {
                        list.add(new String[]{q.title, q.answer == null ? "" : q.answer.content, q.createDatetime});
                    }
                }
                return list;
            });
        } else if (tab == 2) {
            rows = mService.getUserCommentList(new ConsulantUserCommentRequest(mEmployeeId, 1)).map(r -> {
                List<String[]> list = new ArrayList<>();
                if (r.getData() != null && r.getData().list != null) {
                    for (ConsulantUserCommentList.Project p : r.getData().list) {
                        list.add(new String[]{p.name, p.tradeAreaDesc, p.openTime});
                    }
                }
                return list;
            });
        } else {
            rows = mService.getOrderCommentList(new ConsulantOderCommentRequest(mEmployeeId, 1)).map(r -> {
                List<String[]> list = new ArrayList<>();
                if (r.getData() != null && r.getData().list != null) {
                    for (ConsulantOrderCommentList.Comment c : r.getData().list) {
                        list.add(new String[]{c.projectName, c.review, c.updateDatetime});
                    }
                }
                return list;
            });
        }
        if (mTabDisposable != null) {
            mTabDisposable.dispose();
        }
        mTabDisposable = rows.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(mRecordAdapter::setNewData, e -> mRecordAdapter.setNewData(null));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.user_info_back) {
            _mActivity.onBackPressed();
        } else if (id == R.id.user_info_contact || id == R.id.user_info_pop_contact) {
            if (mDetail != null && !TextUtils.isEmpty(mDetail.mobile)) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetail.mobile)));
            }
        } else if (id == R.id.user_info_see_more) {
            boolean expanded = introduceView.getMaxLines() == Integer.MAX_VALUE;
            introduceView.setMaxLines(expanded ? 3 : Integer.MAX_VALUE);
            seeMoreView.setSelected(!expanded);
        } else if (id == R.id.layout_loading) {
            loadDetail();
        }
    }

    /** One row of the selected list: title, text and time. */
    static class RecordAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
        RecordAdapter() {
            super(R.layout.item_consultant_detail_record);
        }

        @Override
        protected void convert(BaseViewHolder helper, String[] item) {
            helper.setText(R.id.tv_title, item[0]).setText(R.id.tv_content, item[1]).setText(R.id.tv_time, item[2]);
        }
    }
}
