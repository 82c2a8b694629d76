/*
 * Describes the linking state of one provider site: provider and provider-account ids as integers,
 * plus request, status and additional-status strings. Every field defaults to null, so Moshi can
 * build it from partial JSON.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class Sites(
    @Json(name = "providerId")
    val providerId: Int? = null,
    @Json(name = "providerName")
    val providerName: String? = null,
    @Json(name = "requestId")
    val requestId: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "additionalStatus")
    val additionalStatus: String? = null,
    @Json(name = "providerAccountId")
    val providerAccountId: Int? = null,
) : Parcelable
