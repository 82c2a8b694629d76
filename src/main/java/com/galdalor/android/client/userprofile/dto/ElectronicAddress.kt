package com.galdalor.android.client.userprofile.dto

import com.galdalor.android.common.utils.dto.DbsDto

/**
 * The additions property comes from DbsDto, so every implementation must supply it along with
 * these fields.
 */
public interface ElectronicAddress : DbsDto {
    /**
     * Unique Identifier.
     */
    public val key: String

    /**
     * The electronic address type.
     */
    public val type: String

    /**
     * An address value.
     */
    public val address: String

    /**
     * Describes if the electronicAddress is primary or not.
     */
    public val primary: Boolean?
}
