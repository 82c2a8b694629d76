/*
 * Kotlin function object, shared through INSTANCE, that serves as the configuration block for an
 * ExternalAccountAggregationFlow.Builder and leaves the builder unchanged, so a flow built with it
 * keeps the builder's defaults.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyAggregationFlowConfigurer extends Lambda implements Function1 {
    public static final EmptyAggregationFlowConfigurer INSTANCE = new EmptyAggregationFlowConfigurer();

    public EmptyAggregationFlowConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        configure((ExternalAccountAggregationFlow.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull ExternalAccountAggregationFlow.Builder builder) {
        // Only the null check runs; no builder property is set.
        Intrinsics.checkNotNullParameter(builder, "$this$ExternalAccountAggregationFlow");
    }
}
