/*
 * Koin factory definition that wraps the scope's AsyncProfileSource in a new PpiStatusFetcher and
 * returns it typed as AcceptanceEmailUseCase.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PpiStatusFetcherDefinition extends Lambda implements Function2 {
    public static final PpiStatusFetcherDefinition INSTANCE = new PpiStatusFetcherDefinition();

    public PpiStatusFetcherDefinition() {
        super(2);
    }

    @NotNull
    public final AcceptanceEmailUseCase invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The profile source is looked up by its own class with no qualifier; if the scope has no
        // definition for that key, Koin throws here and no fetcher is built.
        return new PpiStatusFetcher((AsyncProfileSource) $this$factory.get(Reflection.getOrCreateKotlinClass(AsyncProfileSource.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
