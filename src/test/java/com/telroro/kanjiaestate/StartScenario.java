package com.telroro.kanjiaestate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The app's start, run by Start.main (not a test: surefire does not pick this name up). The
 * backend stand-in serves the app; the Application comes from the manifest, created once the
 * app's host points at the stand-in (its initializers already talk to it); the launcher is the
 * manifest's launch activity. The main looper runs until the start has passed to MainActivity
 * (on a first launch the guide is skipped, as a user would); when the home tab has cached a splash
 * ad, the app starts a second time and the splash passes on to MainActivity. Each screen passed is
 * named; then MainActivity's view tree is printed with its texts and a PNG screenshot written to
 * target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyLoad.ON)
public class StartScenario {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            Constants.host = server.baseUrl();
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = follow(app, launch(intent));
            // The home tab keeps the city's splash ad for the next start: start again to show it.
            if (!TextUtils.isEmpty((String) SPUtils.get(app, SPUtils.SPLASH_BEAN, ""))) {
                System.out.println("second start, with the splash ad the home tab cached:");
                activity = follow(app, launch(intent));
            }
            System.out.println("screen: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            dump(root, "");
            screenshot(root);
        } finally {
            server.stop();
        }
    }

    /**
     * From the launcher on to MainActivity: the splash passes by itself; the guide is skipped as a
     * user would. Prints each screen it passes.
     */
    private static Activity follow(Application app, Activity activity) throws Exception {
        for (int hop = 0; hop < 3 && !activity.getClass().getSimpleName().equals("MainActivity"); hop++) {
            System.out.println("screen: " + activity.getClass().getName() + " " + fragments(activity));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                View skip = activity.findViewById(app.getResources().getIdentifier("tv_skip", "id", app.getPackageName()));
                if (skip != null) {
                    skip.performClick();
                    idle(1);
                    next = shadowOf(activity).getNextStartedActivity();
                }
            }
            if (next == null) {
                break;
            }
            activity = launch(next);
        }
        return activity;
    }

    private static String fragments(Activity activity) {
        StringBuilder names = new StringBuilder();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                names.append(f.getClass().getSimpleName()).append(' ');
            }
        }
        return names.toString().trim();
    }

    private static Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(4);
        return activity;
    }

    /** Runs the main looper for the given seconds, with the backend's replies let in as they come. */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void dump(View v, String indent) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        String t = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + t);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void screenshot(View root) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out.getAbsolutePath());
    }
}
