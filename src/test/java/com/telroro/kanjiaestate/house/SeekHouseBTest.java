package com.telroro.kanjiaestate.house;

import static com.telroro.kanjiaestate.app.SharedFlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.telroro.kanjiaestate.house.SeekHouseTest.find;
import static com.telroro.kanjiaestate.house.SeekHouseTest.names;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The B build of "help me find a house", opened from "my services" (ActivityUtils.startHelpFindRoom)
 * by a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SeekHouseBTest {
    private BackendServer server;
    private HouseActivity activity;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        SharedFlowTests.logIn(server, "13800000026");
        CenterActivity services = Robolectric.buildActivity(CenterActivity.class, new Intent(app, CenterActivity.class)
                .putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_SERVICE_LIST)).setup().get();
        idleUntil(() -> services.findViewById(R.id.bt_fill_in_need) != null);
        services.findViewById(R.id.bt_fill_in_need).performClick();
        activity = Robolectric.buildActivity(HouseActivity.class, shadowOf(services).getNextStartedActivity()).setup().get();
        idleUntil(() -> layout("3居") != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The developer comes in as a second provider while projects match; the need goes to both, then the matches show. */
    @Test
    public void submitsTheConditionsToBothProvidersAndShowsTheMatches() throws Exception {
        CheckBox developer = activity.findViewById(R.id.cb_developer);
        layout("4居").performClick();
        idleUntil(() -> developer.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_district).performClick();
        Dialog districts = ShadowDialog.getLatestDialog();
        ((View) find(districts.findViewById(R.id.tfl_district), "海淀").getParent()).performClick();
        districts.findViewById(R.id.tv_confirm).performClick();
        assertEquals("海淀", ((TextView) activity.findViewById(R.id.tv_district)).getText().toString());
        idleUntil(() -> developer.getVisibility() == View.GONE); // no 4居 in 海淀: the platform alone
        layout("3居").performClick();
        idleUntil(() -> developer.getVisibility() == View.VISIBLE);
        developer.performClick();

        JsonObject need = submit(R.string.suc_content_kfs_brisano_help_house);
        assertEquals("3,4", need.getAsJsonObject("require").get("summary").getAsString());
        assertEquals("22", need.getAsJsonObject("require").get("district_ids").getAsString());
        assertEquals("1,2", need.get("distribution").getAsString());
        assertEquals("1002", need.get("give_dev_project").getAsString());
        dialog().getDialog().findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> activity.findViewById(R.id.rv_house) != null && !names(activity.findViewById(R.id.rv_house)).isEmpty());
        assertEquals("海淀学府里 ", names(activity.findViewById(R.id.rv_house)));
    }

    /** The banner opens its project; the only chosen kind of house can't be dropped; second-hand houses take no providers. */
    @Test
    public void secondHandHousesTakeNoProviders() throws Exception {
        activity.findViewById(R.id.iv_banner).performClick();
        assertEquals("1001", shadowOf(activity).getNextStartedActivity().getStringExtra("project"));
        layout("3居").performClick();
        idleUntil(() -> activity.findViewById(R.id.cb_brisano).getVisibility() == View.VISIBLE);
        RecyclerView focus = activity.findViewById(R.id.rv_focus_house);
        names(focus);
        focus.getChildAt(2).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.cb_brisano).getVisibility());
        focus.getChildAt(0).performClick();
        focus.getChildAt(2).performClick();
        names(focus);
        assertTrue(focus.getChildAt(2).isSelected() && !focus.getChildAt(0).isSelected());

        JsonObject need = submit(R.string.suc_content_brisano_house);
        assertEquals("3", need.get("focus_house_type").getAsString());
        assertEquals("-1", need.get("distribution").getAsString());
    }

    /** Cancelling the district sheet drops its taps: the page keeps 不限 and the sheet shows it chosen again. */
    @Test
    public void cancelledDistrictsAreDropped() throws Exception {
        activity.findViewById(R.id.tv_district).performClick();
        Dialog districts = ShadowDialog.getLatestDialog();
        ((View) find(districts.findViewById(R.id.tfl_district), "朝阳").getParent()).performClick();
        assertTrue(find(districts.findViewById(R.id.tfl_district), "朝阳").isSelected());
        districts.findViewById(R.id.tv_cancel).performClick();
        SharedFlowTests.idle(); // lets the page take clicks again
        assertEquals("不限", ((TextView) activity.findViewById(R.id.tv_district)).getText().toString());
        View tags = districts.findViewById(R.id.tfl_district);
        assertTrue(!find(tags, "朝阳").isSelected() && find(tags, "不限").isSelected());
    }

    private View layout(String name) {
        View tag = find(activity.findViewById(R.id.tfl_room_type), name);
        return tag == null ? null : (View) tag.getParent();
    }

    /** Confirms, waits for the success dialog with that text, and returns the need the backend keeps. */
    private JsonObject submit(int text) throws Exception {
        activity.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> dialog() != null && server.store().list("services").size() > 0);
        assertEquals(activity.getString(text), ((TextView) dialog().getDialog().findViewById(R.id.tv_content)).getText().toString());
        return server.store().list("services").get(0).getAsJsonObject();
    }

    private DialogFragment dialog() {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("leave_phone_success");
    }
}
