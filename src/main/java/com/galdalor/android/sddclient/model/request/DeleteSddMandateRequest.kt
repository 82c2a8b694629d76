/*
 * Holds one required string; @Keep stops shrinkers from removing or renaming it.
 */
package com.galdalor.android.sddclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DeleteSddMandateRequest(

    val internalAccountId: String

)
