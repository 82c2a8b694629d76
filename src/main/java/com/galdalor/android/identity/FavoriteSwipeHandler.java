/*
 * A function reference bound to a FavoriteScreen receiver that forwards a swiped item's string to
 * that screen. The base records arity 1, the receiver, and the onSwipeItemClicked name and JVM
 * signature for reflection, while invoke casts its argument and calls
 * FavoriteScreen.applyFilterFrom with the stored receiver.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteSwipeHandler extends FunctionReferenceImpl implements Function1 {
    public FavoriteSwipeHandler(Object receiver) {
        super(1, receiver, FavoriteScreen.class, "onSwipeItemClicked", "onSwipeItemClicked(Ljava/lang/String;)V", 0);
    }

    public final void invokeSwipeItemClicked(@NotNull String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen.applyFilterFrom((FavoriteScreen)this.receiver, p0);
    }

    @Override
    public Object invoke(Object object) {
        // A non-String argument fails the cast with ClassCastException, and null passes the cast
        // but fails the not-null check in invokeSwipeItemClicked.
        this.invokeSwipeItemClicked((String)object);
        return Unit.INSTANCE;
    }
}
