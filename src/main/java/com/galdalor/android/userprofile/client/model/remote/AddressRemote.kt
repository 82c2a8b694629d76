/*
 * Network model of a postal address in which every field may be null except type, which is
 * required.
 */
package com.galdalor.android.userprofile.client.model.remote

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class AddressRemote(
    val streetAddress: String?,
    val locality: String?,
    val region: String?,
    val postalCode: String?,
    val country: String?,
    val type: String
)
