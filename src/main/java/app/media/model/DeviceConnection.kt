package app.media.model

import io.realm.RealmObject

/**
 * 设备连接信息
 */
open class DeviceConnection : RealmObject() {
    private var deviceName: String? = null
    private var address: String? = null
    private var mode: String? = null
    /**
     * A new record starts disconnected until applyConnected(true) is called.
     */
    private var connected: Boolean = false
    private var timeout: Long = 0

    fun readMode(): String? = mode
    fun readConnected(): Boolean = connected
    fun readDeviceName(): String? = deviceName
    fun readAddress(): String? = address

    fun applyMode(m: String?) { mode = m }
    fun applyConnected(c: Boolean) { connected = c }
    fun applyDeviceName(name: String?) { deviceName = name }
    /**
     * The timeout can be set but not read back through this class.
     */
    fun applyTimeout(t: Long) { timeout = t }
    fun applyAddress(a: String?) { address = a }
}
