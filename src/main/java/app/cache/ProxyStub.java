/*
 * Abstract indexed container over T in which subclasses can supply only get(int), since every
 * other operation, from append through size, is declared final in this class.
 */
package app.cache;

// Every concrete operation here is unimplemented and throws a NullPointerException.
public abstract class ProxyStub<T> {
  public final void append(Object value) {
    throw null;
  }

  public abstract T get(int index);

  public final void insert(int index, Object value) {
    throw null;
  }

  public final boolean isEmpty() {
    throw null;
  }

  public final void remove(int index) {
    throw null;
  }

  public final void removeAll() {
    throw null;
  }

  public final T set(int index, Object value) {
    throw null;
  }

  public final int size() {
    throw null;
  }
}
