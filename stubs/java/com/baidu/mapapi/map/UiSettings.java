// Stand-in for Baidu Map's UiSettings: whether the map follows the user's gestures.
package com.baidu.mapapi.map;

public final class UiSettings {

    private boolean gesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return gesturesEnabled;
    }

    private boolean overlookingEnabled = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingEnabled = enabled;
    }
}
