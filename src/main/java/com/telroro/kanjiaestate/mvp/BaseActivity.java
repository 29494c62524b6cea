package com.telroro.kanjiaestate.mvp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.telroro.kanjiaestate.bean.EventBusBean;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity base of the old MVP stack. onCreate runs beforeContentView, sets the layout of
 * bindLayout, binds the views, registers on the EventBus when the screen subscribes to events,
 * then handleIntent, initVariables and initViews.
 */
public abstract class BaseActivity extends SupportActivity implements IBaseView {
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;
    /**
     * True while the screen is in front (between onResume and onPause).
     */
    protected boolean isFront;
    private Cache<String, Object> mCache;

    public abstract int bindLayout();

    public void beforeContentView() {
    }

    public void initVariables() {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    protected void handleIntent(Intent intent) {
    }

    /**
     * Hook for the floating banner event (key "show_floating_view"); the screens that show it
     * subscribe here.
     */
    public void showFloatingView(EventBusBean eventBean) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeContentView();
        setContentView(bindLayout());
        mUnbinder = ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException noSubscriberMethods) {
                // screens without @Subscribe methods stay off the bus
            }
        }
        handleIntent(getIntent());
        initVariables();
        initViews(savedInstanceState);
    }

    /** The screen's own cache of values, made on first use. */
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = new LruCache<>(100);
        }
        return mCache;
    }

    /**
     * The fragment manager this screen's dialogs are shown with.
     */
    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }

    protected Dialog getLoadingDialog() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = getLoadingDialog();
        }
        if (mLoadingDialog != null && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onPause() {
        isFront = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
