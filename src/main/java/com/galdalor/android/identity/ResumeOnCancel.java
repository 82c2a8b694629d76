package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResumeOnCancel extends CompletionHandlerBase {

    @NotNull
    private final Continuation continuation;

    public ResumeOnCancel(@NotNull Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCancel(@Nullable Throwable th) {
        Continuation continuation = this.continuation;
        Result3.Companion companion = Result3.Companion;
        continuation.resumeWith(Result3.of(Unit.INSTANCE));
    }

    @Override
    public Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return Unit.INSTANCE;
    }
}
