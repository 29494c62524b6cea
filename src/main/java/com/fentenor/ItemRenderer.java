package com.fentenor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.view.ViewGroup;

import com.fentenor.adhocsdk.AdhocTracker;

/**
 * Finds the views that a visual experiment names by path, and picks the renderer of a view.
 */
public class ItemRenderer {

    /**
     * Most specific first: the first renderer that can render the view is used.
     */
    private static final ViewRenderer[] RENDERERS = {
            new CheckBoxRenderer(), new BaseRenderView(), new ImageViewRender(), new RatingBarRender(),
            new ProgressBarRender(), new NumberPickerRender(), new LinearLayoutRender(),
            new ViewRenderer() {
                @Override
                public boolean canRender(View view) {
                    return true;
                }
            }
    };

    public static ViewRenderer forView(View view) {
        for (ViewRenderer renderer : RENDERERS) {
            if (renderer.canRender(view)) {
                return renderer;
            }
        }
        return RENDERERS[RENDERERS.length - 1];
    }

    /**
     * Walks the path down from the root, each node giving the index of the child; null when a
     * step does not exist. The page name is not part of the path.
     */
    public static View findView(String pageName, View rootView, PathNode[] paths) {
        View view = rootView;
        if (paths == null) {
            return view;
        }
        for (PathNode node : paths) {
            if (!(view instanceof ViewGroup)) {
                return null;
            }
            ViewGroup group = (ViewGroup) view;
            if (node.getIndex() < 0 || node.getIndex() >= group.getChildCount()) {
                return null;
            }
            view = group.getChildAt(node.getIndex());
        }
        return view;
    }

    public static void renderRow(View itemView, RowData data, RowPosition position) {
        View view = findView(null, itemView, position.getInnerPath());
        if (view == null) {
            return;
        }
        forView(view).render(view, data);
    }

    public static void renderItem(View itemView, ItemData data, RowPosition position) {
        View view = findView(null, itemView, position.getInnerPath());
        if (view == null) {
            return;
        }
        ListenerTags.bindClickEvent(ClickViewResolver.findClickView(view, null), data.getEventId());
    }

    /**
     * Images whose URL asks for rounded corners ("round" in the name) get a rounded drawable.
     */
    public static boolean needsCustomDrawable(String url) {
        return url != null && url.contains("round");
    }

    public static Drawable createDrawable(Bitmap bitmap) {
        if (AdhocTracker.sAdhocContext == null) {
            return new BitmapDrawable(bitmap);
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(
                AdhocTracker.sAdhocContext.getResources(), bitmap);
        drawable.setCircular(true);
        return drawable;
    }
}
