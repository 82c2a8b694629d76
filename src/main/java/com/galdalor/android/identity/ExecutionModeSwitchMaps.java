/*
 * Holds two lookup tables that map a ResourceAccessMode or ExecutionMode ordinal to a small case
 * number. READ and CONCURRENT map to 1, READ_WRITE and SAME_THREAD map to 2, and any other
 * constant maps to 0.
 */
package com.galdalor.android.identity;

import org.junit.jupiter.api.parallel.ExecutionMode;
import org.junit.jupiter.api.parallel.ResourceAccessMode;

public abstract class ExecutionModeSwitchMaps {
    /**
     * Sized from values(), so every ordinal present at run time has a slot.
     */
    static final int[] $SwitchMap$org$junit$jupiter$api$parallel$ResourceAccessMode = new int[ResourceAccessMode.values().length];
    static final int[] $SwitchMap$org$junit$jupiter$api$parallel$ExecutionMode;

    static {
        // Each entry is guarded on its own: if a constant is missing at run time, the
        // NoSuchFieldError is swallowed, its slot stays 0 and the other entries are still filled.
        try {
            $SwitchMap$org$junit$jupiter$api$parallel$ResourceAccessMode[ResourceAccessMode.READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$junit$jupiter$api$parallel$ResourceAccessMode[ResourceAccessMode.READ_WRITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$junit$jupiter$api$parallel$ExecutionMode = new int[ExecutionMode.values().length];
        try {
            $SwitchMap$org$junit$jupiter$api$parallel$ExecutionMode[ExecutionMode.CONCURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$junit$jupiter$api$parallel$ExecutionMode[ExecutionMode.SAME_THREAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
