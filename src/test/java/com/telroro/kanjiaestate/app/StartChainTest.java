package com.telroro.kanjiaestate.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ComponentName;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import me.yokeyword.fragmentation.Fragmentation;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The start chain: the manifest's Application, its ConfigModule and AppLifecyclesImpl's
 * initializers.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartChainTest {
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

    /**
     * Every initializer has run, and the app's client reaches the server (encrypted both ways); a
     * token the server no longer knows (code 1006) is renewed at /v3/install and the call replayed.
     */
    @Test
    public void startRunsTheInitializersAndReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        assertEquals(Constants.isDebug, Fragmentation.getDefault().isDebug());
        assertSame(app, Utils.getApp());
        SPUtils.put(app, SPUtils.ACCESS_TOKEN, "dev-expired");

        Request request = new Request.Builder().url(Constants.host + "v4/common/conf")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"city_id\":\"2\"}")).build();
        try (Response response = ArmsUtils.obtainAppComponentFromContext(app).okHttpClient().newCall(request).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertEquals(0, reply.get("code").getAsInt());
            assertTrue(reply.get("data").isJsonObject());
        }
        String token = (String) SPUtils.get(SPUtils.ACCESS_TOKEN, "");
        assertTrue(token, token.startsWith("dev-") && !token.equals("dev-expired"));
    }

    /** The same body sent twice goes out under two IVs, and the server reads both. */
    @Test
    public void eachEncryptedRequestHasItsOwnIv() throws Exception {
        List<String> ivs = new ArrayList<>();
        OkHttpClient client = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).okHttpClient()
                .newBuilder().addNetworkInterceptor(chain -> {
                    Buffer body = new Buffer();
                    chain.request().body().writeTo(body);
                    ivs.add(new JsonParser().parse(body.readUtf8()).getAsJsonObject().get("encrypt").getAsString().split("\\.")[1]);
                    return chain.proceed(chain.request());
                }).build();
        for (int i = 0; i < 2; i++) {
            Request request = new Request.Builder().url(Constants.host + "v4/common/conf")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"city_id\":\"2\"}")).build();
            try (Response response = client.newCall(request).execute()) {
                assertEquals(0, new JsonParser().parse(response.body().string()).getAsJsonObject().get("code").getAsInt());
            }
        }
        assertEquals(ivs.toString(), ivs.size(), new HashSet<>(ivs).size());
        assertTrue(ivs.toString(), ivs.size() >= 2);
    }

    /** WeChat calls back into the package's .wxapi.WXEntryActivity: declared, exported. */
    @Test
    public void weChatsCallbackIsDeclaredAndExported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"), 0).exported);
    }

    /** The initializers run one after another: one that throws leaves the later ones undone. */
    @Test
    public void aFailingInitializerStopsTheRest() {
        RuntimeEnvironment.getApplication();
        Fragmentation.builder().debug(!Constants.isDebug).install();
        try {
            new AppLifecyclesImpl().onCreate(new Application());
            fail("an Application without a base context cannot be initialized");
        } catch (RuntimeException expected) {
            assertEquals(!Constants.isDebug, Fragmentation.getDefault().isDebug());
        }
    }
}
