/*
 * Declares a public class with no fields, methods or declared superclass.
 */
package com.telroro.kanjiaestate.extreme.edition.wxapi;

public class WXEntryActivity {
}
