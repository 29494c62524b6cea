package com.telroro.kanjiaestate.widget.view;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.FloatingUtils;

import java.util.ArrayList;

/**
 * A floating message banner kept over the current activity's content.
 */
public interface IFloatingView {

    void removeView(boolean animator);

    void addView(Context context, String title, String message, String buttonTxt, GlobalHouseEntity globalHouseEntity, ArrayList<ProjectQuestion> projectQuestion);

    FloatingUtils attachView(Activity activity);

    FloatingUtils attachView(FrameLayout container);

    FloatingUtils detachView(Activity activity);

    FloatingUtils detachView(FrameLayout container);

    FloatingUtils layoutParams(ViewGroup.LayoutParams params);
}
