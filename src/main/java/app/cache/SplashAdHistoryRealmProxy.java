/*
 * Maps schedule entries onto rows of a Realm table named SplashAdHistoryObject, with a string id,
 * an integer show count and two nullable dates. The static side declares the expected schema and
 * resolves column indexes by name into a column info object. It also copies a detached object's
 * fields into a new row. Instance getters read the bound row through proxyState, which t() builds
 * lazily from a context object together with columnInfo. Equality and hashing are keyed on realm
 * path, table name and row index, not on field values.
 */
package app.cache;

import app.media.model.ScheduleEntry;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import app.cache.o_2;
import app.cache.p_2;
import app.cache.v;
import app.cache.w;

import java.util.Date;
import java.util.Map;

public class SplashAdHistoryRealmProxy extends ScheduleEntry
    implements k.e.q0.n_2, SplashAdHistoryModel {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();



    /**
     * Set in t() alongside proxyState; every getter indexes the row with these column numbers, so
     * both must be set before any read.
     */
    public SplashAdHistoryColumnInfo columnInfo;
    public o_2<ScheduleEntry> proxyState;

    public SplashAdHistoryRealmProxy() {
        proxyState.i();
    }

    /**
     * Sets up only once: a non-null proxyState means an earlier call already bound this object, so
     * the context is not read again. The cast requires context.c() to hold a
     * SplashAdHistoryColumnInfo, or it throws ClassCastException.
     */
    @Override
    public void t() {
        if (proxyState != null) {
            return;
        }
        final k.e.a.e_2 context = k.e.a.h.get();
        this.columnInfo = (SplashAdHistoryColumnInfo) context.c();
        this.proxyState = new o_2<ScheduleEntry>(this);
        proxyState.k(context.e());
        proxyState.l(context.f());
        proxyState.h(context.b());
        proxyState.j(context.d());
    }


    /**
     * Calls o() on proxyState.c() before each read, then reads the string cell at idColumnIndex
     * from the row returned by proxyState.d().
     */
    @Override
    public String getId() {
        proxyState.c().o();
        return proxyState.d().r(columnInfo.idColumnIndex);
    }



    /**
     * The cell is read as a long and narrowed to int, so a stored value outside int range wraps:
     * 4294967297 comes back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int getAlreadyShowTimes() {
        proxyState.c().o();
        return (int) proxyState.d().g(columnInfo.alreadyShowTimesColumnIndex);
    }



    /**
     * Returns null whenever d().k(...) is true for start_time, so the date read through j runs
     * only when k is false; getEndTime does the same for end_time.
     */
    @Override
    public Date getStartTime() {
        proxyState.c().o();
        if (proxyState.d().k(columnInfo.startTimeColumnIndex)) {
            return null;
        }
        return proxyState.d().j(columnInfo.startTimeColumnIndex);
    }



    @Override
    public Date getEndTime() {
        proxyState.c().o();
        if (proxyState.d().k(columnInfo.endTimeColumnIndex)) {
            return null;
        }
        return proxyState.d().j(columnInfo.endTimeColumnIndex);
    }



    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares four columns under SplashAdHistoryObject. The count 4 matches the four calls to a,
     * and already_show_times is the only column whose last flag is true. These names must match
     * the ones looked up in SplashAdHistoryColumnInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("SplashAdHistoryObject", 4, 0);
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("already_show_times", RealmFieldType.INTEGER, false, false, true);
        builder.a("start_time", RealmFieldType.DATE, false, false, false);
        builder.a("end_time", RealmFieldType.DATE, false, false, false);
        return builder.b();
    }

    public static SplashAdHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SplashAdHistoryColumnInfo(schemaInfo);
    }

    /**
     * Returns the existing row index without writing anything when the object is already a proxy
     * whose x().c() path equals this realm's path. Otherwise it creates a row and records object
     * to row index in cache before any field is written.
     */
    public static long insert(p_2 realm, ScheduleEntry object, Map<v, Long> cache) {
        if (object instanceof k.e.q0.n_2) {
            k.e.q0.n_2 proxy = (k.e.q0.n_2) object;
            if (proxy.x().c() != null && proxy.x().c().getPath().equals(realm.getPath())) {
                return proxy.x().d().a();
            }
        }
        Table table = realm.u0(ScheduleEntry.class);
        long tableNativePtr = table.getNativePtr();
        SplashAdHistoryColumnInfo columnInfo = (SplashAdHistoryColumnInfo) realm.S().e(ScheduleEntry.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String idValue = object.getId();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.alreadyShowTimesColumnIndex, rowIndex, object.getAlreadyShowTimes(), false);
        // Dates are stored as Date.getTime() milliseconds; a null date writes a null cell instead,
        // so an entry with no end time gets nativeSetNull on endTimeColumnIndex.
        Date startTimeValue = object.getStartTime();
        if (startTimeValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColumnIndex, rowIndex, startTimeValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColumnIndex, rowIndex, false);
        }
        Date endTimeValue = object.getEndTime();
        if (endTimeValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColumnIndex, rowIndex, endTimeValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public o_2<?> x() {
        return proxyState;
    }

    /**
     * super(4) passes the column count; the constructor resolves each index by name within the
     * schema entry fetched with schemaInfo.b.
     */
    @SuppressWarnings("all")
    public static final class SplashAdHistoryColumnInfo extends k.e.q0.c {

        public long idColumnIndex;
        public long alreadyShowTimesColumnIndex;
        public long startTimeColumnIndex;
        public long endTimeColumnIndex;
        public long objectSchemaValue;

        public SplashAdHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SplashAdHistoryObject");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.alreadyShowTimesColumnIndex = a("already_show_times", "already_show_times", objectSchemaInfo);
            this.startTimeColumnIndex = a("start_time", "start_time", objectSchemaInfo);
            this.endTimeColumnIndex = a("end_time", "end_time", objectSchemaInfo);
            this.objectSchemaValue = objectSchemaInfo.c();
        }

        /**
         * Both arguments must be SplashAdHistoryColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void b(k.e.q0.c src, k.e.q0.c dst) {
            final SplashAdHistoryColumnInfo src2 = (SplashAdHistoryColumnInfo) src;
            final SplashAdHistoryColumnInfo dst2 = (SplashAdHistoryColumnInfo) dst;
            dst2.idColumnIndex = src2.idColumnIndex;
            dst2.alreadyShowTimesColumnIndex = src2.alreadyShowTimesColumnIndex;
            dst2.startTimeColumnIndex = src2.startTimeColumnIndex;
            dst2.endTimeColumnIndex = src2.endTimeColumnIndex;
            dst2.objectSchemaValue = src2.objectSchemaValue;
        }
    }

    /**
     * Returns the fixed text Invalid object when w.I(this) is false, without touching the row.
     * Otherwise each column is listed as {name:value}, with the word null for a missing id or
     * date.
     */
    @Override
    public String toString() {
        if (!w.I(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SplashAdHistoryObject = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{already_show_times:");
        stringBuilder.append(getAlreadyShowTimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_time:");
        stringBuilder.append(getStartTime() != null ? getStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end_time:");
        stringBuilder.append(getEndTime() != null ? getEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme, counting a null string
     * as 0. The row index is folded by xoring its high and low halves, so index 5 contributes 5.
     * It uses the same three values that equals compares.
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
     * Equal only for the exact same class with matching realm path, table name and row index; two
     * rows with identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SplashAdHistoryRealmProxy.class != o.getClass()) return false;

        SplashAdHistoryRealmProxy aSplashAdHistory = (SplashAdHistoryRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aSplashAdHistory.proxyState.c().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.d().c().m();
        String otherTableName = aSplashAdHistory.proxyState.d().c().m();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.d().a() != aSplashAdHistory.proxyState.d().a()) return false;

        return true;
    }
}
