package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.SpecialPriceHouseActivity;
import com.telroro.kanjiaestate.activity.TripCommentActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.RuntimeEnvironment;

/** A telroro:// link tapped in the in-app web page (a logged-in user's, with the jwt) opens the screen its path names. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WebRouterTest {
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
    public void eachPathOpensItsScreen() throws Exception {
        Intent page = WebActivity.startActivity(RuntimeEnvironment.getApplication(), server.baseUrl() + "h5/index.html");
        SharedFlowTests.logIn(server, "13900000018");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(web.getMeasuredHeight() > 0);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.matches(".*&version_name=\\d[^&]*&.*&jwt=.+"));
        String app = "telroro://app.telroro.com";

        client.shouldOverrideUrlLoading(web, app + "/project_info?data=%7B%22project_id%22%3A%221001%22%7D");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseDetailsPageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("project"));

        client.shouldOverrideUrlLoading(web, app + "/qa_detail?data={\"qa_id\":\"5\"}");
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(QADetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("qa_id_key"));

        client.shouldOverrideUrlLoading(web, app + "/project_list");
        assertEquals(7, shadowOf(activity).getNextStartedActivity().getIntExtra("bundle_house_entrance", 0));
        client.shouldOverrideUrlLoading(web, app + "/special_price_room");
        assertEquals(SpecialPriceHouseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        client.shouldOverrideUrlLoading(web, app + "/intelligence/video_list");
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntelligenceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("bundle_intelligence_entrance", 0));
        client.shouldOverrideUrlLoading(web, app + "/write_evaluate?data={\"see_id\":\"7\"}");
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TripCommentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("tripid"));
        // a page on another site, opened by an h5 link, gets neither the device id nor the jwt
        client.shouldOverrideUrlLoading(web, app + "/h5?data={\"url\":\"https://news.example.org/a.html\"}");
        String other = WebActivity.buildUrl(shadowOf(activity).getNextStartedActivity().getStringExtra("web_view_url"));
        assertFalse(other, other.contains("&imei=") || other.contains("&jwt="));

        assertFalse(client.shouldOverrideUrlLoading(web, app + "/no_such_page"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // a link without a host, such as a mail link, opens no screen
        client.shouldOverrideUrlLoading(web, "mailto:sales@app.telroro.com");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
