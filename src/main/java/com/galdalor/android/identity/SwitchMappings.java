/*
 * Lookup tables that turn enum ordinals into case numbers for switch statements over CCPARegion
 * and UsercentricsVariant. Each array is sized to its enum's constant count, so any constant not
 * mapped here reads as 0, which falls to the default case.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.common.UsercentricsVariant;
import com.usercentrics.sdk.v2.settings.data.CCPARegion;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$com$usercentrics$sdk$v2$settings$data$CCPARegion;
    public static final int[] $SwitchMap$com$usercentrics$sdk$models$common$UsercentricsVariant;

    static {
        // Cases are numbered 1 to 3 in this listed order, regardless of the constants' ordinals.
        int[] regionMap = new int[CCPARegion.values().length];
        regionMap[CCPARegion.US_CA_ONLY.ordinal()] = 1;
        regionMap[CCPARegion.US.ordinal()] = 2;
        regionMap[CCPARegion.ALL.ordinal()] = 3;
        $SwitchMap$com$usercentrics$sdk$v2$settings$data$CCPARegion = regionMap;
        int[] variantMap = new int[UsercentricsVariant.values().length];
        variantMap[UsercentricsVariant.CCPA.ordinal()] = 1;
        variantMap[UsercentricsVariant.TCF.ordinal()] = 2;
        variantMap[UsercentricsVariant.DEFAULT.ordinal()] = 3;
        $SwitchMap$com$usercentrics$sdk$models$common$UsercentricsVariant = variantMap;
    }
}
