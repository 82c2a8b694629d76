/*
 * Failure result for a missing connection, carrying an optional message; equality, hash code and
 * text form depend on that message alone.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NoInternetError extends ApiResult.Failure {
    @Nullable
    private final String message;

    public NoInternetError(@Nullable String message) {
        // No cause is passed to the base failure; the message is kept in this class instead.
        super(null);
        this.message = message;
    }

    @Override
    @Nullable
    public String getMessage() {
        return this.message;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoInternetError)) {
            return false;
        }
        // Two instances whose messages are both null are equal.
        return Intrinsics.areEqual(this.message, ((NoInternetError) obj).message);
    }

    public int hashCode() {
        String str = this.message;
        if (str == null) {
            // A null message hashes to 0, which keeps hashCode consistent with equals.
            return 0;
        }
        return str.hashCode();
    }

    @NotNull
    public String toString() {
        // For example message "offline" prints as "NoInternet(message=offline)".
        return ListJoinHelper.appendAndFinish(new StringBuilder("NoInternet(message="), this.message, ')');
    }
}
