package app.media.cache

import android.support.v4.media.MediaMetadataCompat

/**
 * One track's metadata as MusicProvider caches it; updates replace [metadata] in place.
 */
class MetadataEntry(val mediaId: String, var metadata: MediaMetadataCompat)
