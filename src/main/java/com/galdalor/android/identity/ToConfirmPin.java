/*
 * Immutable value holding the ChangePinParams for the confirm-PIN step, with value semantics:
 * equality, hashing and text form all depend only on those params. copy creates a new instance
 * with new params, and copyDefault is the default-argument form of copy.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ToConfirmPin extends NonInstantiable8 {
    @NotNull
    private final ChangePinParams exitParams;

    public ToConfirmPin(@NotNull ChangePinParams exitParams) {
        super();
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        this.exitParams = exitParams;
    }

    public static ToConfirmPin copyDefault(ToConfirmPin source, ChangePinParams exitParams, int mask, Object marker) {
        // Bit 0 of the mask means exitParams was not supplied, so the source's params are reused;
        // for example mask 1 yields a copy equal to the source.
        if ((mask & 1) != 0) {
            exitParams = source.exitParams;
        }

        return source.copy(exitParams);
    }

    @NotNull
    public final ChangePinParams getExitParams() {
        return this.exitParams;
    }

    @NotNull
    public final ToConfirmPin copy(@NotNull ChangePinParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        return new ToConfirmPin(exitParams);
    }

    @NotNull
    public final ChangePinParams getCurrentExitParams() {
        return exitParams;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this != other) {
            if(!(other instanceof ToConfirmPin)) {
                return false;
            }

            ToConfirmPin that = (ToConfirmPin)other;
            if(!Intrinsics.areEqual(this.exitParams, that.exitParams)) {
                return false;
            }
        }

        // Identical references skip the field comparison; otherwise only another ToConfirmPin with
        // equal params, compared null-safely by areEqual, counts as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the params alone, matching equals so equal instances share a hash code.
        return this.exitParams.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ToConfirmPin(exitParams=" + this.exitParams + ")";
    }
}
