/*
 * Plays a short countdown on one image, then leaves for a configured address. initView queues
 * timed steps on a main-thread Handler. At 900, 1900 and 2900 ms the image shrinks to zero scale
 * and grows back over 200 ms, and 100 ms after each start, while it is fully shrunk, the drawable
 * is swapped. At 4000 ms the page jumps to the red-envelope pop-up address from
 * Constants.appConfig and finishes the host activity. onDestroyView clears the queue so no step
 * runs after the view is gone.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.home.presenter.HomePresenter;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.jess.arms.di.component.AppComponent;

public class RedEnvelopeFragment extends BaseMvpFragment<HomePresenter> {

    @BindView(R.id.iv_number)
    public ImageView mIvNumber;
    /**
     * Uses the main looper so the queued steps may touch views; it holds every pending step until
     * onDestroyView removes them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static RedEnvelopeFragment newInstance() {
        return new RedEnvelopeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_red_envelope,container,false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The same two animators restart at each step. The values 1, 0, 1 over 200 ms put scale 0
        // at the 100 ms midpoint, so a start at 900 reaches zero at 1000, exactly when the image
        // changes.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mIvNumber, "scaleX", 1f, 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mIvNumber, "scaleY", 1f, 0f, 1f);
        scaleX.setDuration(200);
        scaleY.setDuration(200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scaleX.start();
                scaleY.start();
            }
        },900);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the swap if the binding has already cleared the view.
                if (mIvNumber != null) {
                    mIvNumber.setImageResource(R.drawable.icon_red_envelope_tow);
                }
            }
        },1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scaleX.start();
                scaleY.start();
            }
        },1900);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIvNumber != null) {
                    mIvNumber.setImageResource(R.drawable.icon_red_envelope_one);
                }
            }
        },2000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scaleX.start();
                scaleY.start();
            }
        },2900);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIvNumber != null) {
                    mIvNumber.setImageResource(R.drawable.icon_red_envelope_go);
                }
            }
        },3000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs last, 1000 ms after the final swap at 3000, and then closes the host
                // activity.
                JumpUtils.jump(getContext(), Constants.appConfig.getRedEnvelopePopUpAddress());
                mActivity.finish();
            }
        },4000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 拦截返回事件
     */
    @Override
    public boolean onBackPressed() {
        // Reports the back press as handled without acting on it, in place of the base back
        // handling.
        return true;
    }

}
