/*
 * An empty initializer for the move-money tab: invoke casts to
 * BottomMenuItem.BottomMenuItemBuilder, rejects null and returns Unit, so moveMoneyTabDefault with
 * mask bit 0 keeps every preset, including the start-destination arguments.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.BottomMenuItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoveMoneyTabInitializer extends Lambda implements Function1 {
    public static final MoveMoneyTabInitializer instance = new MoveMoneyTabInitializer();

    public MoveMoneyTabInitializer() {
        super(1);
    }

    public final void configure(@NotNull BottomMenuItem.BottomMenuItemBuilder moveMoneyTab) {
        Intrinsics.checkNotNullParameter(moveMoneyTab, "$this$null");
    }

    @Override
    public Object invoke(Object builder) {
        configure((BottomMenuItem.BottomMenuItemBuilder) builder);
        return Unit.INSTANCE;
    }
}
