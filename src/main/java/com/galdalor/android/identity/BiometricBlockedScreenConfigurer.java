/*
 * Fills in a BlockedScreenConfiguration builder for the screen shown when biometric authentication
 * is blocked. It sets the description, title and positive button text from translation resources.
 * The class is passed around as a one-argument Kotlin function, and invoke casts its argument and
 * hands it to configure.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BiometricBlockedScreenConfigurer extends Lambda implements Function1 {
    final AuthenticationHandler handler;

    public BiometricBlockedScreenConfigurer(final AuthenticationHandler authenticationHandler) {
        super(1);
        this.handler = authenticationHandler;
    }

    /**
     * The argument must be a BlockedScreenConfigurationBuilder, or the cast throws
     * ClassCastException. Unit is returned because the function has no result of its own.
     */
    @Override
    public Object invoke(Object builder) {
        configure((BlockedScreenConfiguration.BlockedScreenConfigurationBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull BlockedScreenConfiguration.BlockedScreenConfigurationBuilder builder) {
        // A null builder throws here, before any text is set.
        Intrinsics.checkNotNullParameter(builder, "$this$BlockedScreenConfiguration");
        builder.setDescriptionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_prompt_blocked_subtitle));
        // Only the title is wrapped in ActionDeferredText, which pairs the title resource with an
        // AuthenticationErrorReference built from the stored handler.
        builder.setTitleText(new ActionDeferredText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_prompt_blocked_title), new AuthenticationErrorReference(this.handler)));
        builder.setPositiveButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_prompt_blocked_button));
    }
}
