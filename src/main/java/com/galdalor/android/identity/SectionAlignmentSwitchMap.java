/*
 * Maps each SectionAlignment ordinal to a switch case number: START to 1, CENTER to 2 and END to
 * 3. Any other constant stays 0.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.SectionAlignment;

public abstract class SectionAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$usercentrics$sdk$SectionAlignment;

    static {
        int[] iArr = new int[SectionAlignment.values().length];
        iArr[SectionAlignment.START.ordinal()] = 1;
        iArr[SectionAlignment.CENTER.ordinal()] = 2;
        iArr[SectionAlignment.END.ordinal()] = 3;
        $SwitchMap$com$usercentrics$sdk$SectionAlignment = iArr;
    }
}
