/*
 * Fills a blocked-screen builder with the account-locked title, message and confirm button. Each
 * text is a string resource that is resolved later. The title is wrapped in an ActionDeferredText
 * whose action is an AuthenticationErrorReference2 over the handler.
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
 * Blocked screen of the login screen after too many biometric attempts. The title tells the handler when it is shown.
 */
public final class BiometricBlockedConfigurer extends Lambda implements Function1 {
    /**
     * Captured once and given to a new title reference on every configure call.
     */
    final AuthenticationHandler handler;

    public BiometricBlockedConfigurer(AuthenticationHandler handler) {
        super(1);
        this.handler = handler;
    }

    public final void configure(@NotNull BlockedScreenConfiguration.BlockedScreenConfigurationBuilder builder) {
        // The checked name is the Kotlin receiver name, so a null builder reports
        // "$this$BlockedScreenConfiguration".
        Intrinsics.checkNotNullParameter(builder, "$this$BlockedScreenConfiguration");
        builder.setTitleText(new ActionDeferredText(new DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_title), new AuthenticationErrorReference2(this.handler)));
        builder.setDescriptionText(new DeferredText.Resource(R.string.identity_authentication_alerts_accountLocked_message));
        builder.setPositiveButtonText(new DeferredText.Resource(R.string.identity_authentication_alerts_options_confirm));
    }

    @Override
    public Object invoke(Object builder) {
        // A builder of any other type makes this cast throw. Unit is returned to satisfy
        // Function1.
        configure((BlockedScreenConfiguration.BlockedScreenConfigurationBuilder) builder);
        return Unit.INSTANCE;
    }
}
