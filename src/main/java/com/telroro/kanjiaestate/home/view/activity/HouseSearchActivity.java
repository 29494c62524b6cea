/*
 * Hosts the new-house search screen: start() launches it with an entrance extra of 1, and
 * initData() reads that extra to decide whether to place a HouseSearchFragment in the fl_container
 * frame. initLayout() also tints the status bar white while choosing the layout.
 */
package com.telroro.kanjiaestate.home.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.fragment.HouseSearchFragment;
import com.jess.arms.di.component.AppComponent;
import com.sobot.chat.widget.statusbar.StatusBarCompat;

/**
 * @describe {@link HouseSearchFragment} 新房搜索页面
 */

public class HouseSearchActivity extends AppSupportActivity {
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Override
    public int initLayout(Bundle savedInstanceState) {
        // The status bar is tinted white here, as a side effect of picking the layout.
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        return R.layout.activity_container_search;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HouseSearchActivity.class);
        intent.putExtra("bundle_search_entrance", 1);
        // With CLEAR_TOP and SINGLE_TOP together, an existing instance of this screen in the task
        // is reused and the activities above it are closed. A second copy is not stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // If the extra is missing, or its value is anything but 1, no fragment is loaded and the
        // container stays empty.
        if (intent != null && intent.hasExtra("bundle_search_entrance")) {
            int entrance = intent.getIntExtra("bundle_search_entrance", 1);
            if (entrance == 1) {
                // 仅在尚未加载时添加搜索Fragment
                if (findFragment(HouseSearchFragment.class) == null) {
                    HouseSearchFragment fragment = new HouseSearchFragment();
                    Bundle bundle = new Bundle();
                    loadRootFragment(R.id.fl_container, fragment);
                }
            }
        }
    }

}
