/*
 * Switch lookup table that maps the ordinals of REQUIRE_LI, REQUIRE_CONSENT and NOT_ALLOWED to
 * case numbers 1, 2 and 3. Any other ordinal stays 0.
 */
package com.galdalor.android.identity;

import com.usercentrics.tcf.core.model.RestrictionType;

public abstract class RestrictionTypeSwitchMap {

    public static final int[] $SwitchMap$com$usercentrics$tcf$core$model$RestrictionType;

    static {
        int[] mapping = new int[RestrictionType.values().length];
        mapping[RestrictionType.REQUIRE_LI.ordinal()] = 1;
        mapping[RestrictionType.REQUIRE_CONSENT.ordinal()] = 2;
        mapping[RestrictionType.NOT_ALLOWED.ordinal()] = 3;
        $SwitchMap$com$usercentrics$tcf$core$model$RestrictionType = mapping;
    }

}
