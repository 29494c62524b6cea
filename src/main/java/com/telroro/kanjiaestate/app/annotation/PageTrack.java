package com.telroro.kanjiaestate.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The analytics page name of a screen of the newer stack (as {@link EPageView} for the older one):
 * the page-view event of the screen reports it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageTrack {
    String value();
}
