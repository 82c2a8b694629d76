/*
 * Singleton state with a private constructor that passes null to its base.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoneState8 extends NonInstantiableBase16 {
    @NotNull
    public static final NoneState8 INSTANCE = new NoneState8();

    private NoneState8() {
        super(null);
    }
}
