/*
 * Holds the main profile screen's title, four section titles and account reference label, plus
 * three DeferredBoolean flags. The flags control whether the address section and the account
 * reference appear, and whether the address section reacts to taps. The constructor is private, so
 * only Builder.build() creates instances. The builder's setters chain through apply, and build()
 * passes the current builder values in constructor order. Later setter calls leave earlier
 * instances untouched.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.userprofile.R
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the user profile main screen: its title, the section titles and which
 * sections are shown.
 */
class UserProfileMainScreenConfiguration private constructor(
    val title: DeferredText,
    val mobileNumberSectionTitle: DeferredText,
    val landlineSectionTitle: DeferredText,
    val emailSectionTitle: DeferredText,
    val addressSectionTitle: DeferredText,
    val shouldShowAddressSection: DeferredBoolean,
    val addressSectionClickable: DeferredBoolean,
    val shouldShowAccountReference: DeferredBoolean,
    val accountReferenceLabel: DeferredText,
) {

    /**
     * Texts start as the placeholder text; every section is shown and the address section can be
     * opened unless a setter changes it.
     */
    class Builder {
        /**
         * The builder properties are public to read but can be set only through the chaining
         * setters below.
         */
        var title: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var mobileNumberSectionTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var landlineSectionTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var emailSectionTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var addressSectionTitle: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        /**
         * The three flags are independent values. Calling
         * shouldShowAddressSection(DeferredBoolean.Constant(false)) alone still leaves
         * addressSectionClickable at Constant(true) in the built configuration, and the screen
         * that reads them decides how the two combine.
         */
        var shouldShowAddressSection: DeferredBoolean = DeferredBoolean.Constant(true)
            private set
        var addressSectionClickable: DeferredBoolean = DeferredBoolean.Constant(true)
            private set
        var shouldShowAccountReference: DeferredBoolean = DeferredBoolean.Constant(true)
            private set
        var accountReferenceLabel: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Each setter assigns its argument and returns this builder, so calls chain. Calling the
         * same setter again replaces the earlier value.
         */
        fun title(title: DeferredText) = apply { this.title = title }
        fun mobileNumberSectionTitle(mobileNumberSectionTitle: DeferredText) =
            apply { this.mobileNumberSectionTitle = mobileNumberSectionTitle }
        fun landlineSectionTitle(landlineSectionTitle: DeferredText) =
            apply { this.landlineSectionTitle = landlineSectionTitle }
        fun emailSectionTitle(emailSectionTitle: DeferredText) = apply { this.emailSectionTitle = emailSectionTitle }
        fun addressSectionTitle(addressSectionTitle: DeferredText) = apply { this.addressSectionTitle = addressSectionTitle }
        /**
         * Any DeferredBoolean can be passed here, not only a Constant. The value is stored
         * unresolved, just as the texts are.
         */
        fun shouldShowAddressSection(shouldShowAddressSection: DeferredBoolean) =
            apply { this.shouldShowAddressSection = shouldShowAddressSection }
        fun addressSectionClickable(addressSectionClickable: DeferredBoolean) =
            apply { this.addressSectionClickable = addressSectionClickable }
        fun shouldShowAccountReference(shouldShowAccountReference: DeferredBoolean) =
            apply { this.shouldShowAccountReference = shouldShowAccountReference }
        fun accountReferenceLabel(accountReferenceLabel: DeferredText) =
            apply { this.accountReferenceLabel = accountReferenceLabel }

        /**
         * Arguments are positional. The three adjacent DeferredBoolean parameters (show address,
         * address clickable, show account reference) can be swapped without a compile error, which
         * would quietly exchange their meaning.
         */
        fun build() = UserProfileMainScreenConfiguration(
            title,
            mobileNumberSectionTitle,
            landlineSectionTitle,
            emailSectionTitle,
            addressSectionTitle,
            shouldShowAddressSection,
            addressSectionClickable,
            shouldShowAccountReference,
            accountReferenceLabel,
        )
    }
}
