/*
 * Chainable holder for cache settings: the shared CacheStore singleton, the Gson type, and expiry
 * and stale times in seconds. Values can be set only through the setters, and each setter returns
 * the instance.
 */
package app.paging

import java.lang.reflect.Type

class RequestConfig {
    val cacheStore: CacheStore = CacheStore.getInstance()
    var type: Type? = null
        private set
    var expireTime: Int? = null
        private set
    var staleTime: Int? = null
        private set

    fun setExpireTime(expireTime :Int):RequestConfig{
        this.expireTime = expireTime
        return this
    }

    fun setStaleTime(staleTime: Int):RequestConfig{
        this.staleTime = staleTime
        return this
    }

    fun setType(type: Type):RequestConfig{
        this.type = type
        return this
    }
}
