/*
 * Builds a table once, when the class loads, that maps each ChannelsView.Type ordinal to a case
 * number: Push 1, Sms 2, Email 3. Any other constant stays at 0.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.view.ChannelsView;

public abstract class ChannelsViewTypeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$engagementchannels$notifications$view$ChannelsView$Type;

    static {
        int[] mapping = new int[ChannelsView.Type.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves its slot at 0
        // and the others are still filled.
        try {
            mapping[ChannelsView.Type.Push.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChannelsView.Type.Sms.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChannelsView.Type.Email.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$engagementchannels$notifications$view$ChannelsView$Type = mapping;
    }
}
