/*
 * Maps rows of the `data` table (id, title, image, content) to and from `data` objects for DBFlow.
 * The Property fields describe the columns for building queries. The SQL strings at the end define
 * the insert, update and delete statements, and the bind methods fill their placeholders.
 * loadFromCursor copies a queried row back into a model. The placeholder order in each bind method
 * must match the column order in its SQL string, or values land in the wrong columns.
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

public final class data_Table extends ModelAdapter<data> {

  /**
   * Primary Key.
   */
  public static final Property<Integer> id = new Property<Integer>(data.class, "id");

  public static final Property<String> title = new Property<String>(data.class, "title");

  public static final Property<String> image = new Property<String>(data.class, "image");

  public static final Property<String> content = new Property<String>(data.class, "content");

  /**
   * Order is id, title, image, content, the same order the SQL strings and bind methods use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, title, image, content};

  @Override
  public final Class<data> getModelClass() {
    return data.class;
  }

  @Override
  public final String getTableName() {
    return "`data`";
  }

  @Override
  public final data newInstance() {
    return new data();
  }

  @Override
  public final Property getProperty(String name) {
    final String $name;
    // A bare name gets wrapped in backticks, so both "title" and "`title`" become "`title`" and
    // match the same case.
    $name = QueryBuilder.quoteIfNeeded(name);
    switch ($name) {
      case "`id`": {
        return id;
      }
      case "`title`": {
        return title;
      }
      case "`image`": {
        return image;
      }
      case "`content`": {
        return content;
      }
      default: {
        // An unknown or misspelled column name fails here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, data model) {
    // Keys carry the same backtick quoting as the SQL strings.
    values.put("`id`", model.id);
    values.put("`title`", model.title);
    values.put("`image`", model.image);
    values.put("`content`", model.content);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, data model, int start) {
    // With start 0, id goes to placeholder 1 and content to 4. A larger start shifts all four
    // placeholders by that amount.
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.title);
    statement.bindStringOrNull(3 + start, model.image);
    statement.bindStringOrNull(4 + start, model.content);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, data model) {
    // Placeholders 1 to 4 fill the SET list in column order. Placeholder 5 fills the WHERE clause,
    // so id is bound twice and the row is matched by the model's id.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.title);
    statement.bindStringOrNull(3, model.image);
    statement.bindStringOrNull(4, model.content);
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, data model) {
    // The only placeholder is the id in the WHERE clause.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, data model) {
    // Columns are looked up by name, so their order in the cursor does not matter.
    model.id = cursor.getIntOrDefault("id");
    model.title = cursor.getStringOrDefault("title");
    model.image = cursor.getStringOrDefault("image");
    model.content = cursor.getStringOrDefault("content");
  }

  @Override
  public final boolean exists(data model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals model.id and reports whether one was found.
    return SQLite.selectCountOf()
    .from(data.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(data model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only id identifies a row, so models with equal ids are treated as the same row.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again on an existing database without error. Since id is the
    // primary key, a second row with the same id collides with it.
    return "CREATE TABLE IF NOT EXISTS `data`(`id` INTEGER, `title` TEXT, `image` TEXT, `content` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `data`(`id`,`title`,`image`,`content`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list rewrites id to the value already used in the WHERE clause.
    return "UPDATE `data` SET `id`=?,`title`=?,`image`=?,`content`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `data` WHERE `id`=?";
  }

  public data_Table(DatabaseDefinition definition) {
    super(definition);
  }
}
