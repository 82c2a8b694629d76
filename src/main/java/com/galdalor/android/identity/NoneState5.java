/*
 * Single shared UtilityBase instance; because the constructor is private, instance is the only
 * one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoneState5 extends UtilityBase {
    @NotNull
    public static final NoneState5 instance = new NoneState5();

    private NoneState5() {
        super();
    }
}
