/*
 * Replaces DBFlow (com.raizlabs.android.dbflow), which no registry here serves: a small working
 * stand-in over android.database.sqlite with only the members this app uses.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens each database once, on first use, and finds the adapter of each model class.
 */
public final class FlowManager {

    private static Context context;

    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();

    private static final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();

    private FlowManager() {
    }

    /**
     * Keeps the application context; a new application starts with no database open.
     */
    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext();
        // A new application context closes every open database and forgets the adapters; DBFlow's
        // init does not.
        if (application != FlowManager.context) {
            for (DatabaseDefinition definition : databases.values()) {
                definition.database.close();
            }
            databases.clear();
            modelAdapters.clear();
            FlowManager.context = application;
        }
    }

    /**
     * The definition of databaseClass (the generated class named databaseClass + "_Database"),
     * opened on first use: its file "name.db" is copied from the app's assets when it does not
     * exist yet, then each table is created if missing and the version is set.
     */
    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databases.get(databaseClass);
        if (definition != null) {
            return definition;
        }
        Database database = databaseClass.getAnnotation(Database.class);
        try {
            definition = (DatabaseDefinition) Class.forName(databaseClass.getName() + "_Database")
                    .getDeclaredConstructor().newInstance();
            File file = context.getDatabasePath(database.name() + ".db");
            file.getParentFile().mkdirs();
            if (!file.exists()) {
                copyPrepackaged(database.name() + ".db", file);
            }
            SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(file, null);
            for (ModelAdapter<?> adapter : definition.modelAdapters) {
                sqLiteDatabase.execSQL(adapter.getCreationQuery());
                modelAdapters.put(adapter.getModelClass(), adapter);
            }
            // Sets the version without running any migration, unlike DBFlow.
            sqLiteDatabase.setVersion(database.version());
            definition.database = new DatabaseWrapper(sqLiteDatabase);
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("Cannot open database " + databaseClass.getName(), e);
        }
        databases.put(databaseClass, definition);
        return definition;
    }

    private static void copyPrepackaged(String assetName, File file) throws IOException {
        InputStream in;
        try {
            in = context.getAssets().open(assetName);
        } catch (FileNotFoundException e) {
            return;
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        // Holds only tables of databases opened by getDatabase; DBFlow registers every table at
        // init.
        ModelAdapter<T> adapter = (ModelAdapter<T>) modelAdapters.get(modelClass);
        if (adapter == null) {
            throw new IllegalArgumentException("No open database holds " + modelClass.getName());
        }
        return adapter;
    }
}
