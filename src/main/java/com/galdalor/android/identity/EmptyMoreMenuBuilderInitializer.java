/*
 * A no-op block for MoreConfigurationBuilder that moreSections$default supplies when mask bit 0x80
 * is set. The configuration then keeps the content description, default sections and toolbar menu
 * that moreSections already placed on the builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyMoreMenuBuilderInitializer extends Lambda implements Function1 {

    public static final EmptyMoreMenuBuilderInitializer INSTANCE = new EmptyMoreMenuBuilderInitializer();

    public EmptyMoreMenuBuilderInitializer() {
        super(1);
    }

    public final void configure(@NotNull com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
    }

    @Override
    public Object invoke(Object arg) {
        // The cast expects a MoreConfigurationBuilder; any other argument type throws
        // ClassCastException.
        this.configure((com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder) arg);
        return Unit.INSTANCE;
    }
}
