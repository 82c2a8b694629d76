/*
 * Holds the suspended state of EditPhoneNumberScreen.processPhoneNumberStateBridge. When resumed,
 * it stores the incoming value and calls that method again for the same screen, passing itself, so
 * work continues from the point recorded in label.
 */
package com.galdalor.android.identity.journey.userprofile.phonenumber.edit;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditPhoneNumberContinuation extends ContinuationImpl {
    Object savedArg;
    final EditPhoneNumberScreen screen;
    int label;
    Object result;

    public EditPhoneNumberContinuation(EditPhoneNumberScreen screen, Continuation continuation1) {
        super(continuation1);
        this.screen = screen;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the top bit of label so the bridge method treats this call as a resume, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return EditPhoneNumberScreen.processPhoneNumberStateBridge(this.screen, null, null, this);
    }
}
