/*
 * Wraps a failure in a consent SDK exception and passes it to the stored callback. The message is
 * the reset warning text, a colon and the failure's own message, and the failure is kept as the
 * cause.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.errors.UsercentricsException;
import com.usercentrics.sdk.services.tcf.TCF_WARN_MESSAGES;

import org.jetbrains.annotations.NotNull;

public final class ResetGvlErrorForwarder extends Lambda implements Function1 {
    final Function1 callback;

    public ResetGvlErrorForwarder(Function1 function1) {
        super(1);
        this.callback = function1;
    }

    public final void invoke(@NotNull FailureException th) {
        Intrinsics.p(th, "it");
        this.callback.invoke(new UsercentricsException(TCF_WARN_MESSAGES.RESET_GVL_FAILURE.getMessage() + ": " + th.getMessage(), th));
    }

    @Override
    public Object invoke(Object o) {
        invoke((FailureException) o);
        return Unit.a;
    }
}
