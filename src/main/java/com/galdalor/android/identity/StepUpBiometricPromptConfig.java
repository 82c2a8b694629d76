package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class StepUpBiometricPromptConfig extends LambdaBase implements SingleArgBlock {
    public static final StepUpBiometricPromptConfig INSTANCE = new StepUpBiometricPromptConfig();

    public StepUpBiometricPromptConfig() {
        super(1);
    }

    /**
     * Sets only the title, active status and dismiss texts. Failure, retry and success texts keep
     * whatever the builder already holds.
     */
    public final void configureStepUpBiometricPrompt(
            @NotNull BiometricPromptConfiguration.Builder receiver) {

        receiver.setTitleText(
                new DeferredText.Resource( com.galdalor.zaldedor_translations.R.string.stepup_authentication_biometrics_prompt_title, null, 2, null));
        receiver.setActiveStatusText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_biometrics_prompt_subtitle, null, 2, null));
        receiver.setDismissText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_label_cancel, null, 2, null));
    }

    /**
     * Throws ClassCastException if given any other builder type.
     */
    @Override
    public Object invoke(Object o) {
        configureStepUpBiometricPrompt((BiometricPromptConfiguration.Builder) o);
        return UnitResult.INSTANCE;
    }
}
