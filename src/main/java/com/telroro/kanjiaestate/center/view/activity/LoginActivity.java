/*
 * Hosts the login screen in a single container layout. When started with an entrance extra of 1,
 * it places a LoginFragment in that container, with the project id and server operation type from
 * the intent as its arguments. It sets up no component of its own and releases LoginHelper when
 * destroyed.
 */
package com.telroro.kanjiaestate.center.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.fragment.LoginFragment;
import com.telroro.kanjiaestate.login.util.LoginHelper;
import com.jess.arms.di.component.AppComponent;

public class LoginActivity extends AppSupportActivity {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    /**
     * Left empty, so no component is set up for this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The default of 1 applies only if the extra exists but cannot be read as an int. Without
        // the extra nothing is loaded and the container stays empty.
        if (intent != null && intent.hasExtra("bundle_entrance")) {
            int entrance = intent.getIntExtra("bundle_entrance", 1);
            if (entrance == 1) {
                // Skips creation when a LoginFragment is already present, as after the activity is
                // recreated, so a second one is not added.
                if (findFragment(LoginFragment.class) == null) {
                    Bundle bundle = new Bundle();
                    // Either extra may be absent, in which case null is stored in the arguments.
                    String projectId = intent.getStringExtra("project_id");
                    String serverOpType = intent.getStringExtra("server_op_type");
                    bundle.putString("project_id", projectId);
                    bundle.putString("server_op_type", serverOpType);
                    LoginFragment loginFragment = LoginFragment.newInstance();
                    loginFragment.setArguments(bundle);
                    loadRootFragment(R.id.fl_container, loginFragment);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, including recreation after a configuration change.
        LoginHelper.release();
        super.onDestroy();
    }
}
