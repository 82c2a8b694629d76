/*
 * Wraps one required string, internalAccountId; @Keep shields the class from removal by shrinkers.
 */
package com.galdalor.android.sddclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GetSddSetupRequest(

    val internalAccountId: String

)
