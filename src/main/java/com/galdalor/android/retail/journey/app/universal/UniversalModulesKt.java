/*
 * Offers two builder-based helpers. Each creates a builder, lets the caller's initializer
 * configure it, and returns the built configuration.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.NetworkingConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class UniversalModulesKt {
    public static final UniversalApplicationConfiguration buildModule(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        UniversalApplicationConfiguration.Builder builder = new UniversalApplicationConfiguration.Builder();
        // The initializer receives the builder directly, and its return value is ignored.
        initializer.invoke(builder);
        return builder.build();
    }

    public static final NetworkingConfiguration buildAuthModule(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        NetworkingConfiguration.Builder builder = new NetworkingConfiguration.Builder();
        // The defaults are set before the initializer runs, so the initializer can override either
        // definition. Any definition it leaves untouched keeps the shared instance.
        builder.setAuthClientDefinition(AuthClientDefinition.INSTANCE);
        builder.setErrorResponseResolversDefinition(ChallengesResolversDefinition.INSTANCE);
        initializer.invoke(builder);
        return builder.build();
    }
}
