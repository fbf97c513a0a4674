/*
 * Robolectric tests for ViewHistoryCache, SearchHistoryCache, NetworkCache and MusicQueueCache,
 * each run after RealmManager.init. The history caches order rows by write time, so later sleeps a
 * few milliseconds between writes that must sort apart. Each test writes a repeated key on
 * purpose, to check that it replaces or keeps its row instead of adding a new one.
 */
package app.database

import android.support.v4.media.MediaMetadataCompat
import androidx.test.core.app.ApplicationProvider
import app.database.model.NetworkCacheObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Realm-backed caches: what they store, how they find and order it, and how they delete it. */
@RunWith(RobolectricTestRunner::class)
class CachesTest {

    @Before
    fun setUp() = RealmManager.init(ApplicationProvider.getApplicationContext())

    /** Lets the clock move on, so that rows written next sort as newer. */
    private fun later() = Thread.sleep(3)

    @Test
    fun viewHistoryKeepsOneRowPerScoreAndKindNewestFirst() {
        val views = ViewHistoryCache()
        val history = views.history
        var changes = 0
        // The listener counts change notifications on the live result, which follows later writes
        // without being queried again.
        history.addChangeListener { changes++ }
        views.recordView("1", "pop", false, "Song A"); later()
        views.recordView("2", "pop", false, "Song B"); later()
        // Score 1 under another kind is a separate row; with the flag true, the title passed is
        // not stored and a fixed label is stored instead.
        views.recordView("1", "classic", true, "ignored"); later()
        views.recordView("2", "pop", false, "Song B2")

        assertEquals(listOf("2" to "Song B2", "1" to "古典曲谱", "1" to "Song A"), history.map { it.readDeviceName() to it.readMode() })
        // Four writes give four notifications, including the one that replaces an existing row;
        // clearing gives the fifth.
        assertEquals(4, changes)
        views.clearHistory(history)
        assertTrue(history.isEmpty())
        assertEquals(5, changes)
    }

    @Test
    fun searchHistoryMovesARepeatedKeyToTheTop() {
        val searches = SearchHistoryCache()
        searches.recordSearch("bach"); later()
        searches.recordSearch("mozart"); later()
        searches.recordSearch("bach")

        // Searching a key again moves it to the top rather than adding a second entry.
        assertEquals(listOf("bach", "mozart"), searches.history.map { it.readToken() })
        searches.clearHistory()
        assertTrue(searches.history.isEmpty())
    }

    @Test
    fun networkCacheKeepsOneEntryPerUrl() {
        val pages = NetworkCache()
        fun page(url: String, data: String) = NetworkCacheObject().apply { updateSessionKey(url); applyQueueName(data) }
        pages.save(page("http://h/a", "[1]"))
        pages.save(page("http://h/b", "[2]"))
        // Saving the same url again overwrites its data, so two rows remain.
        pages.save(page("http://h/a", "[1,1]"))

        assertEquals(2, pages.realm.where(NetworkCacheObject::class.java).findAll().size)
        assertEquals("[1,1]", pages.findByUrl("http://h/a")?.readQueueName())
        assertNull(pages.findByUrl("http://h/none"))
        pages.deleteAll()
        assertNull(pages.findByUrl("http://h/b"))
    }

    @Test
    fun musicQueueStoresEachMediaOnceNewestFirst() {
        val queue = MusicQueueCache()
        fun track(id: String) = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
            .putString(MediaMetadataCompat.METADATA_KEY_COMPOSER, "composer-$id").build()
        assertEquals(1L, queue.saveMetadata(track("m1"), queue.nextSequence())); later()
        assertEquals(2L, queue.saveMetadata(track("m2"), queue.nextSequence())); later()
        // Saving m1 again keeps its first sequence 1, ignores the 9 passed, and does not move it
        // ahead of m2.
        assertEquals(1L, queue.saveMetadata(track("m1"), 9))

        // The queue lists by sequence, highest first; readIconUri returns the media id given at
        // save.
        assertEquals(listOf("m2", "m1"), queue.queue.map { it.readIconUri() })
        assertEquals("composer-m2", queue.getStringByMediaId("m2"))
        queue.removeBySequence(2)
        assertEquals(listOf("m1"), queue.queue.map { it.readIconUri() })
        // With sequence 2 removed, the next sequence is 2 again, one past the highest left.
        assertEquals(2L, queue.nextSequence())
        queue.clearQueue()
        assertTrue(queue.queue.isEmpty())
    }
}
