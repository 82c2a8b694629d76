/*
 * A no-op initializer for the pockets tab: invoke casts its argument to
 * BottomMenuItem.BottomMenuItemBuilder, checks for null and returns Unit, leaving pocketsTab's
 * presets intact when pocketsTabDefault selects it through mask bit 0.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.BottomMenuItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsTabInitializer extends Lambda implements Function1 {
    public static final PocketsTabInitializer instance = new PocketsTabInitializer();

    public PocketsTabInitializer() {
        super(1);
    }

    public final void configure(@NotNull BottomMenuItem.BottomMenuItemBuilder pocketsTab) {
        Intrinsics.checkNotNullParameter(pocketsTab, "$this$null");
    }

    @Override
    public Object invoke(Object builder) {
        configure((BottomMenuItem.BottomMenuItemBuilder) builder);
        return Unit.INSTANCE;
    }
}
