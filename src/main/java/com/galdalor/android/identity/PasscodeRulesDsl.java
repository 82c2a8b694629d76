/*
 * Builds an IdentityConfiguration by giving a fresh AuthenticationConfigurationBuilder to the
 * caller's initializer, which fills it in, and then calling build; each call gets its own builder.
 * The class also holds the text of a deprecation notice for showMultiplePasscodeRuleErrors.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PasscodeRulesDsl {
    @NotNull
    public static final String DEPRECATION_MESSAGE_SHOW_MULTIPLE_PASSCODE_RULE_ERRORS = "showMultiplePasscodeRuleErrors is deprecated and will be removed in v6.0 at which time the default behaviour will be changed to behave as it does when this flag is true.";

    public static final IdentityConfiguration buildIdentityConfiguration(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        IdentityConfiguration.AuthenticationConfigurationBuilder authenticationConfigurationBuilder = new IdentityConfiguration.AuthenticationConfigurationBuilder();
        // The initializer's return value is discarded; only the changes it makes to the builder
        // reach build.
        initializer.invoke(authenticationConfigurationBuilder);
        return authenticationConfigurationBuilder.build();
    }
}
