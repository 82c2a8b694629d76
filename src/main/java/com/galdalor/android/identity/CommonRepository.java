package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the expiry time (epoch millis) of the current session's access token. It is stored when a
 * token is received and cleared on logout; without one there is no valid session.
 */
public final class CommonRepository {
    @Nullable
    private volatile Long sessionExpiry;

    @Nullable
    public final Long getSessionExpiry() {
        return this.sessionExpiry;
    }

    public final void setDuration(long expiryMillis) {
        this.sessionExpiry = expiryMillis;
    }

    public final void cancel() {
        this.sessionExpiry = null;
    }
}
