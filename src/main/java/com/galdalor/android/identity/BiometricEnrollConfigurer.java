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


    /**
     * Fills the builder with translated texts and the shared enrolment prompt, blocked screen and
     * background style. Only the blocked screen depends on config.
     */
    public final void configure(@NotNull EnrollBiometricScreenConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$EnrollBiometricScreenConfiguration");
        builder.setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_subtitle));
        builder.setButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_button));
        builder.setSkipBiometricText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_skip));
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_title));
        AuthenticationConfigurations authenticationConfigurations = AuthenticationConfigurations.INSTANCE;
        builder.setBiometricPrompt(AuthenticationConfigurations.getEnrolmentBiometricPrompt(authenticationConfigurations));
        // A constant source is used here, so this value is always false and never read from
        // elsewhere.
        builder.setBooleanValueSource(new BooleanValueSource.Constant(false));
        builder.setBiometricBlockedScreen(AuthenticationConfigurations.getBiometricBlockedScreen(authenticationConfigurations, this.config));
        builder.setBackgroundStyle(authenticationConfigurations.getBackgroundStyle());
    }

    @Override
    public Object invoke(Object arg) {
        configure((EnrollBiometricScreenConfiguration.Builder) arg);
        return Unit.INSTANCE;
    }
}
