package com.telroro.kanjiaestate.question;

import static com.telroro.kanjiaestate.app.SharedFlowTests.idle;
import static com.telroro.kanjiaestate.app.SharedFlowTests.idleUntil;
import static com.telroro.kanjiaestate.app.SharedFlowTests.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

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
        logIn(server, "13900000001");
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
        idle();
        assertEquals(before, server.store().list("qa").size());

        ((EditText) activity.findViewById(R.id.et_question)).setText("海淀学府里离地铁多远？");
        activity.findViewById(R.id.tv_question_commit).performClick();
        idleUntil(activity::isFinishing);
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
        idle();
        return activity;
    }
}
