/*
 * A Kotlin function reference bound to a FavoriteScreen receiver that takes one
 * FavoriteViewHolderModel. When invoked, it passes the receiver and the model to
 * FavoriteScreen.openAccountDetailsFrom and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteItemClickAdapter extends FunctionReferenceImpl implements Function1 {
    public FavoriteItemClickAdapter(Object receiver) {
        // Arguments to FunctionReferenceImpl: arity 1, the bound receiver, the owner class, the
        // name "onItemClicked" and its JVM signature. Kotlin uses these for the reference's
        // reflection, equality and toString.
        super(1, receiver, FavoriteScreen.class, "onItemClicked", "onItemClicked(Lcom/galdalor/android/retail/journey/accounts_and_transactions/favourite/FavoriteViewHolderModel;)V", 0);
    }

    public final void handleItemClick(@NotNull FavoriteViewHolderModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must be a FavoriteScreen, or this cast throws ClassCastException.
        FavoriteScreen.openAccountDetailsFrom((FavoriteScreen) this.receiver, p0);
    }

    @Override
    public Object invoke(Object o) {
        handleItemClick((FavoriteViewHolderModel) o);
        return Unit.INSTANCE;
    }
}
