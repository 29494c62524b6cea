package com.telroro.kanjiaestate.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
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
    public void theAboutPagesFeedbackEntryOpensFeedbackWhichStoresTheMessage() throws Exception {
        CenterActivity about = open(2);
        assertTrue(((TextView) about.findViewById(R.id.tv_version_name)).getText().toString().contains(" v"));
        about.findViewById(R.id.tv_feedback).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("bundle_center_entrance", 0));

        CenterActivity activity = open(CenterActivity.class, next);
        ((EditText) activity.findViewById(R.id.et_input_title)).setText("找房建议");
        ((EditText) activity.findViewById(R.id.et_input_content)).setText("希望能按地铁线路筛选楼盘");
        activity.findViewById(R.id.button_submit).performClick();
        idle();
        JsonObject row = server.store().where("feedback", "owner", userId).get(0);
        assertEquals("找房建议", row.get("title").getAsString());
        assertEquals("希望能按地铁线路筛选楼盘", row.get("content").getAsString());
    }

    @Test
    public void aNewNameAndSexAreSavedAndShownOnTheProfile() throws Exception {
        CenterActivity activity = open(4);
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
