/*
 * Adds mapErrors to Flow: after null checks it passes the flow and a FlowErrorHandler wrapping the
 * mapper to uv7.u and returns the resulting flow.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public abstract class FlowMapKt {
    @NotNull
    public static final <T, R extends Throwable> Flow mapErrors(@NotNull Flow $this$mapErrors, @NotNull Function1 mapper) {
        Intrinsics.checkNotNullParameter($this$mapErrors, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return uv7.u($this$mapErrors, new FlowErrorHandler(mapper, null));
    }
}
