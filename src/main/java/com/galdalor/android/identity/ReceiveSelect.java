/*
 * Select node that waits to receive from a channel and resumes the captured JobHandle's
 * continuation with the result. receiveMode decides the shape of the result. Mode 1 wraps values
 * and close causes in a ChannelResult. Mode 0 passes values as they are and cancels on close. Any
 * other mode passes values as they are and ignores close. dispose detaches the node and notifies
 * the receive clause.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiveSelect extends AbstractActionHandler implements Disposable {
    @JvmField
    @NotNull
    public final ReceiveChannelBase clause;
    @JvmField
    @NotNull
    public final JobHandle channel;
    @JvmField
    public final int receiveMode;
    @JvmField
    @NotNull
    public final Function2 callback;

    public ReceiveSelect(@NotNull ReceiveChannelBase receiveChannel, @NotNull JobHandle jobHandle, @NotNull Function2 function2, int i) {
        this.clause = receiveChannel;
        this.channel = jobHandle;
        this.callback = function2;
        this.receiveMode = i;
    }

    @Nullable
    @Override
    public ResumeToken resolve(Object obj, @Nullable StateAction.PrepareOp prepareOp) {
        // obj is ignored, and the prepare op is passed to the JobHandle, whose result is cast to
        // ResumeToken.
        return (ResumeToken) this.channel.resumeWithValue(prepareOp);
    }

    @Nullable
    @Override
    public Function1 getDefaultCallback(Object obj) {
        Function1 handler = this.clause.undeliveredElementHandler;
        // A handler exists only when the clause has an undeliveredElementHandler. It is then bound
        // to this element and to the context of the waiting continuation.
        return handler != null ? UndeliveredHandlers.bindToContext(handler, obj, this.channel.getContinuation().getContext()) : null;
    }

    @Override
    public void render(@NotNull ClosedToken closed) {
        if (!this.channel.isCompleted()) {
            return;
        }
        // Mode 0 cancels with the receive exception, and mode 1 starts the callback with a closed
        // ChannelResult carrying closeCause. Other modes return without acting.
        int i = this.receiveMode;
        if (i != 0) {
            if (i == 1) {
                CoroutineStarter.startCancellableDefault(this.callback, ChannelResult.box(ChannelResult.Failed2.closed(closed.closeCause)), this.channel.getContinuation(), null, 4, null);
                return;
            }
            return;
        }
        this.channel.cancelWithCause(closed.getReceiveException());
    }

    @Override
    public void onResult(Object obj) {
        // Mode 1 boxes the value as a successful ChannelResult, while other modes pass it raw. The
        // undelivered handler goes along with it, so the element can be handed back if the start
        // is cancelled.
        CoroutineStarter.startCancellable(this.callback, this.receiveMode == 1 ? ChannelResult.box(ChannelResult.Failed2.success(obj)) : obj, this.channel.getContinuation(), getDefaultCallback(obj));
    }

    @Override
    public void dispose() {
        // The clause is notified only when removeFromQueue reports true, so disposing twice does
        // not notify twice.
        if (removeFromQueue()) {
            this.clause.onReceiveDisposed();
        }
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReceiveSelect@");
        sb.append(DebugStringsKt.identityHashHex(this));
        sb.append('[');
        sb.append(this.channel);
        sb.append(",receiveMode=");
        return IconHashHelper.appendIntAndChar(sb, this.receiveMode, ']');
    }
}
