/*
 * Forwards reads to the source held by a StreamOwner and tracks the owner's state around them. The
 * constructor wraps that source's timeout in a StreamTimeout, which timeout() returns and which
 * finishSource later passes to detachTimeout. A read that throws IOException stops new exchanges
 * on the owner's connection and finishes the source before the exception is rethrown. Subclasses
 * supply close.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractStreamSource implements Source {
    public AbstractStreamSource(StreamOwner owner) {
        Intrinsics.checkParameterIsNotNull(owner, "this$0");
        this.source = owner;
        // Wrapped once, so every timeout() call and finishSource see the same object.
        this.timeoutValue = new StreamTimeout(StreamOwner.getSource(owner).timeout());
    }

    private boolean closed;
    final StreamOwner source;
    @NotNull
    private final StreamTimeout timeoutValue;

    public final boolean isClosed() {
        return this.closed;
    }

    @NotNull
    public final StreamTimeout getTimeoutValue() {
        return this.timeoutValue;
    }

    public final void finishSource() {
        // Repeat calls are harmless: at state 6 nothing happens, only state 5 moves on to 6, and
        // any other state throws with the value in the message.
        if (StreamOwner.getState(this.source) == 6) {
            return;
        }
        if (StreamOwner.getState(this.source) != 5) {
            throw new IllegalStateException(Intrinsics.stringPlus("state: ", Integer.valueOf(StreamOwner.getState(this.source))));
        }
        StreamOwner.detachTimeout(this.source, this.timeoutValue);
        StreamOwner.setState(this.source, 6);
    }

    public final void setClosed(boolean closed) {
        this.closed = closed;
    }

    @Override
    public long read(@NotNull DataBuffer sink, long byteCount) {
        try {
            Intrinsics.checkParameterIsNotNull(sink, "sink");
            try {
                return StreamOwner.getSource(this.source).read(sink, byteCount);
            } catch (IOException e) {
                this.source.getConnection().noNewExchanges();
                this.finishSource();
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NotNull
    public IoTimeout timeout() {
        return this.timeoutValue;
    }

    @Override
    public abstract void close() throws IOException;

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
