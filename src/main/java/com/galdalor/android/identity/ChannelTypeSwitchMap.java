/*
 * Holds a table from ChannelsView.Type ordinals to case numbers for switching on that enum: Push
 * maps to 1, Sms to 2 and Email to 3.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.view.ChannelsView;

public abstract class ChannelTypeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$engagementchannels$notifications$view$ChannelsView$Type;

    static {
        // The table is sized to the enum's length at runtime, and any ordinal not assigned below
        // stays 0, which matches no case.
        int[] iArr = new int[ChannelsView.Type.values().length];
        // Each NoSuchFieldError is caught, so an enum constant missing at runtime leaves its slot
        // at 0 instead of breaking class initialisation.
        try {
            iArr[ChannelsView.Type.Push.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChannelsView.Type.Sms.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChannelsView.Type.Email.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$engagementchannels$notifications$view$ChannelsView$Type = iArr;
    }
}
