// Stands in for Realm Java's io.realm.Realm, whose native library loads only on Android: an
// in-memory Realm. Each configuration path has one store holding the managed model instances per
// class; writes happen inside transactions (rolled back on cancel), queries see them at once, and
// on commit the change listeners of results whose content changed are called on the committing
// thread.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    static volatile Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Realm> STORES = new HashMap<>();

    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Set<RealmResults<?>> observed = new LinkedHashSet<>();
    private Map<Class<?>, List<RealmModel>> savedTables;
    private Map<RealmModel, Object[]> savedValues;
    private long version;

    private Realm() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Unlike Realm Java, which gives each thread its own reference-counted instance that must be
     * closed, this stub returns one shared store for each configuration path to every thread, and
     * it has no close.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
        return STORES.computeIfAbsent(defaultConfiguration.getPath(), path -> new Realm());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        synchronized (this) {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                ModelColumns columns = ModelColumns.of(table.getKey());
                for (RealmModel row : table.getValue()) {
                    savedValues.put(row, columns.values(row));
                }
            }
        }
    }

    /**
     * Listeners are called synchronously here, on the committing thread and after the lock is
     * released, while Realm Java delivers them later on the looper thread of each registering
     * Realm.
     */
    public void commitTransaction() {
        checkInTransaction();
        List<RealmResults<?>> listening;
        synchronized (this) {
            savedTables = null;
            savedValues = null;
            version++;
            listening = new ArrayList<>(observed);
        }
        writeLock.unlock();
        for (RealmResults<?> results : listening) {
            results.notifyIfChanged();
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            for (List<RealmModel> table : tables.values()) {
                for (RealmModel row : table) {
                    if (!savedValues.containsKey(row)) {
                        RealmObject.markDeleted(row);
                    }
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmModel, Object[]> saved : savedValues.entrySet()) {
                ModelColumns.of(saved.getKey().getClass()).restore(saved.getKey(), saved.getValue());
                RealmObject.manage(saved.getKey(), this);
            }
            savedTables = null;
            savedValues = null;
            version++;
        }
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw Realm.<RuntimeException>rethrow(e);
        }
        commitTransaction();
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        ModelColumns columns = ModelColumns.of(clazz);
        if (columns.primaryKey != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        checkInTransaction();
        E object = columns.newInstance();
        add(clazz, object);
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        ModelColumns columns = ModelColumns.of(clazz);
        if (columns.primaryKey == null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        }
        checkInTransaction();
        if (findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        E object = columns.newInstance();
        ModelColumns.set(object, columns.primaryKey, primaryKeyValue);
        add(clazz, object);
        return object;
    }

    public void insertOrUpdate(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkInTransaction();
        if (RealmObject.isManagedBy(object, this)) {
            return;
        }
        Class<?> clazz = object.getClass();
        ModelColumns columns = ModelColumns.of(clazz);
        RealmModel target = null;
        if (columns.primaryKey != null) {
            target = findByPrimaryKey(clazz, ModelColumns.get(object, columns.primaryKey));
        }
        if (target == null) {
            target = columns.newInstance();
            columns.copy(object, target);
            add(clazz, target);
        } else {
            columns.copy(object, target);
            synchronized (this) {
                version++;
            }
        }
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    synchronized long version() {
        return version;
    }

    synchronized List<RealmModel> rows(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized void delete(List<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            List<RealmModel> table = tables.get(object.getClass());
            if (table != null && table.remove(object)) {
                RealmObject.markDeleted(object);
            }
        }
        version++;
    }

    synchronized void observe(RealmResults<?> results, boolean listening) {
        if (listening) {
            observed.add(results);
        } else {
            observed.remove(results);
        }
    }

    private synchronized void add(Class<?> clazz, RealmModel object) {
        tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
        RealmObject.manage(object, this);
        version++;
    }

    private synchronized RealmModel findByPrimaryKey(Class<?> clazz, Object value) {
        ModelColumns columns = ModelColumns.of(clazz);
        List<RealmModel> table = tables.get(clazz);
        if (table != null) {
            for (RealmModel row : table) {
                if (ModelColumns.same(ModelColumns.get(row, columns.primaryKey), value)) {
                    return row;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
