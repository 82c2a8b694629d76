/*
 * A SealedBase5 case that carries a ConfirmPinExitParams, with value equality on those params.
 * getExitParams and getParams return the same field, and copies are made through copy or
 * copyWithDefaults.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ToSuccessScreen extends SealedBase5 {

    @NotNull
    private final ConfirmPinExitParams exitParams;

    public ToSuccessScreen(@NotNull ConfirmPinExitParams exitParams) {
        super();
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        this.exitParams = exitParams;
    }

    /**
     * Bit 1 of mask keeps the instance's params; otherwise params is used and must be non-null. So
     * mask 1 gives an equal copy, and mask 0 gives one holding the new params.
     */
    public static ToSuccessScreen copyWithDefaults(ToSuccessScreen instance, ConfirmPinExitParams params, int mask, Object marker) {
        if ((mask & 1) != 0) {
            params = instance.exitParams;
        }
        return instance.copy(params);
    }

    @NotNull
    public final ConfirmPinExitParams getExitParams() {
        return this.exitParams;
    }

    @NotNull
    public final ToSuccessScreen copy(@NotNull ConfirmPinExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        return new ToSuccessScreen(exitParams);
    }

    @NotNull
    public final ConfirmPinExitParams getParams() {
        return this.exitParams;
    }

    /**
     * Null and other types are unequal, the same instance is equal at once, and another
     * ToSuccessScreen is equal when its params are equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (other != null) {
            //两个对象是否一致
            if (!(this == other)) {
                //两个对象的类型是否一致
                if (other instanceof ToSuccessScreen) {
                    ToSuccessScreen screen = (ToSuccessScreen)other;
                    if (Intrinsics.areEqual(this.exitParams, screen.exitParams)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Uses only the params' hash, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return this.exitParams.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ToSuccessScreen(exitParams=" + this.exitParams + ")";
    }
}
