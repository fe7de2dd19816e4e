/*
 * Replaces DBFlow (com.raizlabs.android.dbflow), which no registry here serves: a small working
 * stand-in over android.database.sqlite with only the members this app uses.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A column of the table of a model class, typed by its values; the class only tells the
 * reader which table.
 */
public class Property<T> implements IProperty {

    private final String name;

    public Property(Class<?> table, String name) {
        this.name = name;
    }

    /**
     * The condition column = value.
     */
    public Operator<T> eq(T value) {
        return new Operator<>(QueryBuilder.quoteIfNeeded(name), value);
    }
}
