/*
 * Maps rows of the `fav` table (id, title, content) to and from `fav` objects for DBFlow, in the
 * same way as the `data` adapter but without an image column. The Property fields name the columns
 * for queries. The SQL strings define the statements, and the bind methods fill their placeholders
 * in matching order. loadFromCursor copies a row back into a model. Adding or reordering a column
 * means changing the creation query, the three statement strings, the bind methods and
 * ALL_COLUMN_PROPERTIES together.
 */
package rendalor.thyroid.hypothyroidism.diet.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class fav_Table extends ModelAdapter<fav> {

  /**
   * Primary Key.
   */
  public static final Property<Integer> id = new Property<Integer>(fav.class, "id");

  public static final Property<String> title = new Property<String>(fav.class, "title");

  public static final Property<String> content = new Property<String>(fav.class, "content");

  /**
   * Order is id, title, content, matching the SQL strings and bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, title, content};

  @Override
  public final Class<fav> getModelClass() {
    return fav.class;
  }

  @Override
  public final String getTableName() {
    return "`fav`";
  }

  @Override
  public final fav newInstance() {
    return new fav();
  }

  @Override
  public final Property getProperty(String name) {
    final String $name;
    // Quoting first means "content" and "`content`" both reach the "`content`" case.
    $name = QueryBuilder.quoteIfNeeded(name);
    switch ($name) {
      case "`id`": {
        return id;
      }
      case "`title`": {
        return title;
      }
      case "`content`": {
        return content;
      }
      default: {
        // "image" also ends here, because this table has no such column.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, fav model) {
    values.put("`id`", model.id);
    values.put("`title`", model.title);
    values.put("`content`", model.content);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, fav model, int start) {
    // start offsets every placeholder. For example, start 0 binds id, title and content to 1, 2
    // and 3.
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.title);
    statement.bindStringOrNull(3 + start, model.content);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, fav model) {
    // Placeholders 1 to 3 fill the SET list. Placeholder 4 repeats the id for the WHERE clause
    // that selects the row.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.title);
    statement.bindStringOrNull(3, model.content);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, fav model) {
    // The id fills the single WHERE placeholder of the delete statement.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, fav model) {
    // Fields are read by column name, so the cursor's column order does not matter.
    model.id = cursor.getIntOrDefault("id");
    model.title = cursor.getStringOrDefault("title");
    model.content = cursor.getStringOrDefault("content");
  }

  @Override
  public final boolean exists(fav model, DatabaseWrapper wrapper) {
    // True when a row with this model's id is already stored.
    return SQLite.selectCountOf()
    .from(fav.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(fav model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The id alone identifies a row, matching the primary key in the creation query.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps this harmless when the table already exists.
    return "CREATE TABLE IF NOT EXISTS `fav`(`id` INTEGER, `title` TEXT, `content` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `fav`(`id`,`title`,`content`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // id is set to the same value used to find the row.
    return "UPDATE `fav` SET `id`=?,`title`=?,`content`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `fav` WHERE `id`=?";
  }

  public fav_Table(DatabaseDefinition definition) {
    super(definition);
  }
}
