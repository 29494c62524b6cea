/*
 * Bottom bar with three mutually exclusive states. The progress state dims the root to 0.51 alpha
 * and shows the progress and tip texts. The check-result and find-house states each show only
 * their own button at full alpha. The bar inflates and binds its own layout in onFinishInflate,
 * and clicks go to the root layout whatever state is showing.
 */
package com.telroro.kanjiaestate.robot.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;

public class SmartRobotBottomView extends FrameLayout {


    @BindView(R.id.cl_root)
    ConstraintLayout mRootLayout;
    @BindView(R.id.tv_progress)
    TextView mProgressTv;
    @BindView(R.id.tv_tip)
    TextView mTipTv;
    @BindView(R.id.tv_check_result)
    TextView mCheckTv;
    @BindView(R.id.tv_find_house)
    TextView mFindHouseTv;

    public SmartRobotBottomView(Context context) {
        super(context);

        // XML inflation calls onFinishInflate by itself; the code-only constructor calls it by
        // hand so the children exist and are bound.
        onFinishInflate();
    }

    public SmartRobotBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRobotBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Attaches view_smart_robot_bottom as a child of this FrameLayout. This must come before
        // bind, or the ids are not found.
        LayoutInflater.from(getContext()).inflate(R.layout.view_smart_robot_bottom, this);

        ButterKnife.bind(this);
    }

    // ------------------------------设置三种界面-------------------------------

    /**
     * 设置进度
     *
     * @param progress 进度值
     */
    public void setProgress(String progress) {
        // 0.51 alpha dims the bar while progress runs; the other two states set it back to 1.
        mRootLayout.setAlpha(0.51f);

        mProgressTv.setVisibility(VISIBLE);
        mTipTv.setVisibility(VISIBLE);
        mCheckTv.setVisibility(GONE);
        mFindHouseTv.setVisibility(GONE);

        // The progress string fills the format argument of smart_robot_bottom_progress, read
        // through the application context.
        mProgressTv.setText(BaseApplication.getInstance().getString(R.string.smart_robot_bottom_progress, progress));
    }

    /**
     * 显示查看按钮
     */
    public void showCheckState() {
        mRootLayout.setAlpha(1f);

        mProgressTv.setVisibility(GONE);
        mTipTv.setVisibility(GONE);
        mCheckTv.setVisibility(VISIBLE);
        mFindHouseTv.setVisibility(GONE);
    }

    /**
     * 显示找房按钮
     */
    public void showFindHouseState() {
        mRootLayout.setAlpha(1f);

        mProgressTv.setVisibility(GONE);
        mTipTv.setVisibility(GONE);
        mCheckTv.setVisibility(GONE);
        mFindHouseTv.setVisibility(VISIBLE);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Sends clicks to the bound root layout instead of this FrameLayout. It can only be called
        // after inflation, when mRootLayout is set.
        mRootLayout.setOnClickListener(listener);
    }
}
