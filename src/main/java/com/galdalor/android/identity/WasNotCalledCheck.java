/*
 * Singleton that builds one MethodSignature2 named "wasNot Called" when the class loads and
 * returns that same instance from its getter on every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class WasNotCalledCheck {
    @NotNull
    public static final WasNotCalledCheck INSTANCE = new WasNotCalledCheck();
    @NotNull
    private static final MethodSignature2 wasNotCalledMatcher = new MethodSignature2("wasNot Called", aqe.d(KotlinUnit.class), false, true, false, false, false, aqe.d(KotlinUnit.class), EmptyLists.empty(), -1, false);

    private WasNotCalledCheck() {
    }

    @NotNull
    public final MethodSignature2 getWasNotCalledMatcher() {
        return wasNotCalledMatcher;
    }
}
