package com.fentenor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the images of experiments by URL, keeping recent ones in memory:
 * {@code ImageLoader.with(context).load(url).into(target)}.
 */
public class ImageLoader {

    public enum Source {
        MEMORY, NETWORK
    }

    private static final LruCache<String, Bitmap> cache = new LruCache<>(20);
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader with(Context context) {
        return INSTANCE;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public static class Request {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        public void into(final LoadTarget target) {
            Bitmap cached = cache.get(url);
            if (cached != null) {
                target.onBitmapLoaded(cached, Source.MEMORY);
                return;
            }
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    HttpURLConnection connection = null;
                    InputStream in = null;
                    try {
                        connection = (HttpURLConnection) new URL(url).openConnection();
                        in = connection.getInputStream();
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (Throwable e) {
                        AdhocLog.logError(e);
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                    final Bitmap result = bitmap;
                    if (result != null) {
                        cache.put(url, result);
                    }
                    MainThreadExecutor.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            if (result != null) {
                                target.onBitmapLoaded(result, Source.NETWORK);
                            } else {
                                target.onLoadFailed(null);
                            }
                        }
                    });
                }
            });
        }
    }
}
