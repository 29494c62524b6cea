package com.fentenor.adhocsdk;

/**
 * Called once the flags of an asyncGetFlag request are known: the fetched ones, or the cached ones
 * when the request failed or timed out.
 */
public interface OnAdHocReceivedData {
    void onReceivedData(ExperimentFlags experimentFlags);
}
