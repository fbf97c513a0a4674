/*
 * Binds the SearchHistoryObject table to the AuthToken model: injectRealmState fills proxyState
 * and columnInfo from RealmRegistry's proxy context, after which the token accessors use the key
 * column and the expiry accessors use the time column. The static members describe the two-column
 * schema and copy an unmanaged AuthToken into a new row. equals and hashCode identify an object by
 * realm path, table and row, not by its values.
 */
package app.cache;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import app.media.model.AuthToken;
import app.cache.realm.RealmColumnInfo;
import app.cache.realm.RealmObjectProxy;
import app.cache.realm.RealmRow;

import java.util.Map;

public class SearchHistoryObjectProxy extends AuthToken implements RealmObjectProxy, SearchHistoryObjectInterface {

    /**
     * Built once at class load, so getExpectedObjectSchemaInfo always returns this one instance.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Resolves the key and time column indices by name; super(2) matches those two
     * addColumnDetails calls.
     */
    public static final class SearchHistoryObjectColumnInfo extends RealmColumnInfo {
        public long keyIndex;
        public long timeIndex;
        public long maxColumnIndex;

        public SearchHistoryObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SearchHistoryObject");
            this.keyIndex = this.addColumnDetails("key", "key", objectSchemaInfo);
            this.timeIndex = this.addColumnDetails("time", "time", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Casts both arguments, so column info of another class throws ClassCastException; all
         * three indices are copied.
         */
        @Override
        public final void copyColumnInfo(RealmColumnInfo src, RealmColumnInfo dst) {
            final SearchHistoryObjectColumnInfo srcInfo = (SearchHistoryObjectColumnInfo) src;
            final SearchHistoryObjectColumnInfo dstInfo = (SearchHistoryObjectColumnInfo) dst;
            dstInfo.keyIndex = srcInfo.keyIndex;
            dstInfo.timeIndex = srcInfo.timeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Null until injectRealmState runs, and every accessor dereferences them.
     */
    public SearchHistoryObjectColumnInfo columnInfo;
    public ProxyState<AuthToken> proxyState;

    public SearchHistoryObjectProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds only on the first call because of the null check; RealmRegistry.ProxyContextHolder
     * must hold the context for this row before it runs.
     */
    @Override
    public void injectRealmState() {
        if (proxyState != null)
            return;
        final RealmRegistry.ProxyContext context = RealmRegistry.ProxyContextHolder.get();
        this.columnInfo = (SearchHistoryObjectColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<AuthToken>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * The token lives in the key column, which insert never searches by; unlike the url setter in
     * NetworkCacheObjectProxy, setToken can rewrite it after construction.
     */
    @Override
    public String getToken() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.keyIndex);
    }

    /**
     * During construction the value is written through the table only if acceptDefaultValue is
     * set; afterwards the realm is checked and null goes through setNull, anything else through
     * setString.
     */
    @Override
    public void setToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final RealmRow row = proxyState.getRow();
            if (value == null) {
                row.getTable().z(columnInfo.keyIndex, row.getIndex(), true);
            } else {
                row.getTable().A(columnInfo.keyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.keyIndex);
            } else {
                proxyState.getRow().setString(columnInfo.keyIndex, value);
            }
        }
    }

    @Override
    public long getExpiresAt() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.timeIndex);
    }

    /**
     * Has no null branch because time is a long column; the construction and validity rules match
     * setToken.
     */
    @Override
    public void setExpiresAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final RealmRow row = proxyState.getRow();
            row.getTable().y(columnInfo.timeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.timeIndex, value);
        }
    }

    /**
     * Two properties, key as a string and time as an integer, in the same order as the column
     * info.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("SearchHistoryObject", 2, 0);
        builder.a("key", RealmFieldType.STRING, false, false, false);
        builder.a("time", RealmFieldType.INTEGER, false, false, true);
        return builder.b();
    }

    public static SearchHistoryObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchHistoryObjectColumnInfo(schemaInfo);
    }

    /**
     * A proxy already bound to a realm with the same path returns its row index unchanged.
     * Anything else gets a fresh row from OsObject.createRow, so inserting the same unmanaged
     * token in two calls yields two rows; key is then written as its value or null and time as
     * given.
     */
    public static long insert(RealmHandle realm, AuthToken object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().getRealm() != null && objectProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return objectProxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(AuthToken.class);
        long tableNativePtr = table.getNativePtr();
        SearchHistoryObjectColumnInfo columnInfo = (SearchHistoryObjectColumnInfo) realm.getSchema().getColumnInfo(AuthToken.class);
        long rowIndex = OsObject.createRow(table);
        // The cache is only written here, never read.
        cache.put(object, rowIndex);
        String token = object.getToken();
        if (token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.getExpiresAt(), false);
        return rowIndex;
    }

    /**
     * Output looks like SearchHistoryObject = proxy[{key:abc},{time:0}]; an invalid object prints
     * "Invalid object" instead.
     */
    @Override
    public String toString() {
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchHistoryObject = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("key");
        stringBuilder.append(":");
        stringBuilder.append(getToken() != null ? getToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("time");
        stringBuilder.append(":");
        stringBuilder.append(getExpiresAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes realm path, table m() string and row index, starting from 17 with factor 31, matching
     * what equals compares; row index 7 contributes 7.
     */
    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().m();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires exactly this class, then compares path, table string and row index, treating two
     * nulls as equal; token and time values play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (SearchHistoryObjectProxy.class != o.getClass()) return false;

        SearchHistoryObjectProxy other = (SearchHistoryObjectProxy) o;

        String path = proxyState.getRealm().getPath();
        String otherPath = other.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().m();
        String otherTableName = other.proxyState.getRow().getTable().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != other.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
