/*
 * Holds an own account's IBAN, BIC and id, every field nullable, for Moshi.
 */
package com.galdalor.android.sddclient.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class OwnAccountRemote(
    val iban: String?,
    val bic: String?,
    val ownAccountId: String?,
)
