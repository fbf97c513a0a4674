// Stands in for Realm Java's io.realm.DynamicRealm. The in-memory Realm always starts empty at the
// current schema version, so no migration is ever handed one.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
