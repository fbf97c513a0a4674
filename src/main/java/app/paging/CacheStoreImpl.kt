/*
 * Stores page-1 responses as JSON rows through NetworkCache, using PlaybackSession fields as
 * columns. The session key holds the URL and the title holds the uid query parameter. The queue
 * name holds the JSON, the position holds the save time, the duration holds the expiry timestamp
 * and the buffer position holds the stale timestamp. load reads a row back by URL and parses it
 * only while it has not expired.
 */
package app.paging

import android.net.Uri
import app.database.NetworkCache
import app.media.model.PlaybackSession
import com.google.gson.Gson
import java.lang.reflect.Type

class CacheStoreImpl : CacheStore {
    override fun <T> savePage(page: Int, url: String, data: T, expireTime: Int?, staleTime: Int?) {
        //仅缓存第一页
        if (page == 1) {
            try {
                val uri = Uri.parse(url)
                val userid = uri.getQueryParameter("uid")
                val now = System.currentTimeMillis()
                // Converts seconds to milliseconds. An expireTime of 300 gives 300,000 ms and
                // expiry at now plus 300,000. Null gives 604,800,000 ms, which is seven days.
                val expireAt = expireTime?.let { it * 1000L } ?: 7 * 24 * 60 * 60_000L
                // Stored as an absolute time. Without a staleTime it is 0.
                val staleAt = staleTime?.let { it * 1000L + now } ?: 0L
                val lastTime = now + expireAt
                // Strings are stored as they are; any other value is serialized with Gson.
                val json = if (data is String) data else Gson().toJson(data)
                val cache = PlaybackSession()
                cache.updateSessionKey(url)
                cache.applySessionTitle(userid)
                cache.applyQueueName(json)
                cache.applyPosition(now)
                cache.applyDuration(lastTime)
                cache.applyBufferPosition(staleAt)
                NetworkCache().save(cache)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun <T> load(page: Int, url: String, type: Type?, onResult: (data: T?,isExpired:Boolean) ->Unit): Boolean {
        if (page == 1) {
            val cache = NetworkCache().findByUrl(url)
            if (cache != null) {
                val now = System.currentTimeMillis()
                val lastTime = cache.readDuration()
                // Expired rows are ignored but not deleted, so a miss falls through to
                // onResult(null, false).
                if (lastTime >= now)
                    try {
                        val data: T? = Gson().fromJson(cache.readQueueName(), type)
                        if (data != null) {
                            // The flag is true only while the stored stale timestamp lies in the
                            // future. With no staleTime it is 0, so the flag is false.
                            onResult(data, cache.readBufferPosition() > now)
                            return true
                        }
                    } catch (e: Exception) {
                        // 解析失败时按无缓存处理
                    }
            }
        }
        // onResult is called on a miss too. The false return tells the caller to go to the
        // network.
        onResult(null, false)
        return false
    }

    override fun clear() {
        NetworkCache().deleteAll()
    }
}
