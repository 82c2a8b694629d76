/*
 * Acts as the default initializer for the move-money configuration and leaves the builder
 * unchanged; callers use the shared INSTANCE.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.more.MoreConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpMoveMoneyInit extends Lambda implements Function1 {
    public static final NoOpMoveMoneyInit INSTANCE = new NoOpMoveMoneyInit();

    public NoOpMoveMoneyInit() {
        super(1);
    }

    public final void apply(@NotNull MoreConfiguration.MoreConfigurationBuilder builder) {
        // Only rejects a null builder; nothing on the builder is changed.
        Intrinsics.checkNotNullParameter(builder, "$this$null");
    }

    @Override
    public Object invoke(Object moreConfigurationBuilder) {
        // Casts the untyped argument, so anything other than a builder throws ClassCastException.
        apply((MoreConfiguration.MoreConfigurationBuilder) moreConfigurationBuilder);
        return Unit.INSTANCE;
    }
}
