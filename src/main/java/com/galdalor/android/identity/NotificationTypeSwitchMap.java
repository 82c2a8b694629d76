/*
 * Maps NotificationType ordinals to switch case numbers: EMAIL to 1, SMS to 2, and every other
 * constant to 0.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.model.NotificationType;

public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$com$zaldedor$mobile$common$model$NotificationType;

    static {
        int[] ordinals = new int[NotificationType.values().length];
        try {
            // Each store has its own try block, so a constant that is missing at run time leaves
            // only its own slot at 0 instead of failing class setup.
            ordinals[NotificationType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[NotificationType.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$zaldedor$mobile$common$model$NotificationType = ordinals;
    }
}
