/*
 * Holds one postal address as an immutable value; Parcelize generates the Parcelable code so it
 * can pass through Android intents and bundles.
 */
package com.galdalor.android.client.userprofile.dto

import com.galdalor.android.common.utils.dto.DbsDto
import kotlinx.android.parcel.Parcelize

/**
 * Only type must be present; every other field, additions included, may be null.
 */
@Parcelize
data class PostalAddressRequest(
    val type: String,
    val primary: Boolean?,
    val department: String?,
    val subDepartment: String?,
    val addressLine: String?,
    val buildingNumber: String?,
    val streetName: String?,
    val townName: String?,
    val postalCode: String?,
    val countrySubDivision: String?,
    val country: String?,
    override val additions: Map<String, String>?
) : DbsDto
