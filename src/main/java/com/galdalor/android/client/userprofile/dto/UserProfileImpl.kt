/*
 * Concrete Parcelable profile that Gson can fill from JSON, with the three address lists read from
 * hyphenated keys.
 */
package com.galdalor.android.client.userprofile.dto

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The ArrayList-of-Impl properties may override the interface's List properties because Kotlin's
 * List is covariant.
 */
@Parcelize
data class UserProfileImpl(
    override val fullName: String?,
    @SerializedName("phone-addresses")
    override val phoneAddresses: ArrayList<PhoneAddressImpl>?,
    @SerializedName("electronic-addresses")
    override val electronicAddresses: ArrayList<ElectronicAddressImpl>?,
    @SerializedName("postal-addresses")
    override val postalAddresses: ArrayList<PostalAddressImpl>?,
    override val additions: Map<String, String>?
) : UserProfile
