package com.telroro.kanjiaestate.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment with a presenter. The first onCreateView inflates bindLayout, binds the views, then runs
 * initVariables, initViews and loadData; a pager that destroys and re-creates the page's view gets
 * that same view back, so the screens set their views up once.
 */
public abstract class MvpFragment<P extends IPresenter> extends Fragment implements IBaseView {
    protected P mPresenter;
    private Unbinder mUnbinder;
    private View mRootView;

    protected abstract P createPresenter(IBaseView view);

    public abstract int bindLayout();

    public abstract void initViews(Bundle savedInstanceState);

    public void loadData() {
    }

    /** Asks for the screen's data again (a filter or a page changed). */
    public void updateData() {
    }

    public void initVariables() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView != null) {
            return mRootView;
        }
        mRootView = inflater.inflate(bindLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initVariables();
        initViews(savedInstanceState);
        loadData();
        return mRootView;
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
