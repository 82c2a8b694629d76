/*
 * Creates one static value at class initialization by passing DefaultScopeInitializer.INSTANCE to
 * cii.a, and returns that same instance on every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class DefaultScopeHolder {
    @NotNull
    private static final bii sharedState = cii.a(DefaultScopeInitializer.INSTANCE);

    @NotNull
    public static final bii getSharedState() {
        return sharedState;
    }
}
