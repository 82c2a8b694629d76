/*
 * Immutable holder pairing a ZIndexTokens instance kept as the cookie information service with a
 * GridStyle instance kept as the logger. The constructor null-checks each one before storing it,
 * so construction with null throws.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConsentServices {

    @NotNull
    private final ZIndexTokens cookieInformationService;

    @NotNull
    private final GridStyle logger;

    public ConsentServices(@NotNull ZIndexTokens cookieInformationService, @NotNull GridStyle logger) {
        Intrinsics.checkNotNullParameter(cookieInformationService, "cookieInformationService");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.cookieInformationService = cookieInformationService;
        this.logger = logger;
    }

    @NotNull
    public final ZIndexTokens getCookieInformationService() {
        return this.cookieInformationService;
    }

    @NotNull
    public final GridStyle getLogger() {
        return this.logger;
    }
}
