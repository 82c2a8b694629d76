package com.galdalor.android.identity

import com.zaldedor.mobile.common.utils.Realm

/**
 * Gives the SDK config file of a realm. ConfigPreferences falls back to it when no path is stored, and
 * SuspendRepository compares it with the config the banking module was set up with.
 */
interface RealmConfigHandler {
    fun configFor(realm: Realm): String
}
