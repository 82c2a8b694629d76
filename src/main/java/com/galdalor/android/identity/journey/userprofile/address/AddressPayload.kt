/*
 * Pairs a form config with an address snapshot as the ProductRequest passed to addAddress,
 * returning both unchanged.
 */
package com.galdalor.android.identity.journey.userprofile.address

import com.galdalor.android.identity.ProductRequest

internal class AddressPayload(private val config: AddressFormConfig, private val snapshot: AddressSnapshot) : ProductRequest {
    override fun formConfig() = config
    override fun postalAddress() = snapshot
}
