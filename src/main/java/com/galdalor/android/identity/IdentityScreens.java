/*
 * Assembles the identity journey configuration from fixed resources: buildScreens creates one
 * sub-configuration per screen through private builder methods and feeds each into the
 * JourneyConfiguration2 builder. Most texts are DeferredText.Resource wrappers around string IDs
 * from the translations R, while drawables and colours come from other resource packages. The
 * brand and login-type mappers are passed as function objects, so those texts are picked per
 * argument by whatever applies them. No state is kept; every call returns newly built objects.
 */
package com.galdalor.android.identity;

import com.galdalor.zaldedor_translations.R;
import com.galdalor.deferredresources.DeferredBoolean;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Centralised configurations of Identity SDK - Journeys Configurations
 */
public final class IdentityScreens {
    /**
     * Shared singleton; with the constructor private this is the only instance, though it holds no
     * fields and buildScreens gives fresh output on each call.
     */
    @NotNull
    public static final IdentityScreens instance = new IdentityScreens();

    /**
     * Private so the singleton above is the only way in; the class needs no per-instance setup.
     */
    private IdentityScreens() {

    }

    /**
     * Pairing goes by the code rather than the names: device enrolment gets the incomplete-flow
     * texts, create-credentials gets the update-credentials texts, and provide-credentials gets
     * the register-credentials login texts.
     */
    @NotNull
    public final JourneyConfiguration2 buildScreens() {
        // Seven sub-configurations are set, one per setter call, each built by its own private
        // method, before build produces the journey object.
        return new JourneyConfiguration2.JourneyConfigurationBuilder()
                .setCommonJourneyConfiguration(welcomeBackground())
                .setWelcomeScreenConfiguration(welcomeScreen())
                .setCreateCredentialsScreenConfiguration(updateCredentialsScreen())
                .setDeviceEnrolmentConfiguration(incompleteFlowScreen())
                .setSetupCompleteScreenConfiguration(setupCompletedScreen())
                .setProvideCredentialsConfiguration(registerCredentialsScreen())
                .setCardRegistrationScreenConfiguration(cardRegistrationScreen())
                .build();
    }

    /**
     * Common configuration for the journey; only the background is set, to the welcome gradient
     * drawable.
     */
    private CommonJourneyConfiguration welcomeBackground() {
        // Drawables and colours are written with their full package because the imported short
        // name R already refers to the translations package.
        return new CommonJourneyConfiguration.Builder()
                .setBackground(new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.background_welcome_gradient))
                .build();
    }

    /**
     * Welcome screen with logo, title and start button, plus the general backend error title and
     * subtitle that several other screens also use for their general error.
     */
    private ResultScreenConfig welcomeScreen() {
        // The logo drawable comes from the retail app common resource package, not from
        // zaldedor_resources like the background.
        return new ResultScreenConfig.Builder()
                .setLogoImage(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.a_from_zaldedor))
                .setTitleText(new DeferredText.Resource(R.string.welcome_title))
                .setButtonText(new DeferredText.Resource(R.string.welcome_get_started_button_title))
                .setGeneralErrorTitle(new DeferredText.Resource(R.string.shared_error_backend_title))
                .setGeneralErrorMessage(new DeferredText.Resource(R.string.shared_error_backend_subtitle))
                .build();
    }

    /**
     * Texts for the create-credentials step, which uses the update_credentials strings; besides
     * labels and hints it carries a title and message pair per named error case and a single error
     * dialog button text.
     */
    private CreateCredentialsTexts updateCredentialsScreen() {
        // Field validation errors get no fixed texts here: ValidationErrorMapper is set as the
        // content provider and gives no pair for some error types, while the username-exists,
        // invalid-password and suspended-user errors get fixed pairs below.
        return new CreateCredentialsTexts.Builder()
                .setTitleText(new DeferredText.Resource(R.string.update_credentials_title))
                .setSubtitleText(new DeferredText.Resource(R.string.update_credentials_subtitle))
                .setFormUsernameLabelText(new DeferredText.Resource(R.string.update_credentials_username))
                .setUsernameDescriptionText(new DeferredText.Resource(R.string.update_credentials_username_hint))
                .setFormPasswordLabelText(new DeferredText.Resource(R.string.update_credentials_password))
                .setPasswordDescriptionText(new DeferredText.Resource(R.string.update_credentials_password_strength_description))
                .setFormConfirmPasswordLabelText(new DeferredText.Resource(R.string.update_credentials_password_confirm))
                .setButtonText(new DeferredText.Resource(R.string.update_credentials_button_next))
                .setErrorMessageContentProvider(ValidationErrorMapper.instance)
                .setErrorDefaultTitleText(new DeferredText.Resource(R.string.shared_error_backend_title))
                .setErrorDefaultMessageText(new DeferredText.Resource(R.string.shared_error_backend_subtitle))
                .setErrorUsernameExistTitleText(new DeferredText.Resource(R.string.update_credentials_error_username_exists_title))
                .setErrorUsernameExistMessageText(new DeferredText.Resource(R.string.update_credentials_error_username_exists_subtitle))
                .setErrorInvalidPasswordTitleText(new DeferredText.Resource(R.string.update_credentials_error_password_strength_mismatch_title))
                .setErrorInvalidPasswordMessageText(new DeferredText.Resource(R.string.update_credentials_error_password_strength_mismatch_subtitle))
                .setErrorSuspendedUserTitleText(new DeferredText.Resource(R.string.account_suspended_title))
                .setErrorSuspendedUserMessageText(new DeferredText.Resource(R.string.account_suspended_message))
                .setErrorDialogButtonText(new DeferredText.Resource(R.string.shared_loading_failed_button_title))
                .build();
    }

    /**
     * Texts for the incomplete-flow error, with title, message and retry button; buildScreens
     * passes them as the device enrolment configuration.
     */
    private AuthenticationErrorConfiguration incompleteFlowScreen() {
        return new AuthenticationErrorConfiguration.Builder()
                .setAuthenticationErrorTitle(new DeferredText.Resource(R.string.otp_error_incomplete_flow_title))
                .setAuthenticationErrorMessage(new DeferredText.Resource(R.string.otp_error_incomplete_flow_subtitle))
                .setAuthenticationErrorRetryButton(new DeferredText.Resource(R.string.otp_error_incomplete_flow_retry_button_title))
                .build();
    }

    /**
     * Setup-completed screen; background, subtitle and button title depend on an argument, so
     * mapper singletons are set instead of fixed resources, while icon and title stay fixed.
     */
    private CompletionScreenConfig setupCompletedScreen() {
        // The confetti and button mappers take a Brand and the subtitle mapper a LoginType; the
        // subtitle mapper throws for login types it does not list. Restart on completion is a
        // constant true, not derived from any input.
        return new CompletionScreenConfig.CompletionScreenConfigBuilder()
                .withBrandingBackgroundProvider(ConfettiBrandMapper.instance)
                .withCompletedIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_success_common))
                .withTitleText(new DeferredText.Resource(R.string.setup_completed_title))
                .withSubtitleTextProvider(SetupSubtitleMapper.instance)
                .withNextButtonTextProvider(GetStartedButtonMapper.instance)
                .withRequireRestartOnCompletion(new DeferredBoolean.Constant(true))
                .build();
    }

    /**
     * Login texts for the provide-credentials step, using the register_credentials strings, plus a
     * white text colour and a password visibility icon selector.
     */
    private LoginScreenConfig registerCredentialsScreen() {
        // Disabled and suspended users share the same account-suspended title and message, so they
        // read the same to the user; among the errors only invalid credentials gets its own button
        // text.
        return new LoginScreenConfig.LoginScreenConfigBuilder()
                .withTitleText(new DeferredText.Resource(R.string.register_credentials_title))
                .withDescriptionText(new DeferredText.Resource(R.string.register_credentials_subtitle))
                .withUserNameLabelText(new DeferredText.Resource(R.string.register_credentials_username_placeholder))
                .withPasswordLabelText(new DeferredText.Resource(R.string.register_credentials_password_placeholder))
                .withForgotPasswordButtonText(new DeferredText.Resource(R.string.register_credentials_forgot_password_button_title))
                .withLoginButtonText(new DeferredText.Resource(R.string.register_credentials_next_button_title))
                .withGeneralErrorTitleText(new DeferredText.Resource(R.string.shared_error_backend_title))
                .withGeneralErrorMessageText(new DeferredText.Resource(R.string.shared_error_backend_subtitle))
                .withIncompleteFormErrorTitleText(new DeferredText.Resource(R.string.register_credentials_missing_info_title))
                .withIncompleteFormErrorMessageText(new DeferredText.Resource(R.string.register_credentials_missing_info_subtitle))
                .withInvalidCredentialsErrorTitleText(new DeferredText.Resource(R.string.register_credentials_incorrect_entry_error_title))
                .withInvalidCredentialsErrorMessageText(new DeferredText.Resource(R.string.register_credentials_incorrect_entry_error_subtitle))
                .withInvalidCredentialsErrorButtonText(new DeferredText.Resource(R.string.shared_label_retry))
                .withBlockedErrorTitleText(new DeferredText.Resource(R.string.register_credentials_user_blocked_error_title))
                .withBlockedErrorMessageText(new DeferredText.Resource(R.string.register_credentials_user_blocked_error_subtitle))
                .withDisabledErrorTitleText(new DeferredText.Resource(R.string.account_suspended_title))
                .withDisabledErrorMessageText(new DeferredText.Resource(R.string.account_suspended_message))
                .withSuspendedUserErrorTitleText(new DeferredText.Resource(R.string.account_suspended_title))
                .withSuspendedUserErrorMessageText(new DeferredText.Resource(R.string.account_suspended_message))
                .withGeneralTextColor(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.white))
                .withShowPasswordIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.show_password_selector))
                .build();
    }

    /**
     * Card registration texts: field labels, the next button, and per-error title, message and
     * sometimes button texts, covering account state, attempt limits and field validation.
     */
    private CardRegistrationTexts cardRegistrationScreen() {
        // Reuse to keep in mind when editing: suspended and disabled users share the
        // account-suspended texts but only disabled gets a button (shared_ok); temporary-disabled
        // and exceeded-attempts both use the dismiss button; user conflict pairs the backend error
        // title with a call-centre message.
        return new CardRegistrationTexts.CardRegistrationTextsBuilder()
                .setTitleText(new DeferredText.Resource(R.string.card_registration_title))
                .setSubtitleText(new DeferredText.Resource(R.string.card_registration_subtitle))
                .setCreditCardNumberLabelText(new DeferredText.Resource(R.string.card_registration_last_digits_placeholder))
                .setCreditCardExpiryDateLabelText(new DeferredText.Resource(R.string.card_registration_expiry_date_placeholder))
                .setDateOfBirthLabelText(new DeferredText.Resource(R.string.card_registration_birthday_placeholder))
                .setButtonText(new DeferredText.Resource(R.string.card_registration_next_button_title))
                .setInvalidDataErrorTitleText(new DeferredText.Resource(R.string.card_registration_error_mismatch_header))
                .setInvalidDataErrorMessageText(new DeferredText.Resource(R.string.card_registration_error_mismatch_message))
                .setInvalidDataErrorButtonText(new DeferredText.Resource(R.string.shared_loading_failed_button_title))
                .setSuspendedUserErrorTitleText(new DeferredText.Resource(R.string.account_suspended_title))
                .setSuspendedUserErrorMessageText(new DeferredText.Resource(R.string.account_suspended_message))
                .setDisabledUserErrorTitleText(new DeferredText.Resource(R.string.account_suspended_title))
                .setDisabledUserErrorMessageText(new DeferredText.Resource(R.string.account_suspended_message))
                .setDisabledUserErrorButtonText(new DeferredText.Resource(R.string.shared_ok))
                .setTemporaryDisabledUserErrorTitleText(new DeferredText.Resource(R.string.otp_error_registration_disabled_title))
                .setTemporaryDisabledUserErrorMessageText(new DeferredText.Resource(R.string.otp_error_registration_disabled_subtitle))
                .setTemporaryDisabledUserErrorButtonText(new DeferredText.Resource(R.string.shared_label_dismiss))
                .setExceededMaxAttemptsErrorTitleText(new DeferredText.Resource(R.string.otp_error_resend_limit_reached_title))
                .setExceededMaxAttemptsErrorMessageText(new DeferredText.Resource(R.string.otp_error_resend_limit_reached_subtitle))
                .setExceededMaxAttemptsErrorButtonText(new DeferredText.Resource(R.string.shared_label_dismiss))
                .setGeneralErrorTitleText(new DeferredText.Resource(R.string.shared_error_backend_title))
                .setGeneralErrorMessageText(new DeferredText.Resource(R.string.shared_error_backend_subtitle))
                .setMissingInformationValidationErrorTitleText(new DeferredText.Resource(R.string.card_registration_error_missing_info_header))
                .setMissingInformationValidationErrorMessageText(new DeferredText.Resource(R.string.card_registration_error_missing_info_message))
                .setInvalidInformationValidationErrorTitleText(new DeferredText.Resource(R.string.card_registration_multiple_invalid_data_header))
                .setInvalidInformationValidationErrorMessageText(new DeferredText.Resource(R.string.card_registration_multiple_invalid_data_message))
                .setCreditCardExpireMonthValidationErrorTitleText(new DeferredText.Resource(R.string.card_registration_invalid_month_header))
                .setCreditCardExpireMonthValidationErrorMessageText(new DeferredText.Resource(R.string.card_registration_invalid_month_message))
                .setCreditCardExpireYearValidationErrorTitleText(new DeferredText.Resource(R.string.card_registration_invalid_year_header))
                .setCreditCardExpireYearValidationErrorMessageText(new DeferredText.Resource(R.string.card_registration_invalid_year_message))
                .setCreditCardDateOfBirthValidationErrorTitleText(new DeferredText.Resource(R.string.card_registration_invalid_date_header))
                .setCreditCardDateOfBirthValidationErrorMessageText(new DeferredText.Resource(R.string.card_registration_invalid_date_message))
                .setUserConflictErrorTitleText(new DeferredText.Resource(R.string.shared_error_backend_title))
                .setUserConflictErrorMessageText(new DeferredText.Resource(R.string.shared_contact_callcenter_message))
                .build();
    }
}
