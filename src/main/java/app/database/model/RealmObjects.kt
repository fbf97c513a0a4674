package app.database.model

import app.media.model.AuthToken
import app.media.model.DeviceConnection
import app.media.model.PlaybackSession
import app.media.model.TrackMetadata

/**
 * The caches' names for the stored classes, after the schema names that RealmManager creates.
 */
typealias ViewHistoryObject = DeviceConnection
typealias SearchHistoryObject = AuthToken
typealias NetworkCacheObject = PlaybackSession
typealias MusicQueueItemObject = TrackMetadata
