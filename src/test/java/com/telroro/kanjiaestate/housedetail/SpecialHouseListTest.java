package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.SpecialHouseListActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A project's special-price units, as its detail page opens them. */
@RunWith(RobolectricTestRunner.class)
public class SpecialHouseListTest {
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
    public void listsTheProjectsUnitsWithTheirSpecialPrice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialHouseListActivity.class);
        intent.putExtra("project", "1001");
        intent.putExtra("eastate_project_name", "望京云著");
        SpecialHouseListActivity activity = Robolectric.buildActivity(SpecialHouseListActivity.class, intent).setup().get();
        DetailTests.idle(1);

        RecyclerView list = activity.findViewById(R.id.rv_special_list);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        int units = server.store().find("projects", "project_id", "1001").getAsJsonArray("special").size();
        assertEquals(units, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.tv_special_house_num);
        assertEquals("1号楼802", first.getText().toString());
    }
}
