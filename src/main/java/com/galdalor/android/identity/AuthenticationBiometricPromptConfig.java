package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless block that fills the biometric prompt for normal authentication. A single shared
 * INSTANCE is enough because it holds no fields. The 1 passed to the base matches the one argument
 * invoke takes.
 */
public final class AuthenticationBiometricPromptConfig extends LambdaBase implements SingleArgBlock {
    public static final AuthenticationBiometricPromptConfig INSTANCE = new AuthenticationBiometricPromptConfig();

    public AuthenticationBiometricPromptConfig() {
        super(1);
    }

    /**
     * Sets all six prompt texts. Cancel uses the shared cancel label, as the other prompts do.
     */
    public final void configureAuthenticationBiometricPrompt(
            @NotNull BiometricPromptConfiguration.Builder receiver) {
        receiver.setActiveStatusText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.authentication_biometric_prompt_subtitle, null,
                        2, null));
        receiver.setDismissText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_label_cancel, null, 2, null));
        receiver.setFailedStatusText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.authentication_biometric_prompt_failure_subtitle,
                        null, 2, null));
        receiver.setRetryText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.authentication_biometric_prompt_failure_tryagain,
                        null, 2, null));
        receiver.setSuccessStatusText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.authentication_biometric_prompt_success_subtitle,
                        null, 2, null));
        receiver.setTitleText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.authentication_biometric_prompt_title, null, 2,
                        null));
    }

    /**
     * Throws ClassCastException for anything but a prompt builder. Returns the unit result because
     * the block yields no value.
     */
    @Override
    public Object invoke(Object o) {
        configureAuthenticationBiometricPrompt((BiometricPromptConfiguration.Builder) o);
        return UnitResult.INSTANCE;
    }
}
