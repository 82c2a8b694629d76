package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success result holding data that must not be null.
 * Successful result that always carries a non-null payload.
 */
public final class ApiSuccess extends SealedMarkerBase {

    @NotNull
    private final Object data;

    public ApiSuccess(@NotNull Object data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final Object getData() {
        return this.data;
    }
}
