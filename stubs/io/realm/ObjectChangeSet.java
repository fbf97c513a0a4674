// Stands in for Realm Java's io.realm.ObjectChangeSet (named by app.cache.ObjectChangeListener only).
package io.realm;

public interface ObjectChangeSet {
}
