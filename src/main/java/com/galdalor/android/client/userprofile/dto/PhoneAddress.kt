package com.galdalor.android.client.userprofile.dto

import com.galdalor.android.common.utils.dto.DbsDto

/**
 * Extends DbsDto, so implementations must also provide additions, as PhoneAddressImpl does.
 */
public interface PhoneAddress : DbsDto {
    /** Unique Identifier.  */
    public val key: String

    /**
     * The phone address type.
     */
    public val type: String

    /**
     * User Phone Address.
     */
    public val number: String

    /**
     * Identifies a communication address as the primary address.
     */
    public val primary: Boolean?
}
