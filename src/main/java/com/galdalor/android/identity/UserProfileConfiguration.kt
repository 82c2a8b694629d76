/*
 * Holds the look and limits of the user profile screens: background, text colour, caps on email
 * addresses, phone numbers and postal addresses, and one configuration for each profile
 * sub-screen. Instances come only from Builder, because the constructor is private. Callers create
 * a Builder, change its mutable properties either directly or through its chained setters, then
 * call build(). The Builder starts with working defaults, so build() succeeds even if nothing is
 * set.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration.PostalAddressScreenType
import com.galdalor.android.identity.journey.userprofile.email.edit.EmailScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.email.edit.EmailScreenConfiguration.EmailScreenType
import com.galdalor.android.identity.journey.userprofile.password.ChangePasswordScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.password.ChangePasswordScreenConfiguration.ChangePasswordScreenType
import com.galdalor.android.identity.journey.userprofile.phonenumber.PhoneNumberScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.phonenumber.PhoneNumberScreenConfiguration.ScreenType

/**
 * Add and edit screens of the same kind share one configuration type. Only the screen-type value
 * set inside each configuration tells them apart.
 */
data class UserProfileConfiguration private constructor(
    val background: IconResource,
    val textColor: TextColor?,
    val maxNumberOfEmailAddresses: Int,
    val maxNumberOfPhoneNumbers: Int,
    val maxNumberOfPostalAddresses: Int,
    val personalInformationScreen: PersonalInformationScreenConfiguration,
    val addPhoneNumberScreen: PhoneNumberScreenConfiguration,
    val editPhoneNumberScreen: PhoneNumberScreenConfiguration,
    val editEmailScreen: EmailScreenConfiguration,
    val addEmailScreen: EmailScreenConfiguration,
    val addAddressScreen: PostalAddressScreenConfiguration,
    val editPostalAddressScreen: PostalAddressScreenConfiguration,
    val enterCurrentPasswordScreen: ChangePasswordScreenConfiguration,
    val enterNewPasswordScreen: ChangePasswordScreenConfiguration,
) {
    companion object {
        /**
         * Default caps, each 3, copied into every new Builder. Because they are const, they are
         * compile-time constants that other code can read as
         * UserProfileConfiguration.maxNumberOfEmailAddresses and so on.
         */
        const val maxNumberOfEmailAddresses = 3
        const val maxNumberOfPhoneNumbers = 3
        const val maxNumberOfPostalAddresses = 3
    }

    /**
     * Each Builder creates its own default screen configurations when it is constructed. build()
     * passes these same object references into the result, so two builds from one Builder share
     * those screen objects.
     */
    class Builder() {
        /**
         * The default background is built from the theme attribute android.R.attr.colorBackground,
         * not from a fixed colour value.
         */
        var background: IconResource =
            DeferredColorDrawable(TextColor.AttributeColor(android.R.attr.colorBackground))
        var textColor: TextColor? = null
        /**
         * The companion prefix is needed here because a bare maxNumberOfEmailAddresses would name
         * this Builder property itself, not the companion constant.
         */
        var maxNumberOfEmailAddresses: Int = UserProfileConfiguration.maxNumberOfEmailAddresses
        var maxNumberOfPhoneNumbers: Int = UserProfileConfiguration.maxNumberOfPhoneNumbers
        var maxNumberOfPostalAddresses: Int = UserProfileConfiguration.maxNumberOfPostalAddresses
        /**
         * The empty block leaves every field of the personal information screen at that
         * configuration's own defaults.
         */
        var personalInformationScreen: PersonalInformationScreenConfiguration = PersonalInformationScreenConfiguration {
        }
        /**
         * Each default screen configuration sets only its screen type, so add and edit screens of
         * the same kind differ from the start.
         */
        var addPhoneNumberScreen: PhoneNumberScreenConfiguration = PhoneNumberScreenConfiguration {
            screenType = ScreenType.ADD_PHONE_NUMBER
        }
        var editPhoneNumberScreen: PhoneNumberScreenConfiguration = PhoneNumberScreenConfiguration {
            screenType = ScreenType.EDIT_PHONE_NUMBER
        }
        var editEmailScreen: EmailScreenConfiguration = EmailScreenConfiguration {
            emailScreenType = EmailScreenType.EDIT_EMAIL
        }
        var addEmailScreen: EmailScreenConfiguration = EmailScreenConfiguration {
            emailScreenType = EmailScreenType.ADD_EMAIL
        }
        var addAddressScreen: PostalAddressScreenConfiguration = PostalAddressScreenConfiguration {
            screenType = PostalAddressScreenType.ADD_ADDRESS
        }
        var editPostalAddressScreen: PostalAddressScreenConfiguration = PostalAddressScreenConfiguration {
            screenType = PostalAddressScreenType.EDIT_ADDRESS
        }
        var enterCurrentPasswordScreen: ChangePasswordScreenConfiguration = ChangePasswordScreenConfiguration {
            changePasswordScreenType = ChangePasswordScreenType.CURRENT_PASSWORD
        }
        var enterNewPasswordScreen: ChangePasswordScreenConfiguration = ChangePasswordScreenConfiguration {
            changePasswordScreenType = ChangePasswordScreenType.NEW_PASSWORD
        }

        /**
         * Each setter assigns one property and returns this same Builder through apply, so calls
         * can be chained and end with build().
         */
        fun background(background: IconResource): Builder =
            apply { this.background = background }

        /**
         * Passing null here sets textColor back to null, the same value the Builder starts with.
         */
        fun textColor(textColor: TextColor?): Builder = apply { this.textColor = textColor }
        /**
         * The caps are not checked here or in build(). Zero, negative or very large values pass
         * through unchanged.
         */
        fun maxNumberOfEmailAddresses(maxNumberOfEmailAddresses: Int): Builder =
            apply { this.maxNumberOfEmailAddresses = maxNumberOfEmailAddresses }

        fun maxNumberOfPhoneNumbers(maxNumberOfPhoneNumbers: Int): Builder =
            apply { this.maxNumberOfPhoneNumbers = maxNumberOfPhoneNumbers }

        fun maxNumberOfPostalAddresses(maxNumberOfPostalAddresses: Int): Builder =
            apply { this.maxNumberOfPostalAddresses = maxNumberOfPostalAddresses }

        fun personalInformationScreen(configuration: PersonalInformationScreenConfiguration): Builder =
            apply { this.personalInformationScreen = configuration }

        /**
         * The given configuration replaces the default as a whole, including its screen type. A
         * custom add-phone configuration should therefore set ScreenType.ADD_PHONE_NUMBER itself.
         */
        fun addPhoneNumberScreen(configuration: PhoneNumberScreenConfiguration): Builder =
            apply { this.addPhoneNumberScreen = configuration }

        fun editPhoneNumberScreen(configuration: PhoneNumberScreenConfiguration): Builder =
            apply { this.editPhoneNumberScreen = configuration }

        fun editEmailScreen(configuration: EmailScreenConfiguration): Builder =
            apply { this.editEmailScreen = configuration }

        fun addEmailScreen(configuration: EmailScreenConfiguration): Builder =
            apply { this.addEmailScreen = configuration }

        fun addAddressScreen(configuration: PostalAddressScreenConfiguration): Builder =
            apply { this.addAddressScreen = configuration }

        fun editPostalAddressScreen(configuration: PostalAddressScreenConfiguration): Builder =
            apply { this.editPostalAddressScreen = configuration }

        fun enterCurrentPasswordScreen(configuration: ChangePasswordScreenConfiguration): Builder =
            apply { this.enterCurrentPasswordScreen = configuration }

        fun enterNewPasswordScreen(configuration: ChangePasswordScreenConfiguration): Builder =
            apply { this.enterNewPasswordScreen = configuration }

        /**
         * Takes the Builder's current values at the moment of the call. Later changes to the
         * Builder do not alter an instance already built, though they do show up in the next
         * build().
         */
        fun build() = UserProfileConfiguration(
            background = background,
            textColor = textColor,
            maxNumberOfEmailAddresses = maxNumberOfEmailAddresses,
            maxNumberOfPhoneNumbers = maxNumberOfPhoneNumbers,
            maxNumberOfPostalAddresses = maxNumberOfPostalAddresses,
            personalInformationScreen = personalInformationScreen,
            addPhoneNumberScreen = addPhoneNumberScreen,
            editPhoneNumberScreen = editPhoneNumberScreen,
            editEmailScreen = editEmailScreen,
            addEmailScreen = addEmailScreen,
            addAddressScreen = addAddressScreen,
            editPostalAddressScreen = editPostalAddressScreen,
            enterCurrentPasswordScreen = enterCurrentPasswordScreen,
            enterNewPasswordScreen = enterNewPasswordScreen
        )
    }
}
