/*
 * Wraps JPush setup and alias syncing. init sets the channel, a silent period from 22:30 to 8:30,
 * and push on or off from the settings_push preference, which defaults to on. updateAlias compares
 * the requested alias with the one saved in jpushPrefs and sends only a set or a delete, tagging
 * it with a sequence number in pendingActions. onAliasResult must be given the JPush result with
 * that sequence so that it can update the saved alias and clear the entry.
 */
package app.push

import android.content.Context
import android.util.SparseArray
import androidx.preference.PreferenceManager
import app.common.PreferenceProvider
import cn.jpush.android.api.JPushInterface

object PushManager {
    private val pendingActions = SparseArray<Any>()
    enum class AliasAction { DELETE_ALIAS, SET_ALIAS }

    private var sequence = 0

    fun init(context: Context, channel: String) {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(context)
        JPushInterface.setChannel(context, channel)
        JPushInterface.setSilenceTime(context, 22, 30, 8, 30)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        togglePush(context, preferences.getBoolean("settings_push", true))
    }

    fun updateAlias(context: Context, alias: Int?) {
        // While a request still awaits onAliasResult, further updates are dropped, not queued.
        if (pendingActions.size() > 0) return
        // save => set_alias | delete_alias => clear
        val existAlias = PreferenceProvider.instance.jpushPrefs.getString("alias", "")
        if (alias == null) {
            if (!existAlias.isNullOrEmpty()) {
                pendingActions.append(sequence, AliasAction.DELETE_ALIAS)
                JPushInterface.deleteAlias(context, sequence++)
            }
        } else {
            if (existAlias.isNullOrEmpty() || existAlias != alias.toString()) {
                pendingActions.append(sequence, AliasAction.SET_ALIAS)
                JPushInterface.setAlias(context, sequence++, alias.toString())
            }
        }
    }

    fun onAliasResult(context: Context, sequence: Int, alias: String?, isSuccess: Boolean) {
        // An unknown sequence gives null, so nothing is saved and the remove has no effect.
        val action = pendingActions[sequence]
        if (isSuccess) {
            if (action == AliasAction.DELETE_ALIAS) {
                PreferenceProvider.instance.jpushPrefs.edit().remove("alias").apply()
            } else if (action == AliasAction.SET_ALIAS) {
                PreferenceProvider.instance.jpushPrefs.edit().putString("alias", alias).apply()
            }
        }
        pendingActions.remove(sequence)
    }

    fun togglePush(context: Context, enable: Boolean) {
        if (enable) JPushInterface.resumePush(context) else JPushInterface.stopPush(context)
    }
}
