/*
 * Maps each Node.ExecutionMode ordinal to a case number: CONCURRENT to 1 and SAME_THREAD to 2.
 * Every other slot stays 0.
 */
package com.galdalor.android.identity;

import org.junit.platform.engine.support.hierarchical.Node;

public abstract class ExecutionModeSwitchMap {
    static final int[] $SwitchMap$org$junit$platform$engine$support$hierarchical$Node$ExecutionMode = new int[Node.ExecutionMode.values().length];

    static {
        // Each assignment is guarded on its own. If a constant is missing from the runtime
        // ExecutionMode enum, the resulting NoSuchFieldError leaves only that constant's slot at
        // 0.
        try {
            $SwitchMap$org$junit$platform$engine$support$hierarchical$Node$ExecutionMode[Node.ExecutionMode.CONCURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$junit$platform$engine$support$hierarchical$Node$ExecutionMode[Node.ExecutionMode.SAME_THREAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
