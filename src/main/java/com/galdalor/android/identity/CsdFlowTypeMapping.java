/*
 * Builds a table at class load, indexed by each CsdFlowType ordinal, holding 1, 2 and 3 for view
 * card number, view CVV and view PIN, and 0 for any other constant.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.ui.csd.CsdFlowType;

// Maps CsdFlowType ordinals to switch case indices.
public abstract class CsdFlowTypeMapping {
    public static final int[] $SwitchMap$com$backbase$android$card_management_extension_idemia$ui$csd$CsdFlowType;

    static {
        // Sized from the enum's run-time constant count; each try catches NoSuchFieldError so an
        // absent constant leaves its slot at 0 instead of failing class initialization.
        int[] is = new int[CsdFlowType.values().length];
        try {
            is[CsdFlowType.VIEW_CARD_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CsdFlowType.VIEW_CVV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CsdFlowType.VIEW_PIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$card_management_extension_idemia$ui$csd$CsdFlowType = is;
    }
}
