/*
 * Hosts one fragment, chosen from the launching intent, in a single container and routes back
 * presses to it. initFragment reads the int extra "bundle_flutter_entrance". A value of 2 builds a
 * scene fragment from the scene id and the city extras. Values 1 and 3 use the default and preview
 * factories, and any other value leaves the container empty. The chosen fragment is kept in
 * currentFragment so that handleBackPressed can forward back presses to a scene fragment and use
 * the base behaviour for anything else.
 */
package com.telroro.kanjiaestate.flutter.base;

import android.content.Intent;
import android.os.Bundle;

import android.support.v4.app.Fragment;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.flutter.FlutterDefaultFactory;
import com.telroro.kanjiaestate.flutter.FlutterPreviewFactory;
import com.telroro.kanjiaestate.flutter.FlutterSceneFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 描    述：Flutter 页面容器
 */
public class FlutterActivity extends AppSupportActivity {

    // Flutter 容器（动态切换）
    private Fragment currentFragment;

    @Override
    public int getLayoutId(Bundle args) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initFragment(Bundle args) {
        Intent intent = getIntent();
        if(intent != null && intent.hasExtra("bundle_flutter_entrance")){
            int entrance = intent.getIntExtra("bundle_flutter_entrance", 0);
            switch (entrance){
                case 2:
                    int id = intent.getIntExtra("scene.id", 0);
                    String cityId = intent.getStringExtra("city.id");
                    String cityName = intent.getStringExtra("city.name");
                    // Scene ids 0 and 3 are built from the id alone. Every other id also passes
                    // the city id and name, which are null when those extras are absent.
                    if (id == 0 || id == 3) {
                        currentFragment = FlutterSceneFragment.newInstance(id);
                    }else{
                        currentFragment = FlutterSceneFragment.newInstance(id, cityId, cityName);
                    }
                    break;
                case 1:
                    currentFragment = FlutterDefaultFactory.newInstance();
                    break;
                case 3:
                    currentFragment = FlutterPreviewFactory.newInstance();
                    break;
                default:
                    break;
            }
        }
        // Nothing is committed when the entrance extra is missing or unknown.
        // commitAllowingStateLoss lets the replace go ahead even if the activity state has already
        // been saved.
        if (currentFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_container, currentFragment)
                    .commitAllowingStateLoss();
        }

    }

    /**
     * 返回按钮
     */
    @Override
    public void handleBackPressed() {
        if (currentFragment instanceof FlutterSceneFragment) {
            ((FlutterSceneFragment) currentFragment).handleBackPressed();
        } else {
            super.handleBackPressed();
        }
    }
}
