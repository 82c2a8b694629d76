/*
 * Tables that turn enum ordinals into dense case numbers, 1 to 5 for button types and 1 to 3 for
 * link types, so switches can branch on them.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.PredefinedUILinkType;
import com.usercentrics.sdk.ui.components.UCButtonType;

public abstract class UsercentricsSwitchMaps {

    public static final int[] $SwitchMap$com$usercentrics$sdk$ui$components$UCButtonType;

    public static final int[] $SwitchMap$com$usercentrics$sdk$models$settings$PredefinedUILinkType;

    static {
        // Each array is sized by values().length, so every ordinal has a slot; constants not
        // listed keep 0, which matches no case.
        int[] iArr = new int[UCButtonType.values().length];
        iArr[UCButtonType.ACCEPT_ALL.ordinal()] = 1;
        iArr[UCButtonType.DENY_ALL.ordinal()] = 2;
        iArr[UCButtonType.OK.ordinal()] = 3;
        iArr[UCButtonType.SAVE.ordinal()] = 4;
        iArr[UCButtonType.MORE.ordinal()] = 5;
        $SwitchMap$com$usercentrics$sdk$ui$components$UCButtonType = iArr;
        int[] iArr2 = new int[PredefinedUILinkType.values().length];
        iArr2[PredefinedUILinkType.URL.ordinal()] = 1;
        iArr2[PredefinedUILinkType.MANAGE_SETTINGS.ordinal()] = 2;
        iArr2[PredefinedUILinkType.VENDOR_LIST.ordinal()] = 3;
        $SwitchMap$com$usercentrics$sdk$models$settings$PredefinedUILinkType = iArr2;
    }
}
