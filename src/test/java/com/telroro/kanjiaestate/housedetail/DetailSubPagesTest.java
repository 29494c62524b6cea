package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.AllPicturesActivity;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailAdapter;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import cn.sharesdk.framework.Platform;

import java.util.List;
import java.util.function.Function;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Pages opened from the detail page (entrance 1): the photo gallery and all pictures by kind, a consultant's page, sharing. */
@RunWith(RobolectricTestRunner.class)
public class DetailSubPagesTest {
    private BackendServer server;
    private Activity detail;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        Constants.AB_HOUSEDETAIL = "C"; // HouseDetailActivity entrance 1 on HouseDetailFragment (B is the B build)
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentUtils.houseDetail(from, "1001");
        detail = Robolectric.buildActivity(HouseDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the view that pick finds in the detail page's list, once the list shows it, until the tap opens a page; that page's intent. */
    private Intent tap(Function<View, View> pick) throws InterruptedException {
        RecyclerView list = detail.findViewById(R.id.rv_housedetail);
        Intent[] opened = new Intent[1];
        SharedFlowTests.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 20000);
            View v = pick.apply(list);
            if (v != null) v.performClick();
            return (opened[0] = shadowOf(detail).getNextStartedActivity()) != null;
        });
        return opened[0];
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void galleryShowsTheProjectsPicturesByKind() throws Exception {
        Activity gallery = Robolectric.buildActivity(HousePicActivity.class, tap(list -> list.findViewById(R.id.iv_head_img))).setup().get();
        assertEquals("1/3", text(gallery, R.id.tv_index));
        assertTrue(gallery.findViewById(R.id.rv_view_pic).getHeight() > 0); // the pictures have room
        TabLayout tabs = gallery.findViewById(R.id.my_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("实景图(1)", tabs.getTabAt(1).getText().toString());

        gallery.findViewById(R.id.tv_allphoto).performClick();
        Activity all = Robolectric.buildActivity(AllPicturesActivity.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
        assertEquals(3, ((RecyclerView) all.findViewById(R.id.rv_all_pictures)).getAdapter().getItemCount());
    }

    @Test
    public void closingTheGalleryTakesItsPicturesOffTheEventBus() throws Exception {
        ActivityController<HousePicActivity> gallery = Robolectric.buildActivity(HousePicActivity.class, tap(list -> list.findViewById(R.id.iv_head_img))).setup();
        Object pictures = ((RecyclerView) gallery.get().findViewById(R.id.rv_view_pic)).getAdapter();
        gallery.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(pictures));
    }

    @Test
    public void consultantOpensTheirPage() throws Exception {
        View[] entry = new View[1];
        Intent intent = tap(list -> entry[0] = list.findViewById(R.id.ll_counselor_info));
        assertTrue(entry[0].getHeight() > 0); // the entry holds the consultant's name, so it can be tapped
        assertEquals(ConsultantActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("501", intent.getStringExtra("consultant_employee_id"));
    }

    @Test
    public void aProjectWithoutDealsShowsNoDealReviewSection() throws Exception {
        List<HouseDetailEntity> rows = ((HouseDetailAdapter) ((RecyclerView) detail.findViewById(R.id.rv_housedetail)).getAdapter()).getData();
        SharedFlowTests.idleUntil(() -> rows.size() > 0 && rows.get(rows.size() - 1).getItemType() == 15);
        for (HouseDetailEntity row : rows) {
            assertTrue(row.getItemType() != 17 && row.getItemType() != 18); // the deal reviews' title and bottom rows
        }
    }

    @Test
    public void shareOpensThePanelOnTheProject() throws Exception {
        SharedFlowTests.idleUntil(() -> SPUtils.getString(SPUtils.SHARE_HOUSE).contains("望京云著"));
        detail.findViewById(R.id.iv_eastate_back_share).performClick();
        assertTrue(Platform.REQUESTS.contains("OnekeyShare share"));
        assertEquals("望京云著", new Gson().fromJson(SPUtils.getString(SPUtils.SHARE_HOUSE), ShareBean.class).houseName);
    }
}
