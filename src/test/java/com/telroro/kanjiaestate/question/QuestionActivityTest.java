package com.telroro.kanjiaestate.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ask page as the Q&A list opens it for a project: a logged-in user's question reaches the
 * server's Q&A data for that project; an empty question is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        post("v4/user/captcha", "{\"mobile\":\"13900000001\"}");
        JsonObject user = post("v1/user/login", "{\"mobile\":\"13900000001\",\"type\":2,\"captcha\":\""
                + server.store().captcha("13900000001") + "\"}");
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.ACCESS_TOKEN, user.get("access_token").getAsString());
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.USER_ID, user.get("user_id").getAsString());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aQuestionIsStoredForTheProject() throws Exception {
        int before = server.store().list("qa").size();
        Activity activity = open("1002");
        ((EditText) activity.findViewById(R.id.et_question)).setText("  ");
        activity.findViewById(R.id.tv_question_commit).performClick();
        idle(2);
        assertEquals(before, server.store().list("qa").size());

        ((EditText) activity.findViewById(R.id.et_question)).setText("海淀学府里离地铁多远？");
        activity.findViewById(R.id.tv_question_commit).performClick();
        idle(2);
        JsonObject asked = server.store().find("qa", "title", "海淀学府里离地铁多远？");
        assertEquals("1002", asked.get("project_id").getAsString());
        assertTrue(activity.isFinishing());
    }

    private static Activity open(String projectId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra("bundle_question_entrance", 1)
                .putExtra("employeeId", "")
                .putExtra("project", projectId)
                .putExtra("to_ask_pagename", "p_project_qa");
        Activity activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        idle(1);
        return activity;
    }

    private JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
        }
    }

    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
