/*
 * Koin factory definition that builds a PpiStatusMapper around a PpiStateMapper taken from the
 * scope.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PpiStatusMapperDefinition extends Lambda implements Function2 {
    public static final PpiStatusMapperDefinition INSTANCE = new PpiStatusMapperDefinition();

    public PpiStatusMapperDefinition() {
        super(2);
    }

    @NotNull
    public final PpiStatusMapper invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ServiceModule registers PpiStateMapper as a factory, so each status mapper built here
        // receives its own new state mapper; a missing definition makes this get throw.
        return new PpiStatusMapper((PpiStateMapper) $this$factory.get(Reflection.getOrCreateKotlinClass(PpiStateMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Untyped bridge; arguments of other types fail the casts.
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
