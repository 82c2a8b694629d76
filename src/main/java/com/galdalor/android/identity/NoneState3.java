/*
 * Provides the single shared NoneState3 instance of SealedRoot; the private constructor prevents
 * any other instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoneState3 extends SealedRoot {
    @NotNull
    public static final NoneState3 INSTANCE = new NoneState3();

    private NoneState3() {
        super();
    }
}
