package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The special-price rooms page lists the city's rooms as the server has them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SpecialPriceHouseActivityTest {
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
    public void listsTheCitysSpecialPriceRooms() throws Exception {
        SpecialPriceHouseActivity activity = Robolectric.buildActivity(SpecialPriceHouseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_special_price);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < 50 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals(6, adapter.getData().size());
        TextView project = list.getChildAt(0).findViewById(R.id.tv_special_project);
        TextView price = list.getChildAt(0).findViewById(R.id.tv_special_price);
        assertEquals("望京云著", project.getText().toString());
        assertEquals("特价 556万（原价 605万）", price.getText().toString());
    }
}
