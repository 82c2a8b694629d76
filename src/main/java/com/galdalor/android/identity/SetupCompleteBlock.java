package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The configuration block of BottomMenuFactory's menu: its items are the factory's list for the
 * options stored in the handler, read each time the block runs.
 */
public final class SetupCompleteBlock extends Lambda implements Function1 {
    @NotNull
    final AdvertisingPreferences setupCompleteHandler;

    public SetupCompleteBlock(@NotNull AdvertisingPreferences setupCompleteHandler) {
        super(1);
        Intrinsics.checkNotNullParameter(setupCompleteHandler, "setupCompleteHandler");
        this.setupCompleteHandler = setupCompleteHandler;
    }

    @Override
    public Object invoke(Object builder) {
        ((BottomMenuConfiguration.Builder) builder).setItems(
                BottomMenuFactory.getMenuItems(BottomMenuFactory.INSTANCE, this.setupCompleteHandler));
        return Unit.INSTANCE;
    }
}
