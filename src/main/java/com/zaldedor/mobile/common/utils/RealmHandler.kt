/*
 * Persists a realm code and an initial brand string in encrypted storage under two fixed keys and
 * reads them back on demand. clear removes both entries.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent

class RealmHandler(
    private val storageComponent: EncryptedStorageComponent
) {
    /**
     * Only the realm's property code is written. getRealm passes that stored code to fromKey
     * rather than reading back a whole Realm.
     */
    fun setRealm(value: Realm) =
        storageComponent.setItem(KEY_REALM, value.property.code)

    /**
     * getItem returns null when nothing was stored, and fromKey receives that null as is.
     */
    fun getRealm(): Realm =
        storageComponent.getItem(KEY_REALM).let(Realm.Companion::fromKey)

    fun setInitialBrand(value: String) =
        storageComponent.setItem(KEY_INITIAL_BRAND, value)

    /**
     * A missing value reads back as an empty string, never null.
     */
    fun getInitialBrand(): String =
        storageComponent.getItem(KEY_INITIAL_BRAND) ?: ""

    fun clear() {
        storageComponent.removeItem(KEY_INITIAL_BRAND)
        storageComponent.removeItem(KEY_REALM)
    }

    companion object {
        private const val KEY_REALM = "advz.realm"
        private const val KEY_INITIAL_BRAND = "advz.initialBrand"
    }
}
