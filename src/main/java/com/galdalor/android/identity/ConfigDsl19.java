/*
 * Builds a ChildLoanItemConfiguration from a caller-supplied lambda. Each call creates its own
 * builder, so separate calls never share state.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl19 {
    public static final ChildLoanItemConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ChildLoanItemConfiguration.ChildLoanItemConfigurationBuilder builder = new ChildLoanItemConfiguration.ChildLoanItemConfigurationBuilder();
        // The lambda's return value is ignored; only its changes to the builder reach build().
        initializer.invoke(builder);
        return builder.build();
    }
}
