/*
 * Immutable value holder for a single non-null user id string, with value equality: two instances
 * are equal exactly when their ids are equal. hashCode comes from the id alone, so equal instances
 * hash alike. A different id means a new instance from copy, never a change to this one.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnalyticsUserId {
    @NotNull
    private final String userId;

    public AnalyticsUserId(@NotNull String userId) {
        // Null is rejected here, so userId is never null afterwards and hashCode and equals can
        // use it without checks.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    /**
     * If bit 1 of mask is set, the caller's userId is replaced by this instance's own id. For
     * example, mask 1 gives an equal copy, while mask 0 copies with the given userId.
     */
    public static AnalyticsUserId copyDefault(AnalyticsUserId analyticsUserId, String userId, int mask, Object obj) {
        if ((mask & 1) != 0) {
            userId = analyticsUserId.userId;
        }
        return analyticsUserId.copy(userId);
    }

    @NotNull
    public final String component1() {
        return this.userId;
    }

    @NotNull
    public final AnalyticsUserId copy(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new AnalyticsUserId(userId);
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    public int hashCode() {
        return this.userId.hashCode();
    }

    @NotNull
    public String toString() {
        return ("PiwikAnalyticsUserId(userId=" + this.userId + ")");
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsUserId)) {
            return false;
        }
        return Intrinsics.areEqual(this.userId, ((AnalyticsUserId) obj).userId);
    }
}
