// Stands in for Realm Java's io.realm.RealmQuery (in-memory replacement): conditions and sort order
// over the objects of one class. Field names are the Java field names or the internal names that
// @RealmField gives them.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final ModelColumns columns;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<Field> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.columns = ModelColumns.of(clazz);
    }

    private RealmQuery(RealmQuery<E> other) {
        this(other.realm, other.clazz);
        conditions.addAll(other.conditions);
        sortFields.addAll(other.sortFields);
        sortOrders.addAll(other.sortOrders);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortFields.add(columns.field(fieldName));
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, new RealmQuery<>(this));
    }

    /**
     * This stub runs the query at once and gives already loaded results, while Realm Java loads
     * them on a background thread and calls the change listeners once they are ready.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public Number max(String fieldName) {
        Field field = columns.field(fieldName);
        Object max = null;
        for (E row : evaluate()) {
            Object value = ModelColumns.get(row, field);
            if (value != null && (max == null || ModelColumns.compare(value, max) > 0)) {
                max = value;
            }
        }
        if (max == null) {
            return null;
        }
        if (max instanceof Double || max instanceof Float) {
            return max instanceof Float ? (Number) max : Double.valueOf(((Number) max).doubleValue());
        }
        return ((Number) max).longValue();
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> rows = new ArrayList<>();
        for (RealmModel row : realm.rows(clazz)) {
            boolean match = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(row)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                rows.add((E) row);
            }
        }
        if (!sortFields.isEmpty()) {
            Comparator<Object> order = null;
            for (int i = 0; i < sortFields.size(); i++) {
                Field field = sortFields.get(i);
                Comparator<Object> byField = (a, b) -> ModelColumns.compare(ModelColumns.get(a, field), ModelColumns.get(b, field));
                if (sortOrders.get(i) == Sort.DESCENDING) {
                    byField = byField.reversed();
                }
                order = order == null ? byField : order.thenComparing(byField);
            }
            Collections.sort(rows, order);
        }
        return rows;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        Field field = columns.field(fieldName);
        conditions.add(row -> ModelColumns.same(ModelColumns.get(row, field), value));
        return this;
    }
}
