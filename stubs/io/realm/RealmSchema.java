// Stands in for Realm Java's io.realm.RealmSchema (the mutable schema of a DynamicRealm).
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    /**
     * Classes live only in this in-memory map, unlike Realm Java, which stores them in the Realm
     * file.
     */
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema() {
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }
}
