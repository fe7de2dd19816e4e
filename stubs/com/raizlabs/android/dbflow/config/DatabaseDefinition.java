/*
 * Replaces DBFlow (com.raizlabs.android.dbflow), which no registry here serves: a small working
 * stand-in over android.database.sqlite with only the members this app uses.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One database: the adapters of its tables, registered by the subclass that the database class's
 * "_Database" definition provides, and the open database that FlowManager gives it.
 */
public abstract class DatabaseDefinition {

    final List<ModelAdapter<?>> modelAdapters = new ArrayList<>();

    DatabaseWrapper database;

    protected void addModelAdapter(ModelAdapter<?> modelAdapter) {
        modelAdapters.add(modelAdapter);
    }

    /**
     * Null before FlowManager.getDatabase; DBFlow's opens on demand.
     */
    public DatabaseWrapper getWritableDatabase() {
        return database;
    }
}
