/*
 * Reaches an optional floating-window manager class only through reflection, so this code needs no
 * compile-time reference to it and keeps running when it is absent. createManager returns an
 * instance built with a Context, or null when SdkSwitch is off, the class cannot be loaded or
 * construction fails. addActivity and removeActivity then call the manager's add or remove method
 * with an Activity. A null manager makes both calls no-ops, and reflective failures are logged
 * instead of thrown.
 */
package com.fentenor;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FloatWindowBridge {
    private static Class loadManagerClass() throws ClassNotFoundException {
        return Class.forName("com.fentenor.editor.AdhocFloatWindowManager");
    }

    public static Object createManager(Context context) {
        if (!SdkSwitch.isEnabled()) {
            return null;
        }

        Class<?> manager_class;
        try {
            manager_class = loadManagerClass();
        } catch (ClassNotFoundException e) {
            // A missing class is treated as an expected case and returns null without logging.
            return null;
        }

        try {
            Constructor<?> constructor = manager_class.getConstructor(Context.class);
            return constructor.newInstance(context);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            AdhocLog.printException(e);
        } catch (Throwable thr) {
            AdhocLog.logError(thr);
        }

        return null;
    }

    public static void addActivity(Object manager, Activity activity) {
        if (manager == null) {
            return;
        }

        try {
            Class<?> manager_class = loadManagerClass();
            // The class and method are looked up again on every call; nothing is cached between
            // calls.
            Method method = manager_class.getMethod("add", new Class[]{Activity.class});
            method.invoke(manager, activity);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            AdhocLog.printException(e);
        } catch (Throwable thr) {
            AdhocLog.logError(thr);
        }
    }

    public static void removeActivity(Object manager, Activity activity) {
        if (manager == null) {
            return;
        }

        try {
            Class<?> manager_class = loadManagerClass();
            Method method = manager_class.getMethod("remove", new Class[]{Activity.class});
            method.invoke(manager, activity);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            AdhocLog.printException(e);
        } catch (Throwable thr) {
            AdhocLog.logError(thr);
        }
    }
}
