/*
 * Supplies the texts of the step-up biometric prompt as a stateless one-argument Kotlin function;
 * stepUpBiometricPrompt passes INSTANCE to the BiometricPromptConfiguration factory.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StepUpBiometricPromptConfig extends Lambda implements Function1 {
    public static final StepUpBiometricPromptConfig INSTANCE = new StepUpBiometricPromptConfig();

    public StepUpBiometricPromptConfig() {
        super(1);
    }

    /**
     * Only the title, active status and dismiss texts are set; the failed, retry and success texts
     * keep whatever the builder holds, unlike the authentication and enrolment prompts.
     */
    public final void configureStepUpBiometricPrompt(
            @NotNull BiometricPromptConfiguration.Builder receiver) {

        receiver.setTitleText(
                new DeferredText.Resource( com.galdalor.zaldedor_translations.R.string.stepup_authentication_biometrics_prompt_title));
        receiver.setActiveStatusText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_biometrics_prompt_subtitle));
        receiver.setDismissText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_label_cancel));
    }

    @Override
    public Object invoke(Object o) {
        configureStepUpBiometricPrompt((BiometricPromptConfiguration.Builder) o);
        return kotlin.Unit.INSTANCE;
    }
}
