package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType;

/**
 * Only STEP_UP_AUTHENTICATION maps to case 1; every other reason keeps 0 and takes the default
 * branch.
 * Lookup table indexed by ordinal. A slot left at 0 matches no case.
 */
public abstract class AuthenticationReasonSwitchMap {

    public static final int[] $SwitchMap$com$backbase$android$identity$journey$authentication$AuthenticationReasonType;

    static {
        int[] reasonTypes = new int[AuthenticationReasonType.values().length];
        try {
            reasonTypes[AuthenticationReasonType.STEP_UP_AUTHENTICATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$backbase$android$identity$journey$authentication$AuthenticationReasonType = reasonTypes;
    }
}
