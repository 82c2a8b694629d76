/*
 * Lookup table mapping each ChannelsView.Type ordinal to a fixed case number: Push 1, Sms 2, Email
 * 3, and any other constant 0.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.view.ChannelsView;

public abstract class ChannelsTypeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$engagementchannels$notifications$view$ChannelsView$Type;

    static {
        int[] map = new int[ChannelsView.Type.values().length];
        // Each entry is guarded on its own, so a constant missing from the loaded enum leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            map[ChannelsView.Type.Push.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChannelsView.Type.Sms.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChannelsView.Type.Email.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$engagementchannels$notifications$view$ChannelsView$Type = map;
    }
}
