/*
 * Declares a postal address as read-only properties of a DbsDto, so callers can depend on this
 * interface while PostalAddressImpl supplies the Parcelable data.
 */
package com.galdalor.android.client.userprofile.dto

import com.galdalor.android.common.utils.dto.DbsDto

public interface PostalAddress : DbsDto {
    /**
     * key and type are the only non-nullable properties; every other address field may be null.
     */
    public val key: String
    public val type: String
    public val primary : Boolean?
    public val department : String?
    public val subDepartment : String?
    public val addressLine: String?
    public val buildingNumber:String?
    public val streetName : String?
    public val townName : String?
    public val postalCode : String?
    public val countrySubDivision : String?
    public val country : String?
}
