/*
 * Lookup table from PopupPosition ordinals to switch labels: BOTTOM gives 1, CENTER gives 2, and
 * every other position keeps the default 0.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.PopupPosition;

public abstract class PopupPositionSwitchMap {
    public static final int[] $SwitchMap$com$usercentrics$sdk$PopupPosition;

    static {
        int[] mapping = new int[PopupPosition.values().length];
        mapping[PopupPosition.BOTTOM.ordinal()] = 1;
        mapping[PopupPosition.CENTER.ordinal()] = 2;
        $SwitchMap$com$usercentrics$sdk$PopupPosition = mapping;
    }
}
