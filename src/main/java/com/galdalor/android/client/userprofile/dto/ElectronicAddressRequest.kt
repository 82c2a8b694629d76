package com.galdalor.android.client.userprofile.dto

import com.galdalor.android.common.utils.dto.DbsDto
import kotlinx.android.parcel.Parcelize

/**
 * Represents an Electronic Address request.
 */
@Parcelize
public data class ElectronicAddressRequest(
    /**
     * An address type value.
     */
    public val type: String,
    /**
     * An address value.
     */
    public val address: String,
    /**
     * Indicates if the given electronic address is a primary address or not.
     */
    public val primary: Boolean?,
    /**
     * Additions.
     */
    override val additions: Map<String, String>?,
) : DbsDto
