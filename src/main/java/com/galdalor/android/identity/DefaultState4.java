/*
 * Singleton subtype of NonInstantiableBase10; the private constructor makes INSTANCE its only
 * object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DefaultState4 extends NonInstantiableBase10 {

    @NotNull
    public static final DefaultState4 INSTANCE = new DefaultState4();



    private DefaultState4() {
        super();
    }
}
