/*
 * Maps device connection objects onto rows of a Realm table named ViewHistoryObject, with an id, a
 * classic flag, a title, a category and a long time value. Static members declare the expected
 * schema and resolve column indexes by name. They also copy a detached object's fields into a new
 * row through the native Table setters. Each instance binds lazily in t() to a row and its
 * columnInfo. Getters read that row, and setters take one of two write paths chosen by
 * proxyState.e(). Equality and hashing use realm path, table name and row index only.
 */
package app.cache;

import app.media.model.DeviceConnection;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import app.cache.o_2;
import app.cache.p_2;
import app.cache.v;
import app.cache.w;

import java.util.Map;

public class ViewHistoryRealmProxy extends DeviceConnection
    implements k.e.q0.n_2, ViewHistoryModel {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();



    /**
     * Filled in t() together with proxyState; all getters and setters index the row through these
     * column numbers.
     */
    public ViewHistoryColumnInfo columnInfo;
    public o_2<DeviceConnection> proxyState;

    public ViewHistoryRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs its setup only while proxyState is null, so repeated calls keep the first binding.
     * context.c() must hold a ViewHistoryColumnInfo, or the cast throws ClassCastException.
     */
    @Override
    public void t() {
        if (proxyState != null) {
            return;
        }
        final k.e.a.e_2 context = k.e.a.h.get();
        this.columnInfo = (ViewHistoryColumnInfo) context.c();
        this.proxyState = new o_2<DeviceConnection>(this);
        proxyState.k(context.e());
        proxyState.l(context.f());
        proxyState.h(context.b());
        proxyState.j(context.d());
    }


    /**
     * Calls o() on proxyState.c() before reading the id string from the row returned by
     * proxyState.d().
     */
    @Override
    public String getId() {
        proxyState.c().o();
        return proxyState.d().r(columnInfo.idColumnIndex);
    }

    /**
     * When proxyState.e() is true, the write is dropped silently if proxyState.b() is false.
     * Otherwise it goes to the table from row.c() at index row.a(), with a final true flag. When
     * e() is false, o() is called on proxyState.c() first and the value is written straight to the
     * row from proxyState.d(). A null value clears the cell on both paths, through z on the table
     * or n on the row, instead of reaching the string setter.
     */
    @Override
    public void setId(String value) {
        if (proxyState.e()) {
            if (!proxyState.b()) {
                return;
            }
            final k.e.q0.p_2 row = proxyState.d();
            if (value == null) {
                row.c().z(columnInfo.idColumnIndex, row.a(), true);
                return;
            }
            row.c().A(columnInfo.idColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().o();
        if (value == null) {
            proxyState.d().n(columnInfo.idColumnIndex);
            return;
        }
        proxyState.d().b(columnInfo.idColumnIndex, value);
    }


    /**
     * Reads the boolean cell at classicColumnIndex; unlike the string getters, there is no null
     * value to return.
     */
    @Override
    public boolean getClassic() {
        proxyState.c().o();
        return proxyState.d().f(columnInfo.classicColumnIndex);
    }

    /**
     * Uses the same two write paths as setId, but a boolean has no null case, so the value goes to
     * x on the table or e on the row unconditionally.
     */
    @Override
    public void setClassic(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.b()) {
                return;
            }
            final k.e.q0.p_2 row = proxyState.d();
            row.c().x(columnInfo.classicColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().o();
        proxyState.d().e(columnInfo.classicColumnIndex, value);
    }


    @Override
    public String getTitle() {
        proxyState.c().o();
        return proxyState.d().r(columnInfo.titleColumnIndex);
    }

    /**
     * Follows setId's pattern for the title column, including the null-clearing branch on both
     * paths.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.e()) {
            if (!proxyState.b()) {
                return;
            }
            final k.e.q0.p_2 row = proxyState.d();
            if (value == null) {
                row.c().z(columnInfo.titleColumnIndex, row.a(), true);
                return;
            }
            row.c().A(columnInfo.titleColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().o();
        if (value == null) {
            proxyState.d().n(columnInfo.titleColumnIndex);
            return;
        }
        proxyState.d().b(columnInfo.titleColumnIndex, value);
    }


    @Override
    public String getCategory() {
        proxyState.c().o();
        return proxyState.d().r(columnInfo.categoryColumnIndex);
    }

    /**
     * Follows setId's pattern for the category column; a null category clears the cell rather than
     * storing text.
     */
    @Override
    public void setCategory(String value) {
        if (proxyState.e()) {
            if (!proxyState.b()) {
                return;
            }
            final k.e.q0.p_2 row = proxyState.d();
            if (value == null) {
                row.c().z(columnInfo.categoryColumnIndex, row.a(), true);
                return;
            }
            row.c().A(columnInfo.categoryColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().o();
        if (value == null) {
            proxyState.d().n(columnInfo.categoryColumnIndex);
            return;
        }
        proxyState.d().b(columnInfo.categoryColumnIndex, value);
    }


    /**
     * Returned as the stored long with no narrowing, so the full 64-bit range comes back intact.
     */
    @Override
    public long getTime() {
        proxyState.c().o();
        return proxyState.d().g(columnInfo.timeColumnIndex);
    }

    /**
     * Uses the same two paths as setClassic, writing the long through y on the table or i on the
     * row.
     */
    @Override
    public void setTime(long value) {
        if (proxyState.e()) {
            if (!proxyState.b()) {
                return;
            }
            final k.e.q0.p_2 row = proxyState.d();
            row.c().y(columnInfo.timeColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().o();
        proxyState.d().i(columnInfo.timeColumnIndex, value);
    }



    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares five columns under ViewHistoryObject. The count 5 matches the five calls to a, and
     * classic and time are the only columns whose last flag is true. These names must match those
     * looked up in ViewHistoryColumnInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("ViewHistoryObject", 5, 0);
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("classic", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("category", RealmFieldType.STRING, false, false, false);
        builder.a("time", RealmFieldType.INTEGER, false, false, true);
        return builder.b();
    }

    public static ViewHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ViewHistoryColumnInfo(schemaInfo);
    }

    /**
     * Skips writing and returns the existing row index when the object is already a proxy whose
     * x().c() path equals this realm's path. Otherwise it creates a row and records object to row
     * index in cache before the fields are copied.
     */
    public static long insert(p_2 realm, DeviceConnection object, Map<v, Long> cache) {
        if (object instanceof k.e.q0.n_2) {
            k.e.q0.n_2 proxy = (k.e.q0.n_2) object;
            if (proxy.x().c() != null && proxy.x().c().getPath().equals(realm.getPath())) {
                return proxy.x().d().a();
            }
        }
        Table table = realm.u0(DeviceConnection.class);
        long tableNativePtr = table.getNativePtr();
        ViewHistoryColumnInfo columnInfo = (ViewHistoryColumnInfo) realm.S().e(DeviceConnection.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String idValue = object.getId();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        // Primitive columns are written unconditionally, and only the three strings take a null
        // branch. For example, an object with a null title and time 1000 gets a null title cell
        // and 1000 in time.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.classicColumnIndex, rowIndex, object.getClassic(), false);
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String categoryValue = object.getCategory();
        if (categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, rowIndex, categoryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColumnIndex, rowIndex, object.getTime(), false);
        return rowIndex;
    }

    @Override
    public o_2<?> x() {
        return proxyState;
    }

    /**
     * Holds one column index per field plus objectSchemaValue. super(5) passes the column count,
     * and each index is looked up by name within the schema entry from schemaInfo.b.
     */
    @SuppressWarnings("all")
    public static final class ViewHistoryColumnInfo extends k.e.q0.c {

        public long idColumnIndex;
        public long classicColumnIndex;
        public long titleColumnIndex;
        public long categoryColumnIndex;
        public long timeColumnIndex;
        public long objectSchemaValue;

        public ViewHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ViewHistoryObject");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.classicColumnIndex = a("classic", "classic", objectSchemaInfo);
            this.titleColumnIndex = a("title", "title", objectSchemaInfo);
            this.categoryColumnIndex = a("category", "category", objectSchemaInfo);
            this.timeColumnIndex = a("time", "time", objectSchemaInfo);
            this.objectSchemaValue = objectSchemaInfo.c();
        }

        /**
         * Copies all five indexes and objectSchemaValue; both arguments must be
         * ViewHistoryColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void b(k.e.q0.c src, k.e.q0.c dst) {
            final ViewHistoryColumnInfo src2 = (ViewHistoryColumnInfo) src;
            final ViewHistoryColumnInfo dst2 = (ViewHistoryColumnInfo) dst;
            dst2.idColumnIndex = src2.idColumnIndex;
            dst2.classicColumnIndex = src2.classicColumnIndex;
            dst2.titleColumnIndex = src2.titleColumnIndex;
            dst2.categoryColumnIndex = src2.categoryColumnIndex;
            dst2.timeColumnIndex = src2.timeColumnIndex;
            dst2.objectSchemaValue = src2.objectSchemaValue;
        }
    }

    /**
     * Returns Invalid object when w.I(this) is false, before any getter runs. Otherwise each
     * column is listed as {name:value}, and null strings print as the word null.
     */
    @Override
    public String toString() {
        if (!w.I(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ViewHistoryObject = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classic:");
        stringBuilder.append(getClassic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(getCategory() != null ? getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(getTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the 17/31 scheme over realm path, table name and row index, counting a null string as
     * 0. The long index is folded by xoring its halves: 4294967296 has high half 1 and low half 0,
     * so it contributes 1. It agrees with equals, which compares the same three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().c().m();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the exact same class with matching realm path, table name and row index;
     * field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ViewHistoryRealmProxy.class != o.getClass()) return false;

        ViewHistoryRealmProxy aViewHistory = (ViewHistoryRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aViewHistory.proxyState.c().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.d().c().m();
        String otherTableName = aViewHistory.proxyState.d().c().m();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.d().a() != aViewHistory.proxyState.d().a()) return false;

        return true;
    }
}
