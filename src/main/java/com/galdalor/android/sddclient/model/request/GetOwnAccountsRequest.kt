/*
 * Holds a single required string, internalAccountId; @Keep preserves the class under shrinking.
 */
package com.galdalor.android.sddclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GetOwnAccountsRequest(

    val internalAccountId: String

)
