package com.telroro.kanjiaestate.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.intelligence.IntelligenceTest;
import com.telroro.kanjiaestate.video.view.view.house.HouseVideoView;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The house gallery's video view: on wifi it plays at once (the cover goes); the pause button
 * stops it and shows the play button; on mobile data it waits. It is on the EventBus only while
 * attached.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseVideoViewTest {

    @Test
    public void playsOnWifiAndWaitsOnMobileData() throws Exception {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        HouseVideoView view = new HouseVideoView(activity);
        activity.setContentView(view);
        EastateImageResponse.ListsInfo.ImageListInfo video = new Gson().fromJson(
                "{\"id\":\"1\",\"url\":\"\",\"video_url\":\"/video/1001.mp4\",\"video_width\":\"1280\",\"video_height\":\"720\"}",
                EastateImageResponse.ListsInfo.ImageListInfo.class);

        view.initData(video, 0, 0, false, false);
        view.starPlay(false, true, true, false);
        IntelligenceTest.until(view::isPlaying);
        assertEquals(View.GONE, view.findViewById(R.id.video_cover_view).getVisibility());

        view.pasuePlay();
        assertFalse(view.isPlaying());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_video_pasuse).getVisibility());

        view.initData(video, 0, 0, true, false);
        view.starPlay(true, true, true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(view.isPlaying());
    }

    @Test
    public void leavesEventBusOnDetachAndJoinsAgainOnAttach() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        HouseVideoView view = new HouseVideoView(activity);
        activity.setContentView(view);
        assertTrue(EventBus.getDefault().isRegistered(view));

        activity.setContentView(new View(activity));
        assertFalse(EventBus.getDefault().isRegistered(view));

        activity.setContentView(view);
        assertTrue(EventBus.getDefault().isRegistered(view));
    }
}
