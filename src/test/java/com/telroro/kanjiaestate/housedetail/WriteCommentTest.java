package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Writing a review of a project (UserHouseCommentActivity, as the review lists open it). */
@RunWith(RobolectricTestRunner.class)
public class WriteCommentTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        DetailTests.logIn(server, "13900001234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private UserHouseCommentActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHouseCommentActivity.class);
        intent.putExtra("project", "1001");
        UserHouseCommentActivity activity = Robolectric.buildActivity(UserHouseCommentActivity.class, intent).setup().get();
        DetailTests.idle(1);
        return activity;
    }

    private List<JsonObject> comments() {
        return server.store().where("comments", "project_id", "1001");
    }

    @Test
    public void publishedReviewIsStoredForTheProject() throws Exception {
        UserHouseCommentActivity activity = open();
        assertEquals("望京云著", ((TextView) activity.findViewById(R.id.tv_house_name)).getText().toString());
        int before = comments().size();
        ((RatingBar) activity.findViewById(R.id.rb_house_comment)).setRating(4);
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("小区绿化很好，离地铁站步行五分钟。");
        activity.findViewById(R.id.bt_house_comment).performClick();
        DetailTests.idle(1);

        List<JsonObject> after = comments();
        assertEquals(before + 1, after.size());
        JsonObject written = after.get(after.size() - 1);
        assertEquals("小区绿化很好，离地铁站步行五分钟。", written.get("content").getAsString());
        assertEquals(4, written.get("score").getAsInt());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reviewShorterThanTenCharactersOrWithoutStarsIsRefused() throws Exception {
        UserHouseCommentActivity activity = open();
        int before = comments().size();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("小区绿化很好，离地铁站步行五分钟。");
        activity.findViewById(R.id.bt_house_comment).performClick();
        assertEquals(activity.getString(R.string.choose_eastate_comment), ShadowToast.getTextOfLatestToast());
        DetailTests.idle(0.5);

        ((RatingBar) activity.findViewById(R.id.rb_house_comment)).setRating(5);
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("  还不错  ");
        activity.findViewById(R.id.bt_house_comment).performClick();
        DetailTests.idle(1);
        assertEquals(activity.getString(R.string.content_least_words), ShadowToast.getTextOfLatestToast());
        assertEquals(before, comments().size());
    }
}
