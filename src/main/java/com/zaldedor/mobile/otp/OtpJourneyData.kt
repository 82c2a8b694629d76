/*
 * Parcelable journey data pairing an integer action code with a mutable string map; createEmpty
 * uses action code -1 and an empty map.
 */
package com.zaldedor.mobile.otp

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OtpJourneyData constructor(
    val actionCode: Int,
    var additions: MutableMap<String, String>
) : Parcelable {

    companion object {
        fun createEmpty(): OtpJourneyData = OtpJourneyData(-1, mutableMapOf())
    }
}
