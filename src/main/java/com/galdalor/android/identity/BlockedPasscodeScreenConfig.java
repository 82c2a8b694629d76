/*
 * Fills a blocked-screen builder with the account-blocked title, description and button texts for
 * a passcode failure during step-up, as a stateless one-argument Kotlin function.
 * AuthenticationConfigurations.blockedPasscodeScreen hands INSTANCE to the
 * BlockedScreenConfiguration factory.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlockedPasscodeScreenConfig extends Lambda implements Function1 {
    public static final BlockedPasscodeScreenConfig INSTANCE = new BlockedPasscodeScreenConfig();

    public BlockedPasscodeScreenConfig() {
        super(1);
    }

    public final void configureBlockedPasscodeScreen(
            @NotNull BlockedScreenConfiguration.BlockedScreenConfigurationBuilder receiver) {
        receiver.setTitleText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_passcode_error_accountBlocked_title));
        receiver.setDescriptionText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_passcode_error_accountBlocked_description));
        receiver.setPositiveButtonText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.stepup_authentication_passcode_error_accountBlocked_button));
    }

    @Override
    public Object invoke(Object o) {
        configureBlockedPasscodeScreen((BlockedScreenConfiguration.BlockedScreenConfigurationBuilder) o);
        // Returning Unit matches a Kotlin function type whose result is unused.
        return kotlin.Unit.INSTANCE;
    }
}
