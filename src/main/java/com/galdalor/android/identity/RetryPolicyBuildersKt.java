/*
 * Holds the deprecation notice text for the allowRetryAfterNetworkError flag and a builder entry
 * point for CreatePasscodeScreenConfiguration. create makes a new builder, runs the initializer on
 * it and returns build(); the initializer's own return value is ignored.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RetryPolicyBuildersKt {

    @NotNull
    public static final String DEPRECATION_MESSAGE_ALLOW_RETRY_AFTER_NETWORK_ERROR = "allowRetryAfterNetworkError is deprecated and will be "
            + "removed in v6.0 at which time the default behaviour"
            + " will be changed to behave as it does when this flag is true.";

    public static final CreatePasscodeScreenConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CreatePasscodeScreenConfiguration.Builder builder = new CreatePasscodeScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }

}
