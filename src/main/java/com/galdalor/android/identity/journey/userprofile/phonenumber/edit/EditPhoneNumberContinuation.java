package com.galdalor.android.identity.journey.userprofile.phonenumber.edit;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.InterceptingContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resume point for EditPhoneNumberScreen.processPhoneNumberStateBridge; holds the screen and the
 * call's state between suspensions.
 */
public final class EditPhoneNumberContinuation extends InterceptingContinuation {
    Object savedArg;
    final EditPhoneNumberScreen screen;
    int label;
    Object result;

    public EditPhoneNumberContinuation(EditPhoneNumberScreen screen, Continuation1 continuation1) {
        super(continuation1);
        this.screen = screen;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit but keeps the lower bits of label, so the resumed call can still read
        // which step it reached.
        this.label |= Integer.MIN_VALUE;
        return EditPhoneNumberScreen.processPhoneNumberStateBridge(this.screen, null, null, this);
    }
}
