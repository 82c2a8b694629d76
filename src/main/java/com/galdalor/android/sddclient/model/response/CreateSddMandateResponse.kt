package com.galdalor.android.sddclient.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * mandateId is required, and its adapter rejects a missing or null value.
 */
@JsonClass(generateAdapter = true)
@Keep
/**
 * A response to creating an SDD mandate.
 *
 * @param mandateId The unique identifier of the mandate.
 */
public data class CreateSddMandateResponse(
    val mandateId: String,
)
