/*
 * Holds the text, icon, date-format, phone-input and mapper settings for a travel notice details
 * screen as one immutable object, created only through the nested Builder. Builder starts every
 * setting from a default, mostly string resource ids wrapped in DeferredText.Resource, so a
 * Builder can be made without a Context. Callers overwrite the vars they need and then call build,
 * which copies the current values into the private constructor. equals, hashCode and toString each
 * cover all thirty-three properties in declaration order. Adding a property therefore means
 * updating the constructor, Builder, build and all three methods together.
 */
package com.galdalor.android.identity

import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so only code inside this class can create instances, and here that
 * is Builder.build. Nullable properties are the ones a caller may set to null through Builder;
 * non-null ones always hold a value, at least the Builder default.
 */
class TravelNoticeDetailsScreenConfiguration private constructor(
    val screenTitle: DeferredText,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
    val destinationsTitle: DeferredText,
    val destinationsSelectDestinationsButtonTitle: DeferredText,
    val destinationsSelectDestinationsButtonIcon: IconResource?,
    val destinationsEditDestinationsButtonTitle: DeferredText,
    val departureDateTitle: DeferredText,
    val departureDateLeftCustomIcon: IconResource?,
    val departureDatePlaceholderText: DeferredText?,
    val departureDateCalendarDialogTitle: DeferredText,
    val departureDateCalendarDialogFormat: String,
    val returnDateTitle: DeferredText,
    val returnDateLeftCustomIcon: IconResource?,
    val returnDatePlaceholderText: DeferredText?,
    val returnDateCalendarDialogTitle: DeferredText,
    val returnDateCalendarDialogFormat: String,
    val contactPhoneNumberTitleStart: DeferredText,
    val contactPhoneNumberTitleEnd: DeferredText?,
    val contactPhoneNumberPlaceholderText: DeferredText?,
    val contactPhoneNumberHelperText: DeferredText?,
    val contactPhoneNumberErrorText: DeferredText,
    val contactPhoneNumberKeyboardInputType: Int,
    val contactPhoneNumberMaxAllowedCharacters: Int,
    val contactPhoneNumberAllowedCharacters: DeferredText?,
    val contactPhoneNumberValidator: (phoneNumber: String) -> Boolean,
    val continueButtonText: DeferredText,
    val missingDataErrorMessage: DeferredText,
    val discardChangesDialogTitle: DeferredText,
    val discardChangesDialogMessage: DeferredText,
    val discardChangesDialogDiscardButtonText: DeferredText,
    val discardChangesDialogKeepItButtonText: DeferredText,
    val uiDataMapper: TravelNoticeDetailsUiDataMapper,
) {

    // Checks structural equality over every property in declaration order and returns false at the
    // first mismatch. DeferredText, IconResource and mapper values use their own equals.
    // contactPhoneNumberValidator is a Kotlin function value, and a lambda compares by identity.
    // Two configurations built with separately written lambdas are therefore unequal, even when
    // the lambdas behave the same.
    override fun equals(other: Any?): Boolean {
        // The same-reference shortcut skips all thirty-three comparisons.
        if (this === other) return true
        // This also covers null, because `null !is T` is true, so equals(null) returns false. The
        // smart cast lets the lines below read other's properties directly.
        if (other !is TravelNoticeDetailsScreenConfiguration) return false

        if (screenTitle != other.screenTitle) return false
        if (navigationIcon != other.navigationIcon) return false
        if (navigationIconContentDescription != other.navigationIconContentDescription) return false
        if (destinationsTitle != other.destinationsTitle) return false
        if (destinationsSelectDestinationsButtonTitle != other.destinationsSelectDestinationsButtonTitle) return false
        if (destinationsSelectDestinationsButtonIcon != other.destinationsSelectDestinationsButtonIcon) return false
        if (destinationsEditDestinationsButtonTitle != other.destinationsEditDestinationsButtonTitle) return false
        if (departureDateTitle != other.departureDateTitle) return false
        if (departureDateLeftCustomIcon != other.departureDateLeftCustomIcon) return false
        if (departureDatePlaceholderText != other.departureDatePlaceholderText) return false
        if (departureDateCalendarDialogTitle != other.departureDateCalendarDialogTitle) return false
        // Format patterns are compared as plain Strings, so two patterns that differ only in text
        // are unequal even if they render some dates alike.
        if (departureDateCalendarDialogFormat != other.departureDateCalendarDialogFormat) return false

        if (returnDateTitle != other.returnDateTitle) return false
        if (returnDateLeftCustomIcon != other.returnDateLeftCustomIcon) return false
        if (returnDatePlaceholderText != other.returnDatePlaceholderText) return false
        if (returnDateCalendarDialogTitle != other.returnDateCalendarDialogTitle) return false
        if (returnDateCalendarDialogFormat != other.returnDateCalendarDialogFormat) return false

        if (contactPhoneNumberTitleStart != other.contactPhoneNumberTitleStart) return false
        if (contactPhoneNumberTitleEnd != other.contactPhoneNumberTitleEnd) return false
        if (contactPhoneNumberPlaceholderText != other.contactPhoneNumberPlaceholderText) return false
        if (contactPhoneNumberHelperText != other.contactPhoneNumberHelperText) return false
        if (contactPhoneNumberErrorText != other.contactPhoneNumberErrorText) return false
        // Int properties compare by value.
        if (contactPhoneNumberKeyboardInputType != other.contactPhoneNumberKeyboardInputType) return false
        if (contactPhoneNumberMaxAllowedCharacters != other.contactPhoneNumberMaxAllowedCharacters) return false
        if (contactPhoneNumberAllowedCharacters != other.contactPhoneNumberAllowedCharacters) return false
        // Equal here only when both configurations hold the very same function object, for example
        // two builds from one unchanged Builder.
        if (contactPhoneNumberValidator != other.contactPhoneNumberValidator) return false

        if (continueButtonText != other.continueButtonText) return false
        if (missingDataErrorMessage != other.missingDataErrorMessage) return false
        if (discardChangesDialogTitle != other.discardChangesDialogTitle) return false
        if (discardChangesDialogMessage != other.discardChangesDialogMessage) return false
        if (discardChangesDialogDiscardButtonText != other.discardChangesDialogDiscardButtonText) return false
        if (discardChangesDialogKeepItButtonText != other.discardChangesDialogKeepItButtonText) return false

        // The result depends on the equals of TravelNoticeDetailsUiDataMapper.
        if (uiDataMapper != other.uiDataMapper) return false

        return true
    }

    // Hashes the same thirty-three properties as equals, in the same order, so equal
    // configurations give equal hashes. Any property added to equals must be added here as well,
    // or hash-based collections will misbehave.
    override fun hashCode(): Int {
        // Seeds with the non-null screenTitle hash, then folds in each following value as 31 *
        // result + h. Int overflow wraps silently, which is harmless for a hash.
        var result = screenTitle.hashCode()
        // A null property contributes 0. For example, with result 5 and navigationIcon null, this
        // step gives 31 * 5 + 0 = 155.
        result = 31 * result + (navigationIcon?.hashCode() ?: 0)
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + destinationsTitle.hashCode()
        result = 31 * result + destinationsSelectDestinationsButtonTitle.hashCode()
        result = 31 * result + (destinationsSelectDestinationsButtonIcon?.hashCode() ?: 0)
        result = 31 * result + destinationsEditDestinationsButtonTitle.hashCode()
        result = 31 * result + departureDateTitle.hashCode()
        result = 31 * result + (departureDateLeftCustomIcon?.hashCode() ?: 0)
        result = 31 * result + (departureDatePlaceholderText?.hashCode() ?: 0)
        result = 31 * result + departureDateCalendarDialogTitle.hashCode()
        result = 31 * result + departureDateCalendarDialogFormat.hashCode()
        result = 31 * result + returnDateTitle.hashCode()
        result = 31 * result + (returnDateLeftCustomIcon?.hashCode() ?: 0)
        result = 31 * result + (returnDatePlaceholderText?.hashCode() ?: 0)
        result = 31 * result + returnDateCalendarDialogTitle.hashCode()
        result = 31 * result + returnDateCalendarDialogFormat.hashCode()
        result = 31 * result + contactPhoneNumberTitleStart.hashCode()
        result = 31 * result + (contactPhoneNumberTitleEnd?.hashCode() ?: 0)
        result = 31 * result + (contactPhoneNumberPlaceholderText?.hashCode() ?: 0)
        result = 31 * result + (contactPhoneNumberHelperText?.hashCode() ?: 0)
        result = 31 * result + contactPhoneNumberErrorText.hashCode()
        // The Int value itself serves as its hash, matching Int.hashCode() on the next line. For
        // example, result 2 with a value of 7 gives 31 * 2 + 7 = 69.
        result = 31 * result + contactPhoneNumberKeyboardInputType
        result = 31 * result + contactPhoneNumberMaxAllowedCharacters.hashCode()
        result = 31 * result + (contactPhoneNumberAllowedCharacters?.hashCode() ?: 0)
        // Uses the function object's hash, which for a lambda is identity-based, consistent with
        // the identity comparison in equals.
        result = 31 * result + contactPhoneNumberValidator.hashCode()
        result = 31 * result + continueButtonText.hashCode()
        result = 31 * result + missingDataErrorMessage.hashCode()
        result = 31 * result + discardChangesDialogTitle.hashCode()
        result = 31 * result + discardChangesDialogMessage.hashCode()
        result = 31 * result + discardChangesDialogDiscardButtonText.hashCode()
        result = 31 * result + discardChangesDialogKeepItButtonText.hashCode()
        // The mapper is folded in last, so its hash affects only the final step.
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    // Lists every property as name=value in declaration order. DeferredText, IconResource and the
    // mapper print through their own toString. The validator prints as the function object's
    // default text, not as its logic.
    override fun toString(): String {
        return "TravelNoticeDetailsScreenConfiguration(" +
                "screenTitle=$screenTitle, " +
                "navigationIcon=$navigationIcon, " +
                "navigationIconContentDescription=$navigationIconContentDescription, " +
                "destinationsTitle=$destinationsTitle, " +
                "destinationsSelectDestinationsButtonTitle=$destinationsSelectDestinationsButtonTitle, " +
                "destinationsSelectDestinationsButtonIcon=$destinationsSelectDestinationsButtonIcon, " +
                "destinationsEditDestinationsButtonTitle=$destinationsEditDestinationsButtonTitle, " +
                "departureDateTitle=$departureDateTitle, " +
                "departureDateLeftCustomIcon=$departureDateLeftCustomIcon, " +
                "departureDatePlaceholderText=$departureDatePlaceholderText, " +
                "departureDateCalendarDialogTitle=$departureDateCalendarDialogTitle, " +
                "departureDateCalendarDialogFormat=$departureDateCalendarDialogFormat, " +
                "returnDateTitle=$returnDateTitle, " +
                "returnDateLeftCustomIcon=$returnDateLeftCustomIcon, " +
                "returnDatePlaceholderText=$returnDatePlaceholderText, " +
                "returnDateCalendarDialogTitle=$returnDateCalendarDialogTitle, " +
                "returnDateCalendarDialogFormat=$returnDateCalendarDialogFormat, " +
                "contactPhoneNumberTitleStart=$contactPhoneNumberTitleStart, " +
                "contactPhoneNumberTitleEnd=$contactPhoneNumberTitleEnd, " +
                "contactPhoneNumberPlaceholderText=$contactPhoneNumberPlaceholderText, " +
                "contactPhoneNumberHelperText=$contactPhoneNumberHelperText, " +
                "contactPhoneNumberErrorText=$contactPhoneNumberErrorText, " +
                "contactPhoneNumberKeyboardInputType=$contactPhoneNumberKeyboardInputType, " +
                "contactPhoneNumberMaxAllowedCharacters=$contactPhoneNumberMaxAllowedCharacters, " +
                "contactPhoneNumberAllowedCharacters=$contactPhoneNumberAllowedCharacters, " +
                "contactPhoneNumberValidator=$contactPhoneNumberValidator, " +
                "continueButtonText=$continueButtonText, " +
                "missingDataErrorMessage=$missingDataErrorMessage, " +
                "discardChangesDialogTitle=$discardChangesDialogTitle, " +
                "discardChangesDialogMessage=$discardChangesDialogMessage, " +
                "discardChangesDialogDiscardButtonText=$discardChangesDialogDiscardButtonText, " +
                "discardChangesDialogKeepItButtonText=$discardChangesDialogKeepItButtonText, " +
                "uiDataMapper=$uiDataMapper" +
                ")"
    }

    // A mutable holder with one default per configuration property. Each var initialiser runs when
    // a Builder is constructed, so the icon lambda and
    // TravelNoticeDetailsUiDataMapperDslBuilder.build run once per Builder. A Builder can be
    // changed and built again; each build captures the values at the moment of the call.
    class Builder {

        /**
         * Defaults are DeferredText.Resource wrappers around resource ids, so creating a Builder
         * needs no Context or Resources.
         */
        var screenTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_screenTitle)

        /**
         * Tints the icon with the theme's default text color.
         */
        var navigationIcon: IconResource? =
            IconResource.Attribute(android.R.attr.homeAsUpIndicator, true) { context ->
                setTint(
                    TypedValue().apply {
                        // Resolves R.attr.colorTextDefault with reference resolution on, then
                        // passes the resulting resourceId to ContextCompat.getColor. This requires
                        // the theme to define the attribute as a reference to a color resource. A
                        // missing attribute or an inline color value leaves resourceId at 0, and
                        // getColor then throws Resources.NotFoundException.
                        context.theme.resolveAttribute(R.attr.colorTextDefault, this, true)
                    }
                        .run { ContextCompat.getColor(context, resourceId) }
                )
            }

        /**
         * Nullable, so a caller may clear it. The default is a back-navigation string resource.
         */
        var navigationIconContentDescription: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_navigation_back_contentDescription)

        var destinationsTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_destinations_title)

        var destinationsSelectDestinationsButtonTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_destinations_actionText)

        /**
         * The default is a drawable resource reference; null is also accepted.
         */
        var destinationsSelectDestinationsButtonIcon: IconResource? =
            IconResource.Resource(R.drawable.card_management_journey_ic_arrow_forward)

        var destinationsEditDestinationsButtonTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_editSelectedDestinations_actionText)

        var departureDateTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_title)

        /**
         * No icon by default, unlike navigationIcon; the return date field starts the same way.
         */
        var departureDateLeftCustomIcon: IconResource? = null

        var departureDatePlaceholderText: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_placeholder)

        var departureDateCalendarDialogTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_dialogTitle)

        /**
         * Uses Java date-format letters: abbreviated month name, two-digit day, a comma, then
         * four-digit year. Being a plain String, the pattern is not checked here, so a malformed
         * pattern can only fail where it is later used.
         */
        var departureDateCalendarDialogFormat: String = "MMM dd, yyyy"

        var returnDateTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_title)

        var returnDateLeftCustomIcon: IconResource? = null

        var returnDatePlaceholderText: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_placeholder)

        var returnDateCalendarDialogTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_dialogTitle)

        /**
         * Has the same default as the departure pattern but is a separate var, so changing one
         * leaves the other untouched.
         */
        var returnDateCalendarDialogFormat: String = "MMM dd, yyyy"

        var contactPhoneNumberTitleStart: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_title)

        /**
         * Only contactPhoneNumberTitleStart is required; this end part of the title may be set to
         * null.
         */
        var contactPhoneNumberTitleEnd: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_optional)

        var contactPhoneNumberPlaceholderText: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_placeholder)

        var contactPhoneNumberHelperText: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_helper)

        var continueButtonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_continue)

        var missingDataErrorMessage: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_missingData)

        var discardChangesDialogTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_title)

        var discardChangesDialogMessage: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_message)

        var discardChangesDialogDiscardButtonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_discardButtonText)

        var discardChangesDialogKeepItButtonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_keepItButtonText)

        /**
         * The empty DSL block leaves every setting of TravelNoticeDetailsUiDataMapperDslBuilder at
         * its own default.
         */
        var uiDataMapper: TravelNoticeDetailsUiDataMapper = TravelNoticeDetailsUiDataMapperDslBuilder.build {}

        /**
         * Declared later here than in the constructor, which has no effect because build passes
         * every argument by name.
         */
        var contactPhoneNumberErrorText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_error)

        /**
         * The default is the phone keyboard class. Any InputType combination fits, since the value
         * is a plain Int that nothing here checks.
         */
        var contactPhoneNumberKeyboardInputType: Int = InputType.TYPE_CLASS_PHONE

        /**
         * The default cap is 20 characters. Nothing in this file checks that the value is positive
         * or consistent with the validator.
         */
        var contactPhoneNumberMaxAllowedCharacters: Int = 20

        /**
         * Nullable display text about permitted characters. It is only text: it is not tied to the
         * validator or to the character cap in this code.
         */
        var contactPhoneNumberAllowedCharacters: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_allowedDigits)

        /**
         * Validates a number against Android framework's global phone number standards.
         */
        var contactPhoneNumberValidator: (phoneNumber: String) -> Boolean = { phoneNumber ->
            PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)
        }

        /**
         * Copies each var into the private constructor by name, with no validation and no
         * defensive copies, so the configuration holds the same references the Builder had.
         * Calling build twice without changes yields two distinct instances that are still equal,
         * because every property, the validator included, is the same object.
         */
        fun build(): TravelNoticeDetailsScreenConfiguration {
            return TravelNoticeDetailsScreenConfiguration(
                screenTitle = screenTitle,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                destinationsTitle = destinationsTitle,
                destinationsSelectDestinationsButtonTitle = destinationsSelectDestinationsButtonTitle,
                destinationsSelectDestinationsButtonIcon = destinationsSelectDestinationsButtonIcon,
                destinationsEditDestinationsButtonTitle = destinationsEditDestinationsButtonTitle,
                departureDateTitle = departureDateTitle,
                departureDateLeftCustomIcon = departureDateLeftCustomIcon,
                departureDatePlaceholderText = departureDatePlaceholderText,
                departureDateCalendarDialogTitle = departureDateCalendarDialogTitle,
                departureDateCalendarDialogFormat = departureDateCalendarDialogFormat,
                returnDateTitle = returnDateTitle,
                returnDateLeftCustomIcon = returnDateLeftCustomIcon,
                returnDatePlaceholderText = returnDatePlaceholderText,
                returnDateCalendarDialogTitle = returnDateCalendarDialogTitle,
                returnDateCalendarDialogFormat = returnDateCalendarDialogFormat,
                contactPhoneNumberTitleStart = contactPhoneNumberTitleStart,
                contactPhoneNumberTitleEnd = contactPhoneNumberTitleEnd,
                contactPhoneNumberPlaceholderText = contactPhoneNumberPlaceholderText,
                contactPhoneNumberHelperText = contactPhoneNumberHelperText,
                contactPhoneNumberErrorText = contactPhoneNumberErrorText,
                contactPhoneNumberKeyboardInputType = contactPhoneNumberKeyboardInputType,
                contactPhoneNumberMaxAllowedCharacters = contactPhoneNumberMaxAllowedCharacters,
                contactPhoneNumberAllowedCharacters = contactPhoneNumberAllowedCharacters,
                contactPhoneNumberValidator = contactPhoneNumberValidator,
                continueButtonText = continueButtonText,
                missingDataErrorMessage = missingDataErrorMessage,
                discardChangesDialogTitle = discardChangesDialogTitle,
                discardChangesDialogMessage = discardChangesDialogMessage,
                discardChangesDialogDiscardButtonText = discardChangesDialogDiscardButtonText,
                discardChangesDialogKeepItButtonText = discardChangesDialogKeepItButtonText,
                uiDataMapper = uiDataMapper
            )
        }
    }
}
