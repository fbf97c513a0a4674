/*
 * Schema that can add tables: create validates the name, creates the table in the shared realm and
 * wraps it in a FlutterLauncher, and get wraps an existing table the same way or returns null when
 * none exists.
 */
package app.cache;

import io.realm.internal.Table;

import java.util.Locale;

public class MutableRealmSchema extends BaseRealmSchema {

  public MutableRealmSchema(RealmRegistry sharedRealm) {
    super(sharedRealm, null);
  }

  @Override
  public RealmObjectSchema create(String className) {
    checkNotEmpty(className, "Null or empty class names are not allowed");
    String internalTableName = Table.o(className);
    // The limit is checked against the class name before createTable runs, so an over-long name
    // leaves the realm unchanged.
    if (className.length() > Table.e) {
      throw new IllegalArgumentException(String.format(Locale.US,
          "Class name is too long. Limit is %1$d characters: %2$s", Table.e, className.length()));
    }
    return new FlutterLauncher(realm, this, realm.getSharedRealm().createTable(internalTableName));
  }


  @Override
  public RealmObjectSchema get(String className) {
    checkNotEmpty(className, "Null or empty class names are not allowed");
    String internalTableName = Table.o(className);
    if (!realm.getSharedRealm().hasTable(internalTableName)) {
      return null;
    }
    Table table = realm.getSharedRealm().getTable(internalTableName);
    return new FlutterLauncher(realm, this, table);
  }
}
