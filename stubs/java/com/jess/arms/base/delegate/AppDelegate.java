// Stand-in for MVPArms 2.x com.jess.arms.base.delegate.AppDelegate: reads the manifest's ConfigModules, builds the AppComponent, runs their lifecycles.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppDelegate implements App, AppLifecycles {
    private static final String MODULE_VALUE = "ConfigModule";
    private static final int TIME_OUT = 10;

    private Application mApplication;
    private AppComponent mAppComponent;
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;

    public AppDelegate(@NonNull Context context) {
        this.mModules = parseConfigModules(context);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
            module.injectFragmentLifecycle(context, mFragmentLifecycles);
        }
    }

    /** Every <meta-data android:value="ConfigModule"> of the application names a ConfigModule class. */
    private static List<ConfigModule> parseConfigModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    if (MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to parse ConfigModule", e);
        }
        return modules;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.mApplication = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        mAppComponent = new Component(application, builder.build());
        AppManager.getAppManager().init(application);

        mActivityLifecycle = new ActivityLifecycle(mFragmentLifecycles);
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mActivityLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            mApplication.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppComponent, "%s is null, call AppDelegate#onCreate first", AppComponent.class.getName());
        return mAppComponent;
    }

    /** Keeps AppManager's list of activities and gives each FragmentActivity the ConfigModules' fragment callbacks. */
    private static final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

        ActivityLifecycle(List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
            this.mFragmentLifecycles = fragmentLifecycles;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks lifecycle : mFragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(lifecycle, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
        }
    }

    /** The app-wide objects, each made once when first asked for. */
    private static final class Component implements AppComponent {
        private final Application application;
        private final GlobalConfigModule config;
        private final Cache<String, Object> extras = new LruCache<>(150);
        private Gson gson;
        private OkHttpClient okHttpClient;
        private Retrofit retrofit;
        private IRepositoryManager repositoryManager;
        private RxErrorHandler rxErrorHandler;
        private ImageLoader imageLoader;

        Component(Application application, GlobalConfigModule config) {
            this.application = application;
            this.config = config;
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public synchronized IRepositoryManager repositoryManager() {
            if (repositoryManager == null) {
                repositoryManager = new RepositoryManager(application, this::retrofit);
            }
            return repositoryManager;
        }

        @Override
        public synchronized RxErrorHandler rxErrorHandler() {
            if (rxErrorHandler == null) {
                rxErrorHandler = RxErrorHandler.builder().with(application)
                        .responseErrorListener(config.provideResponseErrorListener()).build();
            }
            return rxErrorHandler;
        }

        @Override
        public synchronized ImageLoader imageLoader() {
            if (imageLoader == null) {
                imageLoader = new ImageLoader(config.provideImageLoaderStrategy());
            }
            return imageLoader;
        }

        @Override
        public synchronized Gson gson() {
            if (gson == null) {
                GsonBuilder builder = new GsonBuilder();
                AppModule.GsonConfiguration configuration = config.provideGsonConfiguration();
                if (configuration != null) {
                    configuration.configGson(application, builder);
                }
                gson = builder.create();
            }
            return gson;
        }

        @Override
        public Cache<String, Object> extras() {
            return extras;
        }

        /**
         * The handler's onHttpRequestBefore runs first, then the ConfigModules' interceptors; the
         * handler sees each reply innermost, so it may replay the request on the same chain.
         */
        @Override
        public synchronized OkHttpClient okHttpClient() {
            if (okHttpClient == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                        .readTimeout(TIME_OUT, TimeUnit.SECONDS);
                GlobalHttpHandler handler = config.provideGlobalHttpHandler();
                if (handler != null) {
                    builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
                }
                List<Interceptor> interceptors = config.provideInterceptors();
                if (interceptors != null) {
                    for (Interceptor interceptor : interceptors) {
                        builder.addInterceptor(interceptor);
                    }
                }
                if (handler != null) {
                    builder.addInterceptor(new RequestInterceptor(handler));
                }
                ClientModule.OkhttpConfiguration configuration = config.provideOkhttpConfiguration();
                if (configuration != null) {
                    configuration.configOkhttp(application, builder);
                }
                okHttpClient = builder.build();
            }
            return okHttpClient;
        }

        private synchronized Retrofit retrofit() {
            if (retrofit == null) {
                Retrofit.Builder builder = new Retrofit.Builder()
                        .baseUrl(config.provideBaseUrl())
                        .client(okHttpClient())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson()));
                ClientModule.RetrofitConfiguration configuration = config.provideRetrofitConfiguration();
                if (configuration != null) {
                    configuration.configRetrofit(application, builder);
                }
                retrofit = builder.build();
            }
            return retrofit;
        }
    }
}
