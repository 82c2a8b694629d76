package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FetchSuccess extends FetchResult {
    @NotNull
    private final Object data;

    /**
     * Rejects null data, so getData never returns null.
     */
    public FetchSuccess(@NotNull Object obj) {
        super();
        Intrinsics.checkNotNullParameter(obj, "data");
        this.data = obj;
    }

    @NotNull
    public final Object getData() {
        return this.data;
    }
}
