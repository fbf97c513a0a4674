package app.cache;

import app.cache.l_2;

/**
 * onChange receives the object itself together with the l_2 value passed alongside it.
 */
public interface ObjectChangeListener<T> {
  void onChange(T object, l_2 changeSet);
}
