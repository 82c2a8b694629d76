/*
 * Turns PostalAddressViewModel flags into the EmailField that is sent with an add-address request.
 */
package com.galdalor.android.identity.journey.userprofile.address

import com.galdalor.android.identity.EmailField

internal class AddressFormConfig(model: PostalAddressViewModel) : EmailField {
    /**
     * True if the field is optional or not enabled, e.g. optional false and enabled true gives
     * false.
     */
    override val enabled: Boolean = model.isOptionalFlag() || model.isEnabledFlag().not()
    override val key: String = ""
    override val secondaryKey: String = ""
    /**
     * Carries the current value only while validating; otherwise it holds the literal "NONE".
     */
    override val type: String = when (model.isValidatingFlag()) {
        true -> model.currentValue
        else -> "NONE"
    }
}
