/*
 * One-argument lambda that fills in exit navigation parameters for a selected account. Applied to
 * a FavoritesScreenAccountSelectedExitNavigationParams builder, it copies the captured model's
 * parcelable product into the builder and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoritesAccountSelectedExitAction extends Lambda implements Function1 {
    final FavoriteViewHolderModel screen;

    public FavoritesAccountSelectedExitAction(FavoriteViewHolderModel favoriteViewHolderModel) {
        // Arity 1 matches the single builder argument that invoke receives.
        super(1);
        this.screen = favoriteViewHolderModel;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast, so anything other than this builder type throws
        // ClassCastException.
        configureExit((FavoritesScreenAccountSelectedExitNavigationParams.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void configureExit(@NotNull FavoritesScreenAccountSelectedExitNavigationParams.Builder builder) {
        // A null builder is rejected here, before the model is read.
        Intrinsics.checkNotNullParameter(builder, "$this$FavoritesScreenAccountSelectedExitNavigationParams");
        builder.setProduct(this.screen.getParcelableProduct());
    }
}
