/*
 * Successful FetchResult that carries a data payload; the constructor rejects a null payload.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FetchSuccess extends FetchResult {
    @NotNull
    private final Object data;

    public FetchSuccess(@NotNull Object data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final Object getData() {
        return this.data;
    }
}
