/*
 * Builds a new CardImagesRepository on each call and returns it typed as CardImagesProvider.
 * invoke casts Koin's untyped arguments and forwards them to create. create makes three
 * unqualified lookups on the requesting scope, for CardImagesUseCase, DispatchedScope and
 * DefaultDispatcherScope, and passes the results to the repository's constructor in that order.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardImagesProviderFactory extends Lambda implements Function2 {

    public static final CardImagesProviderFactory INSTANCE = new CardImagesProviderFactory();

    public CardImagesProviderFactory() {
        super(2);
    }

    @NotNull
    public final CardImagesProvider create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups run on every call. When those types are registered as singles,
        // repeated calls share the same collaborators, while each call still produces a different
        // repository object.
        return new CardImagesRepository((CardImagesUseCase) scope.get(Reflection.getOrCreateKotlinClass(CardImagesUseCase.class), null, null), (DispatchedScope) scope.get(Reflection.getOrCreateKotlinClass(DispatchedScope.class), null, null), (DefaultDispatcherScope) scope.get(Reflection.getOrCreateKotlinClass(DefaultDispatcherScope.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
