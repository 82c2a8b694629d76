/*
 * Configures the late biometric enrolment screen: title, description and enable button, an
 * unexpected-error dialog with the shared OK label, and the prompt it shows. The prompt comes from
 * AuthenticationConfigurations through its static accessor, so each run builds a new enrolment
 * prompt configuration. lateEnrollBiometricScreen passes INSTANCE to BuilderFunctionsKt.build.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LateEnrollBiometricScreenConfig extends Lambda implements Function1 {
    public static final LateEnrollBiometricScreenConfig INSTANCE = new LateEnrollBiometricScreenConfig();

    public LateEnrollBiometricScreenConfig() {
        super(1);
    }

    public final void configureLateEnrollBiometricScreen(
            @NotNull LateEnrollBiometricScreenConfiguration.Builder receiver) {

        receiver.setTitleText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_title));
        receiver.setDescriptionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_subtitle));
        receiver.setEnableBiometricText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_button));
        receiver.setUnexpectedErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.setup_biometrics_failure_title));
        receiver.setUnexpectedErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.setup_biometrics_failure_subtitle));
        receiver.setUnexpectedErrorButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_ok));
        // The prompt texts come from EnrolmentBiometricPromptConfig, not from the authentication
        // prompt.
        receiver.setEnrollBiometricPrompt(AuthenticationConfigurations.access$enrolmentBiometricPrompt(AuthenticationConfigurations.INSTANCE));
    }

    @Override
    public Object invoke(Object o) {
        configureLateEnrollBiometricScreen((LateEnrollBiometricScreenConfiguration.Builder) o);
        return kotlin.Unit.INSTANCE;
    }
}
