/*
 * Read-only schema: create always throws UnsupportedOperationException, while get rejects a null
 * or empty name, converts it with Table.o, and wraps the shared realm's matching table together
 * with the column info stored for that class name.
 */
package app.cache;

import io.realm.internal.Table;

import app.cache.realm.RealmConfiguration;

public class ImmutableRealmSchema extends BaseRealmSchema {

  public ImmutableRealmSchema(RealmRegistry sharedRealm,
                       RealmConfiguration configuration) {
    super(sharedRealm, configuration);
  }

  @Override
  public RealmObjectSchema create(String className) {
    throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use " +
        "'DynamicRealm.getSchema() to get a mutable instance.");
  }


  @Override
  public RealmObjectSchema get(String className) {
    checkNotEmpty(className, "Null or empty class names are not allowed");
    String internalTableName = Table.o(className);
    // A missing table yields null rather than an exception.
    if (!realm.getSharedRealm().hasTable(internalTableName)) {
      return null;
    }
    Table table = realm.getSharedRealm().getTable(internalTableName);
    return new RealmObjectSchemaImpl(realm, this, table, getColumnInfoForClassName(className));
  }
}
