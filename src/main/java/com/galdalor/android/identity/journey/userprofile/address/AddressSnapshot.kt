/*
 * Copies the form's address inputs into read-only properties when it is constructed. Later edits
 * to the inputs therefore leave an already built request unchanged.
 */
package com.galdalor.android.identity.journey.userprofile.address

import com.galdalor.android.identity.PostalAddress2

internal class AddressSnapshot(formInputs: PostalAddressViewModel.AddressInput) : PostalAddress2 {
    override val department: String = formInputs.departmentValue
    override val subDepartment: String = formInputs.subDepartmentValue
    override val buildingNumber: String = formInputs.buildingNumberValue
    override val streetName: String = formInputs.streetNameValue
    override val addressLine: String = formInputs.addressLineValue
    /**
     * The town name is read from the city input.
     */
    override val townName: String = formInputs.cityNameValue
    override val postalCode: String = formInputs.postalCodeValue
    override val formattedAddress: String = formInputs.subdivisionValue
    override val country: String = formInputs.countryValue
}
