package com.telroro.kanjiaestate.fragment.roomModel;

import static com.telroro.kanjiaestate.activity.DetailPageTests.find;
import static com.telroro.kanjiaestate.activity.DetailPageTests.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A project's house types on the detail page's second tab, filtered by sale status (popup) and rooms (tags), both at once. */
@RunWith(RobolectricTestRunner.class)
public class RoomModelFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        server.store().find("projects", "project_id", "1001").getAsJsonArray("house_types").add(new JsonParser().parse(
                "{\"house_type_id\":\"100104\",\"name\":\"D户型\",\"room\":3,\"room_type\":\"3室2厅2卫\",\"acreage\":\"120\","
                        + "\"ac_acreage\":\"95\",\"price\":\"816\",\"orientation\":\"南\",\"status\":\"待售\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void filtersHouseTypesBySaleStatusAndRooms() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        idle(2);
        activity.findViewById(R.id.ll_house_detail_page).performClick();
        idle(3);
        View page = find(activity.getSupportFragmentManager().getFragments(), RoomModelFragment.class).getView();
        RecyclerView types = page.findViewById(R.id.rv_door_model);
        assertEquals(4, types.getAdapter().getItemCount());

        page.findViewById(R.id.tv_door_model_status).performClick();
        RecyclerView statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview);
        statuses.measure(0, 0);
        statuses.layout(0, 0, 300, 600);
        statuses.getChildAt(2).performClick(); // 全部, 在售, 待售
        idle(2);
        assertEquals(1, types.getAdapter().getItemCount());

        ViewGroup rooms = page.findViewById(R.id.fl_tag_door);
        rooms.getChildAt(1).performClick(); // 全部(4), 2居(1), 3居(2), 4居(1)
        idle(2);
        assertEquals(0, types.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_no_result).getVisibility());

        rooms.getChildAt(2).performClick();
        idle(2);
        assertEquals(1, types.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.rl_no_result).getVisibility());
    }
}
