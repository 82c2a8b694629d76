/*
 * Function1 value that navigates to a card on the target given at construction; the target is kept
 * as the reference's receiver.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps CardNavigator.navigateToCard on the bound receiver. invoke casts its argument to String
 * and returns Unit.INSTANCE.
 */
public final class NavigateToCardFunction extends FunctionReferenceImpl implements Function1 {
    public NavigateToCardFunction(Object target) {
        super(1, target, CardNavigator.class, "navigateToCard", "navigateToCard(Ljava/lang/String;)V", 0);
    }

    public final void navigateTo(@NotNull String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "p0");
        // The receiver is cast only here, so a target that is not a CardNavigator fails with
        // ClassCastException on the first call, not at construction.
        CardNavigator.callNavigateToCard(((CardNavigator)this.receiver), cardId);
    }

    @Override
    public Object invoke(Object argument) {
        this.navigateTo(((String)argument));
        return Unit.INSTANCE;
    }
}
