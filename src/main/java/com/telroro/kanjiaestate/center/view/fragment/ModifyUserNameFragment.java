package com.telroro.kanjiaestate.center.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 修改昵称: the title bar's right text saves the typed name to the server, keeps it in SPUtils and
 * hands it back to UserInformationFragment as "username".
 */
@EPageView(pageName = "p_edit_user_name")
public class ModifyUserNameFragment extends AppSupportFragment<IPresenter> implements CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.et_updata_user_name)
    EditText etUpdataUserName;
    @BindView(R.id.iv_updata_user_name)
    ImageView mIvUpdataUserName;

    private AppComponent mAppComponent;

    public static ModifyUserNameFragment newInstance() {
        return new ModifyUserNameFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mAppComponent = appComponent;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_modify_user_name, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.setListener(this);
        etUpdataUserName.setText((String) SPUtils.get(mContext, SPUtils.USER_NICK_NAME, ""));
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            pop();
        } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
            save(etUpdataUserName.getText().toString().trim());
        }
    }

    @OnClick(R.id.iv_updata_user_name)
    public void viewOnClick(View view) {
        etUpdataUserName.setText("");
    }

    private void save(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.modify_user_name_empty);
            return;
        }
        UpdateUserInformationReq req = new UpdateUserInformationReq();
        req.username = name;
        req.sex = String.valueOf(SPUtils.get(mContext, SPUtils.USER_SEX, 0));
        req.avatar = (String) SPUtils.get(mContext, SPUtils.USER_AVATAR, "");
        mAppComponent.repositoryManager().obtainRetrofitService(CenterService.class).updateInformation(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateInformationBean>>(mAppComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<UpdateInformationBean> response) {
                        if (!response.isSuccess()) {
                            ToastUtils.showShort(response.getMsg());
                            return;
                        }
                        SPUtils.put(mContext, SPUtils.USER_NICK_NAME, name);
                        Bundle bundle = new Bundle();
                        bundle.putString("username", name);
                        setFragmentResult(RESULT_OK, bundle);
                        pop();
                    }
                });
    }
}
