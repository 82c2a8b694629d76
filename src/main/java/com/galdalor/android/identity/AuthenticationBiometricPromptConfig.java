/*
 * Supplies the texts of the biometric prompt built by
 * AuthenticationConfigurations.authenticationBiometricPrompt, as a stateless one-argument Kotlin
 * function. configureAuthenticationBiometricPrompt sets the title, the active, failed and success
 * status lines, and the retry and dismiss labels, each as a string resource id wrapped in
 * DeferredText.Resource. invoke adapts that method to the untyped Function1 contract so INSTANCE
 * can be handed to the BiometricPromptConfiguration factory.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthenticationBiometricPromptConfig extends Lambda implements Function1 {
    public static final AuthenticationBiometricPromptConfig INSTANCE = new AuthenticationBiometricPromptConfig();

    public AuthenticationBiometricPromptConfig() {
        // Arity one tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
    }

    public final void configureAuthenticationBiometricPrompt(
            @NotNull BiometricPromptConfiguration.Builder receiver) {
        receiver.setActiveStatusText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.authentication_biometric_prompt_subtitle));
        receiver.setDismissText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_label_cancel));
        receiver.setFailedStatusText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.authentication_biometric_prompt_failure_subtitle));
        receiver.setRetryText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.authentication_biometric_prompt_failure_tryagain));
        receiver.setSuccessStatusText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.authentication_biometric_prompt_success_subtitle));
        receiver.setTitleText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.authentication_biometric_prompt_title));
    }

    @Override
    public Object invoke(Object o) {
        // The unchecked cast throws ClassCastException for anything other than a
        // BiometricPromptConfiguration.Builder, before any text is set.
        configureAuthenticationBiometricPrompt((BiometricPromptConfiguration.Builder) o);
        return kotlin.Unit.INSTANCE;
    }
}
