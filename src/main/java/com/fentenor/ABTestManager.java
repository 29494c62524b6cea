/*
 * Loads images for visual experiments through ImageLoader and passes fetched experiment
 * configuration to AutoExperimentConfig. loadImage tags the view with "ADHOC_" plus the URL under
 * a resource id looked up by name, then starts a load into an ImageTarget that holds the view only
 * weakly. When the bitmap arrives, the target applies it only if the view still carries that same
 * tag, so a later loadImage on the same view wins over an earlier one still in flight. Pending
 * targets stay in a static list, created on first use, until their load succeeds or fails.
 * preloadImages scans text for image URLs and loads each one into a PreloadTarget that ignores the
 * result.
 */
package com.fentenor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fentenor.adhocsdk.AdhocTracker;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ABTestManager {

    /**
     * Strong references to pending ImageTargets. A target is added just before its load starts and
     * is removed in onBitmapLoaded or onLoadFailed.
     */
    private static List<LoadTarget> targets;

    /**
     * 解析字符串文本,看是否包含 img 图片 链接
     * 如果有 就缓存
     */
    public static int preloadImages(String text) {

        // A null or empty text returns -1, so callers can tell it apart from text that has no
        // image URLs (0).
        if (TextUtils.isEmpty(text)) {
            return -1;
        }

        int result = 0;

        final String pattern = "http(s)?://(?!http)(?:(?!https?://)[^\\s\"'<>])*?\\.(?i)(png|jpeg|jpg)";

        Matcher matcher = Pattern.compile(pattern).matcher(text);
        // Every match starts its own load and is counted, so a URL that appears twice is loaded
        // twice and adds 2 to the result.
        while (matcher.find()) {
            MatchResult match = matcher.toMatchResult();
            String url = match.group();
            PreloadTarget target = new PreloadTarget();
            target.setUrl(url);
            AdhocLog.logLongInfo("TargetList", "preload img:" + url);
            ImageLoader.with(AdhocTracker.sAdhocContext).load(url).into(target);
            result += 1;
        }

        AdhocLog.logLongInfo("TargetList", "preload count " + result);

        return result;
    }

    /**
     * Takes a fetched visual-experiment configuration: its images are preloaded, and it is applied
     * at the next resume, or at once on the main thread when auto refresh is on.
     */
    public static void load(String config) throws org.json.JSONException {
        if (TextUtils.isEmpty(config)) {
            return;
        }
        // The JSON is parsed and stored as pending before any image loads start. Text that is not
        // a JSON object throws JSONException here, so nothing is stored or preloaded.
        AutoExperimentConfig.getInstance().setPending(new org.json.JSONObject(config));
        preloadImages(config);
        // When auto refresh is off, the configuration stays pending and nothing is rendered here.
        if (AutoExperimentConfig.getInstance().isAutoRefresh()) {
            MainThreadExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // applyPending runs before renderNow, so the render reads the configuration
                    // that was just stored.
                    AutoExperimentConfig.getInstance().applyPending();
                    Rendering.getInstance().renderNow();
                }
            });
        }
    }

    private static void initTargets() {
        if (targets == null) {
            targets = new LinkedList<LoadTarget>();
        }
    }

    public static void loadImage(View view, RenderProperty property) {
        loadImage(view, property, false);
    }

    /**
     * isInImageView chooses between setting the image of an ImageView and setting the view's
     * background.
     */
    private static void loadImage(View view, RenderProperty property, boolean isInImageView) {
        final String url = property.getValue();

        final String tag = "ADHOC_" + url;

        // property.getValue() is called above, before this check, so property must not be null
        // even when view is.
        if (view == null) {
            AdhocLog.logLongError("TargetList", "loadImage -------- view is null return ");
            return;
        }

        // onBitmapLoaded repeats this same lookup, so both read and write the same tag slot. The
        // string resource must exist in the app package, because View.setTag rejects the id 0 that
        // getIdentifier returns when the resource is missing.
        int key_id = AdhocTracker.sAdhocContext.getResources().getIdentifier(
                "adhoc_tester_editor_in", "string",
                AdhocTracker.sAdhocContext.getPackageName());

        AdhocLog.logLongError("TargetList", "loadImage -------- url is " + url);
        // This overwrites any earlier tag on the view, which makes targets from earlier calls
        // stale.
        view.setTag(key_id, tag);
        // The weak reference means a pending load does not keep the view alive.
        WeakReference<View> viewRef = new WeakReference<View>(view);
        ImageTarget target = new ImageTarget(viewRef, url, tag, isInImageView);
        addTarget(target);
        ImageLoader.with(AdhocTracker.sAdhocContext).load(url).into(target);
    }

    public static void loadImage(final ImageView imageView,
                                 final RenderProperty property) {
        loadImage(imageView, property, true);
    }


    /**
     * toRound comes from ItemRenderer.needsCustomDrawable(url). When it is true, ItemRenderer
     * builds the drawable; otherwise the bitmap is wrapped as is.
     */
    private static Drawable createDrawable(Bitmap bitmap, boolean toRound) {

        Drawable drawable = null;

        if (toRound) {
            drawable = ItemRenderer.createDrawable(bitmap);
        } else {
            drawable = new BitmapDrawable(bitmap);
        }

        return drawable;
    }

    private static void setDrawable(View view, boolean isInImageView, Drawable drawable) {

        // Only an ImageView loaded with isInImageView true gets setImageDrawable. Every other
        // view, including an ImageView reached through the View overload, gets its background
        // replaced.
        if (!isInImageView || !(view instanceof ImageView)) {
            view.setBackgroundDrawable(drawable);
        } else {
            ((ImageView) view).setImageDrawable(drawable);
        }

    }


    private static void addTarget(LoadTarget target) {
        initTargets();
        targets.add(target);
    }

    private static void removeTarget(LoadTarget target) {
        initTargets();
        targets.remove(target);
    }


    /**
     * Load callback for one view and URL. It compares the tag it was created with against the tag
     * the view holds now.
     */
    public static class ImageTarget implements LoadTarget {

        private WeakReference<View> viewRef = null;//view
        private String url = null;
        private String tag = null;
        private boolean isInImageView = false;

        public ImageTarget(WeakReference<View> viewRef, String url, String tag, boolean isInImageView) {
            super();
            this.viewRef = viewRef;
            this.url = url;
            this.tag = tag;
            this.isInImageView = isInImageView;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, ImageLoader.Source from) {

            // The target is removed first, so it leaves the list even when the view has been
            // collected or the tag has changed.
            removeTarget(this);

            View view = viewRef.get();
            if (view == null) {
                return;
            }

            Drawable drawable = null;

            int key_id = AdhocTracker.sAdhocContext.getResources().getIdentifier(
                    "adhoc_tester_editor_in", "string",
                    AdhocTracker.sAdhocContext.getPackageName());

            Object currentTag = view.getTag(key_id);

            // A view with no tag under this key gets nothing applied.
            if (currentTag == null) {
                return;
            }

            String newTag = currentTag.toString();

            // For example, if a view is loaded with URL A and then with URL B, its tag becomes
            // "ADHOC_B". A's bitmap then fails this test and is dropped, and only B's bitmap is
            // shown.
            if (tag.equals(newTag)) {
                AdhocLog.logLongError("TargetList", "onBitmapLoaded -------- same  from = " + from);
                drawable = createDrawable(bitmap, ItemRenderer.needsCustomDrawable(url));
                setDrawable(view, isInImageView, drawable);
                // The reference is cleared once the bitmap is applied, so the target no longer
                // points at the view.
                viewRef.clear();
                // Only bitmaps that came from the network notify EditorManager; loads from any
                // other source do not.
                if (from == ImageLoader.Source.NETWORK) {
                    EditorManager.getInstance().onNetworkImageLoaded();
                }
            } else {
                AdhocLog.logLongError("TargetList", "onBitmapLoaded -------- not same");
                AdhocLog.logLongError("TargetList", "onBitmapLoaded -------- old tag = " + tag);
                AdhocLog.logLongError("TargetList", "onBitmapLoaded -------- new tag = " + newTag);
                viewRef.clear();
            }

        }

        @Override
        public void onLoadFailed(Drawable drawable) {
            // On failure the view keeps whatever it showed before.
            removeTarget(this);
            viewRef.clear();
        }

        @Override
        public void onLoadCleared(Drawable drawable) {

        }
    }

    /**
     * Receives preload results and ignores them; it only records the URL it was given.
     */
    public static class PreloadTarget implements LoadTarget {

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String url;

        @Override
        public void onBitmapLoaded(Bitmap bitmap, ImageLoader.Source from) {
            //实现预处理过程中需要的功能,加载完成,不需要做额外的东西
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            //实现预处理过程中需要的功能,加载失败,不需要做额外的东西
        }

        @Override
        public void onLoadCleared(Drawable placeHolderDrawable) {
            //实现预处理过程中需要的功能
        }

    }

}
