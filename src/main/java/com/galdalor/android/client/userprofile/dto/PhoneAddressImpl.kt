/*
 * Immutable parcelable value implementing PhoneAddress; primary and additions may be null.
 */
package com.galdalor.android.client.userprofile.dto

import kotlinx.android.parcel.Parcelize

/**
 * Data class equality compares all five constructor properties.
 */
@Parcelize
public data class PhoneAddressImpl(
    override val key: String,
    override val type: String,
    override val number: String,
    override val primary: Boolean?,
    override val additions: Map<String, String>?
) : PhoneAddress
