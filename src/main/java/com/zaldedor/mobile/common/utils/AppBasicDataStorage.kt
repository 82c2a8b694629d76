/*
 * Reads and writes two string settings in SharedPreferences. Writes use commit, so each value is
 * stored before its setter returns.
 */
package com.zaldedor.mobile.common.utils

import android.annotation.SuppressLint
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
class AppBasicDataStorage(private val preferences: SharedPreferences) {

    fun getConfigFilePath() =
        preferences.getString("advz.configFilePath", Realm.DEFAULT.property.configFilePath)!!

    fun setConfigFilePath(value: String) {
        preferences.edit().putString("advz.configFilePath", value).commit()
    }

    fun getNotificationsToken() =
        preferences.getString("advz.notificationsToken", "") ?: ""

    fun setNotificationsToken(value: String) {
        preferences.edit().putString("advz.notificationsToken", value).commit()
    }
}
