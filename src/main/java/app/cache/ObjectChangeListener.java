package app.cache;

import io.realm.ObjectChangeSet;

/**
 * onChange receives the object itself together with the ObjectChangeSet passed alongside it.
 */
public interface ObjectChangeListener<T> {
  void onChange(T object, ObjectChangeSet changeSet);
}
