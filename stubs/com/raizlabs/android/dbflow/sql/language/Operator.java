/*
 * Replaces DBFlow (com.raizlabs.android.dbflow), which no registry here serves: a small working
 * stand-in over android.database.sqlite with only the members this app uses.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * The condition column = value.
 */
public class Operator<T> implements SQLOperator {

    private final String column;

    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column).append("=?");
        args.add(value);
    }
}
