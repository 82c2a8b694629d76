/*
 * Lookup table from FirstLayerLogoPosition ordinals to switch case numbers: LEFT gives 1, CENTER 2
 * and RIGHT 3.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition;

public abstract class FirstLayerLogoPositionSwitchMap {
    public static final int[] $SwitchMap$com$usercentrics$sdk$v2$settings$data$FirstLayerLogoPosition;

    static {
        // Sized by values().length so every ordinal has a slot; any constant not assigned below
        // reads as 0.
        int[] is = new int[FirstLayerLogoPosition.values().length];
        is[FirstLayerLogoPosition.LEFT.ordinal()] = 1;
        is[FirstLayerLogoPosition.CENTER.ordinal()] = 2;
        is[FirstLayerLogoPosition.RIGHT.ordinal()] = 3;
        $SwitchMap$com$usercentrics$sdk$v2$settings$data$FirstLayerLogoPosition = is;
    }
}
