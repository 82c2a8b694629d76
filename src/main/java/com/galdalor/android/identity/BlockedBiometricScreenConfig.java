/*
 * Fills a blocked-screen builder with the title, description and positive button texts for locked
 * biometrics, each a string resource id in DeferredText.Resource. It is a stateless one-argument
 * Kotlin function; AuthenticationConfigurations passes INSTANCE to the BlockedScreenConfiguration
 * factory for the step-up flow.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlockedBiometricScreenConfig extends Lambda implements Function1 {
    public static final BlockedBiometricScreenConfig INSTANCE = new BlockedBiometricScreenConfig();

    public BlockedBiometricScreenConfig() {
        super(1);
    }

    public final void configureBlockedBiometricScreen(
            @NotNull BlockedScreenConfiguration.BlockedScreenConfigurationBuilder receiver) {
        receiver.setTitleText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_biometrics_error_biometricsLocked_title));
        receiver.setDescriptionText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_biometrics_error_biometricsDescription_title));
        receiver.setPositiveButtonText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_biometrics_error_biometricsButton_title));
    }

    @Override
    public Object invoke(Object o) {
        // The unchecked cast fails with ClassCastException for any other argument type, before any
        // text is set.
        configureBlockedBiometricScreen((BlockedScreenConfiguration.BlockedScreenConfigurationBuilder) o);
        return kotlin.Unit.INSTANCE;
    }
}
