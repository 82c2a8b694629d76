/*
 * Waiting-receive node that resumes a suspended continuation with a received value or with the
 * channel's close outcome. In receive mode 1, values and closure are delivered as ReceiveResult
 * boxes, so closure arrives as a value. In other modes, values pass through raw and closure
 * resumes with an exception. resolve returns ResumeSymbols.resumeToken after a successful resume,
 * and onResult completes the continuation with that same token.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReceiveElement extends AbstractActionHandler {
    @JvmField
    @NotNull
    public final ResumableContinuation channel;
    @JvmField
    public final int receiveMode;

    public ReceiveElement(@NotNull ResumableContinuation channel, int receiveMode) {
        super();
        this.channel = channel;
        this.receiveMode = receiveMode;
    }

    @Nullable
    @Override
    public ThreadContextMarker resolve(Object otherOp, @Nullable StateAction.Callback callback) {
        ThreadContextMarker defaultCallback = channel.tryResumeWithHandler(
                wrapReceiveMode(otherOp), callback != null ? callback.descriptor : null,
                getDefaultCallback(otherOp));
        // Null means the continuation was not resumed, so the callback's finishPrepare is skipped
        // and null is returned.
        if (defaultCallback == null) return null;
        if (callback != null) callback.finishPrepare();
        return ResumeSymbols.resumeToken;
    }

    @Override
    public void render(@NotNull RenderContext context) {
        // Mode 1 resumes normally with a closed ReceiveResult carrying context.closeCause; other
        // modes resume with the failure from getReceiveException.
        if (this.receiveMode == 1) {
            channel.resumeWith(ResultWrapper.constructImpl(
                    ReceiveResult.box(ReceiveResult.COMPANION.closed(context.closeCause))));
        } else {
            ContinuationCallback continuation = channel;
            ResultWrapper.Companion companion = ResultWrapper.COMPANION;
            continuation.resumeWith(ResultWrapper.constructImpl(ResultKt.createFailure(context.getReceiveException())));
        }

    }

    @Nullable
    public final Object wrapReceiveMode(Object value) {
        // Mode 1 with value 5 returns the boxed success of 5; any other mode returns 5 unchanged.
        return this.receiveMode == 1 ? ReceiveResult.box(ReceiveResult.COMPANION.success(value)) : value;
    }

    @Override
    public void onResult(Object value) {
        this.channel.completeWithValue(ResumeSymbols.resumeToken);
    }

    @NotNull
    @Override
    public String toString() {
        return StringBuilderUtils.appendIntAndClose(new StringBuilder("ReceiveElement@")
                .append(DebugStringsKt.getHexAddress(this)).append("[receiveMode="), this.receiveMode, ']');
    }

}
