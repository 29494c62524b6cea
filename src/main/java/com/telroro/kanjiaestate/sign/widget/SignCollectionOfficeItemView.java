/*
 * Shows a single line with a fixed label followed by the collecting institution's name, built by
 * setContent.
 */
package com.telroro.kanjiaestate.sign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;

public class SignCollectionOfficeItemView extends FrameLayout {

    @BindView(R.id.tv_collection_office)
    TextView tvCollectionOffice;
    private Context context;

    public SignCollectionOfficeItemView(Context context) {
        this(context, null);
    }

    public SignCollectionOfficeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignCollectionOfficeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        View.inflate(getContext(),R.layout.layout_sign_collection_office,this);
        ButterKnife.bind(this);
    }

    public void setContent(String content){
        // The colour span covers only the appended content, so the label keeps the TextView's own
        // text colour.
        tvCollectionOffice.setText(new SpanUtils().append("收款机构：").append(content).setForegroundColor(context.getResources().getColor(R.color.color_031A1F)).create());
    }
}
