/*
 * Keeps the current session token and pushes changes to weakly held listeners: setToken notifies
 * every live listener, addListener replays the current token to a newcomer, and removeListener
 * sends null to the removed listener so it can tear down.
 */
package app.media.provider

import android.support.v4.media.session.MediaSessionCompat
import java.lang.ref.WeakReference

/**
 * 全局 Token 注册表：统一管理 MediaSession 的 token 引用，页面层可监听以完成播放控制的连接。
 *
 * 要点：
 * - 使用 WeakReference 持有监听器，避免内存泄漏；
 * - 新增监听器时，如已存在 token，立即回调一次。
 */
object MediaTokenRegistry {
    /** 当前生效的 MediaSession Token */
    @JvmField
    var token: MediaSessionCompat.Token? = null

    /** 注册的监听器列表（弱引用） */
    private val listeners = ArrayList<WeakReference<Listener>>()

    /**
     * 添加 Token 变更监听器。
     * @param listener 监听器实例，页面销毁时应调用 [removeListener] 释放引用。
     */
    fun addListener(listener: Listener) {
        // Identity check; a listener that is already registered is neither added again nor sent
        // the token again.
        if (listeners.all { it.get() == null || it.get() !== listener }) {
            listeners.add(WeakReference(listener))
            token?.let { listener.onTokenChanged(it) }
        }
    }

    /**
     * 设置 Token，并在值发生变化时通知所有监听器。
     */
    fun setToken(newToken: MediaSessionCompat.Token?) {
        // Reference comparison, so setting the same token object twice notifies only once.
        if (token !== newToken) {
            token = newToken
            notifyListeners()
        }
    }


    /**
     * 移除指定监听器。务必在页面销毁时调用，避免内存泄漏。
     */
    fun removeListener(listener: Listener) {
        listeners.find { it.get() != null && it.get() === listener }
            ?.let { weak ->
                listeners.remove(weak)
                listener.onTokenChanged(null)
            }
    }

    private fun notifyListeners() {
        for (weak in listeners) {
            // Entries whose listener has been collected are skipped.
            val listener = weak.get()
            listener?.onTokenChanged(token)
        }
    }

    interface Listener {
        fun onTokenChanged(token: MediaSessionCompat.Token?)
    }
}
