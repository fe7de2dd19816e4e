/*
 * Replaces DBFlow (com.raizlabs.android.dbflow), which no registry here serves: a small working
 * stand-in over android.database.sqlite with only the members this app uses.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A statement on the table of a model class, with the conditions of its WHERE clause joined by
 * AND; every value is bound as a parameter.
 */
public class From<T> {

    private final String statement;

    private final ModelAdapter<T> adapter;

    private OperatorGroup where;

    From(String statement, Class<T> table) {
        this.statement = statement;
        this.adapter = FlowManager.getModelAdapter(table);
    }

    public From<T> where(SQLOperator... conditions) {
        if (where == null) {
            where = OperatorGroup.clause();
        }
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return this;
    }

    /**
     * The SQL with a ? for each value, which it adds to args.
     */
    private String query(List<Object> args) {
        StringBuilder query = new StringBuilder(statement).append(" FROM ").append(adapter.getTableName());
        if (where != null) {
            where.appendConditionToQuery(query.append(" WHERE "), args);
        }
        return query.toString();
    }

    private Cursor rawQuery(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String query = query(args);
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            // Values are bound as text, 3 as "3"; DBFlow writes them into the SQL instead.
            selectionArgs[i] = String.valueOf(args.get(i));
        }
        return wrapper.rawQuery(query, selectionArgs);
    }

    /**
     * Each row as a new model filled by the adapter.
     */
    public List<T> queryList() {
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = new FlowCursor(rawQuery(adapter.getDatabaseDefinition().getWritableDatabase()))) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Whether the query's first value, such as a count, is above 0.
     */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (Cursor cursor = rawQuery(wrapper)) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    public void execute() {
        List<Object> args = new ArrayList<>();
        String query = query(args);
        adapter.getDatabaseDefinition().getWritableDatabase().execSQL(query, args.toArray());
    }
}
