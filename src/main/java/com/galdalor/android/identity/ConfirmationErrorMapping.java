/*
 * Builds, once at class load, a table from each ConfirmationError ordinal to a case number.
 * SECRET_EXPIRED maps to 1, CONFIRMATION_NOT_PENDING to 2, CONFIRMATION_NOT_FOUND to 3,
 * NO_AUTHENTICATORS_REGISTERED to 4, and every other constant to 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.common.error.ConfirmationError;

public abstract class ConfirmationErrorMapping {
    public static final int[] $SwitchMap$com$backbase$android$identity$journey$common$error$ConfirmationError;

    static {
        // The table is sized by the enum's run-time constant count, so any ordinal is a valid
        // index.
        int[] mapping = new int[ConfirmationError.values().length];
        try {
            // Each NoSuchFieldError catch lets a constant that is absent at run time leave its
            // slot at 0 rather than failing class initialization.
            mapping[ConfirmationError.SECRET_EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConfirmationError.CONFIRMATION_NOT_PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConfirmationError.CONFIRMATION_NOT_FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConfirmationError.NO_AUTHENTICATORS_REGISTERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$identity$journey$common$error$ConfirmationError = mapping;
    }
}
