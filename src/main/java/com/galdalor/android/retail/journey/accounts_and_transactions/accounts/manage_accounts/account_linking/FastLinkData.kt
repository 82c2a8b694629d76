package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "data" object of a FastLink message: the sites the user linked. The key may be absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class FastLinkData(
    @Json(name = "sites")
    val sites: List<Sites>? = null
) : Parcelable
