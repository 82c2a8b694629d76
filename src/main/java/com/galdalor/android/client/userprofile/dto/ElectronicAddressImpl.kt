/*
 * Immutable parcelable value implementing ElectronicAddress, with optional string additions.
 */
package com.galdalor.android.client.userprofile.dto

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates parcel code from the constructor properties.
 */
@Parcelize
public data class ElectronicAddressImpl(
    override val key: String,
    override val type: String,
    override val address: String,
    override val primary: Boolean?,
    override val additions: Map<String, String>?
) : ElectronicAddress
