// Stands in for Realm Java's io.realm.RealmResults (in-memory replacement): a live list of the objects
// that a query matches, re-run after each change to the Realm; change listeners are called after a
// commit that changed the list or a field of an object in it.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<E> rows;
    private long version = -1;
    private List<Object[]> notifiedState;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * This stub always gives true, while Realm Java gives false once the owning Realm is closed.
     */
    public boolean isValid() {
        return true;
    }

    public E first() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(0);
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> current = rows();
        if (current.isEmpty()) {
            return false;
        }
        realm.delete(current);
        return true;
    }

    /**
     * Unlike Realm Java, this stub has no looper check, so it accepts listeners on any thread
     * instead of throwing IllegalStateException.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        synchronized (this) {
            if (listeners.isEmpty()) {
                notifiedState = state();
                realm.observe(this, true);
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        synchronized (this) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                realm.observe(this, false);
            }
        }
    }

    void notifyIfChanged() {
        synchronized (this) {
            List<Object[]> current = state();
            if (sameState(current, notifiedState)) {
                return;
            }
            notifiedState = current;
        }
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }

    private synchronized List<E> rows() {
        long current = realm.version();
        if (rows == null || version != current) {
            rows = query.evaluate();
            version = current;
        }
        return rows;
    }

    private List<Object[]> state() {
        List<Object[]> state = new ArrayList<>();
        for (E row : rows()) {
            Object[] values = ModelColumns.of(row.getClass()).values(row);
            Object[] entry = new Object[values.length + 1];
            entry[0] = row;
            System.arraycopy(values, 0, entry, 1, values.length);
            state.add(entry);
        }
        return state;
    }

    private static boolean sameState(List<Object[]> a, List<Object[]> b) {
        if (b == null || a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            Object[] x = a.get(i);
            Object[] y = b.get(i);
            if (x[0] != y[0] || x.length != y.length) {
                return false;
            }
            for (int j = 1; j < x.length; j++) {
                if (!ModelColumns.same(x[j], y[j])) {
                    return false;
                }
            }
        }
        return true;
    }
}
