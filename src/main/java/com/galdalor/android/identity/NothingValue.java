/*
 * Single shared instance of a SealedBase9 subtype; the private constructor passes null to the
 * base.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NothingValue extends SealedBase9 {
    @NotNull
    public static final NothingValue INSTANCE;

    static {
        INSTANCE = new NothingValue();
    }

    private NothingValue() {
        super(null);
    }
}
