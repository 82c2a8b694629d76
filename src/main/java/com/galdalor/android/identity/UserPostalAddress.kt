package com.galdalor.android.identity

/** The user profile's postal address (what the personal-information screen lists). */
typealias UserPostalAddress = PostalAddress3

/**
 * Default one-line form of an address for the personal-information screen: the filled parts
 * (department, address line, street and building number, postcode and town, subdivision,
 * country) joined with ", ".
 */
fun defaultAddressFormatting(address: UserPostalAddress): String =
    listOf(
        address.department,
        address.subDepartment,
        address.addressLine,
        listOfNotNull(address.streetName, address.buildingNumber).filter { it.isNotBlank() }.joinToString(" "),
        listOfNotNull(address.postalCode, address.townName).filter { it.isNotBlank() }.joinToString(" "),
        address.countrySubDivision,
        address.country,
    ).filter { !it.isNullOrBlank() }.joinToString(", ")
