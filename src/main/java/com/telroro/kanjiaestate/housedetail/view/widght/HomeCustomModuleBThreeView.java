package com.telroro.kanjiaestate.housedetail.view.widght;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentBEntity;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义模块B3的一个条目：图片、标题、副标题，点击打开条目链接
 */
public class HomeCustomModuleBThreeView extends LinearLayout {
    private ImageView mImage;
    private TextView mTitle;
    private TextView mSubTitle;

    public HomeCustomModuleBThreeView(Context context) {
        this(context, null);
    }

    public HomeCustomModuleBThreeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_home_custom_module_b_three, this);
        mImage = findViewById(R.id.iv_img);
        mTitle = findViewById(R.id.tv_title);
        mSubTitle = findViewById(R.id.tv_sub_title);
    }

    /**
     * 绑定条目
     *
     * @param item       数据
     * @param moduleType 模块类型
     * @param position   条目位置
     * @param moduleTag  模块标识
     */
    public void bind(HomeFragmentBEntity.BThreeInfo item, int moduleType, int position, String moduleTag) {
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                .loadImage(getContext(), GlideImageHelper.loadImage(item.getImg(), mImage));
        mTitle.setText(item.getTitle());
        mSubTitle.setText(item.getSubTitle());
        setOnClickListener(v -> {
            JumpUtils.openUrl(getContext(), item.getUrl());
            Map<String, Object> params = new HashMap<>();
            params.put("module_type", moduleType);
            params.put("module_tag", moduleTag);
            params.put("position", position);
            params.put("id", item.getId());
            EventTracker.track("e_click_custom_module", params);
        });
    }
}
