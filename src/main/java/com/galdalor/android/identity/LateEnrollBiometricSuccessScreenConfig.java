/*
 * Fills the late-enrolment success builder with the padded success image, a title, a description
 * and the shared done label, and hides the dismiss button. It mirrors newPasscodeSuccessScreen in
 * AuthenticationConfigurations but uses the keys for biometric setup.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LateEnrollBiometricSuccessScreenConfig extends Lambda implements Function1 {
    public static final LateEnrollBiometricSuccessScreenConfig INSTANCE = new LateEnrollBiometricSuccessScreenConfig();

    public LateEnrollBiometricSuccessScreenConfig() {
        super(1);
    }

    public final void configureLateEnrollBiometricSuccessScreen(
            @NotNull LateEnrollBiometricSuccessScreenConfiguration.Builder receiver) {
        receiver.setResultImage(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_success_padded));
        receiver.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.setup_biometrics_success_title));
        receiver.setDescription(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.setup_biometrics_success_subtitle));
        receiver.setDoneButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_done));
        // The value is a fixed constant rather than a computed source, so the dismiss button's
        // visibility never varies.
        receiver.setShowDismissButton(new BooleanValueSource.Constant(false));
    }

    @Override
    public Object invoke(Object o) {
        configureLateEnrollBiometricSuccessScreen((LateEnrollBiometricSuccessScreenConfiguration.Builder) o);
        return kotlin.Unit.INSTANCE;
    }
}
