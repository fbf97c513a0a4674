// Part of the in-memory stand-in for Realm Java: the persisted fields of a model class, found by
// their Java name or by the internal name that @RealmField gives them.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelColumns {

    private static final Map<Class<?>, ModelColumns> CACHE = new ConcurrentHashMap<>();

    final Class<?> modelClass;
    final List<Field> fields;
    final Field primaryKey;
    private final Map<String, Field> byName;

    private ModelColumns(Class<?> modelClass) {
        this.modelClass = modelClass;
        List<Field> found = new ArrayList<>();
        Map<String, Field> names = new HashMap<>();
        Field key = null;
        for (Class<?> c = modelClass; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                found.add(field);
                names.putIfAbsent(field.getName(), field);
                RealmField alias = field.getAnnotation(RealmField.class);
                if (alias != null) {
                    String internal = !alias.name().isEmpty() ? alias.name() : alias.value();
                    if (!internal.isEmpty()) {
                        names.put(internal, field);
                    }
                }
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                }
            }
        }
        this.fields = Collections.unmodifiableList(found);
        this.byName = names;
        this.primaryKey = key;
    }

    static ModelColumns of(Class<?> modelClass) {
        return CACHE.computeIfAbsent(modelClass, ModelColumns::new);
    }

    Field field(String name) {
        Field field = byName.get(name);
        if (field == null) {
            throw new IllegalArgumentException(String.format(
                    "Invalid query: field '%s' not found in class '%s'.", name, modelClass.getSimpleName()));
        }
        return field;
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field field, Object value) {
        try {
            field.set(object, convert(value, field.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    Object[] values(Object object) {
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = get(object, fields.get(i));
        }
        return values;
    }

    void restore(Object object, Object[] values) {
        for (int i = 0; i < values.length; i++) {
            set(object, fields.get(i), values[i]);
        }
    }

    void copy(Object from, Object to) {
        for (Field field : fields) {
            set(to, field, get(from, field));
        }
    }

    @SuppressWarnings("unchecked")
    <E> E newInstance() {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + modelClass.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == short.class || type == Short.class) return number.shortValue();
        if (type == byte.class || type == Byte.class) return number.byteValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        if (type == float.class || type == Float.class) return number.floatValue();
        return value;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            boolean floating = a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float;
            return floating
                    ? ((Number) a).doubleValue() == ((Number) b).doubleValue()
                    : ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
