/*
 * Holds a lookup table from AuthenticationReasonType ordinals to the case numbers 1 to 4 used by
 * switches over that enum. It is filled once in the static initializer, and any slot not set stays
 * 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType;

public abstract class AuthenticationReasonSwitchMap3 {
    public static final int[] $SwitchMap$com$backbase$android$identity$journey$authentication$AuthenticationReasonType;

    static {
        int[] mapping = new int[AuthenticationReasonType.values().length];
        // Each store is guarded, so an enum constant missing at run time leaves its slot at 0
        // instead of failing class initialization. A switch then falls to its default for that
        // value.
        try {
            mapping[AuthenticationReasonType.INBAND_TRANSACTION_SIGNING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[AuthenticationReasonType.OUT_OF_BAND_AUTHENTICATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[AuthenticationReasonType.STEP_UP_AUTHENTICATION.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$backbase$android$identity$journey$authentication$AuthenticationReasonType = mapping;
    }
}
