/*
 * Fills a blocked-screen builder with the key-invalidated title, message and OK button. These are
 * the same three strings as the default invalidated screen in BiometricPromptScreen.Builder. The
 * difference is that this title is wrapped in an ActionDeferredText carrying an
 * AuthenticationErrorReference3 over the handler.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.R;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Screen shown when the biometric key became invalid (biometrics changed on the device). The title tells the handler when it is shown.
 */
public final class BiometricFailureScreenConfigurer extends Lambda implements Function1 {
    /**
     * Captured once and given to a new title reference on every configure call.
     */
    final AuthenticationHandler handler;

    public BiometricFailureScreenConfigurer(AuthenticationHandler handler) {
        super(1);
        this.handler = handler;
    }

    public final void configure(@NotNull BlockedScreenConfiguration.BlockedScreenConfigurationBuilder builder) {
        // A null builder fails here, with the Kotlin receiver's name in the message.
        Intrinsics.checkNotNullParameter(builder, "$this$BlockedScreenConfiguration");
        builder.setTitleText(new ActionDeferredText(new DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_keyInvalidated_title), new AuthenticationErrorReference3(this.handler)));
        builder.setDescriptionText(new DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_keyInvalidated_message));
        builder.setPositiveButtonText(new DeferredText.Resource(R.string.identity_authentication_biometrics_alerts_keyInvalidated_buttons_ok));
    }

    @Override
    public Object invoke(Object builder) {
        // Any other argument type makes this cast throw. Unit is returned to satisfy Function1.
        configure((BlockedScreenConfiguration.BlockedScreenConfigurationBuilder) builder);
        return Unit.INSTANCE;
    }
}
