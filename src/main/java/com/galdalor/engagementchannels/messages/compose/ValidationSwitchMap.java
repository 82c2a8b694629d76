/*
 * Maps ComposeMessageViewModel.Validation ordinals to case numbers: Empty is 1 and TooLong is 2,
 * and every other constant keeps 0.
 */
package com.galdalor.engagementchannels.messages.compose;

public abstract class ValidationSwitchMap {
    public static final int[] $SwitchMap$com$backbase$engagementchannels$messages$compose$ComposeMessageViewModel$Validation;

    static {
        // Each assignment catches NoSuchFieldError, so if one constant is missing at run time the
        // other entry is still set.
        int[] iArr = new int[ComposeMessageViewModel.Validation.values().length];
        try {
            iArr[ComposeMessageViewModel.Validation.Empty.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ComposeMessageViewModel.Validation.TooLong.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$engagementchannels$messages$compose$ComposeMessageViewModel$Validation = iArr;
    }
}
