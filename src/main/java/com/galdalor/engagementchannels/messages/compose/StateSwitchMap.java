/*
 * Maps each ComposeMessageViewModel.State ordinal to a fixed case number: Loading is 1, Error is 2
 * and Success is 3.
 */
package com.galdalor.engagementchannels.messages.compose;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$com$backbase$engagementchannels$messages$compose$ComposeMessageViewModel$State;

    static {
        // There is one slot per State constant, and any slot not assigned stays 0; each assignment
        // catches NoSuchFieldError, so a constant missing at run time leaves its slot 0 instead of
        // failing class initialization.
        int[] iArr = new int[ComposeMessageViewModel.State.values().length];
        try {
            iArr[ComposeMessageViewModel.State.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ComposeMessageViewModel.State.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ComposeMessageViewModel.State.Success.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$engagementchannels$messages$compose$ComposeMessageViewModel$State = iArr;
    }
}
