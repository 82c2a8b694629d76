/*
 * Fills an enrol-biometric screen configuration builder with four translated texts, the shared
 * biometric prompt, a fixed dismiss-button setting, a passcode verification screen for the blocked
 * state and the shared background style. It is a one-argument function so it can be passed where a
 * builder block is expected, and invoke casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BiometricEnrollConfigurer extends Lambda implements Function1 {
    final AuthenticationHandler config;


    public BiometricEnrollConfigurer(AuthenticationHandler config) {
        super(1);
        this.config = config;
    }


    public final void configure(@NotNull EnrollBiometricScreenConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$EnrollBiometricScreenConfiguration");
        // Texts are wrapped as DeferredText.Resource, so they are resolved from string resources
        // later rather than here.
        builder.setDescriptionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_subtitle));
        builder.setEnableBiometricText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_button));
        builder.setSkipBiometricText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_skip));
        builder.setTitleText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_title));
        AuthenticationConfigurations authenticationConfigurations = AuthenticationConfigurations.INSTANCE;
        builder.setEnrollBiometricPrompt(AuthenticationConfigurations.access$enrolmentBiometricPrompt(authenticationConfigurations));
        // A constant false source keeps the dismiss button hidden, whatever state changes later.
        builder.setShowDismissButton(new BooleanValueSource.Constant(false));
        // The blocked screen is built from the handler given to the constructor, so each
        // configurer instance can yield a different verification screen.
        builder.setBlockedScreen(AuthenticationConfigurations.access$createPasscodeVerificationScreen(authenticationConfigurations, this.config));
        builder.setBackground(authenticationConfigurations.getBackgroundStyle());
    }

    @Override
    public Object invoke(Object arg) {
        configure((EnrollBiometricScreenConfiguration.Builder) arg);
        return Unit.INSTANCE;
    }
}
