/*
 * Lookup table mapping each rx Emitter.BackpressureMode, by enum ordinal, to a case number: NONE
 * to 1 through LATEST to 4.
 */
package com.galdalor.android.identity;

import rx.Emitter;

public abstract class BackpressureModeSwitchMap {
    static final int[] $SwitchMap$rx$Emitter$BackpressureMode = new int[Emitter.BackpressureMode.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing from the runtime enum
        // leaves its slot at 0 instead of failing class initialisation.
        try {
            $SwitchMap$rx$Emitter$BackpressureMode[Emitter.BackpressureMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$rx$Emitter$BackpressureMode[Emitter.BackpressureMode.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$rx$Emitter$BackpressureMode[Emitter.BackpressureMode.DROP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$rx$Emitter$BackpressureMode[Emitter.BackpressureMode.LATEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
