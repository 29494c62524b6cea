package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo viewer, opened from a picture at the top of a house type's page. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {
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
    public void aHouseTypesPictureOpensInTheViewer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class).putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 2)
                .putExtra("houseId", "100102").putExtra("roomType", "3").putExtra("project", "1001");
        HouseActivity page = Robolectric.buildActivity(HouseActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_recycleView);
        SharedFlowTests.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        RecyclerView pictures = (RecyclerView) laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        laidOut(pictures).getChildAt(0).findViewById(R.id.iv_head_img).performClick();

        Intent viewer = shadowOf(page).getNextStartedActivity();
        ShowUserCommentPhotoActivity photos = Robolectric.buildActivity(ShowUserCommentPhotoActivity.class, viewer).setup().get();
        ViewPager pager = photos.findViewById(R.id.viewpager);
        assertEquals(viewer.getStringArrayListExtra("photoUrls").size(), pager.getAdapter().getCount());
        assertEquals(1, pager.getChildCount());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }
}
