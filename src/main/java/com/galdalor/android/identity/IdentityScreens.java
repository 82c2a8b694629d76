package com.galdalor.android.identity;

import com.galdalor.zaldedor_translations.R;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Centralised configurations of Identity SDK - Journeys Configurations
 */
public final class IdentityScreens {
    /**
     * The single shared instance. The class holds no state, so every buildScreens call builds new
     * configuration objects from the same resources.
     */
    @NotNull
    public static final IdentityScreens instance = new IdentityScreens();

    /**
     * Private so that instance is the only way to reach the builders.
     */
    private IdentityScreens() {

    }

    /**
     * Builds the full journey configuration. Every screen config is built fresh on each call.
     */
    @NotNull
    public final JourneyConfiguration2 buildScreens() {
        // The helper names don't match the setters one for one. updateCredentialsScreen fills the
        // create-credentials slot, incompleteFlowScreen the device enrolment slot and
        // registerCredentialsScreen the provide-credentials slot. Follow the setter when tracing
        // which screen shows a text.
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
     * Only the background is set on the common configuration. Every other common option is left to
     * the builder.
     */
    private CommonJourneyConfiguration welcomeBackground() {
        return new CommonJourneyConfiguration.Builder()
                .setBackground(new DrawableProvider.ResourceDrawable(com.galdalor.zaldedor_resources.R.drawable.background_welcome_gradient, false, null, 6, null))
                .build();
    }

    /**
     * The welcome screen has a logo, a title and a get-started button. Its general error title and
     * message are the shared backend error strings, the same ones used on the credential and card
     * registration screens.
     */
    private ResultScreenConfig welcomeScreen() {
        return new ResultScreenConfig.Builder()
                .setLogoImage(new DrawableProvider.ResourceDrawable(com.galdalor.android.retail.app.common.R.drawable.a_from_zaldedor, false, null, 6, null))
                .setTitleText(new DeferredText.Resource(R.string.welcome_title, null, 2, null))
                .setButtonText(new DeferredText.Resource(R.string.welcome_get_started_button_title, null, 2, null))
                .setGeneralErrorTitle(new DeferredText.Resource(R.string.shared_error_backend_title, null, 2, null))
                .setGeneralErrorMessage(new DeferredText.Resource(R.string.shared_error_backend_subtitle, null, 2, null))
                .build();
    }

    /**
     * These texts are for the create-credentials step. Local validation errors are turned into
     * dialog texts by ValidationErrorMapper, which returns no pair for several error types. The
     * fixed texts below cover server results: default, username taken, weak password and suspended
     * user. The suspended texts are the account_suspended strings shared with login and card
     * registration, so editing them changes all three screens.
     */
    private CreateCredentialsTexts updateCredentialsScreen() {
        return new CreateCredentialsTexts.Builder()
                .withTitleText(new DeferredText.Resource(R.string.update_credentials_title, null, 2, null))
                .withSubtitleText(new DeferredText.Resource(R.string.update_credentials_subtitle, null, 2, null))
                .withFormUsernameLabelText(new DeferredText.Resource(R.string.update_credentials_username, null, 2, null))
                .withUsernameDescriptionText(new DeferredText.Resource(R.string.update_credentials_username_hint, null, 2, null))
                .withFormPasswordLabelText(new DeferredText.Resource(R.string.update_credentials_password, null, 2, null))
                .withPasswordDescriptionText(new DeferredText.Resource(R.string.update_credentials_password_strength_description, null, 2, null))
                .withFormConfirmPasswordLabelText(new DeferredText.Resource(R.string.update_credentials_password_confirm, null, 2, null))
                .withButtonText(new DeferredText.Resource(R.string.update_credentials_button_next, null, 2, null))
                .withErrorMessageContentProvider(ValidationErrorMapper.instance)
                .withErrorDefaultTitleText(new DeferredText.Resource(R.string.shared_error_backend_title, null, 2, null))
                .withErrorDefaultMessageText(new DeferredText.Resource(R.string.shared_error_backend_subtitle, null, 2, null))
                .withErrorUsernameExistTitleText(new DeferredText.Resource(R.string.update_credentials_error_username_exists_title, null, 2, null))
                .withErrorUsernameExistMessageText(new DeferredText.Resource(R.string.update_credentials_error_username_exists_subtitle, null, 2, null))
                .withErrorInvalidPasswordTitleText(new DeferredText.Resource(R.string.update_credentials_error_password_strength_mismatch_title, null, 2, null))
                .withErrorInvalidPasswordMessageText(new DeferredText.Resource(R.string.update_credentials_error_password_strength_mismatch_subtitle, null, 2, null))
                .withErrorSuspendedUserTitleText(new DeferredText.Resource(R.string.account_suspended_title, null, 2, null))
                .withErrorSuspendedUserMessageText(new DeferredText.Resource(R.string.account_suspended_message, null, 2, null))
                .withErrorDialogButtonText(new DeferredText.Resource(R.string.shared_loading_failed_button_title, null, 2, null))
                .build();
    }

    /**
     * These texts are shown when device enrolment finds the flow incomplete. The button offers a
     * retry.
     */
    private AuthenticationErrorConfiguration incompleteFlowScreen() {
        return new AuthenticationErrorConfiguration.Builder()
                .setAuthenticationErrorTitle(new DeferredText.Resource(R.string.otp_error_incomplete_flow_title, null, 2, null))
                .setAuthenticationErrorMessage(new DeferredText.Resource(R.string.otp_error_incomplete_flow_subtitle, null, 2, null))
                .setAuthenticationErrorRetryButton(new DeferredText.Resource(R.string.otp_error_incomplete_flow_retry_button_title, null, 2, null))
                .build();
    }

    /**
     * The icon and title are fixed. The background and button text are chosen by brand, and the
     * subtitle by login type, through the mappers. The restart flag is a constant true, so
     * finishing setup asks for a restart on every path instead of depending on a runtime value.
     */
    private CompletionScreenConfig setupCompletedScreen() {
        return new CompletionScreenConfig.CompletionScreenConfigBuilder()
                .withBrandingBackgroundProvider(ConfettiBrandMapper.instance)
                .withCompletedIcon(new DrawableProvider.ResourceDrawable(com.galdalor.android.retail.app.common.R.drawable.ic_success_common, false, null, 6, null))
                .withTitleText(new DeferredText.Resource(R.string.setup_completed_title, null, 2, null))
                .withSubtitleTextProvider(SetupSubtitleMapper.instance)
                .withNextButtonTextProvider(GetStartedButtonMapper.instance)
                .withRequireRestartOnCompletion(new BooleanValueSource.Constant(true))
                .build();
    }

    /**
     * This is the login form used to provide existing credentials. Blocked users get their own
     * texts, but disabled and suspended users share the account_suspended strings. Keeping those
     * two cases apart on screen would need separate strings. The text colour is set to white and
     * the password visibility toggle uses a selector drawable.
     */
    private LoginScreenConfig registerCredentialsScreen() {
        return new LoginScreenConfig.LoginScreenConfigBuilder()
                .withTitleText(new DeferredText.Resource(R.string.register_credentials_title, null, 2, null))
                .withDescriptionText(new DeferredText.Resource(R.string.register_credentials_subtitle, null, 2, null))
                .withUserNameLabelText(new DeferredText.Resource(R.string.register_credentials_username_placeholder, null, 2, null))
                .withPasswordLabelText(new DeferredText.Resource(R.string.register_credentials_password_placeholder, null, 2, null))
                .withForgotPasswordButtonText(new DeferredText.Resource(R.string.register_credentials_forgot_password_button_title, null, 2, null))
                .withLoginButtonText(new DeferredText.Resource(R.string.register_credentials_next_button_title, null, 2, null))
                .withGeneralErrorTitleText(new DeferredText.Resource(R.string.shared_error_backend_title, null, 2, null))
                .withGeneralErrorMessageText(new DeferredText.Resource(R.string.shared_error_backend_subtitle, null, 2, null))
                .withIncompleteFormErrorTitleText(new DeferredText.Resource(R.string.register_credentials_missing_info_title, null, 2, null))
                .withIncompleteFormErrorMessageText(new DeferredText.Resource(R.string.register_credentials_missing_info_subtitle, null, 2, null))
                .withInvalidCredentialsErrorTitleText(new DeferredText.Resource(R.string.register_credentials_incorrect_entry_error_title, null, 2, null))
                .withInvalidCredentialsErrorMessageText(new DeferredText.Resource(R.string.register_credentials_incorrect_entry_error_subtitle, null, 2, null))
                .withInvalidCredentialsErrorButtonText(new DeferredText.Resource(R.string.shared_label_retry, null, 2, null))
                .withBlockedErrorTitleText(new DeferredText.Resource(R.string.register_credentials_user_blocked_error_title, null, 2, null))
                .withBlockedErrorMessageText(new DeferredText.Resource(R.string.register_credentials_user_blocked_error_subtitle, null, 2, null))
                .withDisabledErrorTitleText(new DeferredText.Resource(R.string.account_suspended_title, null, 2, null))
                .withDisabledErrorMessageText(new DeferredText.Resource(R.string.account_suspended_message, null, 2, null))
                .withSuspendedUserErrorTitleText(new DeferredText.Resource(R.string.account_suspended_title, null, 2, null))
                .withSuspendedUserErrorMessageText(new DeferredText.Resource(R.string.account_suspended_message, null, 2, null))
                .withGeneralTextColor(new ColorSpec.Resource(com.galdalor.android.retail.app.common.R.color.white))
                .withShowPasswordIcon(new DrawableProvider.ResourceDrawable(com.galdalor.android.retail.app.common.R.drawable.show_password_selector, false, null, 6, null))
                .build();
    }

    /**
     * These texts are for card registration, checked against the last card digits, the expiry date
     * and the date of birth. Several error kinds share strings. Suspended and disabled users see
     * the same account_suspended texts. Temporarily disabled users and exceeded attempts both
     * close with the dismiss label. A user conflict pairs the backend error title with the
     * contact-call-center message. Expiry month, expiry year and date of birth each have their own
     * title and message.
     */
    private CardRegistrationTexts cardRegistrationScreen() {
        return new CardRegistrationTexts.CardRegistrationTextsBuilder()
                .setTitleText(new DeferredText.Resource(R.string.card_registration_title, null, 2, null))
                .setSubtitleText(new DeferredText.Resource(R.string.card_registration_subtitle, null, 2, null))
                .setCreditCardNumberLabelText(new DeferredText.Resource(R.string.card_registration_last_digits_placeholder, null, 2, null))
                .setCreditCardExpiryDateLabelText(new DeferredText.Resource(R.string.card_registration_expiry_date_placeholder, null, 2, null))
                .setDateOfBirthLabelText(new DeferredText.Resource(R.string.card_registration_birthday_placeholder, null, 2, null))
                .setButtonText(new DeferredText.Resource(R.string.card_registration_next_button_title, null, 2, null))
                .setInvalidDataErrorTitleText(new DeferredText.Resource(R.string.card_registration_error_mismatch_header, null, 2, null))
                .setInvalidDataErrorMessageText(new DeferredText.Resource(R.string.card_registration_error_mismatch_message, null, 2, null))
                .setInvalidDataErrorButtonText(new DeferredText.Resource(R.string.shared_loading_failed_button_title, null, 2, null))
                .setSuspendedUserErrorTitleText(new DeferredText.Resource(R.string.account_suspended_title, null, 2, null))
                .setSuspendedUserErrorMessageText(new DeferredText.Resource(R.string.account_suspended_message, null, 2, null))
                .setDisabledUserErrorTitleText(new DeferredText.Resource(R.string.account_suspended_title, null, 2, null))
                .setDisabledUserErrorMessageText(new DeferredText.Resource(R.string.account_suspended_message, null, 2, null))
                .setDisabledUserErrorButtonText(new DeferredText.Resource(R.string.shared_ok, null, 2, null))
                .setTemporaryDisabledUserErrorTitleText(new DeferredText.Resource(R.string.otp_error_registration_disabled_title, null, 2, null))
                .setTemporaryDisabledUserErrorMessageText(new DeferredText.Resource(R.string.otp_error_registration_disabled_subtitle, null, 2, null))
                .setTemporaryDisabledUserErrorButtonText(new DeferredText.Resource(R.string.shared_label_dismiss, null, 2, null))
                .setExceededMaxAttemptsErrorTitleText(new DeferredText.Resource(R.string.otp_error_resend_limit_reached_title, null, 2, null))
                .setExceededMaxAttemptsErrorMessageText(new DeferredText.Resource(R.string.otp_error_resend_limit_reached_subtitle, null, 2, null))
                .setExceededMaxAttemptsErrorButtonText(new DeferredText.Resource(R.string.shared_label_dismiss, null, 2, null))
                .setGeneralErrorTitleText(new DeferredText.Resource(R.string.shared_error_backend_title, null, 2, null))
                .setGeneralErrorMessageText(new DeferredText.Resource(R.string.shared_error_backend_subtitle, null, 2, null))
                .setMissingInformationValidationErrorTitleText(new DeferredText.Resource(R.string.card_registration_error_missing_info_header, null, 2, null))
                .setMissingInformationValidationErrorMessageText(new DeferredText.Resource(R.string.card_registration_error_missing_info_message, null, 2, null))
                .setInvalidInformationValidationErrorTitleText(new DeferredText.Resource(R.string.card_registration_multiple_invalid_data_header, null, 2, null))
                .setInvalidInformationValidationErrorMessageText(new DeferredText.Resource(R.string.card_registration_multiple_invalid_data_message, null, 2, null))
                .setCreditCardExpireMonthValidationErrorTitleText(new DeferredText.Resource(R.string.card_registration_invalid_month_header, null, 2, null))
                .setCreditCardExpireMonthValidationErrorMessageText(new DeferredText.Resource(R.string.card_registration_invalid_month_message, null, 2, null))
                .setCreditCardExpireYearValidationErrorTitleText(new DeferredText.Resource(R.string.card_registration_invalid_year_header, null, 2, null))
                .setCreditCardExpireYearValidationErrorMessageText(new DeferredText.Resource(R.string.card_registration_invalid_year_message, null, 2, null))
                .setCreditCardDateOfBirthValidationErrorTitleText(new DeferredText.Resource(R.string.card_registration_invalid_date_header, null, 2, null))
                .setCreditCardDateOfBirthValidationErrorMessageText(new DeferredText.Resource(R.string.card_registration_invalid_date_message, null, 2, null))
                .setUserConflictErrorTitleText(new DeferredText.Resource(R.string.shared_error_backend_title, null, 2, null))
                .setUserConflictErrorMessageText(new DeferredText.Resource(R.string.shared_contact_callcenter_message, null, 2, null))
                .build();
    }
}
