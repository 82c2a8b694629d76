/*
 * ResultState variant that carries a non-null payload; the constructor rejects null through
 * Kotlin's parameter check, so getData never returns null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DataWrapper2 extends ResultState {
    @NotNull
    private final Object data;

    public DataWrapper2(@NotNull Object obj) {
        super();
        Intrinsics.checkNotNullParameter(obj, "data");
        this.data = obj;
    }

    @NotNull
    public final Object getData() {
        return this.data;
    }
}
