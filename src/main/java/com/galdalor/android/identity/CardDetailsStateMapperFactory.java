/*
 * Builds the CardDetailsState.CardDetailsStateMapper for Koin. invoke is the untyped Function2
 * entry that Koin calls with the requesting Scope and DefinitionParameters; it casts both and
 * forwards them to create. create takes the unqualified CardsManagementConfiguration from that
 * scope and hands it to the mapper's constructor. INSTANCE has no fields, so one shared object can
 * serve every registration.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardDetailsStateMapperFactory extends Lambda implements Function2 {

    public static final CardDetailsStateMapperFactory INSTANCE = new CardDetailsStateMapperFactory();

    public CardDetailsStateMapperFactory() {
        super(2);
    }

    @NotNull
    public final CardDetailsState.CardDetailsStateMapper create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameters are checked but never read. If the scope cannot reach a
        // CardsManagementConfiguration definition, Koin fails this request.
        return new CardDetailsState.CardDetailsStateMapper((CardsManagementConfiguration) scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Wrong argument types throw ClassCastException here, before create runs.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
