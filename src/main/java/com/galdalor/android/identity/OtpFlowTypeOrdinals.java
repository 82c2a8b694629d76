/*
 * Lookup table used by switch statements over OtpFlowType: the entry at a constant's ordinal holds
 * its case number, from 1 to 6, and any other constant stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.otp.OtpFlowType;

public abstract class OtpFlowTypeOrdinals {
    public static final int[] $SwitchMap$com$backbase$android$identity$journey$authentication$otp$OtpFlowType;

    static {
        // Sized by the runtime enum, so an added constant gets the default 0 instead of an index
        // error.
        int[] ordinals = new int[OtpFlowType.values().length];
        // Each assignment is guarded on its own; if a constant is absent at runtime, only that
        // entry is skipped and class initialisation still succeeds.
        try {
            ordinals[OtpFlowType.FORGOT_PASSWORD_CHANNEL_SELECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtpFlowType.FORGOT_PASSWORD_OTP_INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtpFlowType.REGISTRATION_CHOICE_SELECTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtpFlowType.FORGOT_PASSCODE_CHOICE_SELECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtpFlowType.REGISTRATION_OTP_INPUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtpFlowType.FORGOT_PASSCODE_OTP_INPUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$identity$journey$authentication$otp$OtpFlowType = ordinals;
    }
}
