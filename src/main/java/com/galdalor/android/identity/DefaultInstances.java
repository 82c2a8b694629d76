/*
 * Exposes one RequestHandlerImpl, built with a null argument when the class initializes and
 * returned to every getDefault caller.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the shared default {@link RequestHandlerImpl}.
 */

public abstract class DefaultInstances {
    @NotNull
    private static final RequestHandlerImpl DEFAULT = new RequestHandlerImpl(null);

    @NotNull
    public static final RequestHandlerImpl getDefault() {
        return DEFAULT;
    }
}
