/*
 * Stores one device's name, address, mode, connected flag and timeout as a Realm object, with a
 * setter for every field and getters for all but timeout.
 */
package app.media.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

/**
 * 设备连接信息
 */
open class DeviceConnection : RealmObject() {
    @RealmField("id") private var deviceName: String? = null
    @RealmField("category") private var address: String? = null
    @RealmField("title") private var mode: String? = null
    @RealmField("classic") private var connected: Boolean = false
    @RealmField("time") private var timeout: Long = 0

    fun readMode(): String? = mode
    fun readConnected(): Boolean = connected
    fun readDeviceName(): String? = deviceName
    fun readAddress(): String? = address

    fun applyMode(m: String?) { mode = m }
    fun applyConnected(c: Boolean) { connected = c }
    fun applyDeviceName(name: String?) { deviceName = name }
    fun applyTimeout(t: Long) { timeout = t }
    fun applyAddress(a: String?) { address = a }
}
