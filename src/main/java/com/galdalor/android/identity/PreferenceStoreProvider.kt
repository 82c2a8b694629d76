/*
 * Supplies Koin qualifiers for data stores and takes the two fixed ones from
 * ContactsJourneyViewModel2; it builds per-namespace ones from its QUALIFIER_PREFIX and also
 * offers a network-permission check.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.named

import org.koin.core.qualifier.StringQualifier

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.annotation.VisibleForTesting

object PreferenceStoreProvider {

    /**
     * These are custom getters, so each read asks ContactsJourneyViewModel2 again rather than
     * storing a value.
     */
    val primaryDataStore: StringQualifier
        get() = ContactsJourneyViewModel2.getInternalTestQualifier()
    val secondaryDataStore: StringQualifier
        get() = ContactsJourneyViewModel2.getOptionalDependencyQualifier()

    @JvmStatic
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun resetForTesting() {
        // No-op
    }

    /**
     * For example, namespace "cards" gives named(prefix + ":cards"), so equal namespaces produce
     * equal qualifiers.
     */
    fun qualifierFor(namespace: String): StringQualifier {
        return named(ContactsJourneyViewModel2.QUALIFIER_PREFIX + ":" + namespace)
    }

    fun hasNetworkPermission(context: Context): Boolean {
        // True only when the calling process or this app holds ACCESS_NETWORK_STATE.
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PERMISSION_GRANTED
    }
}
