/*
 * Koin factory definition for PpiStateMapper, which needs nothing from the scope; each call
 * returns a fresh mapper.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PpiStateMapperDefinition extends Lambda implements Function2 {
    /**
     * One shared, stateless definition object; the mappers it creates are not shared.
     */
    public static final PpiStateMapperDefinition INSTANCE = new PpiStateMapperDefinition();

    public PpiStateMapperDefinition() {
        super(2);
    }

    @NotNull
    public final PpiStateMapper invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // PpiStatusMapperDefinition resolves this type, so each status mapper gets its own state
        // mapper.
        return new PpiStateMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
