/*
 * Configures the default Realm and upgrades older database files to the current schema. init must
 * run before getDefaultRealm, because it registers the configuration that Realm.getDefaultInstance
 * opens; each cache class here gets its Realm that way. The migration walks an old file forward
 * one version at a time.
 */
package app.database

import android.content.Context
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import java.util.Date

object RealmManager {

    fun init(context: Context) {
        Realm.init(context)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .apply {
                    name("default")
                    // Must equal the version the last migration step reaches: the block for
                    // version 6 brings a file to 7.
                    schemaVersion(7)
                    migration(SchemaMigration)
                }.build()
        )
    }

    fun getDefaultRealm(): Realm {
        return Realm.getDefaultInstance()
    }

    private object SchemaMigration : RealmMigration {
        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

            // Each block below handles one version and increments this counter, so the blocks run
            // in order from the stored version onward. A file at version 4, for example, runs the
            // 4, 5 and 6 blocks, and a file at 0 runs all of them.
            var version = oldVersion

            val schema = realm.schema

            if (version == 0L) {
                schema.create("SearchHistoryObject")
                    .addField("key", String::class.java)
                    .addField("time", Long::class.java.kotlin.javaPrimitiveType)
                schema.create("ViewHistoryObject")
                    .addField("id", String::class.java)
                    .addField("classic", Boolean::class.java.kotlin.javaPrimitiveType)
                    .addField("title", String::class.java)
                    .addField("category", String::class.java)
                    .addField("time", Long::class.java.kotlin.javaPrimitiveType)
                version++
            }

            if (version == 1L) {
                schema.create("DownloadPdfObject")
                    .addField("downloadId", Int::class.java.kotlin.javaPrimitiveType)
                    .addField("scoreId", String::class.java)
                    .addField("path", String::class.java)
                    .addField("url", String::class.java)
                    .addField("name", String::class.java)
                    .addField("description", String::class.java)
                    .addField("classic", Boolean::class.java.kotlin.javaPrimitiveType)
                    .addField("finished", Boolean::class.java.kotlin.javaPrimitiveType)
                    .addField("time", Long::class.java.kotlin.javaPrimitiveType)
                version++
            }

            if (version == 2L) {
                // mediaId is the primary key, which MusicQueueCache passes to createObject and
                // matches on in saveMetadata.
                schema.create("MusicQueueItemObject")
                    .addField(
                        "mediaId",
                        String::class.java,
                        FieldAttribute.PRIMARY_KEY
                    ).addField("source", String::class.java)
                    .addField("album", String::class.java)
                    .addField("artist", String::class.java)
                    .addField("uploader", String::class.java)
                    .addField("icon", String::class.java)
                    .addField("title", String::class.java)
                    .addField("time", Long::class.java.kotlin.javaPrimitiveType)
                    .addField("sequence", Long::class.java.kotlin.javaPrimitiveType)
                version++
            }

            if (version == 3L) {
                // schema.get returns null if the class is absent, and the safe calls then skip
                // adding the fields without error.
                schema.get("MusicQueueItemObject")
                    ?.addField("composer", String::class.java)
                    ?.addField("cd_id", String::class.java)
                version++
            }

            if (version == 4L) {
                schema.create("SplashAdHistoryObject")
                    .addField("id", String::class.java)
                    .addField("already_show_times", Int::class.java.kotlin.javaPrimitiveType)
                    .addField("start_time", Date::class.java)
                    .addField("end_time", Date::class.java)
                version++
            }

            if (version == 5L) {
                // url is a required primary key, so NetworkCache.save replaces rows by url and a
                // null url cannot be stored.
                schema.create("NetworkCacheObject")
                    .addField(
                        "url",
                        String::class.java,
                        FieldAttribute.PRIMARY_KEY
                    )
                    .setRequired("url", true)
                    .addField("session", String::class.java)
                    .addField("data",String::class.java)
                    .addField("timestamp",Long::class.java.kotlin.javaPrimitiveType)
                    .addField("expired",Long::class.java.kotlin.javaPrimitiveType)
                    .addField("skipRefreshTime",Long::class.java.kotlin.javaPrimitiveType)
                version++
            }

            // Last step; nothing after it reads version, so it is not incremented.
            if (version == 6L) {
                schema.get("DownloadPdfObject")
                    ?.addField("scoreType", Int::class.java.kotlin.javaPrimitiveType)
            }

        }
    }
}
