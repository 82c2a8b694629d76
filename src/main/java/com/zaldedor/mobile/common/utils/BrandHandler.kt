/*
 * Keeps the selected brand and partner code in encrypted storage under fixed keys; clear removes
 * both of them.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent

class BrandHandler(private val storageComponent: EncryptedStorageComponent) {

    /**
     * The brand is stored as its code text and mapped back through Brand.fromKey.
     */
    fun getBrand() = Brand.fromKey(storageComponent.getItem("advz.brand"))

    fun setBrand(newValue: Brand) =
        storageComponent.setItem("advz.brand", newValue.property.codeText())

    /**
     * Returns whatever storage gives for the key, with no fallback value.
     */
    fun getPartnerCode() = storageComponent.getItem("advz.partnerCode")

    fun setPartnerCode(partnerCode: String) =
        storageComponent.setItem("advz.partnerCode", partnerCode)

    fun clear() {
        storageComponent.removeItem("advz.brand")
        storageComponent.removeItem("advz.partnerCode")
    }
}
