package com.telroro.kanjiaestate.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter;

/**
 * Activity with a presenter: createPresenter runs before the views are set up, loadData after.
 */
public abstract class MvpActivity<P extends IPresenter> extends BaseActivity {
    protected P mPresenter;

    protected abstract P createPresenter(IBaseView view);

    public void loadData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter(this);
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
