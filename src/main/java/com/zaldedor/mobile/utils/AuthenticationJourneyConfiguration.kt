/*
 * Builds the configuration for the authentication journey screens from the app's string and
 * drawable resources and a chosen Brand. The single public function first settles which brand to
 * style with. It then calls a private builder for each screen: passcode creation, login, biometric
 * enrolment and prompt, and username. Those builders nest further builders for their prompts and
 * blocked states. Brand only changes backgrounds, and no state is kept between calls, so each call
 * returns freshly built objects.
 */
package com.zaldedor.mobile.utils

import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.Brand
import com.galdalor.android.identity.journey.authentication.AuthenticationConfiguration
import com.galdalor.android.identity.journey.authentication.biometric.BiometricPromptConfiguration
import com.galdalor.android.identity.journey.authentication.biometric.BiometricScreensConfiguration
import com.galdalor.android.identity.journey.authentication.biometric.enroll.EnrollBiometricScreenConfiguration
import com.galdalor.android.identity.journey.authentication.block.BlockedScreenConfiguration
import com.galdalor.android.identity.journey.authentication.login.LoginScreenConfiguration
import com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreenConfiguration
import com.galdalor.android.identity.journey.authentication.username.UsernameScreenConfiguration
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredFormattedString
import com.galdalor.deferredresources.DeferredInteger
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.drawable.DeferredColorDrawable

/**
 * Helper class to configure authentication Journey SDK screens.
 */
object AuthenticationJourneyConfiguration {

    /**
     * Prompt used for biometric sign-in, built from the authentication_biometric_prompt strings;
     * the enrolment prompt from buildEnrollBiometricPromptConfiguration has the same shape but
     * uses the enrolment_ strings, sharing only the cancel label.
     */
    private fun createBiometricPromptConfiguration() = BiometricPromptConfiguration {
        cancelLabel = DeferredText.Resource(R.string.shared_label_cancel)
        failureMessage = DeferredText.Resource(R.string.authentication_biometric_prompt_failure_subtitle)
        failureTryAgain = DeferredText.Resource(R.string.authentication_biometric_prompt_failure_tryagain)
        title = DeferredText.Resource(R.string.authentication_biometric_prompt_title)
        subtitle = DeferredText.Resource(R.string.authentication_biometric_prompt_subtitle)
        successMessage = DeferredText.Resource(R.string.authentication_biometric_prompt_success_subtitle)
    }

    /**
     * Brand reaches only the enrolment screen here, because the sign-in prompt builder takes no
     * brand and so looks the same for every brand.
     */
    private fun createBiometricScreensConfiguration(brand: Brand) = BiometricScreensConfiguration {
        enrollBiometric = buildEnrollBiometricScreenConfiguration(brand)
        prompt = createBiometricPromptConfiguration()
    }

    /**
     * Shared by the root configuration and the passcode, biometric enrolment and username screens,
     * so changing this branch restyles all four at once; the login screen is unaffected because it
     * receives a ready drawable instead.
     */
    private fun createBackgroundDrawable(brand: Brand): DeferredColorDrawable {
        // ZALDEDOR screens take the theme's colorPrimary and all other brands take
        // colorBackground. The attribute is resolved against the theme when the drawable is shown,
        // not here.
        val background =
            if (brand == Brand.ZALDEDOR) android.R.attr.colorPrimary else android.R.attr.colorBackground
        return DeferredColorDrawable(
            DeferredColor.Attribute(background)
        )
    }

    private fun buildCreatePasscodeScreenConfiguration(brand: Brand) = CreatePasscodeScreenConfiguration {
        background = createBackgroundDrawable(brand)
        fillTitle = DeferredText.Resource(R.string.enrolment_passcode_authentication_create_title)
        // Both subtitles are loaded as DeferredFormattedString rather than DeferredText, so their
        // resources are handled as formatted strings while the titles stay plain text.
        fillSubtitle = DeferredFormattedString.Resource(R.string.enrolment_passcode_authentication_create_subtitle)
        confirmTitle = DeferredText.Resource(R.string.enrolment_passcode_authentication_confirm_title)
        confirmSubtitle = DeferredFormattedString.Resource(R.string.enrolment_passcode_authentication_confirm_subtitle)
        errorMessage = DeferredText.Resource(R.string.enrolment_passcode_authentication_error)
        // Fixed to false for every brand, independent of the enrolment setting built further down.
        hasBiometricEnabled = DeferredBoolean.Constant(false)
        serverErrorTitle = DeferredText.Resource(R.string.shared_error_backend_title)
        serverErrorSubtitle = DeferredText.Resource(R.string.shared_error_backend_subtitle)
    }

    /**
     * The strings here match buildLoginScreenBiometricBlockedScreenConfiguration exactly, so the
     * two builders yield equal content as separate objects; editing one does not change the other.
     */
    private fun buildEnrollBiometricBlockedScreenConfiguration() = BlockedScreenConfiguration {
        title =
            DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_blocked_title)
        subtitle =
            DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_blocked_subtitle)
        cta =
            DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_blocked_button)
    }

    private fun buildEnrollBiometricPromptConfiguration() = BiometricPromptConfiguration {
        cancelLabel = DeferredText.Resource(R.string.shared_label_cancel)
        failureMessage =
            DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_failure_subtitle)
        failureTryAgain =
            DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_failure_tryagain)
        title =
            DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_title)
        subtitle =
            DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_subtitle)
        successMessage =
            DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_success_subtitle)
    }

    /**
     * Nests its own prompt and blocked-state builders, so the enrolment screen carries its own
     * prompt in addition to the sign-in prompt set next to it in
     * createBiometricScreensConfiguration.
     */
    private fun buildEnrollBiometricScreenConfiguration(brand: Brand) =
        EnrollBiometricScreenConfiguration {
            background = createBackgroundDrawable(brand)
            title = DeferredText.Resource(R.string.enrolment_biometric_authentication_title)
            subtitle = DeferredText.Resource(R.string.enrolment_biometric_authentication_subtitle)
            skipTitle = DeferredText.Resource(R.string.enrolment_biometric_authentication_skip_title)
            skipSubtitle =
                DeferredText.Resource(R.string.enrolment_biometric_authentication_skip_subtitle)
            skipCta = DeferredText.Resource(R.string.enrolment_biometric_authentication_skip_button)
            skipMenuTitle =
                DeferredText.Resource(R.string.enrolment_biometric_authentication_skip)
            cta = DeferredText.Resource(R.string.enrolment_biometric_authentication_button)
            prompt = buildEnrollBiometricPromptConfiguration()
            // Enrolment starts with biometrics switched off, whatever the brand.
            biometricEnabledByDefault = DeferredBoolean.Constant(false)
            blockingState = buildEnrollBiometricBlockedScreenConfiguration()
        }

    /**
     * Passcode lockout has its own title and subtitle but reuses the biometric blocked button
     * label for its cta.
     */
    private fun buildLoginPasscodeBlockedScreenConfiguration() = BlockedScreenConfiguration {
        title = DeferredText.Resource(R.string.authorization_passcode_blocked_title)
        subtitle = DeferredText.Resource(R.string.authorization_passcode_blocked_subtitle)
        cta = DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_blocked_button)
    }

    private fun buildLoginScreenBiometricBlockedScreenConfiguration() = BlockedScreenConfiguration {
        title = DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_blocked_title)
        subtitle = DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_blocked_subtitle)
        cta = DeferredText.Resource(R.string.enrolment_biometric_authentication_prompt_blocked_button)
    }

    /**
     * Unlike the other screen builders this takes a drawable, not a Brand, so its background does
     * not follow createBackgroundDrawable's colorPrimary/colorBackground rule.
     */
    private fun buildLoginScreenConfiguration(backgroundDrawable: DeferredDrawable) =
        LoginScreenConfiguration {
            title = DeferredText.Resource(R.string.authorization_title)
            failureMessage = DeferredText.Resource(R.string.authorization_passcode_failure)
            background = backgroundDrawable
            // The same logo resource is used for every brand.
            biometricLogo = DeferredDrawable.Resource(R.drawable.fingerprint_logo_small)
            passcodeBlockedScreen = buildLoginPasscodeBlockedScreenConfiguration()
            biometricBlockedScreen = buildLoginScreenBiometricBlockedScreenConfiguration()

            // These five texts are constants rather than resources, so they are neither localised
            // nor varied by brand.
            noInternetTitle = DeferredText.Constant("")
            noInternetContactSupport = DeferredText.Constant("")
            noInternetMessage = DeferredText.Constant("")
            serverErrorMessage = DeferredText.Constant("")
            serverErrorTitle = DeferredText.Constant("")
        }

    private fun buildUsernameScreenConfiguration(brand: Brand) = UsernameScreenConfiguration {
        // Only the launch mode and background are assigned for the username screen; no other
        // setting is given a value here.
        launchMode = UsernameScreenConfiguration.LaunchMode.EXPECT_EXTERNAL_LOGIN
        background = createBackgroundDrawable(brand)
    }

    /**
     * Builds and returns an [AuthenticationConfiguration] configuration for Journey SDK.
     */
    fun authenticationConfiguration(brand: Brand, useBrand: Boolean) =
        AuthenticationConfiguration {
            // When useBrand is false the passed brand is ignored, and every screen below is styled
            // as ZALDEDOR.
            val brandToUse = if (useBrand) brand else Brand.ZALDEDOR
            // Example: with a non-ZALDEDOR brand and useBrand true, the root and screen
            // backgrounds resolve to colorBackground and login uses that brand's loginBackground;
            // with useBrand false the same call gives colorPrimary backgrounds and ZALDEDOR's
            // loginBackground.
            background = createBackgroundDrawable(brandToUse)
            enrollPasscode = buildCreatePasscodeScreenConfiguration(brandToUse)
            // Login reads brandToUse.property.loginBackground, so any brand that can be passed
            // here must supply that drawable.
            login = buildLoginScreenConfiguration(brandToUse.property.loginBackground)
            biometric = createBiometricScreensConfiguration(brandToUse)
            username = buildUsernameScreenConfiguration(brandToUse)

            // The root error texts come from resources, whereas the login screen's own error texts
            // above are constants.
            serverErrorTitle = DeferredText.Resource(R.string.no_internet_title)
            serverErrorSubtitle = DeferredText.Resource(R.string.no_internet_subtitle)
            // The passcode length is fixed at 4 for every brand and is not taken from the brand's
            // properties.
            maxPasscodeLength = DeferredInteger.Constant(4)
        }
}
