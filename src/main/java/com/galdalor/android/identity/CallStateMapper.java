/*
 * Two-argument function that builds a CustomStateViewModel from a network result and error UI
 * data. It first runs the result through converter, then hands that output and the error data to
 * combiner.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallStateMapper extends Lambda implements Function2 {

    final Function2 combiner;

    final Function1 converter;

    public CallStateMapper(Function2 combiner, Function1 converter) {
        super(2);
        this.combiner = combiner;
        this.converter = converter;
    }

    @NotNull
    public final CustomStateViewModel map(@NotNull NetworkResult callState, @NotNull WorkspaceSelectorErrorUiData mapper) {
        Intrinsics.checkNotNullParameter(callState, "callState");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The combiner's output is cast without a check, so any other return type throws
        // ClassCastException.
        return (CustomStateViewModel) combiner.invoke(converter.invoke(callState), mapper);
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        // Arguments are cast without checks, in the order network result, then error UI data.
        return map((NetworkResult) p1, (WorkspaceSelectorErrorUiData) p2);
    }
}
