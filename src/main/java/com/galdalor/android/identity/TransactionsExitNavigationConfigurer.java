/*
 * Fills the navigation params used when leaving the transactions screen after an account is
 * selected. It is the one-argument Kotlin function applied to an AccountsNavigationParams builder,
 * and it sets the captured destination as the account model.
 */
package com.galdalor.android.identity;

import com.galdalor.android.configurations.inner.NavigationTarget;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsExitNavigationConfigurer extends Lambda implements Function1 {
    final NavigationTarget destination;

    public TransactionsExitNavigationConfigurer(NavigationTarget destination) {
        super(1);
        this.destination = destination;
    }

    public final void configureParams(@NotNull AccountsNavigationParams.Builder builder) {
        // A null builder throws NullPointerException before anything is set. Every call sets the
        // same captured destination.
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionsScreenAccountSelectedExitNavigationParams");
        builder.setAccountModel(destination);
    }

    @Override
    public Object invoke(Object object) {
        // Any argument that is not an AccountsNavigationParams.Builder fails with
        // ClassCastException. The result is always kotlin.Unit.INSTANCE.
        configureParams((AccountsNavigationParams.Builder) object);

        return kotlin.Unit.INSTANCE;
    }
}
