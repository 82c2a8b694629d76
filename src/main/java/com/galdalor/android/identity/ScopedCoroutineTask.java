package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ScopedCoroutineTask extends StandaloneCoroutineBase {
    @NotNull
    private final Continuation binding;

    public ScopedCoroutineTask(@NotNull CoroutineContext callerContext, @NotNull Function2 block) {
        super(callerContext, false);
        // The block is only wrapped here. It does not run until onStart.
        this.binding = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        // The stored continuation is started cancellably, so a cancel before it runs can stop it.
        CoroutineStarter.startCancellable(this.binding, this);
    }
}
