package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.activity.WriteCommentActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Writing a review of a project with a photo (UserHouseCommentActivity, as the review lists open it, and the review writer WriteCommentActivity). */
@RunWith(RobolectricTestRunner.class)
public class WriteCommentTest {
    private static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, '%', '=', '&', (byte) 0x80, (byte) 0xFF, (byte) 0xD9};
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        DetailTests.logIn(server, "13900001234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private UserHouseCommentActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHouseCommentActivity.class);
        intent.putExtra("project", "1001");
        UserHouseCommentActivity activity = Robolectric.buildActivity(UserHouseCommentActivity.class, intent).setup().get();
        DetailTests.idle(1);
        return activity;
    }

    private List<JsonObject> comments() {
        return server.store().where("comments", "project_id", "1001");
    }

    @Test
    public void publishedReviewIsStoredForTheProject() throws Exception {
        UserHouseCommentActivity activity = open();
        assertEquals("望京云著", ((TextView) activity.findViewById(R.id.tv_house_name)).getText().toString());
        int before = comments().size();
        ((RatingBar) activity.findViewById(R.id.rb_house_comment)).setRating(4);
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("小区绿化很好，离地铁站步行五分钟。");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        addPhoto(activity, R.id.rv_house_comment);
        activity.findViewById(R.id.bt_house_comment).performClick();
        SharedFlowTests.idleUntil(activity::isFinishing);

        List<JsonObject> after = comments();
        assertEquals(before + 1, after.size());
        JsonObject written = after.get(after.size() - 1);
        assertEquals("小区绿化很好，离地铁站步行五分钟。", written.get("content").getAsString());
        assertEquals(4, written.get("score").getAsInt());
        assertStoredPhoto(written);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reviewWriterSendsStarsTextIdentityAndPhoto() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteCommentActivity.class).putExtra("project", "1001");
        WriteCommentActivity activity = Robolectric.buildActivity(WriteCommentActivity.class, intent).setup().get();
        int before = comments().size();
        ((ViewGroup) activity.findViewById(R.id.srv)).getChildAt(2).performClick();
        ((EditText) activity.findViewById(R.id.et_write_comment_outlook)).setText("户型方正，南北通透，采光很好。");
        activity.findViewById(R.id.cb_is_owner).performClick();
        addPhoto(activity, R.id.rv_wirte_comment);
        activity.findViewById(R.id.bt_write_comment_publish).performClick();
        SharedFlowTests.idleUntil(() -> comments().size() > before);

        JsonObject written = comments().get(before);
        assertEquals("户型方正，南北通透，采光很好。", written.get("content").getAsString());
        assertEquals(3, written.get("score").getAsInt());
        assertStoredPhoto(written);
    }

    /** A photo upload that fails on the network says so. */
    @Test
    public void aFailedPhotoUploadIsReported() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteCommentActivity.class).putExtra("project", "1001");
        WriteCommentActivity activity = Robolectric.buildActivity(WriteCommentActivity.class, intent).setup().get();
        ((ViewGroup) activity.findViewById(R.id.srv)).getChildAt(2).performClick();
        ((EditText) activity.findViewById(R.id.et_write_comment_outlook)).setText("户型方正，南北通透，采光很好。");
        addPhoto(activity, R.id.rv_wirte_comment);
        Constants.host = "http://127.0.0.1:1/";
        activity.findViewById(R.id.bt_write_comment_publish).performClick();
        SharedFlowTests.idleUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the photo grid's add tile and picks one picture in the image selector it opens. */
    private static void addPhoto(Activity activity, int grid) throws Exception {
        RecyclerView pics = activity.findViewById(grid);
        pics.measure(0, 0);
        pics.layout(0, 0, 720, 200);
        pics.getChildAt(0).findViewById(R.id.iv_write_photo).performClick();
        File photo = File.createTempFile("house", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), PHOTO);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("outputList", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    /** The review's one picture, as its lists give it, is a full address on the server that serves the photo's bytes. */
    private void assertStoredPhoto(JsonObject written) throws Exception {
        assertEquals(1, written.getAsJsonArray("images").size());
        String address = written.getAsJsonArray("images").get(0).getAsString();
        assertTrue(address, address.startsWith(server.baseUrl()));
        try (InputStream in = new URL(address).openStream()) {
            assertArrayEquals(PHOTO, in.readAllBytes());
        }
    }

    @Test
    public void reviewShorterThanTenCharactersOrWithoutStarsIsRefused() throws Exception {
        UserHouseCommentActivity activity = open();
        int before = comments().size();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("小区绿化很好，离地铁站步行五分钟。");
        activity.findViewById(R.id.bt_house_comment).performClick();
        assertEquals(activity.getString(R.string.choose_eastate_comment), ShadowToast.getTextOfLatestToast());
        DetailTests.idle(0.5);

        ((RatingBar) activity.findViewById(R.id.rb_house_comment)).setRating(5);
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("  还不错  ");
        activity.findViewById(R.id.bt_house_comment).performClick();
        DetailTests.idle(1);
        assertEquals(activity.getString(R.string.content_least_words), ShadowToast.getTextOfLatestToast());
        assertEquals(before, comments().size());
    }
}
