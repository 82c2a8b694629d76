/*
 * Supplies Koin with a CardModel.CardModelFactory. invoke casts its untyped arguments and
 * delegates to create. create resolves the unqualified CardsManagementConfiguration from the
 * requesting scope and constructs the factory from it. The definition parameters are only
 * null-checked. INSTANCE carries no state and can be shared.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardModelFactoryProvider extends Lambda implements Function2 {

    public static final CardModelFactoryProvider INSTANCE = new CardModelFactoryProvider();

    public CardModelFactoryProvider() {
        super(2);
    }

    @NotNull
    public final CardModel.CardModelFactory create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // If no CardsManagementConfiguration definition is reachable from this scope, the request
        // fails here instead of yielding a factory.
        return new CardModel.CardModelFactory((CardsManagementConfiguration) scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
