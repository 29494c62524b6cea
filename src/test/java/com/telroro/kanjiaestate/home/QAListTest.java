package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The question list (QAListNewFragment) as MainActivity opens it: the city's questions, liked and unliked. */
@RunWith(RobolectricTestRunner.class)
public class QAListTest {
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
    public void listsTheNewestQuestionFirstAndALikeIsCountedAndTakenBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QAListActivity.class)
                .putExtra("to_question_pagename", "p_home");
        QAListActivity activity = Robolectric.buildActivity(QAListActivity.class, intent).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_qa);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertTrue(list.getAdapter().getItemCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("西二旗青年汇周边学校怎么样？", ((TextView) first.findViewById(R.id.tv_qa_title)).getText().toString());
        assertEquals("赞 0", ((TextView) first.findViewById(R.id.tv_qa_like)).getText().toString());

        first.findViewById(R.id.tv_qa_like).performClick();
        idle();
        assertEquals("已赞 1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_qa_like)).getText().toString());
        assertEquals(1, server.store().where("likes", "target", "5").size());

        list.getChildAt(0).findViewById(R.id.tv_qa_like).performClick();
        idle();
        assertEquals("赞 0", ((TextView) list.getChildAt(0).findViewById(R.id.tv_qa_like)).getText().toString());
        assertEquals(0, server.store().where("likes", "target", "5").size());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
