/*
 * Holds builder-style factories for FinancialInstitutionsFilterParams and
 * UpdatePasswordSuccessScreenConfiguration. Each creates a new builder, passes it to the given
 * function for configuration, and returns the result of build().
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilders {
    public static final FinancialInstitutionsFilterParams build(Function1 block) {
        // A null function fails here, with the parameter name, before any builder is made.
        Intrinsics.checkNotNullParameter(block, "block");
        FinancialInstitutionsFilterParams.Builder builder = new FinancialInstitutionsFilterParams.Builder();
        block.invoke(builder);
        return builder.build();
    }

    public static final UpdatePasswordSuccessScreenConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        UpdatePasswordSuccessScreenConfiguration.Builder builder = new UpdatePasswordSuccessScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
