/*
 * Holds a message with a type string and an optional data payload, read by Moshi from the JSON
 * keys type and data and passable in a Parcel.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class FastLinkResponse(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "data")
    val fastLinkData: FastLinkData? = null
) : Parcelable
