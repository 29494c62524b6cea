package com.fentenor;

/**
 * Which parts of visual experiments can run here.
 */
public class FeatureSwitch {
    private static Boolean recyclerViewAvailable;

    public static boolean isEnabled() {
        return SdkSwitch.isEnabled();
    }

    /**
     * RecyclerView is optional for apps; it is used only when its class is on the classpath.
     */
    public static synchronized boolean isRecyclerViewAvailable() {
        if (recyclerViewAvailable == null) {
            try {
                Class.forName("android.support.v7.widget.RecyclerView");
                recyclerViewAvailable = true;
            } catch (ClassNotFoundException e) {
                recyclerViewAvailable = false;
            }
        }
        return recyclerViewAvailable;
    }
}
