package com.telroro.kanjiaestate.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The analytics page name of a screen: GlobalConfiguration's lifecycle callbacks report the time
 * spent on each screen that carries it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EPageView {
    String pageName();
}
