/*
 * Stores the playback queue in Realm as MusicQueueItemObject rows keyed by mediaId, through one
 * shared instance reached via the companion. Every method uses a single Realm opened lazily on the
 * thread of first access, so calls should stay on that thread. saveMetadata adds a row only for an
 * unseen mediaId, and nextSequence supplies the value to pass it. clearQueue and removeBySequence
 * delete rows in their own transactions.
 */
package app.database

import android.support.v4.media.MediaMetadataCompat
import app.database.model.MusicQueueItemObject
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class MusicQueueCache {

	val realm: Realm by lazy {
		RealmManager.getDefaultRealm()
	}

	val queue by lazy {
		sortedQueue(
			realm.where(MusicQueueItemObject::class.java)
				.sort("time", Sort.DESCENDING)
				.findAllAsync()
		)
	}

	fun sortedQueue(queue: RealmResults<MusicQueueItemObject>): RealmResults<MusicQueueItemObject> = let {
		let {
			realm.where(MusicQueueItemObject::class.java)
				.sort("time", Sort.DESCENDING)
				.findAll()
		}
	}

	fun saveMetadata(metadata: MediaMetadataCompat, sequence: Long) = let {
		let {
			metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
		}.let {
			realm.where(MusicQueueItemObject::class.java)
				.equalTo("mediaId", it)
				.findAll()
				.run {
					// A known mediaId is not written again; the existing row's readDuration()
					// result is returned instead of the sequence.
					if (size > 0) {
						let {
							this[0]!!.readDuration()
						}
					} else {
						realm.beginTransaction()
						val success = try {
							realm.createObject(MusicQueueItemObject::class.java, it)
								.updateFromMetadata(metadata, sequence)
							true
						} catch (ignored: Exception) {
							ignored.printStackTrace()
							false
						}

						// A failed createObject or updateFromMetadata cancels the transaction, so
						// no half-filled row with this primary key stays behind, and -1 is
						// returned.
						if (success) realm.commitTransaction() else realm.cancelTransaction()

						if (success) sequence else -1
					}
				}
		}
	}


	/**
	 * Highest stored sequence plus one, or 1 on an empty table; for example, a max of 7 gives 8.
	 */
	fun nextSequence() =
		realm.where(MusicQueueItemObject::class.java)
			.max("sequence")?.toInt().let {
				it?.plus(1)?.toLong()
			} ?: 1L


	fun getStringByMediaId(mediaId: String) = realm
		.where(MusicQueueItemObject::class.java)
		.equalTo("mediaId", mediaId)
		.findAll().let {
			if (it.size > 0) it.first()?.readComposer() else null
		}

	fun clearQueue() {
		realm.where(MusicQueueItemObject::class.java)
			.findAll().let {
				it?.run {
					try {
						if (isValid()) this@MusicQueueCache.realm.executeTransaction { deleteAllFromRealm() }
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
			}
	}

	fun removeBySequence(sequence: Long) {
		realm.where(MusicQueueItemObject::class.java)
			.equalTo("sequence", sequence)
			.findAll().let {
				it?.run {
					try {
						if (isValid()) this@MusicQueueCache.realm.executeTransaction { deleteAllFromRealm() }
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
			}
	}

	companion object {
		private val instanceLazy = lazy { MusicQueueCache() }

		val instance by instanceLazy
	}

}
