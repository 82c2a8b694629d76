/*
 * Singleton idle screen state; the private constructor leaves INSTANCE as the only instance, so
 * identity checks are enough.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class Idle2 extends ScreenState4 {

    @NotNull
    public static final Idle2 INSTANCE = new Idle2();

    private Idle2() {
        super();
    }
}
