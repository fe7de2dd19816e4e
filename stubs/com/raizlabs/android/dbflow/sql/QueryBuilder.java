/*
 * Replaces DBFlow (com.raizlabs.android.dbflow), which no registry here serves: a small working
 * stand-in over android.database.sqlite with only the members this app uses.
 */
package com.raizlabs.android.dbflow.sql;

/**
 * SQL name quoting.
 */
public class QueryBuilder {

    /**
     * Backtick-quotes a bare name; a name already in backticks is returned as it is.
     */
    public static String quoteIfNeeded(String name) {
        // Null throws here; DBFlow's returns null.
        if (name.length() > 1 && name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}
