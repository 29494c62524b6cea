// Stand-in for Fragmentation 1.x me.yokeyword.fragmentation.SupportFragment: start/pop on the support FragmentManager, results and visibility callbacks.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class SupportFragment extends Fragment {
    private static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    private static final String ARG_FROM = "fragmentation_arg_from";
    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;
    public static final int RESULT_OK = Activity.RESULT_OK;

    protected FragmentActivity _mActivity;
    private boolean mSupportVisible;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    static void add(FragmentManager fragmentManager, int containerId, SupportFragment to, Fragment hide) {
        String tag = to.getClass().getName();
        android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                .add(containerId, to, tag);
        if (hide != null) {
            transaction.hide(hide);
        }
        transaction.addToBackStack(tag).commitAllowingStateLoss();
    }

    static void pop(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    static SupportFragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    /** Puts a fragment into a container of this fragment's view (the child stack). */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        add(getChildFragmentManager(), containerId, toFragment, null);
    }

    /** Shows the fragment over this one, in the same container; back or pop() returns here. */
    public void start(SupportFragment toFragment) {
        add(getFragmentManager(), getId(), toFragment, this);
    }

    /** Like start; when toFragment is popped, this fragment's onFragmentResult gets what it set. */
    public void startForResult(SupportFragment toFragment, int requestCode) {
        Bundle args = toFragment.getArguments();
        if (args == null) {
            args = new Bundle();
            toFragment.setArguments(args);
        }
        args.putInt(ARG_REQUEST_CODE, requestCode);
        getFragmentManager().putFragment(args, ARG_FROM, this);
        start(toFragment);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.mResultCode = resultCode;
        this.mResultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void pop() {
        pop(getFragmentManager());
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Return true when this fragment has handled back. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return mSupportVisible;
    }

    protected void hideSoftInput() {
        View view = _mActivity == null ? null : _mActivity.getWindow().getDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mSupportVisible && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed() && mSupportVisible == hidden) {
            dispatchSupportVisible(!hidden && isShownToUser());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && mSupportVisible != isVisibleToUser) {
            dispatchSupportVisible(isVisibleToUser && isShownToUser());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bundle args = getArguments();
        if (isRemoving() && args != null && args.containsKey(ARG_REQUEST_CODE) && getFragmentManager() != null) {
            Fragment from = getFragmentManager().getFragment(args, ARG_FROM);
            if (from instanceof SupportFragment) {
                ((SupportFragment) from).onFragmentResult(args.getInt(ARG_REQUEST_CODE), mResultCode, mResultData);
            }
        }
    }

    private boolean isShownToUser() {
        Fragment parent = getParentFragment();
        boolean parentShown = !(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible();
        return !isHidden() && getUserVisibleHint() && parentShown;
    }

    private void dispatchSupportVisible(boolean visible) {
        if (mSupportVisible == visible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed()) {
                    ((SupportFragment) child).dispatchSupportVisible(visible && ((SupportFragment) child).isShownToUser());
                }
            }
        }
    }
}
