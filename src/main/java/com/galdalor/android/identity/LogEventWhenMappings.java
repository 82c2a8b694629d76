/*
 * Maps LogEvent ordinals to switch case numbers: ParsingFailed maps to 1, NewPushNotificationToken
 * maps to 2, and every other constant maps to 0.
 */
package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.core.component.LogEvent;

public abstract class LogEventWhenMappings {
    public static final int[] $SwitchMap$com$backbase$mobilenotifications$core$component$LogEvent;

    static {
        // The array is sized by the constant count at runtime, and each slot starts at 0.
        int[] mapping = new int[LogEvent.values().length];
        try {
            mapping[LogEvent.ParsingFailed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        try {
            mapping[LogEvent.NewPushNotificationToken.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$com$backbase$mobilenotifications$core$component$LogEvent = mapping;
    }
}
