/*
 * Holds a table, filled once when the class loads, that maps the ordinals of four
 * LegalLinksSettings constants to the fixed numbers 1 to 4.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.LegalLinksSettings;

public abstract class LegalLinksSwitchMap {
    public static final int[] $SwitchMap$com$usercentrics$sdk$LegalLinksSettings;

    static {
        // Sizing the array by values().length keeps every ordinal in range. Any constant not
        // assigned below keeps 0.
        int[] is = new int[LegalLinksSettings.values().length];
        is[LegalLinksSettings.SECOND_LAYER_ONLY.ordinal()] = 1;
        is[LegalLinksSettings.BOTH.ordinal()] = 2;
        is[LegalLinksSettings.FIRST_LAYER_ONLY.ordinal()] = 3;
        is[LegalLinksSettings.NONE.ordinal()] = 4;
        $SwitchMap$com$usercentrics$sdk$LegalLinksSettings = is;
    }
}
