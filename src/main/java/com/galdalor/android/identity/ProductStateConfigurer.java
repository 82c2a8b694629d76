/*
 * Kotlin one-argument function that copies the external state id, state and additions from a
 * captured StateItem into a ProductState builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.StateItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductStateConfigurer extends Lambda implements Function1 {
    final StateItem productSource;

    public ProductStateConfigurer(StateItem productSource) {
        super(1);
        this.productSource = productSource;
    }

    public final void configureProductState(@NotNull ProductState.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ProductState");
        // The values copied are those the StateItem holds when the lambda runs, not when it was
        // constructed.
        builder.setExternalStateId(this.productSource.getExternalStateId());
        builder.setState(this.productSource.getState());
        builder.setAdditions(this.productSource.getAdditions());
    }

    @Override
    public Object invoke(Object p1) {
        // Casts to the builder and returns Unit; any other argument type throws
        // ClassCastException.
        configureProductState((ProductState.Builder) p1);
        return Unit.INSTANCE;
    }
}
