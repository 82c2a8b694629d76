/*
 * Implements PostalAddress as a data class, so addresses compare by value, copy with changes and
 * pass between Android components.
 */
package com.galdalor.android.client.userprofile.dto

import android.os.Parcelable
import com.galdalor.android.common.utils.dto.DbsDto
import kotlinx.android.parcel.Parcelize

@Parcelize
public data class PostalAddressImpl(
    override val key: String,
    override val type: String,
    override val primary : Boolean?,
    override val department : String?,
    override val subDepartment : String?,
    override val addressLine: String?,
    override val buildingNumber:String?,
    override val streetName : String?,
    override val townName : String?,
    override val postalCode : String?,
    override val countrySubDivision : String?,
    override val country: String?,
    override val additions: Map<String, String>?

) : PostalAddress, DbsDto, Parcelable
