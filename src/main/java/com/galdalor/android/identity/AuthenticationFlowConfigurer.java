/*
 * Acts as a one-argument Kotlin function that is applied to an AuthenticationConfigurationBuilder.
 * invoke casts its argument and hands it to configure. configure takes each brand-dependent piece
 * from the AuthenticationConfigurations singleton and sets it on the builder. The background is
 * computed once and reused for the login screen. The actions provider serves both as the error
 * handler and, through a method reference, as the sign-in callback.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the whole sign-in configuration for one brand: background, username and login screens,
 * passcode creation, biometric screens, change passcode and step-up.
 */
public final class AuthenticationFlowConfigurer extends Lambda implements Function1 {
    final AuthenticationActionsProvider actionsProvider;
    /**
     * Passed on only to the background lookup, together with the brand.
     */
    final boolean resolveBrandPrefix;
    final Brand brand;

    public AuthenticationFlowConfigurer(AuthenticationActionsProvider actionsProvider, boolean resolveBrandPrefix, Brand brand) {
        // Arity 1, matching the Function1 contract.
        super(1);
        this.actionsProvider = actionsProvider;
        this.resolveBrandPrefix = resolveBrandPrefix;
        this.brand = brand;
    }

    public final void configure(@NotNull IdentityConfiguration.AuthenticationConfigurationBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AuthenticationConfiguration");
        AuthenticationConfigurations configurations = AuthenticationConfigurations.INSTANCE;
        // The same provider object under its handler type, so the screen factories get only the
        // error callback.
        AuthenticationHandler handler = this.actionsProvider;
        AuthenticationActionsProvider provider = this.actionsProvider;
        // Computed once so the login screen gets the same background as the builder.
        IconResource background = AuthenticationConfigurations.access$backgroundFor(configurations, this.brand, this.resolveBrandPrefix);
        builder.setBackground(background);
        builder.setUsernameScreen(AuthenticationConfigurations.access$usernameScreen(configurations));
        // provider::onSignIn binds this provider now, so a later sign-in tap calls onSignIn on
        // this instance.
        builder.setLoginScreen(AuthenticationConfigurations.access$createRequestScreen(configurations, background, handler, provider::onSignIn));
        // The passcode screen takes its setup from the biometric-enrolment factory, which is
        // chosen by brand.
        builder.setPasscodeScreen(AuthenticationConfigurations.access$createBiometricEnrolmentState(configurations, this.brand, handler));
        builder.setBiometricScreens(AuthenticationConfigurations.access$createBiometricPromptScreen(configurations, this.brand, handler));
        builder.setLateEnrollBiometricSuccessScreenConfiguration(AuthenticationConfigurations.access$lateEnrollBiometricSuccessScreen(configurations));
        builder.setChangePasscodeScreens(AuthenticationConfigurations.access$createPasscodeSetupScreen(configurations));
        builder.setStepUpConfiguration(AuthenticationConfigurations.access$stepUpAuthenticationScreen(configurations));
        // The app's passcode is 4 digits for every brand (AuthenticationJourneyConfiguration's maxPasscodeLength, and the
        // out-of-band passcode view's PASSCODE_LENGTH).
        builder.setPasscodeLength(new com.galdalor.deferredresources.DeferredInteger.Constant(4));
    }

    @Override
    public Object invoke(Object builder) {
        // Throws ClassCastException when given anything other than an
        // AuthenticationConfigurationBuilder.
        configure((IdentityConfiguration.AuthenticationConfigurationBuilder) builder);
        // Function1 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
