/*
 * Declares the DBFlow database named "thyroid" at schema version 1 for the app's tables.
 */
package rendalor.thyroid.hypothyroidism.diet.model;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {

    public static final String NAME = "thyroid";

    public static final int VERSION = 1;
}
