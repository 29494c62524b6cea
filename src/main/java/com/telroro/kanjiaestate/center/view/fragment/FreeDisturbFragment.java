package com.telroro.kanjiaestate.center.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.widget.ToastUtils;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentSubmitEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbHintEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbSubmitRequest;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 免打扰 (CenterActivity entrance 5): the switch shows the stored setting (v4/user/show-disturb),
 * the hint the server's words (v4/user/cancel-disturb-msg), and a flip is saved (v1/user/do-disturb).
 */
@EPageView(pageName = "p_no_disturb")
public class FreeDisturbFragment extends AppSupportFragment<IPresenter> implements CompoundButton.OnCheckedChangeListener {
    private CommonTitleBar mTitleBar;
    private Switch mSwitch;
    private TextView mTvHint;

    private CenterService mService;
    private AppComponent mAppComponent;

    public static FreeDisturbFragment newInstance() {
        return new FreeDisturbFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mAppComponent = appComponent;
        mService = appComponent.repositoryManager().obtainRetrofitService(CenterService.class);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_disturb, container, false);
        mTitleBar = view.findViewById(R.id.title_bar);
        mSwitch = view.findViewById(R.id.sw_free_disturb);
        mTvHint = view.findViewById(R.id.tv_free_disturb_hint);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.getCenterTextView().setText(R.string.free_disturb_title);
        mTitleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                _mActivity.finish();
            }
        });
        mService.showDisturb(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FreeDisturbContentEntity>>(mAppComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<FreeDisturbContentEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mSwitch.setChecked(response.getData().no_disturb == 1);
                        }
                        mSwitch.setOnCheckedChangeListener(FreeDisturbFragment.this);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mSwitch.setOnCheckedChangeListener(FreeDisturbFragment.this);
                    }
                });
        mService.getFreeDisturbHint(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FreeDisturbHintEntity>>(mAppComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<FreeDisturbHintEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mTvHint.setText(response.getData().msg);
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mService.doDisturb(new FreeDisturbSubmitRequest(isChecked ? 1 : 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FreeDisturbContentSubmitEntity>>(mAppComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<FreeDisturbContentSubmitEntity> response) {
                        ToastUtils.show(_mActivity, response.isSuccess() ? getString(R.string.free_disturb_saved) : response.getMsg());
                        if (!response.isSuccess()) {
                            mSwitch.setOnCheckedChangeListener(null);
                            mSwitch.setChecked(!isChecked);
                            mSwitch.setOnCheckedChangeListener(FreeDisturbFragment.this);
                        }
                    }
                });
    }
}
