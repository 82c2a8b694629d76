package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Successful result that always carries a non-null payload.
 */
public final class ApiSuccess extends ApiResult2 {
    @NotNull
    private final Object data;

    public ApiSuccess(@NotNull Object data) {
        // A null payload throws here, so getData never returns null.
        NullChecks.requireParameterNotNull(data, "data");
        super(null);
        this.data = data;
    }

    @NotNull
    public final Object getData() {
        return this.data;
    }
}
