package com.telroro.kanjiaestate.home.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.view.adapter.PrivateCarSearchAdapter;
import com.telroro.kanjiaestate.house.model.entity.PrivateCarSearchRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Picks the project to see by private car: the typed keyword lists matching projects
 * (/v4/project/suggest); the chosen one goes back to PrivateCarFragment.
 */
public class PrivateCarSearchFragment extends AppSupportFragment {
    private static final String KEY_KEYWORD = "keyword";

    private EditText mSearch;
    private PrivateCarSearchAdapter mAdapter;
    private RxErrorHandler mErrorHandler;

    public static PrivateCarSearchFragment newInstance(String keyword) {
        PrivateCarSearchFragment fragment = new PrivateCarSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mErrorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_car_search, container, false);
        mSearch = view.findViewById(R.id.et_private_car_search);
        RecyclerView list = view.findViewById(R.id.rv_private_car_search);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PrivateCarSearchAdapter();
        list.setAdapter(mAdapter);
        view.findViewById(R.id.tv_private_car_search_cancel).setOnClickListener(v -> pop());
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PrivateCarSearchEntity.BuildingEntity item = mAdapter.getItem(position);
            if (item != null) {
                Bundle result = new Bundle();
                result.putString(PrivateCarFragment.BUNDLE_BUILDING_ID, item.id);
                result.putString(PrivateCarFragment.BUNDLE_BUILDING_DESC, item.desc);
                setFragmentResult(Activity.RESULT_OK, result);
                pop();
            }
        });
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        String keyword = getArguments() == null ? "" : getArguments().getString(KEY_KEYWORD, "");
        mSearch.setText(keyword);
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            mAdapter.setNewData(null);
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager()
                .obtainRetrofitService(HomeService.class).suggestBuilding(new PrivateCarSearchRequest(keyword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrivateCarSearchEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrivateCarSearchEntity> response) {
                        if (response.isSuccess() && response.getData() != null
                                && keyword.equals(mSearch.getText().toString().trim())) {
                            mAdapter.setNewData(response.getData().getList());
                        }
                    }
                });
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
