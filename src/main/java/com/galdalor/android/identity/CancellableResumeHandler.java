/*
 * Job-completion handler that receives the job's failure cause and ignores it. Only when its
 * stored JobHandle reports completion does it pass the handle and the block to M0().W0.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancellableResumeHandler extends JobNode {
    @NotNull
    private final BinaryFunction block;
    @NotNull
    private final JobHandle continuation;

    public CancellableResumeHandler(@NotNull JobHandle continuation2, @NotNull BinaryFunction block2) {
        this.continuation = continuation2;
        this.block = block2;
    }

    @Override
    public void L0(@Nullable Throwable th) {
        if (this.continuation.isCompleted()) {
            M0().W0(this.continuation, this.block);
        }
    }

    @Override
    public Object invoke(Object obj) {
        L0((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
