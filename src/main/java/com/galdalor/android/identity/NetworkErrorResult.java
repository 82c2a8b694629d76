/*
 * Shared network error result with no payload. The private constructor makes EMPTY the only
 * instance, and it passes null to the base.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NetworkErrorResult extends NetworkResult {
    @NotNull
    public static final NetworkErrorResult EMPTY = new NetworkErrorResult();

    private NetworkErrorResult() {
        super(null);
    }
}
