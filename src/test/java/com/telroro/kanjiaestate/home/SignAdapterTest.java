package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.home.view.adapter.SignAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A signed booking waiting for payment counts down to its pay-before time, then reports the timeout. */
@RunWith(RobolectricTestRunner.class)
public class SignAdapterTest {

    @Test
    public void aWaitingPaymentCountsDownAndTimesOutOnlyBeforeItsDeadline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        long now = System.currentTimeMillis() / 1000;
        List<UserCenterEntity.SignDataBean> cards = new Gson().fromJson("[" + card("b1", now + 65) + "," + card("b2", now - 5) + "]",
                new TypeToken<List<UserCenterEntity.SignDataBean>>() { }.getType());
        List<String> timedOut = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SignAdapter(R.layout.item_sign, cards, timedOut::add));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        TextView running = list.getChildAt(0).findViewById(R.id.bt_confirm);
        TextView late = list.getChildAt(1).findViewById(R.id.bt_confirm);
        assertTrue(running.getText().toString(), running.getText().toString().matches("去支付\\(0[01]:\\d\\d\\)"));
        assertEquals("去支付", late.getText().toString());
        assertEquals("请在12:30前支付", ((TextView) list.getChildAt(0).findViewById(R.id.hint)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals(List.of("b1"), timedOut);
    }

    /** A refreshed list stops the countdowns of the cards it replaced: no timeout is reported for them. */
    @Test
    public void newDataStopsTheCountdownsOfTheReplacedCards() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        long now = System.currentTimeMillis() / 1000;
        List<String> timedOut = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SignAdapter adapter = new SignAdapter(R.layout.item_sign, cards("[" + card("b1", now + 65) + "]"), timedOut::add);
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        adapter.setNewData(cards("[" + card("b3", now + 600) + "]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals(List.of(), timedOut);
    }

    private static List<UserCenterEntity.SignDataBean> cards(String json) {
        return new Gson().fromJson(json, new TypeToken<List<UserCenterEntity.SignDataBean>>() { }.getType());
    }

    private static String card(String id, long payBefore) {
        return "{\"booking_id\":\"" + id + "\",\"status\":{\"value\":3,\"name\":\"待支付\"},\"project_info\":{\"name\":\"望京云著\","
                + "\"room_number\":\"1号楼802\",\"building_forms\":\"住宅\",\"house_type\":\"2室1厅\",\"construction_area\":\"89㎡\","
                + "\"total_price\":\"605万\"},\"remind_copywriter\":{\"copy\":\"请在{date}前支付\",\"date\":\"12:30\"},"
                + "\"button_to_copy\":\"去支付\",\"signing_info\":{\"status\":1,\"url\":\"\"},\"pay_count_down\":" + payBefore + "}";
    }
}
