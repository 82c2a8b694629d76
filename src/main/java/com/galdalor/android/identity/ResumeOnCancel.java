/*
 * Completion handler that, when invoked, resumes a continuation with Unit and ignores the cause it
 * receives, so the suspended caller continues normally instead of with an exception.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeOnCancel extends CompletionHandlerBase {

    @NotNull
    private final Continuation1 continuation;

    public ResumeOnCancel(@NotNull Continuation1 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCancel(@Nullable Throwable th) {
        Continuation1 continuation = this.continuation;
        Result3.Companion companion = Result3.Companion;
        continuation.resumeWith(Result3.of(KotlinUnit.UNIT));
    }

    @Override
    public Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return KotlinUnit.UNIT;
    }
}
