package com.telroro.kanjiaestate.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A house type's detail (HouseActivity entrance 2): its rows, its consultant's call, the project's other types, and its box collects it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HouseTypeDetailTest {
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
    public void detailShowsOtherTypesAndCollects() throws Exception {
        logIn("13800000023");
        // as the detail page's house types (HouseTypeItem) open it: the type's room_type text
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 2)
                .putExtra("houseId", "100102").putExtra("roomType", "3室2厅2卫").putExtra("project", "1001");
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        idleUntil(() -> shown(root).contains("|3室2厅2卫 116㎡"));
        String consultant = "张伟\nB户型：南向，建面116㎡，套内92㎡";
        assertTrue(shown(root), shown(root).contains("|在售  南向|B户型：南向，建面116㎡，套内92㎡|" + consultant + "|其他户型（1）|3室2厅2卫 116㎡  116"));

        // the consultant row's call dials the consultant's number; an other type opens its page of this project
        HouseTests.find(root, consultant).performLongClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("tel:13800000501", shadowOf(activity).getNextStartedActivity().getDataString());
        // a one-pixel window shows one row at a time, so rows reuse the consultant row's view: only that row calls
        RecyclerView list = activity.findViewById(R.id.rv_recycleView);
        list.setItemViewCacheSize(0);
        for (int p = 1; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1);
            if (!consultant.equals(((TextView) list.getChildAt(0)).getText().toString())) list.getChildAt(0).performLongClick();
        }
        SharedFlowTests.idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        HouseTests.layout(activity.findViewById(R.id.rv_recycleView));
        HouseTests.find(root, "3室2厅2卫 116㎡  116").performClick();
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals("[1001, 100102, 3室2厅2卫]", "[" + other.getStringExtra("project") + ", " + other.getStringExtra("houseId") + ", " + other.getStringExtra("roomType") + "]");
        CheckBox collect = root.findViewById(R.id.cb_collection);
        assertFalse(collect.isChecked());

        collect.performClick();
        idleUntil(() -> server.store().list("house_type_favorites").size() == 1);
        assertTrue(collect.isChecked());
        assertEquals(1, server.store().list("house_type_favorites").size());
        assertEquals("100102", server.store().list("house_type_favorites").get(0).getAsJsonObject().get("house_type_id").getAsString());

        collect.performClick();
        idleUntil(() -> server.store().list("house_type_favorites").size() == 0);
        assertFalse(collect.isChecked());
        assertEquals(0, server.store().list("house_type_favorites").size());
    }

    private static String shown(View root) {
        View list = root.findViewById(R.id.rv_recycleView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        StringBuilder texts = new StringBuilder();
        texts(root, texts);
        return texts.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append('|').append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void logIn(String mobile) throws Exception {
        SharedFlowTests.post(server, "v4/user/captcha", "{\"mobile\":\"" + mobile + "\"}");
        String code = server.store().captcha(mobile);
        JsonObject user = SharedFlowTests.post(server, "v1/user/login", "{\"mobile\":\"" + mobile + "\",\"captcha\":\"" + code + "\",\"type\":2}").getAsJsonObject("data");
        SPUtils.put(null, SPUtils.ACCESS_TOKEN, user.get("access_token").getAsString());
        SPUtils.put(null, SPUtils.USER_ID, user.get("user_id").getAsString());
    }

    /** Runs the main looper (the backend's replies come in on it) until done holds, at most about 30 s. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
