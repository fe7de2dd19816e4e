/*
 * Replaces DBFlow (com.raizlabs.android.dbflow), which no registry here serves: a small working
 * stand-in over android.database.sqlite with only the members this app uses.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a database class's file and version; FlowManager reads it at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Database {

    String name();

    int version();
}
