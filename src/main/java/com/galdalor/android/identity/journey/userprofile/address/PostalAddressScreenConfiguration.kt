/*
 * Defines the postal address screen's settings as an immutable class, with a mutable Builder and a
 * top-level function that runs a lambda on a fresh Builder and then builds it. Every Builder
 * property starts at a default, so an empty lambda yields a complete add-address configuration.
 * The constructor is private, so instances come only from Builder.build(). The file-level JvmName
 * gives Java callers the top-level function on a class named PostalAddressScreenConfigurationDsl.
 */
@file:JvmName("PostalAddressScreenConfigurationDsl")

package com.galdalor.android.identity.journey.userprofile.address

import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.DialogConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.PersonalInformationScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource
import com.galdalor.deferredresources.DeferredTextArray

/**
 * Configuration of the add/edit postal address screen: which of the two screens it configures, the fields' labels,
 * which fields show, which are required and how long each may be, the texts of its buttons, dialogs and errors.
 */
class PostalAddressScreenConfiguration private constructor(
    val screenType: PostalAddressScreenType,
    val addressTitleText: DeferredText,
    val departmentLabelText: DeferredText,
    val subDepartmentLabelText: DeferredText,
    val buildingNumberLabelText: DeferredText,
    val streetNameLabelText: DeferredText,
    val addressLineLabelText: DeferredText,
    val cityLabelText: DeferredText,
    val postcodeLabelText: DeferredText,
    val countryLabelText: DeferredText,
    val subDivisionLabelText: DeferredText,
    val subDivisionHintText: DeferredText,
    val availableSubdivisions: DeferredTextArray,
    val addressTypeLabelText: DeferredText,
    val addressPrimaryToggleLabelText: DeferredText,
    val labelsByKey: Map<String, DeferredText>,
    val confirmText: DeferredText,
    val cancelText: DeferredText,
    val updateSuccessText: DeferredText,
    val requiredFieldErrorText: DeferredText,
    val requestErrorMessageTextTitle: DeferredText,
    val requestErrorMessageTextSubtitle: DeferredText,
    val warningMessageTitle: DeferredText,
    val warningMessageBody: DeferredText,
    val deleteDialogConfiguration: DialogConfiguration,
    val deleteIcon: IconResource,
    val errorIcon: IconResource,
    val isTypeEditable: BooleanValueSource,
    val isPrimaryEditable: BooleanValueSource,
    val isAutocompleteEnabled: BooleanValueSource,
    val isFillingViewport: BooleanValueSource,
    val visibleFields: List<FormField>,
    val requiredFields: Set<FormField>,
    val fieldCharacterLimits: Map<FormField, Int>,
    val externalFieldValidators: Map<FormField, (String) -> DeferredText?>,
) {
    /** Whether the screen adds a new address or edits an existing one. */
    enum class PostalAddressScreenType { ADD_ADDRESS, EDIT_ADDRESS }

    /** The fields of an address form. */
    sealed class FormField {
        /**
         * Each field is a singleton object, so equality is identity. That lets the objects key the
         * limit and validator maps and fill the required set.
         */
        object DepartmentField : FormField()
        object SubDepartmentField : FormField()
        object BuildingNumberField : FormField()
        object StreetNameField : FormField()
        object AddressLineField : FormField()
        object CityField : FormField()
        object PostcodeField : FormField()
        object CountryField : FormField()
        object SubdivisionField : FormField()
    }

    // Holds one value per setting, each starting at a default. build passes the current values
    // into a new configuration, so reassigning a Builder property afterwards does not change a
    // configuration that was already built.
    class Builder {
        /** Setting EDIT_ADDRESS switches the title and confirm texts to the update ones (set it first). */
        var screenType: PostalAddressScreenType = PostalAddressScreenType.ADD_ADDRESS
            set(value) {
                field = value
                // Only EDIT_ADDRESS writes the two texts; assigning ADD_ADDRESS writes neither.
                // For example, setting confirmText and then screenType = EDIT_ADDRESS ends with
                // the update confirm text, while the reverse order keeps the custom text.
                if (value == PostalAddressScreenType.EDIT_ADDRESS) {
                    addressTitleText = Resource(R.string.identity_userprofile_address_update_header)
                    confirmText = Resource(R.string.identity_userprofile_address_update_ok)
                }
            }
        var addressTitleText: DeferredText = Resource(R.string.identity_userprofile_address_add_header)
        var departmentLabelText: DeferredText = Resource(R.string.identity_userprofile_address_add_defaults_department)
        var subDepartmentLabelText: DeferredText = Resource(R.string.identity_userprofile_address_add_defaults_subdepartment)
        var buildingNumberLabelText: DeferredText = Resource(R.string.identity_userprofile_address_add_defaults_buildingnumber)
        var streetNameLabelText: DeferredText = Resource(R.string.identity_userprofile_address_add_defaults_streetname)
        var addressLineLabelText: DeferredText = Resource(R.string.identity_userprofile_address_add_defaults_addressline)
        var cityLabelText: DeferredText = Resource(R.string.identity_userprofile_address_add_defaults_city)
        var postcodeLabelText: DeferredText = Resource(R.string.identity_userprofile_address_add_defaults_postcode)
        var countryLabelText: DeferredText = Resource(R.string.identity_userprofile_address_add_defaults_country)
        var subDivisionLabelText: DeferredText = Resource(R.string.identity_userprofile_address_add_defaults_subdivision)
        /**
         * The hint defaults to the same string resource as the subdivision label.
         */
        var subDivisionHintText: DeferredText = Resource(R.string.identity_userprofile_address_add_defaults_subdivision)
        /**
         * By default, the subdivision choices come from a string array resource.
         */
        var availableSubdivisions: DeferredTextArray = DeferredTextArray.Resource(R.array.identity_userprofile_address_subdivisions)
        var addressTypeLabelText: DeferredText = Resource(R.string.identity_userprofile_address_add_type_header)
        var addressPrimaryToggleLabelText: DeferredText = Resource(R.string.identity_userprofile_address_add_primary)
        /**
         * Shares the personal information screen's default mapping from key to address type label,
         * so both screens name address types alike unless one of them is overridden.
         */
        var labelsByKey: Map<String, DeferredText> = PersonalInformationScreenConfiguration.defaultAddressTypeMapping
        var confirmText: DeferredText = Resource(R.string.identity_userprofile_address_add_ok)
        var cancelText: DeferredText = Resource(R.string.identity_userprofile_address_add_cancel)
        var updateSuccessText: DeferredText = Resource(R.string.identity_userprofile_address_update_success)
        var requiredFieldErrorText: DeferredText = Resource(R.string.identity_userprofile_address_required_field_inline_error)
        var requestErrorMessageTextTitle: DeferredText = Resource(R.string.identity_userprofile_personalinfo_error_heading)
        var requestErrorMessageTextSubtitle: DeferredText = Resource(R.string.identity_userprofile_personalinfo_error_body)
        var warningMessageTitle: DeferredText = DeferredText.Constant("")
        var warningMessageBody: DeferredText = DeferredText.Constant("")
        /**
         * Built with the DialogConfiguration DSL; the negative button reuses the add screen's
         * cancel string.
         */
        var deleteDialogConfiguration: DialogConfiguration = DialogConfiguration {
            titleText = Resource(R.string.identity_userprofile_address_delete_dialog_heading)
            messageText = Resource(R.string.identity_userprofile_address_delete_dialog_body)
            positiveButtonText = Resource(R.string.identity_userprofile_address_delete_dialog_ok)
            negativeButtonText = Resource(R.string.identity_userprofile_address_add_cancel)
        }
        var deleteIcon: IconResource = IconResource.Attribute(R.attr.iconDelete)
        var errorIcon: IconResource = IconResource.Resource(R.drawable.ic_user)
        /**
         * All four flags default to constant sources: type and primary are editable, while
         * autocomplete and viewport filling are off.
         */
        var isTypeEditable: BooleanValueSource = BooleanValueSource.Constant(true)
        var isPrimaryEditable: BooleanValueSource = BooleanValueSource.Constant(true)
        var isAutocompleteEnabled: BooleanValueSource = BooleanValueSource.Constant(false)
        var isFillingViewport: BooleanValueSource = BooleanValueSource.Constant(false)
        /**
         * Five of the nine fields are visible by default. Department, sub-department, address line
         * and subdivision are left out unless the list is replaced.
         */
        var visibleFields: List<FormField> = listOf(
            FormField.StreetNameField, FormField.BuildingNumberField, FormField.PostcodeField, FormField.CityField, FormField.CountryField,
        )
        /**
         * Every default required field is also in visibleFields, while the building number shows
         * but is optional. build does not check that the required fields are a subset of the
         * visible ones.
         */
        var requiredFields: Set<FormField> = setOf(FormField.StreetNameField, FormField.PostcodeField, FormField.CityField, FormField.CountryField)
        /** The ISO 20022 postal address's lengths (the country is its two-letter code). */
        var fieldCharacterLimits: Map<FormField, Int> = mapOf(
            FormField.DepartmentField to 70, FormField.SubDepartmentField to 70, FormField.StreetNameField to 70,
            FormField.BuildingNumberField to 16, FormField.PostcodeField to 16, FormField.CityField to 35,
            FormField.SubdivisionField to 35, FormField.CountryField to 2, FormField.AddressLineField to 70,
        )
        /**
         * Empty by default. A field gets a validator only through an entry here, keyed by its
         * FormField object.
         */
        var externalFieldValidators: Map<FormField, (String) -> DeferredText?> = emptyMap()

        /**
         * Chained form of the screenType assignment: it goes through the same setter, so
         * EDIT_ADDRESS also switches the texts, and it returns this Builder.
         */
        fun withScreenType(screenType: PostalAddressScreenType) = apply { this.screenType = screenType }

        /**
         * Passes the properties by position in constructor order. A new property must sit at the
         * same position in both lists, or values land in the wrong parameter, and the compiler
         * catches that only where the types differ.
         */
        fun build() = PostalAddressScreenConfiguration(
            screenType, addressTitleText, departmentLabelText, subDepartmentLabelText, buildingNumberLabelText, streetNameLabelText,
            addressLineLabelText, cityLabelText, postcodeLabelText, countryLabelText, subDivisionLabelText, subDivisionHintText,
            availableSubdivisions, addressTypeLabelText, addressPrimaryToggleLabelText, labelsByKey, confirmText, cancelText,
            updateSuccessText, requiredFieldErrorText, requestErrorMessageTextTitle, requestErrorMessageTextSubtitle,
            warningMessageTitle, warningMessageBody, deleteDialogConfiguration, deleteIcon, errorIcon, isTypeEditable,
            isPrimaryEditable, isAutocompleteEnabled, isFillingViewport, visibleFields, requiredFields, fieldCharacterLimits,
            externalFieldValidators,
        )
    }

    // Prints only the screen type, leaving out the texts, icons, maps and validator functions.
    override fun toString(): String = "PostalAddressScreenConfiguration(screenType=$screenType)"
}

/**
 * Kotlin DSL entry: PostalAddressScreenConfiguration { screenType = EDIT_ADDRESS } runs the lambda
 * on a new Builder and returns the result of build(). Properties the lambda does not set keep
 * their defaults.
 */
fun PostalAddressScreenConfiguration(initializer: PostalAddressScreenConfiguration.Builder.() -> Unit): PostalAddressScreenConfiguration =
    PostalAddressScreenConfiguration.Builder().apply(initializer).build()
