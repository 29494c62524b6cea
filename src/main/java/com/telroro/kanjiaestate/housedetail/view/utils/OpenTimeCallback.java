package com.telroro.kanjiaestate.housedetail.view.utils;

/**
 * What a subscribe dialog of the detail page (price change, opening) reports back; a page hears
 * only the events it overrides.
 */
public interface OpenTimeCallback {
    /** The notice is subscribed. */
    default void onSubscribed() {
    }

    /** The notice is cancelled. */
    default void onUnsubscribed() {
    }

    /** The dialog closed without a choice. */
    default void onClose() {
    }

    /** The dialog's button was pressed. */
    default void onConfirm() {
    }
}
