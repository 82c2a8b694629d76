package com.galdalor.android.sddclient.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A data type representing a user's active own account.
 *
 * @property ownAccountId An optional own account identifier.
 * @property iban An optional IBAN value.
 * @property mandateStatus An optional mandate status.
 * @property mandateFileReference An optional mandate file reference.
 */
@JsonClass(generateAdapter = true)
@Keep
public data class SetupActiveOwnAccountRemote(
    val ownAccountId: String?,
    val iban: String?,
    val mandateStatus: String?,
    val mandateFileReference: String?,
)
