/*
 * Immutable OtpResendRequest holding one non-null actionUrl; the constructor rejects null, and
 * equals, hashCode and toString all depend on that URL alone.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class OtpResendRequestDelegate implements OtpResendRequest {
    @NotNull
    private final String actionUrl;

    public OtpResendRequestDelegate(@NotNull String actionUrl) {
        Intrinsics.checkNotNullParameter(actionUrl, "actionUrl");
        this.actionUrl = actionUrl;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtpResendRequestDelegate)) {
            return false;
        }

        OtpResendRequestDelegate otherOtpResendRequestDelegate = (OtpResendRequestDelegate)other;
        if (!Intrinsics.areEqual(this.actionUrl, ((OtpResendRequestDelegate)((Object)otherOtpResendRequestDelegate)).actionUrl)) {
            return false;
        }

        return true;
    }

    @NotNull
    @Override
    public final String getActionUrl() {
        return actionUrl;
    }

    @Override
    public final int hashCode() {
        // Equal URLs give equal hashes, matching equals; actionUrl cannot be null, so no null
        // branch is needed.
        return this.actionUrl.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        // For an actionUrl of "abc", this yields "OtpResendRequestDelegate(actionUrl=abc)".
        StringBuilder sb = new StringBuilder("OtpResendRequestDelegate(actionUrl=");
        sb.append(this.actionUrl);
        sb.append(")");
        return sb.toString();
    }
}
