package com.fentenor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.fentenor.adhocsdk.AdhocTracker;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * The SDK's own listeners on views and windows: each one is kept in a view tag so that it is set
 * once, and the listeners the app had are read from the framework so they keep working.
 */
public class ListenerTags {

    private static int tagKey() {
        return AdhocTracker.sAdhocContext.getResources().getIdentifier(
                "adhoc_listener_tag", "id", AdhocTracker.sAdhocContext.getPackageName());
    }

    public static Object getListener(View view) {
        return view == null ? null : view.getTag(tagKey());
    }

    /**
     * Tags the view with the listener; a scroll listener is also added to its RecyclerView.
     */
    public static void setListener(View view, Object listener) {
        view.setTag(tagKey(), listener);
        if (FeatureSwitch.isRecyclerViewAvailable() && view instanceof RecyclerView && listener instanceof RecyclerView.OnScrollListener) {
            ((RecyclerView) view).addOnScrollListener((RecyclerView.OnScrollListener) listener);
        }
    }

    /**
     * Clicks on the view are tracked under eventId, then handed to the listener it had.
     */
    public static void bindClickEvent(View view, String eventId) {
        if (view == null) {
            return;
        }
        Object old = readListenerInfo(view, "mOnClickListener");
        if (old instanceof AdhocViewClickListener) {
            old = ((AdhocViewClickListener) old).getListener();
        }
        AdhocViewClickListener listener = new AdhocViewClickListener(eventId, (View.OnClickListener) old);
        view.setOnClickListener(listener);
        setListener(view, listener);
    }

    /**
     * The touch listener the scroll view had, which the SDK's own listener hands each event on to.
     */
    public static View.OnTouchListener wrap(ScrollView scrollView) {
        Object old = readListenerInfo(scrollView, "mOnTouchListener");
        return old instanceof View.OnTouchListener ? (View.OnTouchListener) old : null;
    }

    private static Object readListenerInfo(View view, String name) {
        try {
            Field infoField = ReflectUtils.findField(View.class, "mListenerInfo", "android.view.View");
            Object info = ReflectUtils.getFieldValue(infoField, view);
            if (info == null) {
                return null;
            }
            Field field = ReflectUtils.findField(info.getClass(), name, info.getClass().getName());
            return ReflectUtils.getFieldValue(field, info);
        } catch (Throwable e) {
            AdhocLog.logError(e);
            return null;
        }
    }

    private static Object windowManagerGlobal(String fieldName) throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field field = ReflectUtils.findField(global, fieldName, global.getName());
        return ReflectUtils.getFieldValue(field, instance);
    }

    /**
     * The root views of all windows of the app, bottom first.
     */
    public static View[] getWindowViews(WindowManager windowManager) {
        try {
            List<?> views = (List<?>) windowManagerGlobal("mViews");
            return views.toArray(new View[0]);
        } catch (Throwable e) {
            AdhocLog.logError(e);
            return new View[0];
        }
    }

    public static WindowManager.LayoutParams[] getWindowParams(WindowManager windowManager) {
        try {
            List<?> params = (List<?>) windowManagerGlobal("mParams");
            return params.toArray(new WindowManager.LayoutParams[0]);
        } catch (Throwable e) {
            AdhocLog.logError(e);
            return new WindowManager.LayoutParams[0];
        }
    }

    public static boolean isPopupWindowView(View view) {
        return view != null && view.getClass().getName().startsWith(PopupWindow.class.getName() + "$");
    }

    /**
     * The PopupWindow that owns a popup's root view, or null.
     */
    public static PopupWindow getPopupWindow(View view) {
        try {
            Field owner = ReflectUtils.findField(view.getClass(), "this$0", view.getClass().getName());
            Object popup = ReflectUtils.getFieldValue(owner, view);
            return popup instanceof PopupWindow ? (PopupWindow) popup : null;
        } catch (Throwable e) {
            AdhocLog.logError(e);
            return null;
        }
    }

    public static View getPopupContentView(PopupWindow popupWindow) {
        return popupWindow == null ? null : popupWindow.getContentView();
    }

    /**
     * After each touch of the activity's window has been handled, the experiment is applied again
     * to what the touch changed.
     */
    public static void hookWindowCallback(Window window, Activity activity) {
        final Window.Callback callback = window.getCallback();
        if (callback == null || Proxy.isProxyClass(callback.getClass())) {
            return;
        }
        Window.Callback hooked = (Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        Object result;
                        try {
                            result = method.invoke(callback, args);
                        } catch (java.lang.reflect.InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if ("dispatchTouchEvent".equals(method.getName())
                                && ((MotionEvent) args[0]).getAction() == MotionEvent.ACTION_UP) {
                            MainThreadExecutor.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    Rendering.getInstance().renderWhenIdle();
                                }
                            });
                        }
                        return result;
                    }
                });
        ActivityHooks.remember(activity, callback);
        window.setCallback(hooked);
    }

    public static void notifyListView(AbsListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    public static void notifyRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
