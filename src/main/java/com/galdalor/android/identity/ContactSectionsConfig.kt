package com.galdalor.android.identity

import com.zaldedor.mobile.userprofile.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration to apply settings to each contact details section.
 *
 * @param title The title of the view.
 * @param accountReferenceLabel The label for the account reference section.
 * @param shouldShowAccountReference Whether the account reference section is shown.
 * @param mobileNumberSectionTitle The title of the mobile section.
 * @param landlineSectionTitle The title of the landline section.
 * @param emailSectionTitle The title of the email section.
 * @param addressSectionTitle The title of the address section.
 * @param shouldShowAddressSection Whether the address section is shown.
 * @param addressSectionClickable Whether the address section is clickable.
 *
 */
class ContactSectionsConfig private constructor(
    val title: DeferredText,
    val accountReferenceLabel: DeferredText,
    val shouldShowAccountReference: BooleanValueSource,
    val mobileNumberSectionTitle: DeferredText,
    val landlineSectionTitle: DeferredText,
    val emailSectionTitle: DeferredText,
    val addressSectionTitle: DeferredText,
    val shouldShowAddressSection: BooleanValueSource,
    val addressSectionClickable: BooleanValueSource
) {

    class ContactSectionsConfigBuilder {

        /**
         * Every text field defaults to the same string resource, so any title or label left unset
         * shows identical text.
         */
        var title: DeferredText = DeferredText.Resource(R.string.dummy_text)
        var accountReferenceLabel: DeferredText = DeferredText.Resource(R.string.dummy_text)
        /**
         * All three flags default to Constant(true): sections are shown and the address section is
         * clickable unless told otherwise.
         */
        var shouldShowAccountReference: BooleanValueSource = BooleanValueSource.Constant(true)
        var mobileNumberSectionTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
        var landlineSectionTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
        var emailSectionTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
        var addressSectionTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
        var shouldShowAddressSection: BooleanValueSource = BooleanValueSource.Constant(true)
        var addressSectionClickable: BooleanValueSource = BooleanValueSource.Constant(true)

        /**
         * Each setter returns this builder for chaining. Since the properties are public vars,
         * assigning one directly has the same effect.
         */
        fun title(title: DeferredText) = apply { this.title = title }
        fun accountReferenceLabel(accountReferenceLabel: DeferredText) = apply { this.accountReferenceLabel = accountReferenceLabel }
        fun shouldShowAccountReference(shouldShowAccountReference: BooleanValueSource) = apply { this.shouldShowAccountReference = shouldShowAccountReference }
        fun mobileNumberSectionTitle(mobileNumberSectionTitle: DeferredText) = apply { this.mobileNumberSectionTitle = mobileNumberSectionTitle }
        fun landlineSectionTitle(landlineSectionTitle: DeferredText) = apply { this.landlineSectionTitle = landlineSectionTitle }
        fun emailSectionTitle(emailSectionTitle: DeferredText) = apply { this.emailSectionTitle = emailSectionTitle }
        fun addressSectionTitle(addressSectionTitle: DeferredText) = apply { this.addressSectionTitle = addressSectionTitle }
        fun shouldShowAddressSection(shouldShowAddressSection: BooleanValueSource) = apply { this.shouldShowAddressSection = shouldShowAddressSection }
        /**
         * The parameter name differs from the property, but it sets addressSectionClickable.
         */
        fun addressSectionClickable(isAddressSectionClickable: BooleanValueSource) = apply { this.addressSectionClickable = isAddressSectionClickable }

        /**
         * This is the only way to create a ContactSectionsConfig, because its constructor is
         * private. Nothing is validated, so any field left unset keeps its default. Each call
         * makes a new config from the builder's current values, so the builder can be changed and
         * built again.
         */
        fun build() = ContactSectionsConfig(
            title = title,
            accountReferenceLabel = accountReferenceLabel,
            shouldShowAccountReference = shouldShowAccountReference,
            mobileNumberSectionTitle = mobileNumberSectionTitle,
            landlineSectionTitle = landlineSectionTitle,
            emailSectionTitle = emailSectionTitle,
            addressSectionTitle = addressSectionTitle,
            shouldShowAddressSection = shouldShowAddressSection,
            addressSectionClickable = addressSectionClickable
        )
    }
}
