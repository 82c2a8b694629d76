/*
 * Table from each UsercentricsVariant's ordinal to a switch case number: DEFAULT 1, CCPA 2, TCF 3,
 * and any other variant stays 0. It is filled once at class load from the runtime enum's ordinals.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.common.UsercentricsVariant;

public abstract class UsercentricsVariantMapping {
    public static final int[] $SwitchMap$com$usercentrics$sdk$models$common$UsercentricsVariant;

    static {
        int[] ordinals = new int[UsercentricsVariant.values().length];
        ordinals[UsercentricsVariant.DEFAULT.ordinal()] = 1;
        ordinals[UsercentricsVariant.CCPA.ordinal()] = 2;
        ordinals[UsercentricsVariant.TCF.ordinal()] = 3;
        $SwitchMap$com$usercentrics$sdk$models$common$UsercentricsVariant = ordinals;
    }
}
