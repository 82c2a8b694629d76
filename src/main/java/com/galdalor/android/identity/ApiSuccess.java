package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Success result holding data that must not be null.
 */
public final class ApiSuccess extends SealedMarkerBase {

    @NotNull
    private final Object data;

    public ApiSuccess(@NotNull Object obj) {
        super(null);
        qa9.p(obj, "data");
        this.data = obj;
    }

    @NotNull
    public final Object getData() {
        return this.data;
    }
}
