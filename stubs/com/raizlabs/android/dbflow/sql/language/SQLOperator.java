/*
 * Replaces DBFlow (com.raizlabs.android.dbflow), which no registry here serves: a small working
 * stand-in over android.database.sqlite with only the members this app uses.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A condition of a WHERE clause.
 */
public interface SQLOperator {

    /**
     * Appends this condition to query with a ? for each value, and the values to args.
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
