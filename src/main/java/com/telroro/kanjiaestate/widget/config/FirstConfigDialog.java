package com.telroro.kanjiaestate.widget.config;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentAEntity;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * The home page's popup layer (tanceng, show types 1, 3 and 4): its picture and text; a tap opens
 * its link, the close button dismisses it.
 */
public class FirstConfigDialog extends Dialog {
    protected final Activity activity;
    protected final HomeFragmentAEntity.TancengInfo tancengInfo;
    protected final String abTest;
    protected FragmentManager fragmentManager;
    protected final View closeView;

    public FirstConfigDialog(Activity activity, FragmentManager fragmentManager,
                             HomeFragmentAEntity.TancengInfo tancengInfo, String abTest) {
        super(activity);
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.tancengInfo = tancengInfo;
        this.abTest = abTest;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_home_config);
        ImageView image = findViewById(R.id.iv_config_image);
        ((TextView) findViewById(R.id.tv_config_content)).setText(tancengInfo.getContent());
        ArmsUtils.obtainAppComponentFromContext(activity).imageLoader()
                .loadImage(activity, GlideImageHelper.imageConfig(tancengInfo.getImg(), image));
        image.setOnClickListener(v -> {
            JumpUtils.jump(activity, tancengInfo.getUrl());
            dismiss();
        });
        closeView = findViewById(R.id.iv_config_close);
        closeView.setOnClickListener(v -> dismiss());
    }

    public void attach(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setClosable(boolean closable) {
        setCancelable(closable);
        closeView.setVisibility(closable ? View.VISIBLE : View.GONE);
    }
}
