package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "comment published" page after rating a viewing trip: the user's trips' projects, rated or still to rate; its link opens my comments. */
@RunWith(RobolectricTestRunner.class)
public class CommentSuccessActivityTest {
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

    private JsonObject trip(String owner, String projectId) {
        return server.store().add("trips", "id", new JsonParser().parse("{\"owner\":\"" + owner + "\",\"project_id\":\"" + projectId
                + "\",\"status\":\"已看房\",\"create_datetime\":\"2026-12-01 10:00:00\"}").getAsJsonObject());
    }

    @Test
    public void listsTheTripsProjectsAndOpensMyComments() throws Exception {
        String user = DetailPageTests.logIn(server, "13800006666");
        JsonObject rated = trip(user, "1001");
        trip(user, "1002");
        // as WebActivity opens it for a trip to rate
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripCommentActivity.class).putExtra("tripid", rated.get("id").getAsString());
        TripCommentActivity page = Robolectric.buildActivity(TripCommentActivity.class, intent).setup().get();
        SharedFlowTests.idle();
        ((ViewGroup) page.findViewById(R.id.srv)).getChildAt(4).performClick();
        ((EditText) page.findViewById(R.id.et_trip_comment_content)).setText("咨询师很专业");
        page.findViewById(R.id.bt_trip_comment).performClick();
        SharedFlowTests.idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);

        CommentSuccessActivity done = Robolectric.buildActivity(CommentSuccessActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView list = done.findViewById(R.id.xx_rv_commnet_success);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(List.of("望京云著", "已点评", "海淀学府里", "待点评"), rows(list));

        list.findViewById(R.id.bt_see_comment).performClick();
        assertEquals(MyCommentActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /** The project and state texts of the list's rows, in order. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView project = list.getChildAt(i).findViewById(R.id.tv_comment_project);
            if (project != null) {
                out.add(project.getText().toString());
                out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_comment_state)).getText().toString());
            }
        }
        return out;
    }
}
