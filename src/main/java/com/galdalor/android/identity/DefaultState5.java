/*
 * A single shared DefaultState subclass; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DefaultState5 extends DefaultState {

    @NotNull
    public static final DefaultState5 INSTANCE = new DefaultState5();

    private DefaultState5() {
        super();
    }
}
