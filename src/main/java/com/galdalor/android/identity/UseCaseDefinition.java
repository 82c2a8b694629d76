/*
 * Koin factory definition that wraps the scope's PpiRepository in a new PpiResultMapper and
 * returns it typed as UseCase.
 */
package com.galdalor.android.identity;


import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UseCaseDefinition extends Lambda implements Function2 {
    public static final UseCaseDefinition INSTANCE = new UseCaseDefinition();

    public UseCaseDefinition() {
        super(2);
    }

    @NotNull
    public final UseCase invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ServiceModule registers PpiRepository as a factory, so each use case built here gets its
        // own repository; a missing definition makes this get throw.
        return new PpiResultMapper((PpiRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PpiRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Arguments of other types fail these casts with ClassCastException.
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
