package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A project's house types (HouseDetailActivity entrance 2), narrowed by rooms with the tags above the list. */
@RunWith(RobolectricTestRunner.class)
public class HouseTypesTest {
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
    public void listsTheHouseTypesAndFiltersByRooms() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
                .putExtra("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_HOUSETYPE)
                .putExtra("project", "1001").putExtra(Constants.JUMP_HOUSE_TYPE, 0);
        Activity activity = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        DetailTests.idle(2);
        RecyclerView list = activity.findViewById(R.id.rv_door_model);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.tab).getHeight() > 0);

        ViewGroup tags = activity.findViewById(R.id.fl_tag_door);
        assertEquals(4, tags.getChildCount());
        tags.getChildAt(2).performClick();
        DetailTests.idle(1);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
