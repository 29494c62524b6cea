package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ChatWebViewActivity;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The chat page: a tel: link opens the dialer, with or without the phone permission; other links stay in the page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChatWebViewTest {

    @Test
    public void aPhoneLinkDialsWithOrWithoutThePermission() {
        Constants.host = "http://127.0.0.1:9/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatWebViewActivity.class)
                .putExtra("web_view_title", "在线咨询").putExtra("web_view_content", "http://127.0.0.1/chat?channel=");
        ChatWebViewActivity activity = Robolectric.buildActivity(ChatWebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();

        client.shouldOverrideUrlLoading(web, "tel:4000000000");
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        client.shouldOverrideUrlLoading(web, "tel:4000000000");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        client.shouldOverrideUrlLoading(web, "http://127.0.0.1/chat/next");
        assertEquals("http://127.0.0.1/chat/next", shadowOf(web).getLastLoadedUrl());

        client.shouldOverrideUrlLoading(web, "http://127.0.0.1/hotel/list");
        assertEquals("http://127.0.0.1/hotel/list", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
