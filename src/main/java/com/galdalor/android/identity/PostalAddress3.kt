/*
 * Postal address value created only through its nested Builder, which sets the core location
 * fields, primary and additions and leaves id, type, department, subDepartment, addressLine and
 * countrySubDivision null. isIncomplete reports whether any core location field has content.
 */
package com.galdalor.android.identity

data class PostalAddress3 private constructor(
    val id: String?,

    val type: String?,

    val buildingNumber: String?,

    val streetName: String?,

    val townName: String?,

    val postalCode: String?,

    val country: String?,

    val primary: Boolean?,

    val department: String?,

    val subDepartment: String?,

    val addressLine: String?,

    val countrySubDivision: String?,

    val additions: MutableMap<String, String>?
) {
    /**
     * Labels the output PostalAddress rather than the class name and prints every property,
     * including additions.
     */
    override fun toString(): String {
        return "PostalAddress(id=$id, type=$type, buildingNumber=$buildingNumber, streetName=$streetName, " +
            "townName=$townName, postalCode=$postalCode, country=$country, primary=$primary, department=$department, " +
            "subDepartment=$subDepartment, addressLine=$addressLine, countrySubDivision=$countrySubDivision, " +
            "additions=$additions)"
    }

    /**
     * Returns true when at least one of the core fields (country, townName, streetName, building number or
     * post/zip code) is filled in.
     */
    fun isIncomplete(): Boolean {
        // townName uses isNullOrEmpty, so a whitespace-only town counts as filled while the other
        // fields must be non-blank; for example, an address with only townName=" " gives true.
        return !country.isNullOrBlank() ||
            !townName.isNullOrEmpty() ||
            !streetName.isNullOrBlank() ||
            !buildingNumber.isNullOrBlank() ||
            !postalCode.isNullOrBlank()
    }

    /**
     * Builds a [PostalAddress3] (the constructor is private). Fields left unset stay null.
     */
    class Builder {
        var primary: Boolean? = null
        var buildingNumber: String? = null
        var streetName: String? = null
        var townName: String? = null
        var postalCode: String? = null
        var country: String? = null
        /**
         * Copied at build into a new mutable map, so the built address and this builder never
         * share one map instance.
         */
        var additions: Map<String, String>? = null

        fun build(): PostalAddress3 = PostalAddress3(
            id = null, type = null, buildingNumber = buildingNumber, streetName = streetName, townName = townName,
            postalCode = postalCode, country = country, primary = primary, department = null, subDepartment = null,
            addressLine = null, countrySubDivision = null, additions = additions?.toMutableMap()
        )
    }
}
