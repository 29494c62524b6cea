package com.telroro.kanjiaestate.widget.config;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentAEntity;

/**
 * The home page's popup layer of show type 2: the first layer with the layer's button text in its content
 * line, as ConfigPopupRecommend shows the label and no content.
 */
public class SecondConfigDialog extends FirstConfigDialog {

    public SecondConfigDialog(Activity activity, FragmentManager fragmentManager,
                              HomeFragmentAEntity.TancengInfo tancengInfo, String abTest) {
        super(activity, fragmentManager, tancengInfo, abTest);
        ((TextView) findViewById(R.id.tv_config_content)).setText(tancengInfo.getButtonName());
    }
}
