/*
 * Single-argument function that ignores its argument and converts the captured WorkspacesResult
 * into a FetchState through ResultMapperKt.toUiResult.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextProvidingLambda extends Lambda implements Function1 {
    final WorkspacesResult source;

    public ContextProvidingLambda(WorkspacesResult source) {
        super(1);
        this.source = source;
    }

    @NotNull
    public final FetchState provide(@NotNull WorkspacesResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument is only null-checked; the result always comes from source, so every call
        // returns the mapping of the same captured value.
        return ResultMapperKt.toUiResult(source);
    }

    @Override
    public Object invoke(Object value) {
        return provide((WorkspacesResult) value);
    }
}
