package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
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

/** The project news in tabs (HouseActivity entrance 3, as the home page's "more project news" opens it) and one news item. */
@RunWith(RobolectricTestRunner.class)
public class ProjectNewsTabsTest {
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
    public void listsTheCityNewsSwitchesTabsAndOpensAnItem() throws Exception {
        FragmentActivity activity = open(new Intent());
        RecyclerView news = page(activity, 0);
        SharedFlowTests.idleUntil(() -> news.getAdapter().getItemCount() > 0);
        assertEquals(10, news.getAdapter().getItemCount());
        assertEquals("西二旗青年汇开盘时间确定", title(news));

        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(1).select();
        RecyclerView openings = page(activity, 1);
        SharedFlowTests.idleUntil(() -> openings.getAdapter().getItemCount() > 0);
        assertEquals(5, openings.getAdapter().getItemCount());
        assertEquals("开盘", title(openings));

        news.getChildAt(0).performClick();
        Intent item = shadowOf(activity).getNextStartedActivity();
        FragmentActivity detail = Robolectric.buildActivity(HouseActivity.class, item).setup().get();
        TextView content = detail.findViewById(R.id.dynamic_detail_rich);
        SharedFlowTests.idleUntil(() -> content.getText().length() > 0);
        assertEquals("西二旗青年汇开盘时间确定", ((TextView) detail.findViewById(R.id.dynamic_detail_title)).getText().toString());
        assertEquals(server.store().find("news", "id", item.getStringExtra("news_id")).get("content").getAsString(), content.getText().toString());
    }

    @Test
    public void subscribesToTheProjectsNewsCollectsAndSharesIt() throws Exception {
        String owner = SharedFlowTests.logIn(server, "13800007777").get("user_id").getAsString();
        FragmentActivity activity = open(new Intent().putExtra("project_id_key", "1001"));
        TextView subscribe = activity.findViewById(R.id.tv_discount);
        SharedFlowTests.idleUntil(() -> activity.getString(R.string.building_subscribe).contentEquals(subscribe.getText()));
        subscribe.performClick();
        SharedFlowTests.idleUntil(() -> !server.store().where("subscriptions", "owner", owner).isEmpty());
        JsonObject sub = server.store().where("subscriptions", "owner", owner).get(0);
        assertEquals("1001 3", sub.get("project_id").getAsString() + " " + sub.get("sub_type").getAsString());
        SharedFlowTests.idleUntil(() -> activity.getString(R.string.building_subscribed).contentEquals(subscribe.getText()));
        assertEquals(activity.getString(R.string.building_subscribed), subscribe.getText().toString());

        activity.findViewById(R.id.cb_collection).performClick();
        SharedFlowTests.idleUntil(() -> !server.store().where("favorites", "owner", owner).isEmpty());
        assertEquals("1001", server.store().where("favorites", "owner", owner).get(0).get("project_id").getAsString());

        activity.findViewById(R.id.iv_eastate_back_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("望京云著", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void anItemTheServerDoesNotKnowShowsTheRetryPanel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 9).putExtra("news_id", "999").putExtra("project", "1001");
        FragmentActivity detail = Robolectric.buildActivity(HouseActivity.class, intent).setup().get();
        View retry = detail.findViewById(R.id.ll_no_net);
        SharedFlowTests.idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("", ((TextView) detail.findViewById(R.id.dynamic_detail_title)).getText().toString());
    }

    private static FragmentActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class).putExtras(extras)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 3);
        return Robolectric.buildActivity(HouseActivity.class, intent).setup().get();
    }

    private static RecyclerView page(FragmentActivity activity, int position) throws InterruptedException {
        String tag = "android:switcher:" + R.id.vp_house_dynamicinfo + ":" + position;
        SharedFlowTests.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.rv_list);
    }

    private static String title(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }
}
