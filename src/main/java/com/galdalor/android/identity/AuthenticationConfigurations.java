/*
 * Builds the screen configurations of the identity journeys from translated string and drawable
 * resources, all on one eager singleton: login, biometric prompts and enrolment, blocked and
 * failure screens, passcode change, step-up and username. createAuthenticationFlow passes the
 * brand, the prefix flag and the actions provider to an AuthenticationFlowConfigurer and lets
 * PasscodeRulesDsl.buildIdentityConfiguration run it. Configuration lambdas outside the class,
 * such as LateEnrollBiometricScreenConfig, reach the private builders through the public static
 * access$ methods. The only mutable state is the static backgroundStyle, which
 * UsernameScreenConfig reads when the username screen is built, so setBackgroundStyle must run
 * before that build for the new value to be used.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.android.identity.journey.authentication.username.UsernameScreenConfiguration;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class AuthenticationConfigurations {

    @NotNull
    public static final AuthenticationConfigurations INSTANCE = new AuthenticationConfigurations();
    @NotNull
    private static IconResource backgroundStyle = new DeferredColorDrawable(new TextColor.AttributeColor(android.R.attr.colorPrimary));

    private AuthenticationConfigurations() {
    }

    /**
     * Replaces the shared value for all later readers, while a configuration that already received
     * the old IconResource keeps that reference.
     */
    public void setBackgroundStyle(@NotNull IconResource backgroundStyle) {
        AuthenticationConfigurations.backgroundStyle = backgroundStyle;
    }

    @NotNull
    public IconResource getBackgroundStyle() {
        return backgroundStyle;
    }

    @NotNull
    public IdentityConfiguration createAuthenticationFlow(@NotNull Brand brand, boolean resolveBrandPrefix, @NotNull AuthenticationActionsProvider authenticationActionsProvider) {
        return PasscodeRulesDsl.buildIdentityConfiguration(new AuthenticationFlowConfigurer(authenticationActionsProvider, resolveBrandPrefix, brand));
    }

    // Accessors through which the configuration lambdas reach the private builders.
    public static BiometricPromptConfiguration access$authenticationBiometricPrompt(AuthenticationConfigurations configurations) {
        return configurations.authenticationBiometricPrompt();
    }

    public static BiometricPromptScreen access$createBiometricPromptScreen(AuthenticationConfigurations configurations, Brand brand, AuthenticationHandler authenticationHandler) {
        return configurations.createBiometricPromptScreen(brand, authenticationHandler);
    }

    public static ChangePasscodeConfiguration access$createPasscodeSetupScreen(AuthenticationConfigurations configurations) {
        return configurations.createPasscodeSetupScreen();
    }

    public static EnrollBiometricScreenConfiguration access$createStatusChecker(AuthenticationConfigurations configurations, Brand brand, AuthenticationHandler authenticationHandler) {
        return configurations.createStatusChecker(brand, authenticationHandler);
    }

    public static BlockedScreenConfiguration access$createBiometricBlockedScreen(AuthenticationConfigurations configurations, AuthenticationHandler authenticationHandler) {
        return configurations.createBiometricBlockedScreen(authenticationHandler);
    }

    public static BiometricPromptConfiguration access$enrolmentBiometricPrompt(AuthenticationConfigurations configurations) {
        return configurations.enrolmentBiometricPrompt();
    }

    /**
     * Returns a CreatePasscodeScreenConfiguration, the one built by createBiometricEnrolmentState.
     */
    public static CreatePasscodeScreenConfiguration access$createBiometricEnrolmentState(AuthenticationConfigurations configurations, Brand brand, AuthenticationHandler authenticationHandler) {
        return configurations.createBiometricEnrolmentState(brand, authenticationHandler);
    }

    public static BlockedScreenConfiguration access$createBiometricFailureScreen(AuthenticationConfigurations configurations, AuthenticationHandler authenticationHandler) {
        return configurations.createBiometricFailureScreen(authenticationHandler);
    }

    public static LateEnrollBiometricScreenConfiguration access$lateEnrollBiometricScreen(AuthenticationConfigurations configurations) {
        return configurations.lateEnrollBiometricScreen();
    }

    public static LateEnrollBiometricSuccessScreenConfiguration access$lateEnrollBiometricSuccessScreen(AuthenticationConfigurations configurations) {
        return configurations.lateEnrollBiometricSuccessScreen();
    }

    public static BlockedScreenConfiguration access$createPasscodeFailureScreen(AuthenticationConfigurations configurations, AuthenticationHandler authenticationHandler) {
        return configurations.createPasscodeFailureScreen(authenticationHandler);
    }

    public static BlockedScreenConfiguration access$createPasscodeVerificationScreen(AuthenticationConfigurations configurations, AuthenticationHandler authenticationHandler) {
        return configurations.createPasscodeVerificationScreen(authenticationHandler);
    }

    public static LoginScreenConfiguration access$createRequestScreen(AuthenticationConfigurations configurations, IconResource drawableProvider, AuthenticationHandler authenticationHandler, ActionCallback signInCallback) {
        return configurations.createRequestScreen(drawableProvider, authenticationHandler, signInCallback);
    }

    public static StepUpConfiguration access$stepUpAuthenticationScreen(AuthenticationConfigurations configurations) {
        return configurations.stepUpAuthenticationScreen();
    }

    public static UsernameScreenConfiguration access$usernameScreen(AuthenticationConfigurations configurations) {
        return configurations.usernameScreen();
    }

    /**
     * Exposes the brand-dependent choice in backgroundFor to code outside the class.
     */
    public static IconResource access$backgroundFor(AuthenticationConfigurations configurations, Brand brand, boolean resolveBrandPrefix) {
        return configurations.backgroundFor(brand, resolveBrandPrefix);
    }

    /**
     * All three arguments go into a LoginScreenConfigurer, with the callback as its first
     * constructor argument, and the Kotlin factory applies that configurer to build the login
     * screen.
     */
    private LoginScreenConfiguration createRequestScreen(
            IconResource drawableProvider,
            AuthenticationHandler authenticationHandler,
            ActionCallback signInCallback) {
        return LoginScreenConfigurationKt.LoginScreenConfiguration(
                new LoginScreenConfigurer(signInCallback, drawableProvider, authenticationHandler)
        );
    }

    /**
     * The brand and the handler go into a BiometricPromptScreenConfigurer, which the Kotlin
     * factory applies to produce the prompt screen.
     */
    private BiometricPromptScreen createBiometricPromptScreen(
            Brand brand,
            AuthenticationHandler authenticationHandler)
    {
        return BiometricPromptScreenKt.BiometricPromptScreen(new BiometricPromptScreenConfigurer(brand, authenticationHandler));
    }

    /**
     * The four BlockedScreenConfiguration builders share one factory and differ only in the
     * configurer they wrap around the handler; createPasscodeVerificationScreen uses
     * BiometricBlockedScreenConfigurer, a different class from the BiometricBlockedConfigurer used
     * here.
     */
    private BlockedScreenConfiguration createBiometricBlockedScreen(AuthenticationHandler authenticationHandler) {
        return BlockedScreenConfigurationKt.BlockedScreenConfiguration(new BiometricBlockedConfigurer(authenticationHandler));
    }

    private BlockedScreenConfiguration createBiometricFailureScreen(AuthenticationHandler authenticationHandler) {
        return BlockedScreenConfigurationKt.BlockedScreenConfiguration(new BiometricFailureScreenConfigurer(authenticationHandler));
    }

    private BlockedScreenConfiguration createPasscodeFailureScreen(AuthenticationHandler authenticationHandler) {
        return BlockedScreenConfigurationKt.BlockedScreenConfiguration(new PasscodeFailureScreenConfigurer(authenticationHandler));
    }

    private BlockedScreenConfiguration createPasscodeVerificationScreen(AuthenticationHandler authenticationHandler) {
        return BlockedScreenConfigurationKt.BlockedScreenConfiguration(new BiometricBlockedScreenConfigurer(authenticationHandler));
    }

    /**
     * Builds the create-passcode screen from a PasscodeScreenConfigurer that receives only the
     * handler.
     */
    private CreatePasscodeScreenConfiguration createBiometricEnrolmentState(
            Brand brand,
            AuthenticationHandler authenticationHandler)
    {
        return CreatePasscodeScreenConfigurationKt.CreatePasscodeScreenConfiguration(new PasscodeScreenConfigurer(authenticationHandler));
    }

    /**
     * Produces the biometric enrolment screen configuration by passing a BiometricEnrollConfigurer
     * that wraps the handler to ConfigBuildersKt5.buildConfig.
     */
    private EnrollBiometricScreenConfiguration createStatusChecker(
            Brand brand,
            AuthenticationHandler authenticationHandler)
    {
        return ConfigBuildersKt5.buildConfig(new BiometricEnrollConfigurer(authenticationHandler));
    }

    /**
     * UsernameScreenConfig reads backgroundStyle while the factory runs it, so the result carries
     * whatever value is set at that moment.
     */
    private UsernameScreenConfiguration usernameScreen() {
        return UsernameScreenConfigurationKt.createUsernameScreenConfiguration(UsernameScreenConfig.INSTANCE);
    }

    /**
     * Chooses the welcome background. With resolveBrandPrefix true, ZALDEDOR and any Brand
     * constant not listed get the gradient drawable from the app common module, and every other
     * listed brand gets a solid colour drawable from its own colour resource; for example,
     * CARTA_YOU maps to itBackgroundColor. With the flag false the brand is not examined. A new
     * IconResource is created on every call.
     */
    private IconResource backgroundFor (Brand brand, boolean resolveBrandPrefix ){
        IconResource background;
        if(resolveBrandPrefix) {
            // Switching on a null Brand throws NullPointerException, but only on this branch,
            // since the else branch never reads the brand.
            switch (brand) {
                case ZALDEDOR:
                    background = new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.background_welcome_gradient);
                    break;
                case CARTA_YOU:
                    background = new DeferredColorDrawable(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.itBackgroundColor));
                    break;
                case TARJETA_YOU:
                    background = new DeferredColorDrawable(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.esBackgroundColor));
                    break;
                case GEBUHRENFREI:
                    background = new DeferredColorDrawable(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.deBackgroundColor));
                    break;
                case CARTE_ZERO:
                    background = new DeferredColorDrawable(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.frBackgroundColor));
                    break;
                case FREE_AT:
                    background = new DeferredColorDrawable(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.atBackgroundColor));
                    break;
                case B2B:
                    background = new DeferredColorDrawable(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.b2bBackgroundColor));
                    break;
                default:
                    background = new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.background_welcome_gradient);
                    break;
            }
        } else{
            // This drawable comes from the com.galdalor.zaldedor_resources R class, not from the
            // app common module used in the switch, although the resource name is the same.
            background = new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.background_welcome_gradient);
        }
        return background;
    }

    /**
     * Blocked screen attached to the new-passcode step; newPasscodeScreen is its only caller and
     * gets a fresh instance each time.
     */
    private BlockedScreenConfiguration createPasscodeSetupState() {
        return new BlockedScreenConfiguration.BlockedScreenConfigurationBuilder()
                .titleText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_error_blocked_title))
                .descriptionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_error_blocked_message))
                .positiveButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_error_blocked_button))
                .build();
    }

    /**
     * First step of a passcode change; its description uses FormatText.ResourceText rather than
     * DeferredText, as do the create and confirm descriptions in newPasscodeScreen.
     */
    private ChangePasscodeCurrentPasscodeScreenConfiguration currentPasscodeScreen() {
        return new ChangePasscodeCurrentPasscodeScreenConfiguration.Builder()
                .withTitleText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.provide_current_passcode_title))
                .withDescriptionText(new FormatText.ResourceText(com.galdalor.zaldedor_translations.R.string.provide_current_passcode_description))
                .build();
    }

    /**
     * Configures the create and confirm steps of a new passcode, the policy, consecutive-number
     * and repeating-number errors, the errors for a reused or wrong current passcode, and a
     * generic backend error dialog that reuses shared translation keys.
     */
    private ChangePasscodeNewPasscodeScreenConfiguration newPasscodeScreen() {
        ChangePasscodeNewPasscodeScreenConfiguration.Builder builder = new ChangePasscodeNewPasscodeScreenConfiguration.Builder();
        builder.setCreateTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.provide_new_passcode_title));
        builder.setCreateDescription(new FormatText.ResourceText(com.galdalor.zaldedor_translations.R.string.provide_new_passcode_description));
        builder.setConfirmTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.confirm_new_passcode_title));
        builder.setConfirmDescription(new FormatText.ResourceText(com.galdalor.zaldedor_translations.R.string.confirm_new_passcode_description));
        builder.setTipText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_hint));
        // The nested blocked screen is built here, so each new-passcode configuration owns its own
        // instance.
        builder.setBlockedScreenConfiguration(createPasscodeSetupState());
        builder.setUsedOldPasscodeError(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_error_old_password_provided));
        builder.setIncorrectCurrentPasscodeError(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_error_incorrect_current));
        builder.setPasscodeFailedText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_error_failed_text));
        builder.setPasscodePolicyErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_error_passcode_policy));
        builder.setPasscodeTooManyConsecutiveNumbersError(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_error_consecutive_numbers));
        builder.setPasscodeTooManyRepeatingNumbersError(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_error_repeating_numbers));
        builder.setUnexpectedErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_error_backend_title));
        builder.setUnexpectedErrorText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_error_backend_subtitle));
        builder.setUnexpectedErrorButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_ok));
        // ErrorTintApplier tints this info icon with the commonPasscodeErrorColor theme attribute,
        // resolved against the Context it receives.
        builder.setPasscodeErrorIcon(new IconResource.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.drawable.backbase_ic_info, ErrorTintApplier.INSTANCE));
        return builder.build();
    }

    /**
     * Success step after a passcode change; the Constant(false) value source fixes the dismiss
     * button as hidden.
     */
    private ChangePasscodeSuccessScreenConfiguration newPasscodeSuccessScreen() {
        ChangePasscodeSuccessScreenConfiguration.Builder builder = new ChangePasscodeSuccessScreenConfiguration.Builder();
        builder.setResultImage(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_success_padded));
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_success_screen_title));
        builder.setDescription(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_success_screen_description));
        builder.setDoneButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.new_passcode_success_screen_button));
        builder.setShowDismissButton(new BooleanValueSource.Constant(false));
        return builder.build();
    }

    /**
     * Assembles the three passcode-change steps, and every call rebuilds all the nested
     * configurations, including the blocked screen inside newPasscodeScreen.
     */
    private ChangePasscodeConfiguration createPasscodeSetupScreen() {
        return new ChangePasscodeConfiguration.Builder()
                .withCurrentPasscodeScreenConfiguration(currentPasscodeScreen())
                .withNewPasscodeScreenConfiguration(newPasscodeScreen())
                .withSuccessScreenConfiguration(newPasscodeSuccessScreen())
                .build();
    }

    /**
     * Used only by stepUpAuthenticationScreen, as is blockedPasscodeScreen below; both pass a
     * stateless singleton to the BlockedScreenConfiguration factory.
     */
    private BlockedScreenConfiguration blockedBiometricScreen() {
        return BlockedScreenConfigurationKt.BlockedScreenConfiguration(BlockedBiometricScreenConfig.INSTANCE);
    }

    private BlockedScreenConfiguration blockedPasscodeScreen() {
        return BlockedScreenConfigurationKt.BlockedScreenConfiguration(BlockedPasscodeScreenConfig.INSTANCE);
    }

    /**
     * Step-up combines its own texts with three nested configurations built on each call: the
     * step-up prompt, which sets fewer texts than the other two prompts, and the biometric and
     * passcode blocked screens.
     */
    private StepUpConfiguration stepUpAuthenticationScreen() {
        StepUpConfiguration.StepUpConfigurationBuilder builder = new StepUpConfiguration.StepUpConfigurationBuilder();
        builder.setBiometricTitleText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_biometrics_labels_title));
        builder.setBiometricDescriptionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_biometrics_labels_description));
        builder.setShowBiometricButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_biometrics_buttons_showBiometrics));
        builder.setSkipBiometricButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_biometrics_buttons_skipBiometrics));
        builder.setPasscodeTitleText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_passcode_labels_title));
        builder.setPasscodeDescriptionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_passcode_labels_description));
        builder.setPasscodeFailedText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_passcode_error_incorrectPasscode_message));


        builder.setBiometricPromptScreen(stepUpBiometricPrompt());
        builder.setBiometricBlockedScreen(blockedBiometricScreen());
        builder.setPasscodeBlockedScreen(blockedPasscodeScreen());
        return builder.build();
    }

    /**
     * LateEnrollBiometricScreenConfig calls access$enrolmentBiometricPrompt while this build runs,
     * so the enrolment prompt ends up nested in the result.
     */
    private LateEnrollBiometricScreenConfiguration lateEnrollBiometricScreen() {
        return BuilderFunctionsKt.build(LateEnrollBiometricScreenConfig.INSTANCE);
    }

    private LateEnrollBiometricSuccessScreenConfiguration lateEnrollBiometricSuccessScreen() {
        return LateEnrollBiometricSuccessScreenConfigurationKt.LateEnrollBiometricSuccessScreenConfiguration(LateEnrollBiometricSuccessScreenConfig.INSTANCE);
    }

    /**
     * The three prompt builders differ only in the text singleton they give the same factory:
     * authentication here, then step-up and enrolment below.
     */
    private BiometricPromptConfiguration authenticationBiometricPrompt() {
        return BiometricPromptConfigurationKt.BiometricPromptConfiguration(AuthenticationBiometricPromptConfig.INSTANCE);
    }

    private BiometricPromptConfiguration stepUpBiometricPrompt() {
        return BiometricPromptConfigurationKt.BiometricPromptConfiguration(StepUpBiometricPromptConfig.INSTANCE);
    }

    private BiometricPromptConfiguration enrolmentBiometricPrompt() {
        return BiometricPromptConfigurationKt.BiometricPromptConfiguration(EnrolmentBiometricPromptConfig.INSTANCE);
    }
}
