// Stand-in for Fragmentation 1.x me.yokeyword.fragmentation.SupportActivity: a fragment stack on the support FragmentManager, with back dispatch.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /** Puts the first fragment of the stack into the container. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        SupportFragment.add(getSupportFragmentManager(), containerId, toFragment, null);
    }

    /** Starts a fragment on top of the current top fragment, in its container. */
    public void start(SupportFragment toFragment) {
        SupportFragment top = getTopFragment();
        if (top != null) {
            top.start(toFragment);
        }
    }

    public void pop() {
        SupportFragment.pop(getSupportFragmentManager());
    }

    public SupportFragment getTopFragment() {
        return SupportFragment.getTopFragment(getSupportFragmentManager());
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Back goes first to the visible fragment (and its parents), then to onBackPressedSupport. */
    @Override
    public void onBackPressed() {
        Fragment fragment = getActiveFragment(getSupportFragmentManager());
        while (fragment != null) {
            if (fragment instanceof SupportFragment && ((SupportFragment) fragment).onBackPressedSupport()) {
                return;
            }
            fragment = fragment.getParentFragment();
        }
        onBackPressedSupport();
    }

    /** With more than one fragment on the stack pops it, otherwise finishes the activity. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    private static Fragment getActiveFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isResumed() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                Fragment child = getActiveFragment(fragment.getChildFragmentManager());
                return child != null ? child : fragment;
            }
        }
        return null;
    }
}
