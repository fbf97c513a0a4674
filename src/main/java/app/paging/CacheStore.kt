/*
 * Contract for a response cache keyed by page number and request URL. The companion lazily creates
 * one shared CacheStoreImpl.
 */
package app.paging

import java.lang.reflect.Type

interface CacheStore {
    fun <T> savePage(page: Int, url: String, data: T, expireTime: Int? = null, staleTime: Int? = null)

    /**
     * @param onResult 参数为 (data,isExpired)
     */
    fun <T> load(
        page: Int,
        url: String,
        type: Type?,
        onResult: (data: T?, isExpired:Boolean)->Unit
    ): Boolean

    fun clear()

    companion object CacheStoreHolder {
        private var instance: CacheStore? = null

        fun getInstance(): CacheStore {
            if (instance == null) {
                instance = CacheStoreImpl()
            }
            return instance!!
        }
    }
}
