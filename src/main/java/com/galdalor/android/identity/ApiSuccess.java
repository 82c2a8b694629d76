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

    public ApiSuccess(@NotNull Object obj) {
        super();
        Intrinsics.checkNotNullParameter(obj, "data");
        this.data = obj;
    }

    @NotNull
    public final Object getData() {
        return this.data;
    }
}
