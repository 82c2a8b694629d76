/*
 * Maps ShouldContainOnlyNulls$ErrorType constants to switch case numbers by ordinal: EMPTY to 1
 * and NON_NULL_ELEMENTS to 2. Every other slot stays 0.
 */
package com.galdalor.android.identity;

import org.assertj.core.error.ShouldContainOnlyNulls$ErrorType;

public abstract class ShouldContainOnlyNullsSwitchMap {
    static final int[] $SwitchMap$org$assertj$core$error$ShouldContainOnlyNulls$ErrorType;

    static {
        $SwitchMap$org$assertj$core$error$ShouldContainOnlyNulls$ErrorType = new int[ShouldContainOnlyNulls$ErrorType.values().length];
        // Each entry is wrapped separately, so a NoSuchFieldError for a constant missing from the
        // enum at runtime is skipped and the other entry stays intact.
        try {
            ShouldContainOnlyNullsSwitchMap.$SwitchMap$org$assertj$core$error$ShouldContainOnlyNulls$ErrorType[ShouldContainOnlyNulls$ErrorType.EMPTY.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ShouldContainOnlyNullsSwitchMap.$SwitchMap$org$assertj$core$error$ShouldContainOnlyNulls$ErrorType[ShouldContainOnlyNulls$ErrorType.NON_NULL_ELEMENTS.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
