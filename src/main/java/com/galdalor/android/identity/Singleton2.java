/*
 * Holds one shared instance, and the private constructor stops any other from being created.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class Singleton2 {
    @NotNull
    public static final Singleton2 INSTANCE = new Singleton2();

    private Singleton2() {
    }
}
