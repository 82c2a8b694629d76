/*
 * Supplies the texts of the biometric prompt used for enrolment, as a stateless one-argument
 * Kotlin function. It sets the same six prompt fields as AuthenticationBiometricPromptConfig, with
 * enrolment keys for all except the shared cancel label.
 * AuthenticationConfigurations.enrolmentBiometricPrompt passes INSTANCE to the
 * BiometricPromptConfiguration factory, and the late-enrolment screen nests the result.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnrolmentBiometricPromptConfig extends Lambda implements Function1 {
    public static final EnrolmentBiometricPromptConfig INSTANCE = new EnrolmentBiometricPromptConfig();

    public EnrolmentBiometricPromptConfig() {
        super(1);
    }

    public final void configureEnrolmentBiometricPrompt(
            @NotNull BiometricPromptConfiguration.Builder receiver) {
        receiver.setActiveStatusText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_prompt_subtitle));
        receiver.setDismissText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_label_cancel));
        receiver.setFailedStatusText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_prompt_failure_subtitle));
        receiver.setRetryText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_prompt_failure_tryagain));
        receiver.setSuccessStatusText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_prompt_success_subtitle));
        receiver.setTitleText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_prompt_title));
    }

    @Override
    public Object invoke(Object o) {
        // The unchecked cast throws ClassCastException unless the argument is a
        // BiometricPromptConfiguration.Builder.
        configureEnrolmentBiometricPrompt((BiometricPromptConfiguration.Builder) o);
        return kotlin.Unit.INSTANCE;
    }
}
