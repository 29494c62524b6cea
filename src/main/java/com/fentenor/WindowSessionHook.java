package com.fentenor;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Hooks the app's window session once, so that a window added (a dialog, a popup) or removed
 * gets the experiment's changes rendered.
 */
public class WindowSessionHook {
    private static boolean hooked;

    public static synchronized void hook() {
        if (hooked) {
            return;
        }
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Class<?> sessionClass = Class.forName("android.view.IWindowSession");
            final Object session = global.getMethod("getWindowSession").invoke(null);
            Field field = ReflectUtils.findField(global, "sWindowSession", global.getName());
            if (session == null || Proxy.isProxyClass(session.getClass())) {
                return;
            }
            Object proxy = Proxy.newProxyInstance(sessionClass.getClassLoader(), new Class<?>[]{sessionClass},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object p, Method method, Object[] args) throws Throwable {
                            Object result;
                            try {
                                result = method.invoke(session, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            if (method.getName().startsWith("addToDisplay") || method.getName().equals("remove")) {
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
            field.set(null, proxy);
            hooked = true;
        } catch (Throwable e) {
            AdhocLog.logError(e);
        }
    }
}
