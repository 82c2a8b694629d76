/*
 * Single shared instance of the empty state; the private constructor keeps it the only one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoneStateObject extends NonInstantiableState {
    @NotNull
    public static final NoneStateObject instance = new NoneStateObject();

    private NoneStateObject() {
        super(null);
    }
}
