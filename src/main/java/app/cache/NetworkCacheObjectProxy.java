/*
 * Binds the NetworkCacheObject table to the PlaybackSession model: each getter and setter reads or
 * writes one column of the row held in proxyState, using column indices resolved once into
 * NetworkCacheObjectColumnInfo. injectRealmState must run before any accessor, since it fills
 * proxyState and columnInfo from RealmRegistry's proxy context. Static members describe the
 * expected schema and copy an unmanaged object into a row, matching rows by the url key. Identity
 * in equals and hashCode comes from realm path, table and row index, not from field values.
 */
package app.cache;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import app.media.model.PlaybackSession;
import app.cache.realm.RealmColumnInfo;
import app.cache.realm.RealmObjectProxy;
import app.cache.realm.RealmRow;

import java.util.Map;

public class NetworkCacheObjectProxy extends PlaybackSession
    implements RealmObjectProxy, NetworkCacheObjectInterface {

  /**
   * Holds the index of each of the six NetworkCacheObject columns, resolved by name from the
   * schema info; accessor names differ from column names, for example getQueueName reads data and
   * getBufferPosition reads skipRefreshTime.
   */
  public static final class NetworkCacheObjectColumnInfo extends RealmColumnInfo {
    public long urlIndex;
    public long sessionIndex;
    public long dataIndex;
    public long timestampIndex;
    public long expiredIndex;
    public long skipRefreshTimeIndex;
    public long maxColumnIndex;

    public NetworkCacheObjectColumnInfo(OsSchemaInfo schemaInfo) {
      // Six equals the count of addColumnDetails calls below, and the same six columns are
      // declared in createExpectedObjectSchemaInfo.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NetworkCacheObject");
      this.urlIndex = this.addColumnDetails("url", "url", objectSchemaInfo);
      this.sessionIndex = this.addColumnDetails("session", "session", objectSchemaInfo);
      this.dataIndex = this.addColumnDetails("data", "data", objectSchemaInfo);
      this.timestampIndex = this.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
      this.expiredIndex = this.addColumnDetails("expired", "expired", objectSchemaInfo);
      this.skipRefreshTimeIndex = this.addColumnDetails("skipRefreshTime", "skipRefreshTime", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.c();
    }

    /**
     * Both arguments are cast to this class, so column info of another type throws
     * ClassCastException; every index including maxColumnIndex is copied, so a new field must be
     * added here too.
     */
    @Override
    public final void copyColumnInfo(RealmColumnInfo src, RealmColumnInfo dst) {
      final NetworkCacheObjectColumnInfo srcInfo = (NetworkCacheObjectColumnInfo) src;
      final NetworkCacheObjectColumnInfo dstInfo = (NetworkCacheObjectColumnInfo) dst;
      dstInfo.urlIndex = srcInfo.urlIndex;
      dstInfo.sessionIndex = srcInfo.sessionIndex;
      dstInfo.dataIndex = srcInfo.dataIndex;
      dstInfo.timestampIndex = srcInfo.timestampIndex;
      dstInfo.expiredIndex = srcInfo.expiredIndex;
      dstInfo.skipRefreshTimeIndex = srcInfo.skipRefreshTimeIndex;
      dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the same
   * instance.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return SCHEMA_INFO;
  }

  /**
   * Both stay null until injectRealmState runs, and every accessor dereferences them.
   */
  public NetworkCacheObjectColumnInfo columnInfo;
  public ProxyState<PlaybackSession> proxyState;

  public NetworkCacheObjectProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * The null check makes binding happen once: a second call keeps the first realm, row and column
   * info. The values come from RealmRegistry.ProxyContextHolder, so it must already hold the
   * context for this row.
   */
  @Override
  public void injectRealmState() {
    if (proxyState != null)
      return;
    final RealmRegistry.ProxyContext context = RealmRegistry.ProxyContextHolder.get();
    this.columnInfo = (NetworkCacheObjectColumnInfo) context.getColumnInfo();

    proxyState = new ProxyState<PlaybackSession>(this);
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
   * checkIfValid runs before each read, and before each write outside construction, in every
   * accessor below; this getter reads the session column.
   */
  @Override
  public String getSessionTitle() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.sessionIndex);
  }

  /**
   * During construction a value is written only when acceptDefaultValue is set and is otherwise
   * dropped, and the write goes through the row's table at the row index. After construction the
   * realm is checked, then null is stored with setNull and any other string with setString. The
   * other setters repeat this split.
   */
  @Override
  public void setSessionTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final RealmRow row = proxyState.getRow();
      if (value == null) {
        row.getTable().z(columnInfo.sessionIndex, row.getIndex(), true);
      } else {
        row.getTable().A(columnInfo.sessionIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.sessionIndex);
      } else {
        proxyState.getRow().setString(columnInfo.sessionIndex, value);
      }
    }
  }

  /**
   * Reads the data column, not a column named after the queue.
   */
  @Override
  public String getQueueName() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.dataIndex);
  }

  @Override
  public void setQueueName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final RealmRow row = proxyState.getRow();
      if (value == null) {
        row.getTable().z(columnInfo.dataIndex, row.getIndex(), true);
      } else {
        row.getTable().A(columnInfo.dataIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.dataIndex);
      } else {
        proxyState.getRow().setString(columnInfo.dataIndex, value);
      }
    }
  }

  /**
   * Position, duration and buffer position map to the timestamp, expired and skipRefreshTime
   * integer columns; their setters have no null branch, unlike the string setters.
   */
  @Override
  public long getPosition() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getLong(columnInfo.timestampIndex);
  }

  @Override
  public void setPosition(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final RealmRow row = proxyState.getRow();
      row.getTable().y(columnInfo.timestampIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.timestampIndex, value);
    }
  }

  @Override
  public long getDuration() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getLong(columnInfo.expiredIndex);
  }

  @Override
  public void setDuration(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final RealmRow row = proxyState.getRow();
      row.getTable().y(columnInfo.expiredIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.expiredIndex, value);
    }
  }

  @Override
  public long getBufferPosition() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getLong(columnInfo.skipRefreshTimeIndex);
  }

  @Override
  public void setBufferPosition(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final RealmRow row = proxyState.getRow();
      row.getTable().y(columnInfo.skipRefreshTimeIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.skipRefreshTimeIndex, value);
    }
  }

  @Override
  public String getSessionKey() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.urlIndex);
  }

  /**
   * Outside construction this always throws after the validity check, so the url of a stored row
   * cannot change; insert is where the key gets its value.
   */
  @Override
  public void setSessionKey(String value) {
    if (proxyState.isUnderConstruction()) {
      // The primary key can only be assigned while the object is being created.
      return;
    }
    proxyState.getRealm().checkIfValid();
    throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
  }

  /**
   * Declares six properties in the same order as the column info, url first; url is the column
   * insert searches and creates rows by, and the three integer columns share the same flags.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("NetworkCacheObject", 6, 0);
    builder.a("url", RealmFieldType.STRING, true, true, true);
    builder.a("session", RealmFieldType.STRING, false, false, false);
    builder.a("data", RealmFieldType.STRING, false, false, false);
    builder.a("timestamp", RealmFieldType.INTEGER, false, false, true);
    builder.a("expired", RealmFieldType.INTEGER, false, false, true);
    builder.a("skipRefreshTime", RealmFieldType.INTEGER, false, false, true);
    return builder.b();
  }

  public static NetworkCacheObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NetworkCacheObjectColumnInfo(schemaInfo);
  }

  /**
   * Returns the row index of an object already managed by a realm at the same path, writing
   * nothing. Otherwise finds the row whose url equals getSessionKey, or creates one with that key
   * when none matches or the key is null, records object to row in cache, then overwrites every
   * other column. Example: key "a" already at row 3 gives rowIndex 3, the five other columns of
   * row 3 are replaced and 3 is returned.
   */
  public static long insert(RealmHandle realm, PlaybackSession object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.getProxyState().getRealm() != null && objectProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
        return objectProxy.getProxyState().getRow().getIndex();
      }
    }
    Table table = realm.getTable(PlaybackSession.class);
    long tableNativePtr = table.getNativePtr();
    NetworkCacheObjectColumnInfo columnInfo = (NetworkCacheObjectColumnInfo) realm.getSchema().getColumnInfo(PlaybackSession.class);
    long pkColumnIndex = columnInfo.urlIndex;
    String primaryKeyValue = object.getSessionKey();
    long rowIndex = -1;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache map is only written here, never read, so it serves the caller.
    cache.put(object, rowIndex);
    String sessionTitle = object.getSessionTitle();
    if (sessionTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sessionIndex, rowIndex, sessionTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sessionIndex, rowIndex, false);
    }
    String queueName = object.getQueueName();
    if (queueName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, queueName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.getPosition(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.expiredIndex, rowIndex, object.getDuration(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.skipRefreshTimeIndex, rowIndex, object.getBufferPosition(), false);
    return rowIndex;
  }


  /**
   * Prints each column name with its value in declaration order, as in NetworkCacheObject =
   * proxy[{url:k},{session:null},...]; an invalid object yields "Invalid object" before any getter
   * runs its validity check.
   */
  @Override
  public String toString() {
    if (!RealmObjectHelper.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NetworkCacheObject = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("url");
    stringBuilder.append(":");
    stringBuilder.append(getSessionKey());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("session");
    stringBuilder.append(":");
    stringBuilder.append(getSessionTitle() != null ? getSessionTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("data");
    stringBuilder.append(":");
    stringBuilder.append(getQueueName() != null ? getQueueName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("timestamp");
    stringBuilder.append(":");
    stringBuilder.append(getPosition());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("expired");
    stringBuilder.append(":");
    stringBuilder.append(getDuration());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("skipRefreshTime");
    stringBuilder.append(":");
    stringBuilder.append(getBufferPosition());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the realm path, the table's m() string and the row index, the same three values
   * equals compares, so equal proxies hash alike. The long index is folded by XOR of its halves:
   * row 5 contributes 5, row 2^32 contributes 1.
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
   * Only an object of exactly this class can match; two null paths or null table strings count as
   * equal, and field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (NetworkCacheObjectProxy.class != o.getClass()) return false;

    NetworkCacheObjectProxy other = (NetworkCacheObjectProxy) o;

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
