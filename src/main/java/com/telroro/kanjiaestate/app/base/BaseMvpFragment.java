package com.telroro.kanjiaestate.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * AppSupportFragment under the names its MVP screens override: the component goes to
 * setComponent / setupComponent / initComponent / injectComponent / setupActivityComponent, the
 * view comes from createView or inflateView, and initView(Bundle) runs as initData. Visibility is
 * reported through onVisible and onInvisible (or onHidden), back through onBackPressed (or
 * handleBackPressed), and the end of the view through onViewDestroyed; finishPage and startFragment
 * close this page and open the next.
 */
public abstract class BaseMvpFragment<P extends IPresenter> extends AppSupportFragment<P> {
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        setComponent(appComponent);
    }

    public void setComponent(@NonNull AppComponent appComponent) {
        setupComponent(appComponent);
    }

    public void setupComponent(@NonNull AppComponent appComponent) {
        initComponent(appComponent);
    }

    public void initComponent(@NonNull AppComponent appComponent) {
        injectComponent(appComponent);
    }

    public void injectComponent(@NonNull AppComponent appComponent) {
        setupActivityComponent(appComponent);
    }

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateView(inflater, container, savedInstanceState);
    }

    public View inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onInvisible();
    }

    public void onVisible() {
    }

    public void onInvisible() {
        onHidden();
    }

    public void onHidden() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return onBackPressed();
    }

    public boolean onBackPressed() {
        return handleBackPressed();
    }

    public boolean handleBackPressed() {
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    public void onViewDestroyed() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    /** Closes this page: back to the page beneath it, or the activity ends. */
    public void finishPage() {
        onBackPressedSupport();
    }

    /** Opens the next page on this fragment stack. */
    public void startFragment(me.yokeyword.fragmentation.SupportFragment fragment) {
        start(fragment);
    }
}
