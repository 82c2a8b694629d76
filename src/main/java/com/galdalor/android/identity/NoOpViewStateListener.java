/*
 * Default view-state callback that accepts a card-management action and does nothing with it; its
 * shared instance lets AuthenticatorManager always hold a callable listener.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewStateListener extends Lambda implements Function1 {
    public static final NoOpViewStateListener instance = new NoOpViewStateListener();

    public NoOpViewStateListener() {
        super(1);
    }

    public final void accept(@NotNull CardsManagementAction.Action it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object originalKotlinObject) {
        CardsManagementAction.Action action = (CardsManagementAction.Action) originalKotlinObject;
        accept(action);
        return Unit.INSTANCE;
    }
}
