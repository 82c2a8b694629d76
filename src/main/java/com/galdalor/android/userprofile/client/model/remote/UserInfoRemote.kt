/*
 * Network model of a user detail with a required value and an optional type.
 */
package com.galdalor.android.userprofile.client.model.remote

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class UserInfoRemote(
    val value: String,
    val type: String?
)
