package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommonRepositoryCleaner {
    @NotNull
    private final CountdownTimer commonRepository;

    public CommonRepositoryCleaner(@NotNull CountdownTimer commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.commonRepository = commonRepository;
    }

    /**
     * Does nothing when no token is cached. Otherwise it stores the token's raw expiry millis as
     * the repository duration.
     */
    public final void clearStoredTimestamp() {
        AccessToken cachedToken = this.commonRepository.getTask();
        if (cachedToken != null) {
            long duration = cachedToken.getExpireTimeMillis();
            this.commonRepository.setDuration(duration);
        }
    }
}
