/*
 * Reports whether the stored session is still valid by comparing the expiry from CommonRepository
 * with the current time.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiryChecker {
    @NotNull
    private final CommonRepository commonRepository;

    public SessionExpiryChecker(@NotNull CommonRepository commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.commonRepository = commonRepository;
    }

    private final boolean isTimestampValid(long timestamp) {
        // Compared against epoch milliseconds. An expiry equal to the current millisecond still
        // counts as valid.
        return timestamp >= System.currentTimeMillis();
    }

    public final boolean hasValidSession() {
        Number sessionExpiry = this.commonRepository.getSessionExpiry();
        // A missing expiry counts as no valid session.
        return sessionExpiry != null ? isTimestampValid(sessionExpiry.longValue()) : false;
    }
}
