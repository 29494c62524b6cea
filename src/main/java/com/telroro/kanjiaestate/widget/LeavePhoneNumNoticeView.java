/*
 * A badge view that inflates its own layout into itself, binds its three children through
 * ButterKnife, and then shows a dot, nothing, or a count depending on the value passed to setData.
 * XML-inflated instances get their content through the framework's onFinishInflate callback. The
 * one-argument constructor calls that method itself, so instances created in code also get their
 * children.
 */
package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;

public class LeavePhoneNumNoticeView extends FrameLayout {
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.tv_tip_num)
    TextView tvTipNum;
    @BindView(R.id.iv_tip)
    ImageView ivTip;

    public LeavePhoneNumNoticeView(@NonNull Context context) {
        super(context);
        // Without this call, an instance built in code would have no children, and setData would
        // find its bound fields null.
        onFinishInflate();
    }



    public LeavePhoneNumNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LeavePhoneNumNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_leave_phone_num_notice,this,true);
        ButterKnife.bind(this);
    }

    /**
     * type <0 显示提示点
     * type 0 无; type >0 显示数量（超过20显示20+）
     * @param type 提示类型或数量
     */
    public void setData(int type) {
        // For example, -1 shows only the dot, 0 hides both, 5 shows "5", and 21 shows "20+".
        // ivNotice is never changed here.
        if (type < 0) {
            ivTip.setVisibility(View.VISIBLE);
            tvTipNum.setVisibility(View.GONE);
        }else if (type == 0){
            ivTip.setVisibility(View.GONE);
            tvTipNum.setVisibility(View.GONE);
        }else if (type > 0){
            ivTip.setVisibility(View.GONE);
            if (type <= 20) {
                tvTipNum.setText(String.valueOf(type));
            }else {
                tvTipNum.setText("20+");
            }
            tvTipNum.setVisibility(View.VISIBLE);
        }
    }
}
