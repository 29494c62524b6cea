/*
 * Each entry point writes the same six extras with entrance set to 1, and initData reads those
 * extras back to build the fragment. Any other entrance value, or an intent without that extra,
 * leaves the container empty. Missing string extras reach the fragment as null. Missing boolean
 * extras reach it as false.
 */
package com.telroro.kanjiaestate.robot.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.robot.view.fragment.SmartRobotFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Hosts SmartRobotFragment; the robot screen is always started through launch or launchWithCity,
 * which set the extras initData reads.
 */
public class SmartRobotActivity extends AppSupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建view
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Both the presence check and the value 1 must pass, so the getIntExtra default only
            // matters if the extra exists.
            if (intent.hasExtra("bundle_robot_entrance") &&
                    intent.getIntExtra("bundle_robot_entrance", 1) == 1) {
                // Skips loading when a SmartRobotFragment is already attached, so a repeated
                // initData call does not add a second root fragment.
                if (findFragment(SmartRobotFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, SmartRobotFragment.newInstance(
                            intent.getStringExtra("bundle_robot_version"),
                            intent.getBooleanExtra("bundle_robot_mode", false),
                            intent.getBooleanExtra("BUNDLE_ROBOT_IS_FIRST", false),
                            intent.getStringExtra("bundle_robot_intention_city_id"),
                            intent.getStringExtra("bundle_robot_intention_city_name")
                    ));
                }
            }
        }
    }

    /**
     * 启动
     *
     * @param context       上下文Activity
     * @param version       版本号
     * @param mode          模式
     * @param isJumpFromList 是否是第一次跳转过来页面
     */
    public static void launch(Context context, String version, boolean mode, boolean isJumpFromList) {
        // Passes empty strings for the city, so the fragment receives "" rather than null for id
        // and name on this path.
        launchWithCity(context, version, mode, isJumpFromList, "", "");
    }

    public static void launchWithCity(Context context, String version, boolean mode,
                                      boolean isJumpFromList, String firstCityId, String firstCityName) {
        Intent intent = new Intent(context, SmartRobotActivity.class);
        // Always 1 here, which is the only entrance value initData acts on.
        intent.putExtra("bundle_robot_entrance", 1);
        intent.putExtra("bundle_robot_version", version);
        intent.putExtra("bundle_robot_mode", mode);
        intent.putExtra("BUNDLE_ROBOT_IS_FIRST", isJumpFromList);
        intent.putExtra("bundle_robot_intention_city_id", firstCityId);
        intent.putExtra("bundle_robot_intention_city_name", firstCityName);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // This layout supplies the fl_container view that initData loads the fragment into.
        return R.layout.activity_container_main;
    }

    /**
     * Left empty; nothing in this activity is injected through AppComponent.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
