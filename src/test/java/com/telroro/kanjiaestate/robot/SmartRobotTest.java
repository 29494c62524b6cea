package com.telroro.kanjiaestate.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.robot.view.activity.SmartRobotActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The house-finding robot asks its questions one after another, stores a logged-in user's answers and hands them to the report. */
@RunWith(RobolectricTestRunner.class)
public class SmartRobotTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachAnswerLeadsToTheNextQuestionIsStoredAndTheLastOpensTheReport() throws Exception {
        String userId = logIn("13800000077");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRobotActivity.launch(from, "B", false, false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(SmartRobotActivity.class, intent).setup().get();
        idle();
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        assertTrue(texts(chat).contains("您现在处于购房的哪个阶段？"));
        find(chat, "已看过一些楼盘").performClick();
        idle();
        assertTrue(texts(chat).contains("您想在哪个城市买房？"));
        find(chat, "北京").performClick();
        idle();
        assertTrue(texts(chat).contains("有没有想买的区域？"));
        JsonObject filter = server.store().where("robot_answers", "owner", userId).get(0).getAsJsonObject("filter");
        assertEquals("2", filter.getAsJsonArray("purchase_stage").get(0).getAsString());
        assertEquals("2", filter.getAsJsonArray("city_real_estate").get(0).getAsString());

        find(chat, "有").performClick();
        idle();
        find(chat, "朝阳").performClick();
        find(chat, "确定").performClick();
        idle();
        find(chat, "600万以上").performClick();
        idle();
        find(chat, "三居").performClick();
        find(chat, "确定").performClick();
        idle();
        find(chat, "自住").performClick();
        idle();
        View bottom = activity.findViewById(R.id.sr_bottom_view);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        bottom.findViewById(R.id.cl_root).performClick();
        idle();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, report.getIntExtra("bundle.report.entrance", 0));
        Map<?, ?> answers = (Map<?, ?>) report.getSerializableExtra("guide.filter");
        assertEquals("[21]", String.valueOf(answers.get("a")));
        assertEquals("[c3]", String.valueOf(answers.get("c_m")));
        assertEquals("[3]", String.valueOf(answers.get("d")));
        assertTrue(activity.isFinishing());
    }

    private String logIn(String mobile) throws Exception {
        SharedFlowTests.post(server, "v4/user/captcha", "{\"mobile\":\"" + mobile + "\"}");
        String code = server.store().captcha(mobile);
        JsonObject user = SharedFlowTests.post(server, "v1/user/login", "{\"mobile\":\"" + mobile + "\",\"captcha\":\"" + code + "\",\"type\":2}").getAsJsonObject("data");
        SPUtils.put(null, SPUtils.ACCESS_TOKEN, user.get("access_token").getAsString());
        SPUtils.put(null, SPUtils.USER_ID, user.get("user_id").getAsString());
        return user.get("user_id").getAsString();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            if (v instanceof RecyclerView) {
                v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
                v.layout(0, 0, 720, v.getMeasuredHeight());
            }
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
