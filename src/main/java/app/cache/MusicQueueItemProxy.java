/*
 * Maps a queued track onto the MusicQueueItemObject table, reading and writing each field through
 * a row handle instead of Java fields. A nested column-info class resolves the eleven column
 * indexes once from the schema, and expectedObjectSchemaInfo describes the table layout with
 * mediaId as the key column. The static insert upserts a plain TrackMetadata by that key and
 * records its row in a caller-supplied map. Instances must have t() run before any getter, setter,
 * equals, hashCode or toString, because all of them dereference columnInfo and proxyState, which
 * t() fills from the registry's proxy context.
 */
package app.cache;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import app.cache.internal.RealmColumnInfo;
import app.cache.internal.RealmObjectProxy;
import app.cache.internal.Row;
import app.media.model.TrackMetadata;

import java.util.Map;

public class MusicQueueItemProxy extends TrackMetadata
    implements RealmObjectProxy, MusicQueueItem {

  /**
   * Holds the column index of every persisted field so that accessors avoid name lookups on each
   * call.
   */
  public static final class MusicQueueItemColumnInfo extends RealmColumnInfo {

    /**
     * Each index below is resolved once by column name in the constructor and then used unchanged
     * by insert and every accessor.
     */
    public long mediaIdIndex;
    public long cdIdIndex;
    public long sourceIndex;
    public long albumIndex;
    public long artistIndex;
    public long uploaderIndex;
    public long iconIndex;
    public long titleIndex;
    public long composerIndex;
    public long timeIndex;
    public long sequenceIndex;
    public long objectSchemaValue;

    public MusicQueueItemColumnInfo(OsSchemaInfo schemaInfo) {
      // Eleven matches the number of addColumnDetails calls below and the property count in
      // createExpectedObjectSchemaInfo; change all three together when adding a column.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MusicQueueItemObject");
      // The Java-side name and the stored column name are passed identically, so the stored names
      // such as cd_id must match the builder's property names exactly.
      this.mediaIdIndex = this.addColumnDetails("mediaId", "mediaId", objectSchemaInfo);
      this.cdIdIndex = this.addColumnDetails("cd_id", "cd_id", objectSchemaInfo);
      this.sourceIndex = this.addColumnDetails("source", "source", objectSchemaInfo);
      this.albumIndex = this.addColumnDetails("album", "album", objectSchemaInfo);
      this.artistIndex = this.addColumnDetails("artist", "artist", objectSchemaInfo);
      this.uploaderIndex = this.addColumnDetails("uploader", "uploader", objectSchemaInfo);
      this.iconIndex = this.addColumnDetails("icon", "icon", objectSchemaInfo);
      this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
      this.composerIndex = this.addColumnDetails("composer", "composer", objectSchemaInfo);
      this.timeIndex = this.addColumnDetails("time", "time", objectSchemaInfo);
      this.sequenceIndex = this.addColumnDetails("sequence", "sequence", objectSchemaInfo);
      this.objectSchemaValue = objectSchemaInfo.c();
    }

    /**
     * Overwrites every index in dst with the one from src; both arguments must be
     * MusicQueueItemColumnInfo or the casts throw ClassCastException.
     */
    @Override
    public final void copy(RealmColumnInfo src, RealmColumnInfo dst) {
      MusicQueueItemColumnInfo srcInfo = (MusicQueueItemColumnInfo) src;
      MusicQueueItemColumnInfo dstInfo = (MusicQueueItemColumnInfo) dst;
      dstInfo.mediaIdIndex = srcInfo.mediaIdIndex;
      dstInfo.cdIdIndex = srcInfo.cdIdIndex;
      dstInfo.sourceIndex = srcInfo.sourceIndex;
      dstInfo.albumIndex = srcInfo.albumIndex;
      dstInfo.artistIndex = srcInfo.artistIndex;
      dstInfo.uploaderIndex = srcInfo.uploaderIndex;
      dstInfo.iconIndex = srcInfo.iconIndex;
      dstInfo.titleIndex = srcInfo.titleIndex;
      dstInfo.composerIndex = srcInfo.composerIndex;
      dstInfo.timeIndex = srcInfo.timeIndex;
      dstInfo.sequenceIndex = srcInfo.sequenceIndex;
      dstInfo.objectSchemaValue = srcInfo.objectSchemaValue;
    }
  }

  /**
   * Both fields stay null until t() runs, and t() assigns them only once per instance.
   */
  public MusicQueueItemColumnInfo columnInfo;
  public ProxyState<TrackMetadata> proxyState;

  public static MusicQueueItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MusicQueueItemColumnInfo(schemaInfo);
  }

  /**
   * Built once when the class is initialised, so getExpectedObjectSchemaInfo always hands back
   * this same shared instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Sized for the eleven persisted properties added below and no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
        "MusicQueueItemObject", 11, 0);

    // The three flags follow Realm's primary-key, indexed, required order: mediaId is the primary
    // key and is indexed but may be null, which insert handles with its null lookup.
    builder.addPersistedProperty(
        "mediaId", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty(
        "cd_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(
        "source", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(
        "album", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(
        "artist", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(
        "uploader", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(
        "icon", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(
        "title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(
        "composer", RealmFieldType.STRING, false, false, false);
    // time and sequence are flagged required, so unlike the string columns they never hold null;
    // insert always writes a long to them.
    builder.addPersistedProperty(
        "time", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(
        "sequence", RealmFieldType.INTEGER, false, false, true);

    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public MusicQueueItemProxy() {
    proxyState.i();
  }

  /**
   * Upserts object into the table keyed by mediaId and returns the row index it occupies, also
   * storing that index in cache under object.
   */
  public static long insert(
      RealmHandle realm, TrackMetadata object,
      Map<RealmModel, Long> cache) {
    // An object that is already a proxy on a realm with the same path is not copied: its existing
    // row index comes straight back and no columns are written.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.x().c() != null && proxy.x().c().getPath().equals(
          realm.getPath())) {
        return proxy.x().d().a();
      }
    }
    long index;
    String primaryKeyValue;
    Table table = realm.getTable(TrackMetadata.class);
    long nativeTablePtr = table.getNativePtr();
    MusicQueueItemColumnInfo columnInfo = (MusicQueueItemColumnInfo) realm.getSchema().getColumnInfo(
        TrackMetadata.class);
    index = columnInfo.mediaIdIndex;
    primaryKeyValue = object.getMediaId();
    // Find the row by primary key, creating it when none exists yet.
    long rowIndex;
    // A null key is matched with the null lookup, so at most one row can be found for a null
    // mediaId rather than a string comparison being attempted.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(nativeTablePtr, index);
    } else {
      rowIndex = Table.nativeFindFirstString(nativeTablePtr, index,
          primaryKeyValue);
    }
    // -1 is the not-found result; e.g. inserting mediaId "m1" into an empty table creates a new
    // row, while a second insert with "m1" finds that row and overwrites its other columns.
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, index, primaryKeyValue);
    }
    // The mapping is recorded before any column is written, so a failure while writing leaves the
    // cache pointing at a partly written row.
    cache.put(object, rowIndex);
    // Every string column follows the same rule: a null value is stored as null, otherwise the
    // string is written; the mediaId column itself is never rewritten here because the key lookup
    // already fixed it.
    String realmGet$cdId = object.getCdId();
    if (realmGet$cdId != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.cdIdIndex, rowIndex, realmGet$cdId, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.cdIdIndex, rowIndex, false);
    }
    String realmGet$source = object.getSource();
    if (realmGet$source != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.sourceIndex, rowIndex, false);
    }
    String realmGet$album = object.getAlbum();
    if (realmGet$album != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.albumIndex, rowIndex, realmGet$album, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.albumIndex, rowIndex, false);
    }
    String realmGet$artist = object.getArtist();
    if (realmGet$artist != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.artistIndex, rowIndex, realmGet$artist, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.artistIndex, rowIndex, false);
    }
    String realmGet$uploader = object.getUploader();
    if (realmGet$uploader != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.uploaderIndex, rowIndex, realmGet$uploader, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.uploaderIndex, rowIndex, false);
    }
    String realmGet$icon = object.getIcon();
    if (realmGet$icon != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.iconIndex, rowIndex, false);
    }
    String realmGet$title = object.getTitle();
    if (realmGet$title != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.titleIndex, rowIndex, false);
    }
    String realmGet$composer = object.getComposer();
    if (realmGet$composer != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.composerIndex, rowIndex, realmGet$composer, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.composerIndex, rowIndex, false);
    }
    // The two long columns are written unconditionally since they are required and the getters
    // return primitives.
    Table.nativeSetLong(nativeTablePtr, columnInfo.timeIndex, rowIndex, object.getTime(), false);
    Table.nativeSetLong(nativeTablePtr, columnInfo.sequenceIndex, rowIndex, object.getSequence(), false);
    return rowIndex;
  }

  /**
   * Each getter calls o() on proxyState.c() and then reads its column from the row returned by
   * proxyState.d(), casting the result to the column's Java type.
   */
  @SuppressWarnings("cast")
  @Override
  public String getMediaId() {
    proxyState.c().o();
    return (java.lang.String) proxyState.d().r(columnInfo.mediaIdIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String getSource() {
    proxyState.c().o();
    return (java.lang.String) proxyState.d().r(columnInfo.sourceIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String getCdId() {
    proxyState.c().o();
    return (java.lang.String) proxyState.d().r(columnInfo.cdIdIndex);
  }

  /**
   * Every setter has two branches: when e() is true, the value is written through the row's c()
   * table with a final true argument, or dropped silently if b() is false; otherwise o() is called
   * first and the row's n() stores null or b() stores the string.
   */
  @Override
  public void setAlbum(String value) {
    if (proxyState.e()) {
      if (!proxyState.b()) {
        return;
      } else {
        Row row = proxyState.d();
        if (value == null) {
          row.c().setNull(columnInfo.albumIndex, row.a(), true);
        } else {
          row.c().setString(columnInfo.albumIndex, row.a(), value, true);
        }
      }
    } else {
      proxyState.c().o();
      if (value == null) {
        proxyState.d().n(columnInfo.albumIndex);
      } else {
        proxyState.d().b(columnInfo.albumIndex, value);
      }
    }
  }

  @Override
  public void setArtist(String value) {
    if (proxyState.e()) {
      if (!proxyState.b()) {
        return;
      } else {
        Row row = proxyState.d();
        if (value == null) {
          row.c().setNull(columnInfo.artistIndex, row.a(), true);
        } else {
          row.c().setString(columnInfo.artistIndex, row.a(), value, true);
        }
      }
    } else {
      proxyState.c().o();
      if (value == null) {
        proxyState.d().n(columnInfo.artistIndex);
      } else {
        proxyState.d().b(columnInfo.artistIndex, value);
      }
    }
  }

  /**
   * Writes to the cd_id column (cdIdIndex), the one read back by getCdId.
   */
  @Override
  public void setSubtitle(String value) {
    if (proxyState.e()) {
      if (!proxyState.b()) {
        return;
      } else {
        Row row = proxyState.d();
        if (value == null) {
          row.c().setNull(columnInfo.cdIdIndex, row.a(), true);
        } else {
          row.c().setString(columnInfo.cdIdIndex, row.a(), value, true);
        }
      }
    } else {
      proxyState.c().o();
      if (value == null) {
        proxyState.d().n(columnInfo.cdIdIndex);
      } else {
        proxyState.d().b(columnInfo.cdIdIndex, value);
      }
    }
  }

  @Override
  public void setComposer(String value) {
    if (proxyState.e()) {
      if (!proxyState.b()) {
        return;
      } else {
        Row row = proxyState.d();
        if (value == null) {
          row.c().setNull(columnInfo.composerIndex, row.a(), true);
        } else {
          row.c().setString(columnInfo.composerIndex, row.a(), value, true);
        }
      }
    } else {
      proxyState.c().o();
      if (value == null) {
        proxyState.d().n(columnInfo.composerIndex);
      } else {
        proxyState.d().b(columnInfo.composerIndex, value);
      }
    }
  }

  /**
   * Writes to the icon column (iconIndex), the one read back by getIcon.
   */
  @Override
  public void setAlbumArtUri(String value) {
    if (proxyState.e()) {
      if (!proxyState.b()) {
        return;
      } else {
        Row row = proxyState.d();
        if (value == null) {
          row.c().setNull(columnInfo.iconIndex, row.a(), true);
        } else {
          row.c().setString(columnInfo.iconIndex, row.a(), value, true);
        }
      }
    } else {
      proxyState.c().o();
      if (value == null) {
        proxyState.d().n(columnInfo.iconIndex);
      } else {
        proxyState.d().b(columnInfo.iconIndex, value);
      }
    }
  }

  /**
   * Writes to the sequence column (sequenceIndex), the one read back by getSequence; being a long,
   * it has no null branch.
   */
  @Override
  public void setDuration(long value) {
    if (proxyState.e()) {
      if (!proxyState.b()) {
        return;
      } else {
        Row row = proxyState.d();
        row.c().setLong(columnInfo.sequenceIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().o();
      proxyState.d().i(columnInfo.sequenceIndex, value);
    }
  }

  /**
   * Writes to the source column (sourceIndex), read back by getSource; the mediaId key column is
   * left untouched.
   */
  @Override
  public void setMediaId(String value) {
    if (proxyState.e()) {
      if (!proxyState.b()) {
        return;
      } else {
        Row row = proxyState.d();
        if (value == null) {
          row.c().setNull(columnInfo.sourceIndex, row.a(), true);
        } else {
          row.c().setString(columnInfo.sourceIndex, row.a(), value, true);
        }
      }
    } else {
      proxyState.c().o();
      if (value == null) {
        proxyState.d().n(columnInfo.sourceIndex);
      } else {
        proxyState.d().b(columnInfo.sourceIndex, value);
      }
    }
  }

  /**
   * time is required, so the primitive cast cannot meet a null value.
   */
  @Override
  public long getTime() {
    proxyState.c().o();
    return (long) proxyState.d().g(columnInfo.timeIndex);
  }

  /**
   * Writes to the time column (timeIndex), the one read back by getTime.
   */
  @Override
  public void setLastUpdated(long value) {
    if (proxyState.e()) {
      if (!proxyState.b()) {
        return;
      } else {
        Row row = proxyState.d();
        row.c().setLong(columnInfo.timeIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().o();
      proxyState.d().i(columnInfo.timeIndex, value);
    }
  }

  @Override
  public void setTitle(String value) {
    if (proxyState.e()) {
      if (!proxyState.b()) {
        return;
      } else {
        Row row = proxyState.d();
        if (value == null) {
          row.c().setNull(columnInfo.titleIndex, row.a(), true);
        } else {
          row.c().setString(columnInfo.titleIndex, row.a(), value, true);
        }
      }
    } else {
      proxyState.c().o();
      if (value == null) {
        proxyState.d().n(columnInfo.titleIndex);
      } else {
        proxyState.d().b(columnInfo.titleIndex, value);
      }
    }
  }

  /**
   * Writes to the uploader column (uploaderIndex), the one read back by getUploader.
   */
  @Override
  public void setDescription(String value) {
    if (proxyState.e()) {
      if (!proxyState.b()) {
        return;
      } else {
        Row row = proxyState.d();
        if (value == null) {
          row.c().setNull(columnInfo.uploaderIndex, row.a(), true);
        } else {
          row.c().setString(columnInfo.uploaderIndex, row.a(), value, true);
        }
      }
    } else {
      proxyState.c().o();
      if (value == null) {
        proxyState.d().n(columnInfo.uploaderIndex);
      } else {
        proxyState.d().b(columnInfo.uploaderIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String getTitle() {
    proxyState.c().o();
    return (java.lang.String) proxyState.d().r(columnInfo.titleIndex);
  }

  /**
   * Two proxies are equal only when they share the same path from proxyState.c(), the same table
   * name and the same row a() value, so it is stored identity, not field content, that decides.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required; a plain TrackMetadata or a subclass of this proxy is never
    // equal to it.
    if (o == null || o.getClass() != MusicQueueItemProxy.class) return false;

    MusicQueueItemProxy aMusicQueueItem = (MusicQueueItemProxy)o;

    String path = proxyState.c().getPath();
    String otherPath = aMusicQueueItem.proxyState.c().getPath();
    // Two null paths count as equal, one null and one non-null do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().c().getName();
    String otherTableName = aMusicQueueItem.proxyState.d().c().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.d().a() == aMusicQueueItem.proxyState.d().a();
  }

  @SuppressWarnings("cast")
  @Override
  public String getUploader() {
    proxyState.c().o();
    return (java.lang.String) proxyState.d().r(columnInfo.uploaderIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String getArtist() {
    proxyState.c().o();
    return (java.lang.String) proxyState.d().r(columnInfo.artistIndex);
  }

  /**
   * Combines exactly the three values equals compares, so equal proxies always hash alike.
   */
  @Override
  public int hashCode() {
    String path = proxyState.c().getPath();
    String tableName = proxyState.d().c().getName();
    long rowIndex = proxyState.d().a();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row value is folded into 32 bits by XORing its halves; e.g. 5 gives 5, while
    // 4294967297 (high word 1, low word 1) gives 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("cast")
  @Override
  public String getAlbum() {
    proxyState.c().o();
    return (java.lang.String) proxyState.d().r(columnInfo.albumIndex);
  }

  /**
   * Lazily binds this instance to its realm, row and column info taken from the current proxy
   * context.
   */
  @Override
  public void t() {
    // A second call returns immediately, so the context values from the first call are kept even
    // if the holder has changed since.
    if (proxyState != null) {
      return;
    }
    // The holder must already contain the context for this object when t() runs; columnInfo is
    // taken from it and cast, so a context built for another table throws ClassCastException.
    final RealmRegistry.ProxyContext proxyContext = RealmRegistry.ProxyContextHolder.get();
    columnInfo = (MusicQueueItemColumnInfo) proxyContext.getColumnInfo();
    // The new state receives the context's realm, row, default-value flag and exclude list through
    // k, l, h and j, in that order.
    proxyState = new ProxyState<TrackMetadata>(this);
    proxyState.k(proxyContext.getRealm());
    proxyState.l(proxyContext.getRow());
    proxyState.h(proxyContext.getAcceptDefaultValue());
    proxyState.j(proxyContext.getExcludeFields());
  }

  @Override
  public String toString() {
    // When ProxyUtils.isValid rejects this object, the placeholder text is returned and no column
    // is read.
    if (!ProxyUtils.isValid(this)) {
      return "Invalid object";
    }
    // Produces e.g. MusicQueueItemObject =
    // proxy[{mediaId:m1},{cd_id:null},...,{time:0},{sequence:0}], with null strings printed as
    // null; each non-null string getter is called twice.
    String stringValue = "MusicQueueItemObject = proxy[";
    stringValue += "{mediaId:";
    stringValue += getMediaId() != null ? getMediaId() : "null";
    stringValue += "}";
    stringValue += ",";
    stringValue += "{cd_id:";
    stringValue += getCdId() != null ? getCdId() : "null";
    stringValue += "}";
    stringValue += ",";
    stringValue += "{source:";
    stringValue += getSource() != null ? getSource() : "null";
    stringValue += "}";
    stringValue += ",";
    stringValue += "{album:";
    stringValue += getAlbum() != null ? getAlbum() : "null";
    stringValue += "}";
    stringValue += ",";
    stringValue += "{artist:";
    stringValue += getArtist() != null ? getArtist() : "null";
    stringValue += "}";
    stringValue += ",";
    stringValue += "{uploader:";
    stringValue += getUploader() != null ? getUploader() : "null";
    stringValue += "}";
    stringValue += ",";
    stringValue += "{icon:";
    stringValue += getIcon() != null ? getIcon() : "null";
    stringValue += "}";
    stringValue += ",";
    stringValue += "{title:";
    stringValue += getTitle() != null ? getTitle() : "null";
    stringValue += "}";
    stringValue += ",";
    stringValue += "{composer:";
    stringValue += getComposer() != null ? getComposer() : "null";
    stringValue += "}";
    stringValue += ",";
    stringValue += "{time:";
    stringValue += getTime();
    stringValue += "}";
    stringValue += ",";
    stringValue += "{sequence:";
    stringValue += getSequence();
    stringValue += "}";
    stringValue += "]";
    return stringValue;
  }

  @SuppressWarnings("cast")
  @Override
  public String getIcon() {
    proxyState.c().o();
    return (java.lang.String) proxyState.d().r(columnInfo.iconIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String getComposer() {
    proxyState.c().o();
    return (java.lang.String) proxyState.d().r(columnInfo.composerIndex);
  }

  /**
   * insert relies on this accessor to detect objects already held in the same realm.
   */
  @Override
  public ProxyState<?> x() {
    return proxyState;
  }

  /**
   * sequence is required, so the primitive cast cannot meet a null value.
   */
  @Override
  public long getSequence() {
    proxyState.c().o();
    return (long) proxyState.d().g(columnInfo.sequenceIndex);
  }
}
