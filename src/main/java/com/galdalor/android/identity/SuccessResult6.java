/*
 * Holds a non-null data value as a success result with value equality. Two instances are equal
 * when their data is equal, hashCode is the data's hash, and toString prints Success(data=...).
 * The constructor rejects null, which lets hashCode call data.hashCode() without a check.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult6 extends NonInstantiableBase {

    @NotNull
    private final Object data;

    public SuccessResult6(@NotNull Object data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final Object getData() {
        return this.data;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult6)) {
            return false;
        }
        SuccessResult6 successResult6 = (SuccessResult6) obj;
        return Intrinsics.areEqual(this.data, successResult6.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("Success(data=").append(this.data).append(')').toString();
    }
}
