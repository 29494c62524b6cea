package com.telroro.kanjiaestate.house;

import static com.telroro.kanjiaestate.app.SharedFlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * "Help me find a house" (HouseActivity entrance 1): pick a layout, log in by SMS code, submit the need;
 * the success dialog leads to the projects that match it (3 rooms, at most 500万 as the page first offers).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SeekHouseTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void submitsTheNeedAfterSmsLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 1);
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class, intent).setup().get();
        idleUntil(() -> find(activity.findViewById(R.id.tfl_room_type), "3居") != null);
        ((View) find(activity.findViewById(R.id.tfl_room_type), "3居").getParent()).performClick();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13800000025");
        activity.findViewById(R.id.tv_count_down).performClick();
        idleUntil(() -> server.store().captcha("13800000025") != null);
        ((EditText) activity.findViewById(R.id.et_captcha)).setText(server.store().captcha("13800000025"));
        activity.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("connoisseur_order") != null);

        assertEquals(1, server.store().list("services").size());
        JsonObject need = server.store().list("services").get(0).getAsJsonObject();
        assertEquals("900083", need.get("op_type").getAsString());
        assertTrue(need.toString(), need.getAsJsonObject("require").get("summary").getAsString().equals("3"));

        DialogFragment done = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("connoisseur_order");
        done.getDialog().findViewById(R.id.btn_scan).performClick();
        idleUntil(() -> activity.findViewById(R.id.rv_house) != null && !names(activity.findViewById(R.id.rv_house)).isEmpty());
        assertEquals("通州运河湾 ", names(activity.findViewById(R.id.rv_house)));
    }

    /** A logged-in user who types another number over the prefilled one has the need sent with that number. */
    @Test
    public void aLoggedInUserCanSendTheNeedWithAnotherNumber() throws Exception {
        SharedFlowTests.logIn(server, "13800000025");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 1);
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class, intent).setup().get();
        EditText mobile = activity.findViewById(R.id.et_mobile);
        idleUntil(() -> "13800000025".equals(mobile.getText().toString()));
        mobile.setText("13900000026");
        activity.findViewById(R.id.tv_count_down).performClick();
        idleUntil(() -> server.store().captcha("13900000026") != null);
        ((EditText) activity.findViewById(R.id.et_captcha)).setText(server.store().captcha("13900000026"));
        activity.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> server.store().list("services").size() > 0);

        assertEquals("13900000026", server.store().list("services").get(0).getAsJsonObject().get("mobile").getAsString());
    }

    /** The budget dialog refuses a top below the bottom and keeps a range it accepts as the page's budget. */
    @Test
    public void budgetRefusesATopBelowTheBottom() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 1);
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class, intent).setup().get();
        TextView budget = activity.findViewById(R.id.tv_price);
        idleUntil(() -> "0-500万".equals(budget.getText().toString()));
        budget.performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("connoisseur_order") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("connoisseur_order");
        ((EditText) dialog.getDialog().findViewById(R.id.et_min_price)).setText("300");
        ((EditText) dialog.getDialog().findViewById(R.id.et_max_price)).setText("200");
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("* 最高价格不能低于最低价格", ((TextView) dialog.getDialog().findViewById(R.id.tv_error_tips)).getText().toString());
        assertEquals("0-500万", budget.getText().toString());

        ((EditText) dialog.getDialog().findViewById(R.id.et_max_price)).setText("400");
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("connoisseur_order") == null);
        assertEquals("300-400万", budget.getText().toString());
    }

    /** The project names a laid-out list shows (also read by SeekHouseBTest). */
    static String names(RecyclerView matches) {
        matches.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        matches.layout(0, 0, 1080, 20000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < matches.getChildCount(); i++) {
            TextView name = matches.getChildAt(i).findViewById(R.id.tv_house_name);
            if (name != null) names.append(name.getText()).append(' ');
        }
        return names.toString();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
