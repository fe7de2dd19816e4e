package rendalor.thyroid.hypothyroidism.diet.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * AppDatabase's definition, as DBFlow's annotation processor would generate it: the tables of the
 * database. FlowManager finds it by AppDatabase's name and opens it with AppDatabase's annotation.
 */
public final class AppDatabase_Database extends DatabaseDefinition {

    public AppDatabase_Database() {
        // A table not added here has no adapter, and FlowManager.getModelAdapter then throws for
        // its model class.
        addModelAdapter(new data_Table(this));
        addModelAdapter(new fav_Table(this));
    }
}
