package com.galdalor.android.identity.journey.userprofile.address.edit

import android.content.Context
import com.galdalor.android.identity.AddressFormValues
import com.galdalor.android.identity.ProductRequest
import com.galdalor.android.identity.SearchBoxConfig
import com.galdalor.android.identity.Store
import com.galdalor.android.identity.TextValueSet
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration.FormField
import com.galdalor.android.identity.journey.userprofile.address.autocomplete.AddressAutocompleteConfiguration

// The edit postal address screen's fields in the autocomplete form's values: the street is the form's first line, the
// building number its second, then city, subdivision (the form's list field) and postcode; department, sub-department
// and address line are its three extra fields. The country is not in the form.
internal val TextValueSet.streetName get() = title
internal val TextValueSet.buildingNumber get() = subtitle
internal val TextValueSet.townName get() = category
internal val TextValueSet.subdivision get() = identifier
internal val TextValueSet.postalCode get() = code
internal val TextValueSet.department get() = label
internal val TextValueSet.subDepartment get() = description
internal val TextValueSet.addressLine get() = note

// The form's errors, in the same places ("" clears one): line 1 is the building number's, line 2 the street's.
internal var TextValueSet.addressLine1Error: String
    get() = subtitle
    set(value) { subtitle = value }
internal var TextValueSet.addressLine2Error: String
    get() = title
    set(value) { title = value }
internal var TextValueSet.addressLineError: String
    get() = note
    set(value) { note = value }
internal var TextValueSet.cityError: String
    get() = category
    set(value) { category = value }
internal var TextValueSet.subdivisionError: String
    get() = identifier
    set(value) { identifier = value }
internal var TextValueSet.zipError: String
    get() = code
    set(value) { code = value }

/** The loaded address as the form's values. */
internal fun ProductRequest.toFormValues(): TextValueSet = with(postalAddress) {
    AddressFormValues(
        streetName.orEmpty(), buildingNumber.orEmpty(), townName.orEmpty(), formattedAddress.orEmpty(), postalCode.orEmpty(),
        department.orEmpty(), subDepartment.orEmpty(), addressLine.orEmpty(),
    )
}

/**
 * The form's configuration from the screen's: each field's label, the fields shown in the screen's order, the
 * subdivisions offered, and the address search ([searchResultsProvider], its results shown by [searchResultsPresenter])
 * with the autocomplete's debounce.
 */
internal fun PostalAddressScreenConfiguration.toFormConfiguration(
    context: Context,
    searchResultsProvider: Store,
    searchResultsPresenter: TextValueSet.ValuesFormatter,
): SearchBoxConfig = SearchBoxConfig.Builder()
    .withTitleText(streetNameLabelText)
    .withSubtitleText(buildingNumberLabelText)
    .withHintText(cityLabelText)
    .withCancelText(subDivisionLabelText)
    .withPlaceholderText(subDivisionHintText)
    .withSubmitText(postcodeLabelText)
    .withClearText(departmentLabelText)
    .withBackText(subDepartmentLabelText)
    .withHelperText(addressLineLabelText)
    .withSuggestions(availableSubdivisions.resolve(context).map { it.toString() }.toTypedArray())
    .withOptions(visibleFields.mapNotNull { formOption(it) })
    .withBehavior(searchResultsProvider)
    .withLayout(searchResultsPresenter)
    .withDebounceTime { AddressAutocompleteConfiguration.defaultDebounceTime }
    .build()

private fun formOption(field: FormField): SearchBoxConfig.Option? = when (field) {
    FormField.StreetNameField -> SearchBoxConfig.Option.BackOption
    FormField.BuildingNumberField -> SearchBoxConfig.Option.CloseOption
    FormField.CityField -> SearchBoxConfig.Option.SearchOption
    FormField.SubdivisionField -> SearchBoxConfig.Option.FilterOption
    FormField.PostcodeField -> SearchBoxConfig.Option.SortOption
    FormField.DepartmentField -> SearchBoxConfig.Option.ResetOption
    FormField.SubDepartmentField -> SearchBoxConfig.Option.MenuOption
    FormField.AddressLineField -> SearchBoxConfig.Option.HelpOption
    else -> null
}
