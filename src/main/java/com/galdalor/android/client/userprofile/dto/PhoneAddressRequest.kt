/*
 * Holds one phone number with its type and an optional primary flag, as a DbsDto that can be
 * written to an Android Parcel.
 */
package com.galdalor.android.client.userprofile.dto

import android.os.Parcelable
import com.galdalor.android.common.utils.dto.DbsDto
import kotlinx.android.parcel.Parcelize

@Parcelize
public data class PhoneAddressRequest(

    public val type: String,
    public val number:String,
    public val primary : Boolean?,
    override val additions: Map<String, String>?
) : DbsDto, Parcelable
