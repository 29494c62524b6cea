package com.telroro.kanjiaestate.im.view.activity;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.im.view.fragment.BuyHouseDemandChatFragment;
import com.telroro.kanjiaestate.im.view.fragment.InformationFragment;

/**
 * Host of a message page, picked by the int extra "bundle_im_entrance": 3 the pushes sent to the
 * user (the web router's /push_list), 4 a chat's buy-house demand card ("im_id", "store_user_id",
 * "session_id").
 */
public class ImActivity extends AppSupportActivity {

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        int entrance = getIntent().getIntExtra("bundle_im_entrance", 0);
        if (entrance == 3) {
            loadRootFragment(R.id.fl_container, new InformationFragment());
        } else if (entrance == 4) {
            BuyHouseDemandChatFragment fragment = BuyHouseDemandChatFragment.newInstance();
            fragment.setArguments(getIntent().getExtras());
            loadRootFragment(R.id.fl_container, fragment);
        } else {
            finish();
        }
    }
}
