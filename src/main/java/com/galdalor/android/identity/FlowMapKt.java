package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class FlowMapKt {
    @NotNull
    public static final <T, R extends Throwable> cv7 mapErrors(@NotNull cv7 $this$mapErrors, @NotNull x88 mapper) {
        qa9.p($this$mapErrors, "<this>");
        qa9.p(mapper, "mapper");
        return uv7.u($this$mapErrors, new FlowErrorHandler(mapper, null));
    }
}
