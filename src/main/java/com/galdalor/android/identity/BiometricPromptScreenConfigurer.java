/*
 * Replaces all three defaults of a BiometricPromptScreen.Builder with screens made by
 * AuthenticationConfigurations. The brand and the handler go to the enrolment screen factory, and
 * only the handler goes to the key-invalidated screen factory. The prompt factory takes neither.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the biometric screens: enrolment, the sign-in prompt and the screen shown when the
 * biometric key became invalid.
 */
public final class BiometricPromptScreenConfigurer extends Lambda implements Function1 {
    final Brand brand;
    final AuthenticationHandler handler;

    public BiometricPromptScreenConfigurer(Brand brand, AuthenticationHandler handler) {
        super(1);
        this.brand = brand;
        this.handler = handler;
    }

    public final void configure(@NotNull BiometricPromptScreen.Builder builder) {
        // A null builder fails here, with the Kotlin receiver's name in the message.
        Intrinsics.checkNotNullParameter(builder, "$this$BiometricPromptScreen");
        AuthenticationConfigurations configurations = AuthenticationConfigurations.INSTANCE;
        builder.setEnrollBiometricScreenConfiguration(AuthenticationConfigurations.access$createStatusChecker(configurations, this.brand, this.handler));
        builder.setEnterBiometricScreenConfiguration(AuthenticationConfigurations.access$authenticationBiometricPrompt(configurations));
        builder.setBiometricKeyInvalidatedScreen(AuthenticationConfigurations.access$createBiometricFailureScreen(configurations, this.handler));
    }

    @Override
    public Object invoke(Object builder) {
        // Any other argument type makes this cast throw. Unit is returned to satisfy Function1.
        configure((BiometricPromptScreen.Builder) builder);
        return Unit.INSTANCE;
    }
}
