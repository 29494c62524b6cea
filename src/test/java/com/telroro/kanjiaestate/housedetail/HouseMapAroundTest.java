package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The B build's surroundings map, opened from the B detail page's address row: its places, its consultant pop, booking a viewing, leaving. */
@RunWith(RobolectricTestRunner.class)
public class HouseMapAroundTest {
    private BackendServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        SPUtils.put(null, "shunt_window", "B");
        Constants.AB_HOUSEDETAIL = "B"; // the B detail page, whose address row opens the map
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentUtils.houseDetail(from, "1001");
        Activity detail = Robolectric.buildActivity(HouseDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        Intent[] opened = new Intent[1];
        SharedFlowTests.idleUntil(() -> {
            detail.findViewById(R.id.tv_address).performClick();
            return (opened[0] = shadowOf(detail).getNextStartedActivity()) != null
                    && ((HouseMapEntity) opened[0].getBundleExtra(Constants.EXTRA_BUNDLE).getSerializable(Constants.EXTRA_HOUSE_MAP)).getList() != null;
        });
        Intent intent = opened[0];
        activity = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheNearbyPlacesOfACategoryAndSwitchesCategory() throws Exception {
        ViewGroup panel = activity.findViewById(R.id.include);
        SharedFlowTests.idleUntil(() -> !markers().isEmpty());
        // the categories within reach of the project, then the first one's places, nearest first
        assertEquals(List.of("交通", "学校", "商业", "医疗", "望京地铁站", "五道口地铁站"), texts(panel));
        assertEquals(List.of("望京地铁站", "五道口地铁站"), markers());

        textViews(panel).get(1).performClick();
        assertEquals(List.of("交通", "学校", "商业", "医疗", "望京实验小学", "学府路中学"), texts(panel));
        assertEquals(List.of("望京实验小学", "学府路中学"), markers());
    }

    @Test
    public void showsTheConsultantPop() throws Exception {
        PopViewStyleB pop = activity.findViewById(R.id.pop_style_b);
        SharedFlowTests.idleUntil(pop::isShowing);
        assertTrue(pop.isShowing());
        assertTrue(texts(pop).toString(), texts(pop).contains("周边配套有疑问？问问张伟"));
    }

    @Test
    public void bookAViewingFromTheMap() throws Exception {
        String user = SharedFlowTests.logIn(server, "13800004444").get("user_id").getAsString();
        activity.findViewById(R.id.iv_right_see_house).performClick();
        SharedFlowTests.idleUntil(() -> !server.store().where("services", "owner", user).isEmpty());
        JsonObject order = server.store().where("services", "owner", user).get(0);
        assertEquals("1001", order.get("project_id").getAsString());
        assertEquals("900518", order.get("op_type").getAsString());
    }

    @Test
    public void leavingAsksALoggedInUserAboutServiceFirst() throws Exception {
        SharedFlowTests.logIn(server, "13800005555");
        ((CommonTitleBar) activity.findViewById(R.id.title_bar)).getLeftImageButton().performClick();
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing() && !activity.isFinishing());
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        SharedFlowTests.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /** The titles of the place markers on the map (the house's own marker carries the project id). */
    private List<String> markers() {
        List<String> titles = new ArrayList<>();
        for (Overlay o : ((MapView) activity.findViewById(R.id.mv_map)).getMap().getOverlays()) {
            if (o instanceof Marker && !"1001".equals(((Marker) o).getTitle())) titles.add(((Marker) o).getTitle());
        }
        return titles;
    }

    private static List<TextView> textViews(View v) {
        List<TextView> out = new ArrayList<>();
        if (v instanceof TextView) out.add((TextView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textViews(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static List<String> texts(View v) {
        return textViews(v).stream().map(t -> t.getText().toString()).collect(Collectors.toList());
    }
}
