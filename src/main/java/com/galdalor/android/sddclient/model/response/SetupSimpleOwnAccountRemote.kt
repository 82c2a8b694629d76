/*
 * Holds an optional own-account id and mandate status for JSON mapping.
 */
package com.galdalor.android.sddclient.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SetupSimpleOwnAccountRemote(
    val ownAccountId: String?,
    val mandateStatus: String?
)
