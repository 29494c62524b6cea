package com.telroro.kanjiaestate.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.annotation.PageTrack;
import com.telroro.kanjiaestate.app.imageloader.strategy.GlideImageLoaderStrategy;
import com.telroro.kanjiaestate.app.interceptor.EncryptInterceptor;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import timber.log.Timber;

/**
 * The app's MVPArms ConfigModule (named in the manifest's meta-data): the server at Constants.host,
 * read on each request; the common headers and token refresh of GlobalHttpHandlerImpl; request
 * encryption; Glide for images; and the app's start (AppLifecyclesImpl) and page-view reports.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(() -> HttpUrl.parse(Constants.host))
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .addInterceptor(new EncryptInterceptor())
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .responseErrorListener((ctx, t) -> Timber.w(t))
                .gsonConfiguration((ctx, gsonBuilder) -> gsonBuilder.serializeNulls());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new Application.ActivityLifecycleCallbacks() {
            private final Map<Activity, Long> resumedAt = new HashMap<>();

            @Override
            public void onActivityResumed(Activity activity) {
                resumedAt.put(activity, System.currentTimeMillis());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Long since = resumedAt.remove(activity);
                if (since != null) {
                    reportPageView(activity, since);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                resumedAt.remove(activity);
            }
        });
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            private final Map<Fragment, Long> resumedAt = new HashMap<>();

            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                resumedAt.put(f, System.currentTimeMillis());
            }

            @Override
            public void onFragmentPaused(FragmentManager fm, Fragment f) {
                Long since = resumedAt.remove(f);
                if (since != null) {
                    reportPageView(f, since);
                }
            }
        });
    }

    /**
     * An e_page_view event for a screen marked with {@link EPageView} or {@link PageTrack}: its page name and the time
     * from its resume to its pause.
     */
    private static void reportPageView(Object screen, long resumedAt) {
        EPageView page = screen.getClass().getAnnotation(EPageView.class);
        PageTrack track = screen.getClass().getAnnotation(PageTrack.class);
        String pageName = page != null ? page.pageName() : track != null ? track.value() : null;
        if (pageName == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", pageName);
        map.put("toPage", pageName);
        map.put("view_time", System.currentTimeMillis() - resumedAt);
        Statistics.onEvent("e_page_view", map);
    }
}
