package com.fentenor;

/**
 * Reacts to images of an experiment arriving: the views that show them may have changed size, so
 * the screen is rendered again.
 */
public class EditorManager {
    private static final EditorManager INSTANCE = new EditorManager();

    public static EditorManager getInstance() {
        return INSTANCE;
    }

    public void onNetworkImageLoaded() {
        EditorController.getInstance().onScrollIdle();
    }
}
