/*
 * CreatePaymentState for a failed validation, with an optional Throwable cause that defines
 * equality, hashing and text.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationError extends PaymentOrderViewModel2.CreatePaymentState {
    @Nullable
    private final Throwable cause;

    public ValidationError(@Nullable Throwable th) {
        super(null);
        this.cause = th;
    }

    @Nullable
    public final Throwable getCause() {
        return this.cause;
    }

    /**
     * Two instances are equal when both causes are null or equal by Throwable.equals, which is
     * identity unless overridden.
     */
    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationError)) {
            return false;
        }
        return Intrinsics.areEqual(this.cause, ((ValidationError) obj).cause);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null cause hashes to 0, consistent with equals, where two null-cause errors are equal.
        Throwable th = this.cause;
        if (th == null) {
            return 0;
        }
        return th.hashCode();
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "ValidationError(cause=" + this.cause + ")";
    }
}
