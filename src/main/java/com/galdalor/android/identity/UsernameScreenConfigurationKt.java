/*
 * Builds a username screen configuration by applying a caller-supplied initializer to a new
 * builder and returning the built result.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.username.UsernameScreenConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class UsernameScreenConfigurationKt {

    public static final UsernameScreenConfiguration createUsernameScreenConfiguration(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        UsernameScreenConfiguration.Builder builder$iv = new UsernameScreenConfiguration.Builder();
        // A new builder is made on each call, so separate calls share no builder state.
        initializer.invoke(builder$iv);
        return builder$iv.build();
    }
}
