package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.AllPicturesActivity;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo gallery (A8), opened from a picture at the top of the detail page, and all its pictures by kind (A33). */
@RunWith(RobolectricTestRunner.class)
public class HousePicturesTest {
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
    public void galleryShowsTheProjectsPictures() throws Exception {
        Constants.AB_HOUSEDETAIL = "B";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentUtils.houseDetail(from, "1001");
        Activity detail = Robolectric.buildActivity(HouseDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_housedetail);
        SharedFlowTests.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            return list.findViewById(R.id.iv_head_img) != null;
        });
        list.findViewById(R.id.iv_head_img).performClick();

        Intent intent = shadowOf(detail).getNextStartedActivity();
        Activity gallery = Robolectric.buildActivity(HousePicActivity.class, intent).setup().get();
        assertEquals("1/3", ((TextView) gallery.findViewById(R.id.tv_index)).getText().toString());
        TabLayout tabs = gallery.findViewById(R.id.my_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("实景图(1)", tabs.getTabAt(1).getText().toString());

        gallery.findViewById(R.id.tv_allphoto).performClick();
        Activity all = Robolectric.buildActivity(AllPicturesActivity.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
        assertEquals(3, ((RecyclerView) all.findViewById(R.id.rv_all_pictures)).getAdapter().getItemCount());
    }
}
