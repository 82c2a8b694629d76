/*
 * Keeps two string settings in SharedPreferences. The config file path falls back to the handler's
 * config for the default realm, and the notifications token falls back to an empty string. Each
 * setter writes with commit, so the new value is stored synchronously before the setter returns.
 */
package com.galdalor.android.identity

import android.content.SharedPreferences

import com.zaldedor.mobile.common.utils.Realm

class ConfigPreferences(
    private val preferences: SharedPreferences,
    private val realmConfigHandler: RealmConfigHandler
) {

    var configFilePath: String
        get() = preferences.getString(KEY_CONFIG_FILE_PATH, realmConfigHandler.configFor(Realm.DEFAULT)) as String
        set(value) {
            preferences.edit()
                .putString(KEY_CONFIG_FILE_PATH, value)
                .commit()
        }

    var notificationsToken: String
        get() = preferences.getString(KEY_NOTIFICATIONS_TOKEN, "") ?: ""
        set(value) {
            preferences.edit()
                .putString(KEY_NOTIFICATIONS_TOKEN, value)
                .commit()
        }

    companion object {
        private const val KEY_CONFIG_FILE_PATH = "advz.configFilePath"
        private const val KEY_NOTIFICATIONS_TOKEN = "advz.notificationsToken"
    }
}
