/*
 * Kotlin-style one-argument function object that, when invoked with a ParcelHolder.ParcelBuilder
 * receiver, puts the captured ParcelableMarker2 into that builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsArgsConfigurer extends Lambda implements Function1 {
    final ParcelableMarker2 args;

    public AccountDetailsArgsConfigurer(ParcelableMarker2 args) {
        super(1);
        this.args = args;
    }

    public final void configure(@NotNull ParcelHolder.ParcelBuilder $this$AccountDetailsScreenArgs) {
        Intrinsics.checkNotNullParameter($this$AccountDetailsScreenArgs, "$this$AccountDetailsScreenArgs");
        $this$AccountDetailsScreenArgs.put(this.args);
    }

    @Override
    public Object invoke(Object builder) {
        // The cast throws ClassCastException for any argument that is not a ParcelBuilder, and the
        // result is always Unit because configure returns nothing.
        configure((ParcelHolder.ParcelBuilder) builder);
        return Unit.INSTANCE;
    }
}
