/*
 * Adapts a raw Throwable into a UsercentricsException for a consent callback, prefixing the
 * message and keeping the original as cause.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.errors.UsercentricsException;

import org.jetbrains.annotations.NotNull;

public final class ConsentErrorHandler extends LambdaBase implements SingleArgBlock {
    final SingleArgBlock $callback;

    public ConsentErrorHandler(SingleArgBlock singleArgBlock) {
        super(1);
        this.$callback = singleArgBlock;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.a;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.p(th, "it");
        // A failure with message "timeout" reaches the callback as "Failed to get user consents
        // V2: timeout"; a null message appears as the text "null".
        this.$callback.invoke(new UsercentricsException("Failed to get user consents V2: " + th.getMessage(), th));
    }
}
