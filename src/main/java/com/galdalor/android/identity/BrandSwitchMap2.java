/*
 * Maps Brand constants to switch case numbers: B2B gets 1 and every other brand stays 0.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;

public abstract class BrandSwitchMap2 {
    public static final int[] $SwitchMap$com$zaldedor$mobile$common$utils$Brand;

    static {
        int[] map = new int[Brand.values().length];
        // A swallowed NoSuchFieldError lets the map build even if B2B is absent at run time.
        try {
            map[Brand.B2B.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaldedor$mobile$common$utils$Brand = map;
    }
}
