/*
 * Pairs a result value with a cancellable continuation and resumes that continuation according to
 * which handler callback fires. createRequest tries to resume with Unit, and handleEvent resumes
 * with the closed signal's throwable as a failure. onDetach completes the continuation with the
 * shared resume token.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResumableContinuationTask extends AbstractPresenterHandler {
    private final Object result;
    @JvmField
    @NotNull
    public final CancellableContinuationApi continuation;

    public ResumableContinuationTask(Object result, @NotNull CancellableContinuationApi continuation) {
        this.result = result;
        this.continuation = continuation;
    }

    @Override
    public Object getResult() {
        return this.result;
    }

    @Override
    public void handleEvent(@NotNull ClosedSignal closedSignal) {
        // The closed signal's throwable is wrapped as a failure result, so the suspended caller
        // resumes by throwing it.
        Continuation1 continuation = this.continuation;
        ResultValue.Companion companion = ResultValue.COMPANION;
        continuation.resumeWith(ResultValue.box(ResultFailures.createFailure(closedSignal.getThrowable())));
    }

    @Override
    public void onDetach() {
        this.continuation.completeWithValue(ResumeSymbols.resumeToken);
    }

    @Override
    @Nullable
    public ThreadContextMarker createRequest(@Nullable StateAction.Preparation preparation) {
        // A null from tryResumeWithValue means the resume did not take effect, so null is returned
        // and preparation is left unfinished. Otherwise preparation is finished and the resume
        // token is returned.
        if (this.continuation.tryResumeWithValue(UnitValue.INSTANCE, preparation != null ? preparation.handler : null) == null) {
            return null;
        }
        if (preparation != null) {
            preparation.finish();
        }
        return ResumeSymbols.resumeToken;
    }

    @Override
    @NotNull
    public String toString() {
        // Text form is the simple class name, the identity hash in hex and the result, for example
        // ResumableContinuationTask@1a2b(x).
        return DebugNames.simpleClassName(this) + "@" + DebugNames.identityHashHex(this) + "(" + getResult() + ")";
    }
}
