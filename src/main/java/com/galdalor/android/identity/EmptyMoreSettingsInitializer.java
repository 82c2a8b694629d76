/*
 * The default MoreConfigurationBuilder block for moreSectionsDeprecated$default (mask bit 0x20).
 * It changes nothing, so the deprecated More configuration is built exactly as
 * moreSectionsDeprecated arranged it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyMoreSettingsInitializer extends Lambda implements Function1 {

    public static final EmptyMoreSettingsInitializer INSTANCE = new EmptyMoreSettingsInitializer();

    public EmptyMoreSettingsInitializer() {
        super(1);
    }

    public final void configure(@NotNull com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder $receiver) {
        // Only a null check on the builder; no setter is called.
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
    }

    @Override
    public Object invoke(Object arg) {
        this.configure((com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder) arg);
        return Unit.INSTANCE;
    }
}
