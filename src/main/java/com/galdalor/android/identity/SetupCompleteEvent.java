package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics event recorded for an authentication failure once setup is complete (see
 * SetupIdentityFlowHandler and AuthPathResponseHandler).
 */
public final class SetupCompleteEvent implements CallbackResult {
    @NotNull
    public static final SetupCompleteEvent INSTANCE = new SetupCompleteEvent();

    private SetupCompleteEvent() {
    }

    @Override
    @NotNull
    public String toString() {
        return "SetupCompleteEvent";
    }
}
