package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class BiometricEnrollConfigurer extends LambdaBase implements SingleArgBlock {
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
        builder.setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_subtitle, null, 2, null));
        builder.setButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_button, null, 2, null));
        builder.setSkipBiometricText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_skip, null, 2, null));
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_title, null, 2, null));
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
        return KotlinUnit.UNIT;
    }
}
