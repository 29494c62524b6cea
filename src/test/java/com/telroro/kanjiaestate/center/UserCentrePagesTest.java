package com.telroro.kanjiaestate.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The pages CenterActivity hosts, opened with the entrance their callers give, for a logged-in user. */
public class UserCentrePagesTest extends CenterTestSupport {
    private CenterActivity open(int entrance) throws Exception {
        return open(CenterActivity.class, new Intent(app, CenterActivity.class).putExtra("bundle_center_entrance", entrance));
    }

    private JsonObject user() {
        return server.store().find("users", "user_id", userId);
    }

    @Test
    public void theAboutPageShowsTheVersionAndOpensFeedbackAndTheSharePagesQrCode() throws Exception {
        CenterActivity about = open(2);
        assertTrue(((TextView) about.findViewById(R.id.tv_version_name)).getText().toString().matches(".* v\\d.*"));
        assertEquals("建议反馈", ((TextView) about.findViewById(R.id.tv_feedback)).getText().toString());
        about.findViewById(R.id.tv_feedback).performClick();
        CenterActivity feedback = open(CenterActivity.class, shadowOf(about).getNextStartedActivity());
        assertTrue(feedback.findViewById(R.id.et_input_content).isShown());
        about.findViewById(R.id.tv_share).performClick();
        CenterActivity share = open(CenterActivity.class, shadowOf(about).getNextStartedActivity());
        assertNotNull(((ImageView) share.findViewById(R.id.iv_share_code)).getDrawable());
    }

    @Test
    public void aGuestsFeedbackWaitsForLoginInTheDialogAndIsThenStoredAsTheirs() throws Exception {
        SPUtils.put(app, SPUtils.USER_ID, "");
        CenterActivity activity = open(7);
        EditText content = activity.findViewById(R.id.et_input_content);
        content.setText("太短了");
        activity.findViewById(R.id.button_submit).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("entry_phone_num"));
        content.setText("希望能按地铁线路筛选楼盘");
        activity.findViewById(R.id.button_submit).performClick();
        idle();
        assertEquals(0, server.store().list("feedback").size());
        View phone = dialog(activity, "entry_phone_num");
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800000002");
        phone.findViewById(R.id.bt_confirm).performClick();
        idle();
        View code = dialog(activity, "verification_code");
        ((EditText) code.findViewById(R.id.et_phone)).setText(server.store().captcha("13800000002"));
        code.findViewById(R.id.bt_confirm).performClick();
        idle();
        String guest = server.store().find("users", "mobile", "13800000002").get("user_id").getAsString();
        assertEquals("希望能按地铁线路筛选楼盘", server.store().where("feedback", "owner", guest).get(0).get("content").getAsString());
        assertTrue(activity.isFinishing());
    }

    private static View dialog(CenterActivity activity, String tag) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    @Test
    public void loggingOutFromTheProfileEndsTheSessionOnTheMyTab() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.ll_tab_my).performClick();
        idle();
        main.findViewById(R.id.tv_fragment_my_v).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        while (!CenterActivity.class.getName().equals(profile.getComponent().getClassName())) {
            profile = shadowOf(main).getNextStartedActivity();
        }
        CenterActivity activity = open(CenterActivity.class, profile);
        activity.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_out_login_yes).performClick();
        idle();
        assertFalse(LoginManager.isLogin());
        assertTrue(activity.isFinishing());
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_fragment_my_login_register)).getText().toString());
    }

    @Test
    public void aNewNameAndSexAreSavedAndShownOnTheProfile() throws Exception {
        CenterActivity activity = open(4);
        assertTrue(activity.findViewById(R.id.v_user_name).getHeight() > 0 && activity.findViewById(R.id.tv_user_name).getParent() == activity.findViewById(R.id.v_user_name));
        activity.findViewById(R.id.v_user_name).performClick();
        idle();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        View nameEditor = pages.get(pages.size() - 1).getView();
        ((EditText) nameEditor.findViewById(R.id.et_updata_user_name)).setText("李看房");
        ((CommonTitleBar) nameEditor.findViewById(R.id.title_bar)).getRightTextView().performClick();
        idle();
        assertEquals("李看房", user().get("nickname").getAsString());
        assertEquals("李看房", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());

        activity.findViewById(R.id.v_user_sex).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class, null)).setValue(1);
        find(picker, Button.class, "确定").performClick();
        idle();
        assertEquals(2, user().get("sex").getAsInt());
        assertEquals("女", ((TextView) activity.findViewById(R.id.tv_user_sex)).getText().toString());
    }

    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void doNotDisturbShowsTheStoredSettingAndSavesAFlip() throws Exception {
        CenterActivity activity = open(5);
        Switch sw = activity.findViewById(R.id.sw_free_disturb);
        assertEquals(false, sw.isChecked());
        sw.performClick();
        idle();
        assertEquals(1, user().get("no_disturb").getAsInt());
    }
}
