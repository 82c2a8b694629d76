/*
 * Identity-step delegate that carries one non-null action URL with value semantics. Equality, hash
 * code and toString depend only on that URL, so two delegates with the same URL are
 * interchangeable in comparisons and as map keys.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.common.steps.IdentityStep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasscodeAckRequestDelegate implements IdentityStep.IdentityStepDelegate {

    @NotNull
    private final String actionUrl;

    public ForgotPasscodeAckRequestDelegate(@NotNull String actionUrl) {
        // A null URL is rejected up front, which lets hashCode call actionUrl.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(actionUrl, "actionUrl");
        this.actionUrl = actionUrl;
    }

    @NotNull
    public final String getActionUrl() {
        return this.actionUrl;
    }

    @Override
    @NotNull
    public final String toString() {
        return ("ForgotPasscodeAckRequestDelegate(actionUrl=" + this.actionUrl + ")");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasscodeAckRequestDelegate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionUrl, ((ForgotPasscodeAckRequestDelegate) obj).actionUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.actionUrl.hashCode();
    }
}
