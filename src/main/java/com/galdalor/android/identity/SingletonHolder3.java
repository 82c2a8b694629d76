/*
 * Stateless singleton; the private constructor makes INSTANCE the only object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder3 {
    @NotNull
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();

    private SingletonHolder3() {
    }
}
