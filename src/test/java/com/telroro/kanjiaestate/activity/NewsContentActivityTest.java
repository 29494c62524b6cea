package com.telroro.kanjiaestate.activity;

import static com.telroro.kanjiaestate.activity.DetailPageTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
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
import org.robolectric.shadows.ShadowToast;

/** A project's news list: subscribe / unsubscribe to its news, and open one news item. */
@RunWith(RobolectricTestRunner.class)
public class NewsContentActivityTest {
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
    public void listsTheNewsSubscribesAndOpensAnItem() throws Exception {
        String userId = DetailPageTests.logIn(server, "13800005555");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsContentActivity.class).putExtra("project", "1001");
        NewsContentActivity activity = Robolectric.buildActivity(NewsContentActivity.class, intent).setup().get();
        idle(3);
        TextView subscribe = activity.findViewById(R.id.tv_subscribe_dynmic);
        assertEquals(activity.getString(R.string.not_sub_house_news), subscribe.getText().toString());

        subscribe.performClick();
        idle(2);
        assertEquals(activity.getString(R.string.sub_house_news), subscribe.getText().toString());
        assertEquals(1, server.store().where("subscriptions", "owner", userId).size());
        assertEquals("3", server.store().where("subscriptions", "owner", userId).get(0).get("sub_type").getAsString());

        subscribe.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        idle(2);
        assertTrue(server.store().where("subscriptions", "owner", userId).isEmpty());
        assertEquals("已取消订阅", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.not_sub_house_news), subscribe.getText().toString());

        RecyclerView list = activity.findViewById(R.id.rv_news_content);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_news_title);
        list.getChildAt(0).performClick();
        Intent item = shadowOf(activity).getNextStartedActivity();
        NewsContentDetailActivity detail = Robolectric.buildActivity(NewsContentDetailActivity.class, item).setup().get();
        idle(2);
        assertEquals(first.getText().toString(), ((TextView) detail.findViewById(R.id.tv_new_content_title)).getText().toString());
        String content = server.store().find("news", "id", item.getStringExtra("news_id")).get("content").getAsString();
        assertEquals(content, ((TextView) detail.findViewById(R.id.jl_tv_new_content)).getText().toString());

        TextView detailSubscribe = detail.findViewById(R.id.tv_subscribe_dynmic);
        detailSubscribe.performClick();
        idle(2);
        assertEquals(1, server.store().where("subscriptions", "owner", userId).size());
        assertEquals("取消动态通知", detailSubscribe.getText().toString());
        // reopened, the item shows the subscription
        NewsContentDetailActivity reopened = Robolectric.buildActivity(NewsContentDetailActivity.class, item).setup().get();
        idle(2);
        assertEquals("取消动态通知", ((TextView) reopened.findViewById(R.id.tv_subscribe_dynmic)).getText().toString());
    }

    /** With the news not loaded (no network), a tap on the subscribe label does nothing. */
    @Test
    public void aSubscribeTapWithoutTheNewsIsIgnored() throws Exception {
        Constants.host = "http://127.0.0.1:1/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsContentActivity.class).putExtra("project", "1001");
        NewsContentActivity activity = Robolectric.buildActivity(NewsContentActivity.class, intent).setup().get();
        idle(3);
        TextView subscribe = activity.findViewById(R.id.tv_subscribe_dynmic);
        String shown = subscribe.getText().toString();
        subscribe.performClick();
        idle(1);
        assertEquals(shown, subscribe.getText().toString());
    }
}
