/*
 * Shows a project's name and opening time: it inflates view_one_key_login_dialog_open_time into
 * itself, binds the two TextViews with ButterKnife, and fills them from OneKeyLoginDialogData in
 * setData.
 */
package com.telroro.kanjiaestate.serviceprovider;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;

/**
 * 一键登陆对话框 楼盘开盘时间 view
 */
public class OneKeyLoginDialogOpenTimeView extends FrameLayout {

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public OneKeyLoginDialogOpenTimeView(Context context) {
        this(context,null);
    }

    public OneKeyLoginDialogOpenTimeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OneKeyLoginDialogOpenTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        inflate(getContext(), R.layout.view_one_key_login_dialog_open_time,this);
        ButterKnife.bind(this);
    }

    /**
     * data must not be null. The project name is always written, even when empty, while an empty
     * openTime leaves tvTime with its earlier or layout text.
     */
    public void setData(OneKeyLoginDialogData data){
        tvProjectName.setText(data.projectName);
        if (!TextUtils.isEmpty(data.openTime)) {
            tvTime.setText(data.openTime);
        }
    }
}
