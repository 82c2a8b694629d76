/*
 * A two-argument factory, used as a Koin view-model definition, that builds a
 * MessageListViewModel. Its ConfigProvider comes from the scope captured at construction.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates a new instance of MessageListViewModel.
 *  
 */
public final class ViewModelCreator2 extends Lambda implements Function2 {
    final Scope scope;

    public ViewModelCreator2(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final MessageListViewModel createViewModel(@NotNull Scope receiver, @NotNull DefinitionParameters parameters) {
        // Both arguments are checked for null, but the dependency below is resolved from the
        // captured scope, not from this receiver or the parameters.
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only the first constructor argument carries a resolved value; the rest are the literals
        // null, 0, 0, 14 and null.
        return new MessageListViewModel((ConfigProvider) this.scope.resolveDependency(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), null, 0, 0, 14, null);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return createViewModel((Scope) p1, (DefinitionParameters) p2);
    }
}
